/*
 * Declares view callbacks for refresh and loading state, counts and indexes, the title, times,
 * OperateInfo and DBImChatInfo lists, and opening or selecting items by string.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.model.DBImChatInfo;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.OperateInfo;

import java.util.Date;
import java.util.List;

public interface ImChatRecordView extends MvpView {
    void hideRefreshing();
    void showRefreshing();
    void openDetail(String id);
    void setLoading(boolean loading);
    void showLoading();
    /**
     * Passes a long time value together with a Date, while showTime passes the long on its own.
     */
    void showTimeDate(long commitTime, Date date);
    void showTime(long commitTime);
    void selectItem(String tag);
    void updateCount(int num);
    void updateOperates(List<OperateInfo> list);
    void updateTitle(String title);
    void showChats(List<DBImChatInfo> list);
    void selectIndex(int num);

}
