/*
 * Callbacks for the MDT application editor: start, success and failure of a submit, each result
 * with a message, plus delivery of a stored MdtApplyDraftInfo.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.model.MdtApplyDraftInfo;
import com.pelnerio.doctor.mvp.core.MvpView;

public interface MdtApplyEditorActivityView extends MvpView {

    void onSubmitApplyStart();
    void onSubmitApplySuccess(String msg);
    void onSubmitApplyFailed(String errorMessage);

    void onGetDraftByIdSuccess(MdtApplyDraftInfo info);

}
