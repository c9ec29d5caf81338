/*
 * Fills all eleven view fields of an other or pathology diagnosis row holder, and returns an
 * unbinder that empties the same eleven fields. The lookups cover both variants of the row: the
 * other-diagnosis container and text, and the pathological diagnosis and type containers and
 * texts, plus the shared time, source and delete views. Which variant is visible is decided later,
 * when the adapter binds data, not here. Every id is required, so the row layout must contain all
 * eleven views even though only one variant is shown at a time.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class DiagnosisDetailListActivity$DiagnosisDetailAdapter$OtherDiagnosisItemHolder$$ViewBinder<T extends DiagnosisDetailListActivity.DiagnosisDetailAdapter.OtherDiagnosisItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    OtherHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.other_diagnose_content, "field 'diagnosisContent'");
    target.diagnosisContent = finder.castView(view, R.id.other_diagnose_content, "field 'diagnosisContent'");
    view = finder.findRequiredView(source, R.id.source_text_view, "field 'source'");
    target.source = finder.castView(view, R.id.source_text_view, "field 'source'");
    // delete is cast to the ImageView field type; if the layout put a different view class under
    // delete_image_view, castView would throw here.
    view = finder.findRequiredView(source, R.id.delete_image_view, "field 'delete'");
    target.delete = finder.castView(view, R.id.delete_image_view, "field 'delete'");
    view = finder.findRequiredView(source, R.id.time_text_view, "field 'time'");
    target.time = finder.castView(view, R.id.time_text_view, "field 'time'");
    view = finder.findRequiredView(source, R.id.pathology_text_view, "field 'pathologyName'");
    target.pathologyName = finder.castView(view, R.id.pathology_text_view, "field 'pathologyName'");
    // The containers are bound apart from their texts because the adapter toggles visibility on
    // the containers and sets text only on the inner views.
    view = finder.findRequiredView(source, R.id.other_diagnose_layout, "field 'otherDiagnoseLayout'");
    target.otherDiagnoseLayout = finder.castView(view, R.id.other_diagnose_layout, "field 'otherDiagnoseLayout'");
    view = finder.findRequiredView(source, R.id.other_diagnose_text_view, "field 'otherDiagnoseText'");
    target.otherDiagnoseText = finder.castView(view, R.id.other_diagnose_text_view, "field 'otherDiagnoseText'");
    view = finder.findRequiredView(source, R.id.pathological_diagnose_layout, "field 'pathologicalDiagnoseLayout'");
    target.pathologicalDiagnoseLayout = finder.castView(view, R.id.pathological_diagnose_layout, "field 'pathologicalDiagnoseLayout'");
    view = finder.findRequiredView(source, R.id.pathological_diagnose_text_view, "field 'pathologicalDiagnoseText'");
    target.pathologicalDiagnoseText = finder.castView(view, R.id.pathological_diagnose_text_view, "field 'pathologicalDiagnoseText'");
    view = finder.findRequiredView(source, R.id.pathological_type_layout, "field 'pathologicalTypeLayout'");
    target.pathologicalTypeLayout = finder.castView(view, R.id.pathological_type_layout, "field 'pathologicalTypeLayout'");
    view = finder.findRequiredView(source, R.id.pathological_type_text_view, "field 'pathologicalTypeText'");
    target.pathologicalTypeText = finder.castView(view, R.id.pathological_type_text_view, "field 'pathologicalTypeText'");
    return unbinder;
  }

  protected OtherHolderUnbinder<T> createUnbinder(T target) {
    return new OtherHolderUnbinder(target);
  }

  protected static class OtherHolderUnbinder<T extends DiagnosisDetailListActivity.DiagnosisDetailAdapter.OtherDiagnosisItemHolder> implements Unbinder {
    private T target;

    protected OtherHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.diagnosisContent = null;
      target.source = null;
      target.delete = null;
      target.time = null;
      target.pathologyName = null;
      target.otherDiagnoseLayout = null;
      target.otherDiagnoseText = null;
      target.pathologicalDiagnoseLayout = null;
      target.pathologicalDiagnoseText = null;
      target.pathologicalTypeLayout = null;
      target.pathologicalTypeText = null;
      // Nulling target last makes any later unbind call hit the already-cleared check and throw.
      target = null;
    }
  }
}
