/*
 * Fills the four text views of a main-diagnosis row holder from its item view and returns an
 * unbinder that empties them. Each lookup pairs findRequiredView, which fails on a missing id,
 * with castView, which fails if the found view is not the field's type. The unbinder keeps the
 * holder until unbind nulls its four fields and then drops the holder itself.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class DiagnosisDetailListActivity$DiagnosisDetailAdapter$MainDiagnosisItemHolder$$ViewBinder<T extends DiagnosisDetailListActivity.DiagnosisDetailAdapter.MainDiagnosisItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    MainHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.main_diagnosis_text_view, "field 'mainDiagnosisContent'");
    target.mainDiagnosisContent = finder.castView(view, R.id.main_diagnosis_text_view, "field 'mainDiagnosisContent'");
    view = finder.findRequiredView(source, R.id.confirm_data_text_view, "field 'confirmData'");
    target.confirmData = finder.castView(view, R.id.confirm_data_text_view, "field 'confirmData'");
    view = finder.findRequiredView(source, R.id.tumor_stage_text_view, "field 'tumorStage'");
    target.tumorStage = finder.castView(view, R.id.tumor_stage_text_view, "field 'tumorStage'");
    // source_text_view is also the id the other-diagnosis row binds. The lookup runs only inside
    // this row's own view, so the two row layouts do not clash.
    view = finder.findRequiredView(source, R.id.source_text_view, "field 'source'");
    target.source = finder.castView(view, R.id.source_text_view, "field 'source'");
    return unbinder;
  }

  protected MainHolderUnbinder<T> createUnbinder(T target) {
    return new MainHolderUnbinder(target);
  }

  protected static class MainHolderUnbinder<T extends DiagnosisDetailListActivity.DiagnosisDetailAdapter.MainDiagnosisItemHolder> implements Unbinder {
    private T target;

    protected MainHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mainDiagnosisContent = null;
      target.confirmData = null;
      target.tumorStage = null;
      target.source = null;
      target = null;
    }
  }
}
