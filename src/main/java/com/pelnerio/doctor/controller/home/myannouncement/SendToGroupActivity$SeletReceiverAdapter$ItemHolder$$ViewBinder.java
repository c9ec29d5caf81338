/*
 * Binds the seven views of one receiver row (avatar, name, VIP, diagnosis, age, follow-up days and
 * checkbox) into an ItemHolder's fields. Each lookup uses findRequiredView, so the row layout must
 * contain every id, and the quoted strings only describe the field in the error raised when a view
 * is missing. Each find-and-cast pair stands alone, so their order does not matter.
 */
package com.pelnerio.doctor.controller.home.myannouncement;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;

public class SendToGroupActivity$SeletReceiverAdapter$ItemHolder$$ViewBinder<T extends SendToGroupActivity.SeletReceiverAdapter.ItemHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.patient_header_image_view, "field 'patient_header'");
    target.patient_header = finder.castView(view, R.id.patient_header_image_view, "field 'patient_header'");
    view = finder.findRequiredView(source, R.id.patient_name, "field 'patient_name'");
    target.patient_name = finder.castView(view, R.id.patient_name, "field 'patient_name'");
    view = finder.findRequiredView(source, R.id.patient_vip, "field 'patient_vip'");
    target.patient_vip = finder.castView(view, R.id.patient_vip, "field 'patient_vip'");
    view = finder.findRequiredView(source, R.id.patient_diagnosis, "field 'patient_diagnosis'");
    target.patient_diagnosis = finder.castView(view, R.id.patient_diagnosis, "field 'patient_diagnosis'");
    view = finder.findRequiredView(source, R.id.patient_age, "field 'patient_age'");
    target.patient_age = finder.castView(view, R.id.patient_age, "field 'patient_age'");
    view = finder.findRequiredView(source, R.id.followup_days, "field 'followup_days'");
    target.followup_days = finder.castView(view, R.id.followup_days, "field 'followup_days'");
    // castView checks the found view against the field's type, so the view with this id must be a
    // CheckBox or the bind fails.
    view = finder.findRequiredView(source, R.id.select_checkBox, "field 'select_checkBox'");
    target.select_checkBox = finder.castView(view, R.id.select_checkBox, "field 'select_checkBox'");
  }
}
