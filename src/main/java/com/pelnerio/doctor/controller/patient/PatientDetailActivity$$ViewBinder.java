/*
 * Wires the views of PatientDetailActivity's layout into the activity's fields and attaches its
 * click handlers, then undoes this on request. bind looks up each view ID in source through the
 * Finder, casts it to the field's type and assigns it straight onto the target, so those fields
 * must not be private. Views that carry a click handler are also stored on a ViewHolder that is
 * created first. That holder is returned as the Unbinder and is the only object that can later
 * null the target fields and detach the listeners. bind must run before any bound field is read,
 * and unbind at most once after it.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.SwitchButton;

/**
 * Typed on T so a subclass of PatientDetailActivity can reuse these bindings; every assignment
 * goes through the package-visible fields and methods that T inherits.
 */
public class PatientDetailActivity$$ViewBinder<T extends PatientDetailActivity> implements ViewBinder<T> {
  /**
   * Fills the target in lookup order and returns the holder that reverses it. Each
   * findRequiredView call fails with an exception, naming the field or method from its description
   * string, when the ID is absent from source. castView fails when the found view is not of the
   * field's type. A layout change that drops or retypes one of these views therefore fails at bind
   * time rather than leaving a null field to be found later.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The holder is created before any lookup so each click-bound view can be recorded on it as
    // soon as its listener is set.
    ViewHolder<T> unbinder = createHolder(target);
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'refreshLayout'"), R.id.swipe_refresh_layout, "field 'refreshLayout'");
    target.errorLoadAgain = finder.castView(finder.findRequiredView(source, R.id.error_load_again_text_view, "field 'errorLoadAgain'"), R.id.error_load_again_text_view, "field 'errorLoadAgain'");
    target.dataLayout = finder.castView(finder.findRequiredView(source, R.id.data_layout, "field 'dataLayout'"), R.id.data_layout, "field 'dataLayout'");
    // bottomLayout and the two separator fields are declared as plain View, so the lookup result
    // is assigned without a cast.
    target.bottomLayout = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.patientHeader = finder.castView(finder.findRequiredView(source, R.id.patient_header_simpledraweeview, "field 'patientHeader'"), R.id.patient_header_simpledraweeview, "field 'patientHeader'");
    target.deathMarkImageView = finder.castView(finder.findRequiredView(source, R.id.dead_header_mark, "field 'deathMarkImageView'"), R.id.dead_header_mark, "field 'deathMarkImageView'");
    target.patientName = finder.castView(finder.findRequiredView(source, R.id.patient_name_textview, "field 'patientName'"), R.id.patient_name_textview, "field 'patientName'");
    target.weiXinMark = finder.castView(finder.findRequiredView(source, R.id.we_chat_remark, "field 'weiXinMark'"), R.id.we_chat_remark, "field 'weiXinMark'");
    target.patientSex = finder.castView(finder.findRequiredView(source, R.id.patient_sex_text_view, "field 'patientSex'"), R.id.patient_sex_text_view, "field 'patientSex'");
    target.ageSeparator = finder.findRequiredView(source, R.id.age_separator_view, "field 'ageSeparator'");
    target.addressSeparator = finder.findRequiredView(source, R.id.address_separator_view, "field 'addressSeparator'");
    target.patientAge = finder.castView(finder.findRequiredView(source, R.id.patient_age_text_view, "field 'patientAge'"), R.id.patient_age_text_view, "field 'patientAge'");
    target.patientAddress = finder.castView(finder.findRequiredView(source, R.id.patient_address_textview, "field 'patientAddress'"), R.id.patient_address_textview, "field 'patientAddress'");
    target.patientSource = finder.castView(finder.findRequiredView(source, R.id.patient_source_textview, "field 'patientSource'"), R.id.patient_source_textview, "field 'patientSource'");
    target.phone = finder.castView(finder.findRequiredView(source, R.id.phone_number_textview, "field 'phone'"), R.id.phone_number_textview, "field 'phone'");
    target.activeWeiXinOrCompleteInfo = finder.castView(finder.findRequiredView(source, R.id.active_weixin_or_com_info, "field 'activeWeiXinOrCompleteInfo'"), R.id.active_weixin_or_com_info, "field 'activeWeiXinOrCompleteInfo'");
    target.latestFollowupLayout = finder.castView(finder.findRequiredView(source, R.id.followup_result_layout, "field 'latestFollowupLayout'"), R.id.followup_result_layout, "field 'latestFollowupLayout'");
    target.latestFollowupResult = finder.castView(finder.findRequiredView(source, R.id.latest_followup_result, "field 'latestFollowupResult'"), R.id.latest_followup_result, "field 'latestFollowupResult'");
    target.focusButton = finder.castView(finder.findRequiredView(source, R.id.focus_switchbutton, "field 'focusButton'"), R.id.focus_switchbutton, "field 'focusButton'");
    target.groupContent = finder.castView(finder.findRequiredView(source, R.id.group_content, "field 'groupContent'"), R.id.group_content, "field 'groupContent'");
    target.noteContent = finder.castView(finder.findRequiredView(source, R.id.note_content, "field 'noteContent'"), R.id.note_content, "field 'noteContent'");
    // One lookup serves both the field and the click handler, which is why the description names
    // both; the local view variable is reused for each later click-bound view.
    View view = finder.findRequiredView(source, R.id.main_diagnose_layout, "field 'mainDiagnosisLayout' and method 'onMainDiagnosisClick'");
    target.mainDiagnosisLayout = finder.castView(view, R.id.main_diagnose_layout, "field 'mainDiagnosisLayout'");
    // Recorded on the holder so unbind can remove this listener; nulling the target field alone
    // would leave the listener attached.
    unbinder.mainDiagnosisView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap runs the handler once. The anonymous class captures
    // target, which is why that parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainDiagnosisClick();
      }
    });
    // Bound as a field only; taps are handled by the main_diagnose_layout listener set just above.
    target.mainDiagnosisInfo = finder.castView(finder.findRequiredView(source, R.id.main_diagnose_content, "field 'mainDiagnosisInfo'"), R.id.main_diagnose_content, "field 'mainDiagnosisInfo'");
    view = finder.findRequiredView(source, R.id.other_diagnose_layout, "field 'otherDiagnosisLayout' and method 'onOtherDiagnoseLayoutClick'");
    target.otherDiagnosisLayout = finder.castView(view, R.id.other_diagnose_layout, "field 'otherDiagnosisLayout'");
    unbinder.otherDiagnosisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherDiagnoseLayoutClick();
      }
    });
    target.subDiagnosisInfo = finder.castView(finder.findRequiredView(source, R.id.other_diagnose_content, "field 'subDiagnosisInfo'"), R.id.other_diagnose_content, "field 'subDiagnosisInfo'");
    view = finder.findRequiredView(source, R.id.pathological_diagnosis_layout, "field 'pathologicalDiagnosisLayout' and method 'onPathologicalDiagnoseLayoutClick'");
    target.pathologicalDiagnosisLayout = finder.castView(view, R.id.pathological_diagnosis_layout, "field 'pathologicalDiagnosisLayout'");
    unbinder.pathologicalDiagnosisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPathologicalDiagnoseLayoutClick();
      }
    });
    target.pathologicalDiagnosisInfo = finder.castView(finder.findRequiredView(source, R.id.pathological_diagnosis_content, "field 'pathologicalDiagnosisInfo'"), R.id.pathological_diagnosis_content, "field 'pathologicalDiagnosisInfo'");
    target.medicalRecordCount = finder.castView(finder.findRequiredView(source, R.id.medical_content, "field 'medicalRecordCount'"), R.id.medical_content, "field 'medicalRecordCount'");
    target.currentDiagnosisTips = finder.castView(finder.findRequiredView(source, R.id.current_diagnosis_tips, "field 'currentDiagnosisTips'"), R.id.current_diagnosis_tips, "field 'currentDiagnosisTips'");
    view = finder.findRequiredView(source, R.id.current_diagnosis_layout, "field 'currentDiagnosisContentLayout' and method 'onCurrentDiagnoseLayoutClick'");
    target.currentDiagnosisContentLayout = finder.castView(view, R.id.current_diagnosis_layout, "field 'currentDiagnosisContentLayout'");
    unbinder.currentDiagnosisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCurrentDiagnoseLayoutClick();
      }
    });
    target.currentDiagnosisContent = finder.castView(finder.findRequiredView(source, R.id.current_diagnosis_content, "field 'currentDiagnosisContent'"), R.id.current_diagnosis_content, "field 'currentDiagnosisContent'");
    view = finder.findRequiredView(source, R.id.add_current_treatment_layout, "field 'addCurrentTreatmentLayout' and method 'addCurrentThreadLayoutClick'");
    target.addCurrentTreatmentLayout = finder.castView(view, R.id.add_current_treatment_layout, "field 'addCurrentTreatmentLayout'");
    unbinder.addCurrentTreatmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCurrentThreadLayoutClick();
      }
    });
    target.addCurrentTreatmentText = finder.castView(finder.findRequiredView(source, R.id.add_current_treatment_text, "field 'addCurrentTreatmentText'"), R.id.add_current_treatment_text, "field 'addCurrentTreatmentText'");
    target.inHospitalTips = finder.castView(finder.findRequiredView(source, R.id.in_hospital_info_tips, "field 'inHospitalTips'"), R.id.in_hospital_info_tips, "field 'inHospitalTips'");
    target.inHospitalInfo = finder.castView(finder.findRequiredView(source, R.id.in_hospital_info_content, "field 'inHospitalInfo'"), R.id.in_hospital_info_content, "field 'inHospitalInfo'");
    target.followUpDaysTips = finder.castView(finder.findRequiredView(source, R.id.followup_content, "field 'followUpDaysTips'"), R.id.followup_content, "field 'followUpDaysTips'");
    view = finder.findRequiredView(source, R.id.free_phone_layout, "field 'freePhone' and method 'onFreePhoneClick'");
    target.freePhone = finder.castView(view, R.id.free_phone_layout, "field 'freePhone'");
    unbinder.freePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFreePhoneClick();
      }
    });
    target.outpatientimgV = finder.castView(finder.findRequiredView(source, R.id.out_patient_img, "field 'outpatientimgV'"), R.id.out_patient_img, "field 'outpatientimgV'");
    target.inhospitalimgV = finder.castView(finder.findRequiredView(source, R.id.in_hospital_img, "field 'inhospitalimgV'"), R.id.in_hospital_img, "field 'inhospitalimgV'");
    target.isvipV = finder.castView(finder.findRequiredView(source, R.id.is_vip_img, "field 'isvipV'"), R.id.is_vip_img, "field 'isvipV'");
    view = finder.findRequiredView(source, R.id.followup_inform_layout, "field 'followupInformLayout' and method 'onFollowupInformLayoutClick'");
    target.followupInformLayout = finder.castView(view, R.id.followup_inform_layout, "field 'followupInformLayout'");
    unbinder.followupInformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowupInformLayoutClick();
      }
    });
    target.consulationText = finder.castView(finder.findRequiredView(source, R.id.consulation_text, "field 'consulationText'"), R.id.consulation_text, "field 'consulationText'");
    // From here on, views are bound only for their click handler and have no field on the target,
    // so the holder keeps the only reference used to detach them.
    view = finder.findRequiredView(source, R.id.report_layout, "method 'toReport'");
    unbinder.reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toReport();
      }
    });
    view = finder.findRequiredView(source, R.id.group_layout, "method 'onGroupLayoutClick'");
    unbinder.groupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGroupLayoutClick();
      }
    });
    view = finder.findRequiredView(source, R.id.back_imageview, "method 'onBackClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.delete_imageview, "method 'onDeletePatientClick'");
    unbinder.deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeletePatientClick();
      }
    });
    view = finder.findRequiredView(source, R.id.note_layout, "method 'onNoteLayoutClick'");
    unbinder.noteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoteLayoutClick();
      }
    });
    view = finder.findRequiredView(source, R.id.patient_medical_layout, "method 'onMedicalClick'");
    unbinder.medicalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMedicalClick();
      }
    });
    view = finder.findRequiredView(source, R.id.patient_followup_layout, "method 'onFollowupPlanClick'");
    unbinder.followupPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowupPlanClick();
      }
    });

    // The caller must keep this holder; without it there is no way to clear the bindings made
    // above.
    return unbinder;
  }

  /**
   * Protected factory so a subclass binder can supply its own holder type; bind relies on it
   * returning a fresh holder bound to target.
   */
  protected ViewHolder<T> createHolder(T target) {
    return new ViewHolder<T>(target);
  }

  /**
   * Holds the target and the fourteen click-bound views between bind and unbind.
   */
  protected static class ViewHolder<T extends PatientDetailActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes; a null value is what marks the bindings as
     * cleared.
     */
    private T target;

    /**
     * Each View field here is set by bind before its listener is attached and is read only by
     * unbind, which assumes all of them are non-null.
     */
    View mainDiagnosisView;

    View otherDiagnosisView;

    View pathologicalDiagnosisView;

    View currentDiagnosisView;

    View addCurrentTreatmentView;

    View freePhoneView;

    View followupInformView;

    /**
     * The seven fields from here on have no matching field on the activity; the holder's reference
     * is the only handle unbind has on these views.
     */
    View reportView;

    View groupView;

    View backView;

    View deleteView;

    View noteView;

    View medicalView;

    View followupPlanView;

    /**
     * Only stores the target; the view fields stay null until bind fills them.
     */
    protected ViewHolder(final T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A second unbind fails here instead of dereferencing view fields that the first call
      // already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Nulls every view field that bind assigned on the activity, so the views can be collected
      // with the layout even while the activity object remains; code that reads these fields
      // afterwards sees null.
      target.refreshLayout = null;
      target.errorLoadAgain = null;
      target.dataLayout = null;
      target.bottomLayout = null;
      target.patientHeader = null;
      target.deathMarkImageView = null;
      target.patientName = null;
      target.weiXinMark = null;
      target.patientSex = null;
      target.ageSeparator = null;
      target.addressSeparator = null;
      target.patientAge = null;
      target.patientAddress = null;
      target.patientSource = null;
      target.phone = null;
      target.activeWeiXinOrCompleteInfo = null;
      target.latestFollowupLayout = null;
      target.latestFollowupResult = null;
      target.focusButton = null;
      target.groupContent = null;
      target.noteContent = null;
      target.mainDiagnosisLayout = null;
      target.mainDiagnosisInfo = null;
      target.otherDiagnosisLayout = null;
      target.subDiagnosisInfo = null;
      target.pathologicalDiagnosisLayout = null;
      target.pathologicalDiagnosisInfo = null;
      target.medicalRecordCount = null;
      target.currentDiagnosisTips = null;
      target.currentDiagnosisContentLayout = null;
      target.currentDiagnosisContent = null;
      target.addCurrentTreatmentLayout = null;
      target.addCurrentTreatmentText = null;
      target.inHospitalTips = null;
      target.inHospitalInfo = null;
      target.followUpDaysTips = null;
      target.freePhone = null;
      target.outpatientimgV = null;
      target.inhospitalimgV = null;
      target.isvipV = null;
      target.followupInformLayout = null;
      target.consulationText = null;

      // For each click-bound view the listener is removed before the reference is dropped. The
      // listener captures the target, so leaving it attached would keep the target reachable
      // through the view.
      mainDiagnosisView.setOnClickListener(null);
      mainDiagnosisView = null;
      otherDiagnosisView.setOnClickListener(null);
      otherDiagnosisView = null;
      pathologicalDiagnosisView.setOnClickListener(null);
      pathologicalDiagnosisView = null;
      currentDiagnosisView.setOnClickListener(null);
      currentDiagnosisView = null;
      addCurrentTreatmentView.setOnClickListener(null);
      addCurrentTreatmentView = null;
      freePhoneView.setOnClickListener(null);
      freePhoneView = null;
      followupInformView.setOnClickListener(null);
      followupInformView = null;
      reportView.setOnClickListener(null);
      reportView = null;
      groupView.setOnClickListener(null);
      groupView = null;
      backView.setOnClickListener(null);
      backView = null;
      deleteView.setOnClickListener(null);
      deleteView = null;
      noteView.setOnClickListener(null);
      noteView = null;
      medicalView.setOnClickListener(null);
      medicalView = null;
      followupPlanView.setOnClickListener(null);
      followupPlanView = null;

      // Cleared last so that the guard at the top rejects any later call.
      this.target = null;
    }
  }
}
