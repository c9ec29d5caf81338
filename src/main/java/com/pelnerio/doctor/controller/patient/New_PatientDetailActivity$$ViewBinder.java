/*
 * Binds the patient-detail activity's views at runtime. bind looks up each required view by
 * resource id in source and casts it to the type of the matching activity field. For clickable
 * views it also attaches a DebouncingOnClickListener that forwards to a no-argument method on the
 * activity. Every view that gets such a listener is also recorded in a BindingHolder, which bind
 * returns as the Unbinder. Calling unbind on that holder detaches those listeners and nulls every
 * field bind assigned, so the expected order is one bind followed by at most one unbind.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

/**
 * T is bounded by the activity, so one binder serves the activity and any subclass of it. Every
 * field and method reached here must be at least package-visible, because bind assigns and calls
 * them directly from this class.
 */
public class New_PatientDetailActivity$$ViewBinder<T extends New_PatientDetailActivity> implements ViewBinder<T> {
  /**
   * Binding runs top to bottom in a fixed order. If a lookup or cast throws partway through, the
   * fields and listeners set before that point stay in place, and no holder is returned to undo
   * them.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The holder is created first so each listener-bearing view can be recorded as soon as it is
    // bound. createHolder is protected, so a subclass of this binder can supply its own holder.
    BindingHolder<T> holder = createHolder(target);

    // One local is reused for every lookup, and each block overwrites it before use.
    View view;
    // For a required view the finder throws when the id is absent from source, so every id listed
    // here must exist in the inflated layout. The quoted text is used only in that error message.
    view = finder.findRequiredView(source, R.id.myscrollViewbg11, "field 'myScroll2'");
    // castView converts to the declared field type and fails with the same description if the view
    // has another class, for example when the layout swaps this id to a different widget.
    target.myScroll2 = finder.castView(view, R.id.myscrollViewbg11, "field 'myScroll2'");

    view = finder.findRequiredView(source, R.id.mid_title_text_view2, "field 'mineMidText'");
    target.mineMidText = finder.castView(view, R.id.mid_title_text_view2, "field 'mineMidText'");

    view = finder.findRequiredView(source, R.id.title_realective_header_vv, "field 'mineReleactiveV'");
    target.mineReleactiveV = finder.castView(view, R.id.title_realective_header_vv, "field 'mineReleactiveV'");

    // This field and the two separators further down are declared as plain View, so the found view
    // is stored without a cast.
    view = finder.findRequiredView(source, R.id.second_header_backvv, "field 'headerBackV2'");
    target.headerBackV2 = view;

    // A single view can carry both a field and a click method. The description names both, so a
    // lookup error reports every use of the id.
    view = finder.findRequiredView(source, R.id.patient_more_textview, "field 'firstMoreText' and method 'onDeletePatientClick'");
    target.firstMoreText = finder.castView(view, R.id.patient_more_textview, "field 'firstMoreText'");
    // Kept in the holder only so that unbind can later clear this view's listener.
    holder.patientMoreView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // dispatched, so a quick double tap reaches the activity method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final parameter captured by this anonymous listener, so the listener keeps
        // the activity reachable until unbind removes it.
        target.onDeletePatientClick();
      }
    });

    // The page has two back arrows and two more buttons, one pair per header. Both pairs are
    // bound, and each view calls its own method.
    view = finder.findRequiredView(source, R.id.back_imageview, "field 'firstBackImgV' and method 'onBackClick'");
    target.firstBackImgV = finder.castView(view, R.id.back_imageview, "field 'firstBackImgV'");
    holder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });

    view = finder.findRequiredView(source, R.id.patient_more_textview2, "field 'secondMoreText' and method 'onDeletePatientClick2'");
    target.secondMoreText = finder.castView(view, R.id.patient_more_textview2, "field 'secondMoreText'");
    holder.patientMoreView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeletePatientClick2();
      }
    });

    view = finder.findRequiredView(source, R.id.back_imageview2, "field 'secondBackImgV' and method 'onBackClick2'");
    target.secondBackImgV = finder.castView(view, R.id.back_imageview2, "field 'secondBackImgV'");
    holder.backView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick2();
      }
    });

    // From here on, views without a click method get only a field. Nothing about them is kept in
    // the holder, so unbind just nulls the field.
    view = finder.findRequiredView(source, R.id.toolbar1, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar1, "field 'toolbar'");

    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'refreshLayout'");

    view = finder.findRequiredView(source, R.id.error_load_again_text_view, "field 'errorLoadAgain'");
    target.errorLoadAgain = finder.castView(view, R.id.error_load_again_text_view, "field 'errorLoadAgain'");

    view = finder.findRequiredView(source, R.id.data_layout, "field 'dataLayout'");
    target.dataLayout = finder.castView(view, R.id.data_layout, "field 'dataLayout'");

    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.bottomLayout = view;

    view = finder.findRequiredView(source, R.id.patient_header_simpledraweeview, "field 'patientHeader'");
    target.patientHeader = finder.castView(view, R.id.patient_header_simpledraweeview, "field 'patientHeader'");

    view = finder.findRequiredView(source, R.id.dead_header_mark, "field 'deathMarkImageView'");
    target.deathMarkImageView = finder.castView(view, R.id.dead_header_mark, "field 'deathMarkImageView'");

    view = finder.findRequiredView(source, R.id.patient_name_textview, "field 'patientName'");
    target.patientName = finder.castView(view, R.id.patient_name_textview, "field 'patientName'");

    view = finder.findRequiredView(source, R.id.we_chat_remark, "field 'weiXinMark'");
    target.weiXinMark = finder.castView(view, R.id.we_chat_remark, "field 'weiXinMark'");

    view = finder.findRequiredView(source, R.id.patient_sex_text_view, "field 'patientSex'");
    target.patientSex = finder.castView(view, R.id.patient_sex_text_view, "field 'patientSex'");

    view = finder.findRequiredView(source, R.id.age_separator_view, "field 'ageSeparator'");
    target.ageSeparator = view;

    view = finder.findRequiredView(source, R.id.address_separator_view, "field 'addressSeparator'");
    target.addressSeparator = view;

    view = finder.findRequiredView(source, R.id.patient_age_text_view, "field 'patientAge'");
    target.patientAge = finder.castView(view, R.id.patient_age_text_view, "field 'patientAge'");

    view = finder.findRequiredView(source, R.id.patient_address_textview, "field 'patientAddress'");
    target.patientAddress = finder.castView(view, R.id.patient_address_textview, "field 'patientAddress'");

    view = finder.findRequiredView(source, R.id.patient_source_textview, "field 'patientSource'");
    target.patientSource = finder.castView(view, R.id.patient_source_textview, "field 'patientSource'");

    view = finder.findRequiredView(source, R.id.phone_number_textview, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone_number_textview, "field 'phone'");

    view = finder.findRequiredView(source, R.id.active_weixin_or_com_info, "field 'activeWeiXinOrCompleteInfo'");
    target.activeWeiXinOrCompleteInfo = finder.castView(view, R.id.active_weixin_or_com_info, "field 'activeWeiXinOrCompleteInfo'");

    // This layout's click listener is set later by the activity itself rather than here, so unbind
    // does not clear it.
    view = finder.findRequiredView(source, R.id.followup_result_layout, "field 'latestFollowupLayout'");
    target.latestFollowupLayout = finder.castView(view, R.id.followup_result_layout, "field 'latestFollowupLayout'");

    view = finder.findRequiredView(source, R.id.latest_followup_result, "field 'latestFollowupResult'");
    target.latestFollowupResult = finder.castView(view, R.id.latest_followup_result, "field 'latestFollowupResult'");

    // The switch's checked-change listener is also attached by the activity. The binder only
    // assigns the field.
    view = finder.findRequiredView(source, R.id.focus_switchbutton, "field 'focusButton'");
    target.focusButton = finder.castView(view, R.id.focus_switchbutton, "field 'focusButton'");

    // The medical row serves both as a field whose visibility the activity changes and as a click
    // target.
    view = finder.findRequiredView(source, R.id.patient_medical_layout, "field 'patientMedicalLayout' and method 'onMedicalClick'");
    target.patientMedicalLayout = finder.castView(view, R.id.patient_medical_layout, "field 'patientMedicalLayout'");
    holder.medicalLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMedicalClick();
      }
    });

    view = finder.findRequiredView(source, R.id.group_content, "field 'groupContent'");
    target.groupContent = finder.castView(view, R.id.group_content, "field 'groupContent'");

    view = finder.findRequiredView(source, R.id.note_content, "field 'noteContent'");
    target.noteContent = finder.castView(view, R.id.note_content, "field 'noteContent'");

    // The three diagnosis rows each pair a clickable layout with a separate content text view
    // bound just after it. The activity's click handlers read that text to choose an action.
    view = finder.findRequiredView(source, R.id.main_diagnose_layout, "field 'mainDiagnosisLayout' and method 'onMainDiagnosisClick'");
    target.mainDiagnosisLayout = finder.castView(view, R.id.main_diagnose_layout, "field 'mainDiagnosisLayout'");
    holder.mainDiagnosisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainDiagnosisClick();
      }
    });

    view = finder.findRequiredView(source, R.id.main_diagnose_content, "field 'mainDiagnosisInfo'");
    target.mainDiagnosisInfo = finder.castView(view, R.id.main_diagnose_content, "field 'mainDiagnosisInfo'");

    view = finder.findRequiredView(source, R.id.other_diagnose_layout, "field 'otherDiagnosisLayout' and method 'onOtherDiagnoseLayoutClick'");
    target.otherDiagnosisLayout = finder.castView(view, R.id.other_diagnose_layout, "field 'otherDiagnosisLayout'");
    holder.otherDiagnosisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherDiagnoseLayoutClick();
      }
    });

    view = finder.findRequiredView(source, R.id.other_diagnose_content, "field 'subDiagnosisInfo'");
    target.subDiagnosisInfo = finder.castView(view, R.id.other_diagnose_content, "field 'subDiagnosisInfo'");

    view = finder.findRequiredView(source, R.id.pathological_diagnosis_layout, "field 'pathologicalDiagnosisLayout' and method 'onPathologicalDiagnoseLayoutClick'");
    target.pathologicalDiagnosisLayout = finder.castView(view, R.id.pathological_diagnosis_layout, "field 'pathologicalDiagnosisLayout'");
    holder.pathologicalDiagnosisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPathologicalDiagnoseLayoutClick();
      }
    });

    view = finder.findRequiredView(source, R.id.pathological_diagnosis_content, "field 'pathologicalDiagnosisInfo'");
    target.pathologicalDiagnosisInfo = finder.castView(view, R.id.pathological_diagnosis_content, "field 'pathologicalDiagnosisInfo'");

    view = finder.findRequiredView(source, R.id.medical_content, "field 'medicalRecordCount'");
    target.medicalRecordCount = finder.castView(view, R.id.medical_content, "field 'medicalRecordCount'");

    view = finder.findRequiredView(source, R.id.current_diagnosis_tips, "field 'currentDiagnosisTips'");
    target.currentDiagnosisTips = finder.castView(view, R.id.current_diagnosis_tips, "field 'currentDiagnosisTips'");

    view = finder.findRequiredView(source, R.id.current_diagnosis_layout, "field 'currentDiagnosisContentLayout' and method 'onCurrentDiagnoseLayoutClick'");
    target.currentDiagnosisContentLayout = finder.castView(view, R.id.current_diagnosis_layout, "field 'currentDiagnosisContentLayout'");
    holder.currentDiagnosisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCurrentDiagnoseLayoutClick();
      }
    });

    view = finder.findRequiredView(source, R.id.current_diagnosis_content, "field 'currentDiagnosisContent'");
    target.currentDiagnosisContent = finder.castView(view, R.id.current_diagnosis_content, "field 'currentDiagnosisContent'");

    view = finder.findRequiredView(source, R.id.add_current_treatment_layout, "field 'addCurrentTreatmentLayout' and method 'addCurrentThreadLayoutClick'");
    target.addCurrentTreatmentLayout = finder.castView(view, R.id.add_current_treatment_layout, "field 'addCurrentTreatmentLayout'");
    holder.addTreatmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCurrentThreadLayoutClick();
      }
    });

    view = finder.findRequiredView(source, R.id.add_current_treatment_text, "field 'addCurrentTreatmentText'");
    target.addCurrentTreatmentText = finder.castView(view, R.id.add_current_treatment_text, "field 'addCurrentTreatmentText'");

    view = finder.findRequiredView(source, R.id.in_hospital_info_tips, "field 'inHospitalTips'");
    target.inHospitalTips = finder.castView(view, R.id.in_hospital_info_tips, "field 'inHospitalTips'");

    view = finder.findRequiredView(source, R.id.in_hospital_info_content, "field 'inHospitalInfo'");
    target.inHospitalInfo = finder.castView(view, R.id.in_hospital_info_content, "field 'inHospitalInfo'");

    view = finder.findRequiredView(source, R.id.followup_content, "field 'followUpDaysTips'");
    target.followUpDaysTips = finder.castView(view, R.id.followup_content, "field 'followUpDaysTips'");

    view = finder.findRequiredView(source, R.id.free_phone_layout, "field 'freePhone' and method 'onFreePhoneClick'");
    target.freePhone = finder.castView(view, R.id.free_phone_layout, "field 'freePhone'");
    holder.freePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFreePhoneClick();
      }
    });

    view = finder.findRequiredView(source, R.id.out_patient_img, "field 'outpatientimgV'");
    target.outpatientimgV = finder.castView(view, R.id.out_patient_img, "field 'outpatientimgV'");

    view = finder.findRequiredView(source, R.id.in_hospital_img, "field 'inhospitalimgV'");
    target.inhospitalimgV = finder.castView(view, R.id.in_hospital_img, "field 'inhospitalimgV'");

    view = finder.findRequiredView(source, R.id.is_vip_img, "field 'isvipV'");
    target.isvipV = finder.castView(view, R.id.is_vip_img, "field 'isvipV'");

    view = finder.findRequiredView(source, R.id.followup_inform_layout, "field 'followupInformLayout' and method 'onFollowupInformLayoutClick'");
    target.followupInformLayout = finder.castView(view, R.id.followup_inform_layout, "field 'followupInformLayout'");
    holder.followupInformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowupInformLayoutClick();
      }
    });

    view = finder.findRequiredView(source, R.id.consulation_text, "field 'consulationText'");
    target.consulationText = finder.castView(view, R.id.consulation_text, "field 'consulationText'");

    view = finder.findRequiredView(source, R.id.durian_loading_img, "field 'durianLoading'");
    target.durianLoading = finder.castView(view, R.id.durian_loading_img, "field 'durianLoading'");

    // Views bound only for a click method have no field on the activity. The holder keeps the only
    // reference that is needed to detach the listener.
    view = finder.findRequiredView(source, R.id.report_layout, "method 'toReport'");
    holder.reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toReport();
      }
    });

    view = finder.findRequiredView(source, R.id.group_layout, "method 'onGroupLayoutClick'");
    holder.groupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGroupLayoutClick();
      }
    });

    view = finder.findRequiredView(source, R.id.note_layout, "method 'onNoteLayoutClick'");
    holder.noteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoteLayoutClick();
      }
    });

    view = finder.findRequiredView(source, R.id.patient_followup_layout, "method 'onFollowupPlanClick'");
    holder.followupPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowupPlanClick();
      }
    });

    // The caller must keep this holder, because it is the only handle that can undo the listeners
    // attached above.
    return holder;
  }

  /**
   * Default factory used by bind. An override can return a subclass of BindingHolder that clears
   * extra state.
   */
  protected BindingHolder<T> createHolder(T target) {
    return new BindingHolder<T>(target);
  }

  /**
   * A static nested class, so it holds no reference to the binder instance, only to the target and
   * the sixteen views that received listeners in bind.
   */
  protected static class BindingHolder<T extends New_PatientDetailActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes. It doubles as the flag that detects a
     * second unbind.
     */
    private T target;

    /**
     * Package-private so bind in the outer class can fill these fields directly after the holder
     * is created.
     */
    View patientMoreView;

    View backView;

    View patientMoreView2;

    View backView2;

    View medicalLayoutView;

    View mainDiagnosisView;

    View otherDiagnosisView;

    View pathologicalDiagnosisView;

    View currentDiagnosisView;

    View addTreatmentView;

    View freePhoneView;

    View followupInformView;

    View reportView;

    View groupView;

    View noteView;

    View followupPlanView;

    /**
     * Stores only the target. The view fields are filled in afterwards by bind.
     */
    protected BindingHolder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A second unbind call throws, because target was nulled by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Removing each listener drops the anonymous listener objects that capture target, so the
      // views no longer reference the activity.
      patientMoreView.setOnClickListener(null);
      patientMoreView = null;
      backView.setOnClickListener(null);
      backView = null;
      patientMoreView2.setOnClickListener(null);
      patientMoreView2 = null;
      backView2.setOnClickListener(null);
      backView2 = null;
      medicalLayoutView.setOnClickListener(null);
      medicalLayoutView = null;
      mainDiagnosisView.setOnClickListener(null);
      mainDiagnosisView = null;
      otherDiagnosisView.setOnClickListener(null);
      otherDiagnosisView = null;
      pathologicalDiagnosisView.setOnClickListener(null);
      pathologicalDiagnosisView = null;
      currentDiagnosisView.setOnClickListener(null);
      currentDiagnosisView = null;
      addTreatmentView.setOnClickListener(null);
      addTreatmentView = null;
      freePhoneView.setOnClickListener(null);
      freePhoneView = null;
      followupInformView.setOnClickListener(null);
      followupInformView = null;
      reportView.setOnClickListener(null);
      reportView = null;
      groupView.setOnClickListener(null);
      groupView = null;
      noteView.setOnClickListener(null);
      noteView = null;
      followupPlanView.setOnClickListener(null);
      followupPlanView = null;
      // Every field assigned in bind is nulled here, including those that never had a listener, so
      // no stale view stays on the activity.
      target.myScroll2 = null;
      target.mineMidText = null;
      target.mineReleactiveV = null;
      target.headerBackV2 = null;
      target.firstMoreText = null;
      target.firstBackImgV = null;
      target.secondMoreText = null;
      target.secondBackImgV = null;
      target.toolbar = null;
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
      target.patientMedicalLayout = null;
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
      target.durianLoading = null;
      // Cleared last; this is what makes any later unbind throw.
      target = null;
    }
  }
}
