/*
 * Declares view callbacks that toggle progress, report an error message and show a list of
 * InHospitalMedicalBookCellAllItem entries.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.InHospitalMedicalBookCellAllItem;

import java.util.List;

public interface InHospitalBookView extends MvpView {
    void showBookItems(List<InHospitalMedicalBookCellAllItem> items);
    void showProgress();
    void showError(String message);
    void hideProgress();
}
