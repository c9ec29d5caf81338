/*
 * Fills the eleven view fields of one patient row holder (avatar, name, diagnosis, label, flag
 * icons, record count and new-record tip) from the row's root view, and returns an unbinder that
 * nulls them all. The lookups run one after another, so the first missing or mistyped id stops
 * binding and leaves every later field unset. The unbinder holds the holder until unbind, after
 * which a second call throws.
 */
package com.pelnerio.doctor.controller.medical;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class MedicalLibraryFragment$MedicalLibraryListAdapter$ItemHolder$$ViewBinder<T extends MedicalLibraryFragment.MedicalLibraryListAdapter.ItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created up front but returned only after every lookup succeeds; if one throws, the caller
    // receives no unbinder.
    ItemHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.patient_header, "field 'patientHeader'");
    target.patientHeader = finder.castView(view, R.id.patient_header, "field 'patientHeader'");
    view = finder.findRequiredView(source, R.id.patient_name, "field 'patientName'");
    target.patientName = finder.castView(view, R.id.patient_name, "field 'patientName'");
    view = finder.findRequiredView(source, R.id.patient_diagnosis, "field 'patientDiagnosis'");
    target.patientDiagnosis = finder.castView(view, R.id.patient_diagnosis, "field 'patientDiagnosis'");
    view = finder.findRequiredView(source, R.id.simple_textview, "field 'simple'");
    target.simple = finder.castView(view, R.id.simple_textview, "field 'simple'");
    // Two separate image views stand for the two states of a single flag, and the adapter shows
    // exactly one of them per row.
    view = finder.findRequiredView(source, R.id.wechat_item_usable_Img, "field 'wechatitemUsableImgV'");
    target.wechatitemUsableImgV = finder.castView(view, R.id.wechat_item_usable_Img, "field 'wechatitemUsableImgV'");
    view = finder.findRequiredView(source, R.id.wechat_item_disable_Img, "field 'wechatitemDisable_ImgV'");
    target.wechatitemDisable_ImgV = finder.castView(view, R.id.wechat_item_disable_Img, "field 'wechatitemDisable_ImgV'");
    view = finder.findRequiredView(source, R.id.out_patient_img, "field 'outpatientimgV'");
    target.outpatientimgV = finder.castView(view, R.id.out_patient_img, "field 'outpatientimgV'");
    view = finder.findRequiredView(source, R.id.in_hospital_img, "field 'inhospitalimgV'");
    target.inhospitalimgV = finder.castView(view, R.id.in_hospital_img, "field 'inhospitalimgV'");
    view = finder.findRequiredView(source, R.id.is_vip_img, "field 'isvipV'");
    target.isvipV = finder.castView(view, R.id.is_vip_img, "field 'isvipV'");
    view = finder.findRequiredView(source, R.id.medical_count_text_view, "field 'medicalCount'");
    target.medicalCount = finder.castView(view, R.id.medical_count_text_view, "field 'medicalCount'");
    view = finder.findRequiredView(source, R.id.medical_count_tip_textview, "field 'addNewMedicalTips'");
    target.addNewMedicalTips = finder.castView(view, R.id.medical_count_tip_textview, "field 'addNewMedicalTips'");
    return unbinder;
  }

  protected ItemHolderUnbinder<T> createUnbinder(T target) {
    return new ItemHolderUnbinder<T>(target);
  }

  protected static class ItemHolderUnbinder<T extends MedicalLibraryFragment.MedicalLibraryListAdapter.ItemHolder> implements Unbinder {
    private T target;

    protected ItemHolderUnbinder(T target) {
      this.target = target;
    }

    public void unbind() {
      // The null check turns a repeated unbind into an immediate error instead of a pass that
      // clears nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Every field bound above is cleared here, so a field added to bind needs a matching line in
      // this list.
      target.patientHeader = null;
      target.patientName = null;
      target.patientDiagnosis = null;
      target.simple = null;
      target.wechatitemUsableImgV = null;
      target.wechatitemDisable_ImgV = null;
      target.outpatientimgV = null;
      target.inhospitalimgV = null;
      target.isvipV = null;
      target.medicalCount = null;
      target.addNewMedicalTips = null;
      target = null;
    }
  }
}
