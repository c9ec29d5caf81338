/*
 * Declares view callbacks for progress, a loading dialog, messages, the title, a flag, page
 * finishing and list refresh, plus a DoctorClinicInfo and a ProductDetailInfo list that arrive
 * through separate calls.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.DoctorClinicInfo;
import com.pelnerio.doctor.restful.model.ProductDetailInfo;

import java.util.List;

public interface DoctorClinicView extends MvpView {
    void showProgress();
    void showMessage(String msg);
    void hideProgress();
    void showLoadingDialog();
    void finishPage();
    void refreshList();
    void showClinic(DoctorClinicInfo clinic);
    void showProducts(List<ProductDetailInfo> list);
    void updateTitle(String title);
    void setFlag(boolean flag);
    /**
     * Items are picked here by a String tag, while openDetail takes a String id instead.
     */
    void selectItem(String tag);
    void openDetail(String id);
}
