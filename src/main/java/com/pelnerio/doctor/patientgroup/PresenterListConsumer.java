package com.pelnerio.doctor.patientgroup;

import java.util.List;

import rx.functions.Action1;

/**
 * Raw List, so the element type is unchecked here. saveTypes receives whatever the chain emits.
 */
final class PresenterListConsumer implements Action1<List> {

    private final DiseaseCache presenter;

    private PresenterListConsumer(DiseaseCache presenter) {
        this.presenter = presenter;
    }

    public static Action1<List> create(DiseaseCache presenter) {
        return new PresenterListConsumer(presenter);
    }

    @Override
    public void call(List listBeen) {
        presenter.saveTypes(listBeen);
    }
}
