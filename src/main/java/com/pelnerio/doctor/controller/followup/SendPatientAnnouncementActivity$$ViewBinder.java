/*
 * Connects the announcement screen's layout to its activity: bind looks up the toolbar and the
 * content text box, stores them in the target's fields, and wires the send button to the target's
 * sendAnnouncement method. unbind clears the two view fields afterwards.
 */
package com.pelnerio.doctor.controller.followup;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelnerio.doctor.R;

public class SendPatientAnnouncementActivity$$ViewBinder<T extends SendPatientAnnouncementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted description
    // names the field in that error. castView then checks that the found view has the declared
    // type.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.announce_content_text_view, "field 'announceContent'");
    target.announceContent = (EditText) finder.castView(view, R.id.announce_content_text_view, "field 'announceContent'");
    view = (View) finder.findRequiredView(source, R.id.send_button, "method 'sendAnnouncement'");
    // The debouncing listener drops repeated taps that arrive in quick succession, so a double tap
    // starts one send rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendAnnouncement();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are cleared here. The click listener stays on the button.
    target.toolbar = null;
    target.announceContent = null;
  }
}
