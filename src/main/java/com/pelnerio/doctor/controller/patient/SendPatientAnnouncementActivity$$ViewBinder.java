/*
 * Binds the toolbar and the announcement EditText of the send screen to the activity, and wires
 * the send button to call sendAnnouncement. All three ids are required, so a missing view throws
 * during bind. The click goes through DebouncingOnClickListener, which ignores further clicks that
 * arrive before the first is processed, and the button is stored on the unbinder.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SendPatientAnnouncementActivity$$ViewBinder<T extends SendPatientAnnouncementActivity> implements ViewBinder<T> {

  protected SendPatientAnnouncementUnbinder<T> createUnbinder(T target) {
    return new SendPatientAnnouncementUnbinder<T>(target);
  }

  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    SendPatientAnnouncementUnbinder<T> unbinder = createUnbinder(target);
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.announceContent = finder.castView((View) finder.findRequiredView(source, R.id.announce_content_text_view, "field 'announceContent'"), R.id.announce_content_text_view, "field 'announceContent'");
    View view;
    // Here the description names the method the click is routed to, and it is used in the error if
    // the view is missing.
    view = (View) finder.findRequiredView(source, R.id.send_button, "method 'sendAnnouncement'");
    // Stored so the unbinder holds the clicked view alongside the target.
    unbinder.sendButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sendAnnouncement();
      }
    });
    return unbinder;
  }

  protected static class SendPatientAnnouncementUnbinder<T extends SendPatientAnnouncementActivity> implements Unbinder {
    private T target;

    View sendButton;

    protected SendPatientAnnouncementUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // The first unbind nulls target, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target = null;
    }
  }
}
