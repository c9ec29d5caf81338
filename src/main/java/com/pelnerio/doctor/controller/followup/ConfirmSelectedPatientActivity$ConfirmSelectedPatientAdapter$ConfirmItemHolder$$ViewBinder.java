/*
 * Connects one patient row holder to the six views of its item layout. bind finds each view by id
 * in the source and casts it into the holder field for that role, and unbind clears all six
 * fields. The activity's row holder calls this binding from its constructor, so every field is set
 * before row data is bound.
 */
package com.pelnerio.doctor.controller.followup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;

public class ConfirmSelectedPatientActivity$ConfirmSelectedPatientAdapter$ConfirmItemHolder$$ViewBinder<T extends com.pelnerio.doctor.controller.followup.ConfirmSelectedPatientActivity.ConfirmSelectedPatientAdapter.ConfirmItemHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup uses the required form, so all six ids must exist in the row layout.
        // castView then converts the found view to the field's declared type, such as
        // SimpleDraweeView here.
        view = finder.findRequiredView(source, R.id.patient_header, "field 'patientHeader'");
        target.patientHeader = finder.castView(view, R.id.patient_header, "field 'patientHeader'");
        view = finder.findRequiredView(source, R.id.patient_name, "field 'patientName'");
        target.patientName = finder.castView(view, R.id.patient_name, "field 'patientName'");
        view = finder.findRequiredView(source, R.id.patient_diagnosis, "field 'patientDiagnosis'");
        target.patientDiagnosis = finder.castView(view, R.id.patient_diagnosis, "field 'patientDiagnosis'");
        view = finder.findRequiredView(source, R.id.age_text_view, "field 'patientAge'");
        target.patientAge = finder.castView(view, R.id.age_text_view, "field 'patientAge'");
        view = finder.findRequiredView(source, R.id.vip_flag_view, "field 'vipFlag'");
        target.vipFlag = finder.castView(view, R.id.vip_flag_view, "field 'vipFlag'");
        view = finder.findRequiredView(source, R.id.select_check_box, "field 'selectCheckBox'");
        target.selectCheckBox = finder.castView(view, R.id.select_check_box, "field 'selectCheckBox'");
    }

    @Override
    public void unbind(T target) {
        // Clearing these references drops the holder's hold on its views.
        target.patientHeader = null;
        target.patientName = null;
        target.patientDiagnosis = null;
        target.patientAge = null;
        target.vipFlag = null;
        target.selectCheckBox = null;
    }
}
