/*
 * Declares view callbacks for dialogs, refreshing and loading, the title, tag selection, an
 * UpgradeInfo and a DBImMessageInfo list.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.model.DBImMessageInfo;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.UpgradeInfo;

import java.util.List;

public interface UpgradeView extends MvpView {
    void showMessages(List<DBImMessageInfo> msgs);
    void showDialog();
    void hideRefreshing();
    /**
     * openDetail and loadData both take a String id.
     */
    void openDetail(String id);
    void setLoading(boolean loading);
    void showLoadingDialog();
    void updateTitle(String title);
    void hideLoadingDialog();
    void selectItem(String tag);
    void showUpgrade(UpgradeInfo info);
    void loadData(String id);
}
