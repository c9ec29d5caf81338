/*
 * Declares view callbacks for a dialog, refreshing, the title, tag selection, a refreshDetail call
 * and an MdtDetailInfo update.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.MdtDetailInfo;

public interface MdtDetailView extends MvpView {
    void showDialog();
    void showRefreshing();
    void updateDetail(MdtDetailInfo info);
    void selectItem(String tag);
    void refreshDetail();
    void updateTitle(String title);
}
