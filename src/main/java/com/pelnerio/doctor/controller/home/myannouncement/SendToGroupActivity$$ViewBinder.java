/*
 * Wires the activity's views from a source by resource id: each required view is looked up, cast
 * to the field's type and stored in the matching target field, so a missing id fails during bind
 * rather than later. The send button also gets a click listener that forwards taps to
 * target.sendToPatient().
 */
package com.pelnerio.doctor.controller.home.myannouncement;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SendToGroupActivity$$ViewBinder<T extends SendToGroupActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.receiver_list_recyclerView, "field 'reciverList'");
    target.reciverList = finder.castView(view, R.id.receiver_list_recyclerView, "field 'reciverList'");
    view = finder.findRequiredView(source, R.id.send_to_patient_bt, "field 'sendToPatient' and method 'sendToPatient'");
    target.sendToPatient = finder.castView(view, R.id.send_to_patient_bt, "field 'sendToPatient'");
    // Debounced, so quick repeated taps are not all forwarded to sendToPatient.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sendToPatient();
      }
    });
  }
}
