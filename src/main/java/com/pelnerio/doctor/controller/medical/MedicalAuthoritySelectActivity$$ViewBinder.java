/*
 * Binds seven view fields of a MedicalAuthoritySelectActivity by finding each id in the given
 * source through the Finder and casting the view to the field's declared type: one Toolbar, three
 * LinearLayout rows and three CheckBoxes. It returns an unbinder that keeps the target, so the
 * same fields can be cleared later. The activity's onCreate runs this through ButterKnife.bind
 * before it uses any of these fields.
 */
package com.pelnerio.doctor.controller.medical;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class MedicalAuthoritySelectActivity$$ViewBinder<T extends MedicalAuthoritySelectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and holds the target, so unbind later clears
    // exactly the fields assigned below.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup passes a field description that ButterKnife uses in its error when the id is
    // absent from the layout; castView then converts the view to the type of the field it is
    // assigned to.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.authority_all_layout, "field 'authorityAllLayout'");
    target.authorityAllLayout = finder.castView(view, R.id.authority_all_layout, "field 'authorityAllLayout'");
    view = finder.findRequiredView(source, R.id.authority_patient_layout, "field 'authorityPatientLayout'");
    target.authorityPatientLayout = finder.castView(view, R.id.authority_patient_layout, "field 'authorityPatientLayout'");
    view = finder.findRequiredView(source, R.id.authority_security_layout, "field 'authoritySecurityLayout'");
    target.authoritySecurityLayout = finder.castView(view, R.id.authority_security_layout, "field 'authoritySecurityLayout'");
    // These three checkboxes must be bound before the activity calls updateCheckBoxes, because
    // that method calls setChecked on them.
    view = finder.findRequiredView(source, R.id.authority_all_checkbox, "field 'authorityAll'");
    target.authorityAll = finder.castView(view, R.id.authority_all_checkbox, "field 'authorityAll'");
    view = finder.findRequiredView(source, R.id.authority_patient_checkbox, "field 'authorityPatient'");
    target.authorityPatient = finder.castView(view, R.id.authority_patient_checkbox, "field 'authorityPatient'");
    view = finder.findRequiredView(source, R.id.authority_security_checkbox, "field 'authoritySecurity'");
    target.authoritySecurity = finder.castView(view, R.id.authority_security_checkbox, "field 'authoritySecurity'");
    return unbinder;
  }

  /**
   * A protected factory, so a subclass binder can supply its own unbinder type.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends MedicalAuthoritySelectActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Nulls all seven fields so the target stops referring to its views, then drops its own
      // reference to the target.
      T target = this.target;
      target.toolbar = null;
      target.authorityAllLayout = null;
      target.authorityPatientLayout = null;
      target.authoritySecurityLayout = null;
      target.authorityAll = null;
      target.authorityPatient = null;
      target.authoritySecurity = null;
      this.target = null;
    }
  }
}
