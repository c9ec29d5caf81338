/*
 * Declares view callbacks for progress, messages, the title and one MdtApplyDraftInfo draft.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.model.MdtApplyDraftInfo;
import com.pelnerio.doctor.mvp.core.MvpView;

public interface MdtApplyDraftView extends MvpView {
    void showMessage(String msg);
    void showProgress();
    void updateTitle(String title);
    void showDraft(MdtApplyDraftInfo info);
}
