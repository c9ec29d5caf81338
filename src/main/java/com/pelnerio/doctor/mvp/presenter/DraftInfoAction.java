/*
 * Rx callback that casts each emitted item to MdtApplyDraftInfo and hands it to
 * ProductApplyPresenter.showDraft, which skips a null draft or a detached view.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.MdtApplyDraftInfo;

import rx.functions.Action1;

final class DraftInfoAction implements Action1 {
  private final ProductApplyPresenter presenter;

  private DraftInfoAction(ProductApplyPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(ProductApplyPresenter presenter) {
    return new DraftInfoAction(presenter);
  }

  @Override
  public void call(Object mdtApplyDraftInfo) {
    presenter.showDraft((MdtApplyDraftInfo) mdtApplyDraftInfo);
  }
}
