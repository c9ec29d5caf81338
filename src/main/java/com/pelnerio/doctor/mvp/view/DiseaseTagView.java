/*
 * Declares view callbacks that toggle progress, show a message and receive a full list of
 * DiseaseTag.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.DiseaseTag;

import java.util.List;

public interface DiseaseTagView extends MvpView {
    void showProgress();
    void showMessage(String msg);
    void hideProgress();
    void showTags(List<DiseaseTag> list);
}
