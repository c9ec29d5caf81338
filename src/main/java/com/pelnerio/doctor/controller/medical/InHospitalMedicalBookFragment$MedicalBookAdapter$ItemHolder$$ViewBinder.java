/*
 * Fills the views of one medical record row holder: each required id in the row layout is looked
 * up, cast to the field type and stored on the holder. An unbinder is returned that clears the
 * same nine fields. The holder's constructor runs this binding before it sets a layout manager on
 * detailMessageArrows, so that field must already be filled by bind. A missing id is reported by
 * findRequiredView using the quoted field description.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class InHospitalMedicalBookFragment$MedicalBookAdapter$ItemHolder$$ViewBinder<T extends InHospitalMedicalBookFragment.MedicalBookAdapter.ItemHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder comes from an overridable factory method so a subclass binder can substitute
    // its own unbinder type.
    ItemHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.patient_detail_in_hospital_isHospital_icon, "field 'hospital_type_img'");
    target.hospital_type_img = finder.castView(view, R.id.patient_detail_in_hospital_isHospital_icon, "field 'hospital_type_img'");
    view = finder.findRequiredView(source, R.id.patient_detail_in_hospital_textV, "field 'medicalHeaderTime'");
    target.medicalHeaderTime = finder.castView(view, R.id.patient_detail_in_hospital_textV, "field 'medicalHeaderTime'");
    view = finder.findRequiredView(source, R.id.patient_detail_in_hospital_nameV, "field 'medicalHeaderHospitalName'");
    target.medicalHeaderHospitalName = finder.castView(view, R.id.patient_detail_in_hospital_nameV, "field 'medicalHeaderHospitalName'");
    view = finder.findRequiredView(source, R.id.patient_detail_in_hospital_jb_v, "field 'meicaljbName'");
    target.meicaljbName = finder.castView(view, R.id.patient_detail_in_hospital_jb_v, "field 'meicaljbName'");
    view = finder.findRequiredView(source, R.id.detail_message_arr_layout, "field 'detailMessageArrows'");
    target.detailMessageArrows = finder.castView(view, R.id.detail_message_arr_layout, "field 'detailMessageArrows'");
    view = finder.findRequiredView(source, R.id.radio_button, "field 'checkBoxRow'");
    // checkBoxRow and checkBoxOpenlayout are the two views the adapter attaches expand and
    // collapse click listeners to.
    target.checkBoxRow = finder.castView(view, R.id.radio_button, "field 'checkBoxRow'");
    view = finder.findRequiredView(source, R.id.open_layout, "field 'checkBoxOpenlayout'");
    target.checkBoxOpenlayout = finder.castView(view, R.id.open_layout, "field 'checkBoxOpenlayout'");
    view = finder.findRequiredView(source, R.id.item_header_line111, "field 'arrowHeaderLine1'");
    // arrowHeaderLine1 is a plain View, so no cast is applied.
    target.arrowHeaderLine1 = view;
    view = finder.findRequiredView(source, R.id.header_bottom_footer_line1, "field 'headerFooterLine1'");
    target.headerFooterLine1 = finder.castView(view, R.id.header_bottom_footer_line1, "field 'headerFooterLine1'");
    return unbinder;
  }

  protected ItemHolderUnbinder<T> createUnbinder(T target) {
    return new ItemHolderUnbinder<T>(target);
  }

  protected static class ItemHolderUnbinder<T extends InHospitalMedicalBookFragment.MedicalBookAdapter.ItemHolder> implements Unbinder {
    private T target;

    protected ItemHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Nulls every field that bind set, in the same order, so the holder drops its view
      // references.
      target.hospital_type_img = null;
      target.medicalHeaderTime = null;
      target.medicalHeaderHospitalName = null;
      target.meicaljbName = null;
      target.detailMessageArrows = null;
      target.checkBoxRow = null;
      target.checkBoxOpenlayout = null;
      target.arrowHeaderLine1 = null;
      target.headerFooterLine1 = null;
      // Clearing the target last keeps the local copy valid while the fields are reset.
      this.target = null;
    }
  }
}
