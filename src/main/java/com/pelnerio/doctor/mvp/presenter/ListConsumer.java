/*
 * Success callback for a diagnosis-list stream: each emitted List<DiagnosisInfo> is forwarded
 * unchanged to the presenter's onListSuccess.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.DiagnosisInfo;

import java.util.List;

import rx.functions.Action1;

final class ListConsumer implements Action1<List<DiagnosisInfo>> {
    /**
     * Strong reference to the presenter, held for as long as the subscription holding this action
     * lives.
     */
    private final DiagnosisPresenter presenter;

    private ListConsumer(final DiagnosisPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<List<DiagnosisInfo>> create(final DiagnosisPresenter presenter) {
        return new ListConsumer(presenter);
    }

    @Override
    public void call(final List<DiagnosisInfo> diagnoses) {
        presenter.onListSuccess(diagnoses);
    }
}
