package com.pelnerio.doctor.mvp.presenter;

/**
 * Despite the field and parameter name, this holds a MedicalPresenter and passes it with each
 * Throwable to its onMdtUploadError.
 */
final class ErrorCallbackAction implements rx.functions.Action1 {
    private final MedicalPresenter callback;

    private ErrorCallbackAction(MedicalPresenter commonSelectPatientCallback) {
        this.callback = commonSelectPatientCallback;
    }

    public static rx.functions.Action1 create(MedicalPresenter commonSelectPatientCallback) {
        return new ErrorCallbackAction(commonSelectPatientCallback);
    }

    @Override
    public void call(Object error) {
        this.callback.onMdtUploadError((Throwable) error);
    }
}
