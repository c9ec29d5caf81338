/*
 * Declares view callbacks that toggle progress, show a message and receive a ParticularsInfo list
 * together with an int total.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.ParticularsInfo;

import java.util.List;

public interface ParticularsListView extends MvpView {
    void showMessage(String msg);
    void showProgress();
    void showParticulars(List<ParticularsInfo> list, int total);
    void hideProgress();

}
