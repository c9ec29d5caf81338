/*
 * Wires SendRecheckRemindActivity's views for ButterKnife. bind() looks up each required view in
 * source and stores the toolbar, date, item and note views into the activity's fields. It also
 * attaches click handlers that call the activity's three click methods. The three clickable views
 * are also kept in the returned holder, and that holder's unbind() later reverses the wiring, so
 * bind must come before unbind and unbind may run only once.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SendRecheckRemindActivity$$ViewBinder<T extends SendRecheckRemindActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The holder is created first so that each clickable view can be recorded in it as soon as it
    // is found.
    SendRecheckViewHolder<T> holder = createHolder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.recheck_date_text_view, "field 'recheckDate'");
    target.recheckDate = finder.castView(view, R.id.recheck_date_text_view, "field 'recheckDate'");
    view = finder.findRequiredView(source, R.id.recheck_item_text_view, "field 'recheckItem'");
    target.recheckItem = finder.castView(view, R.id.recheck_item_text_view, "field 'recheckItem'");
    view = finder.findRequiredView(source, R.id.remind_note_text_view, "field 'remindNote'");
    target.remindNote = finder.castView(view, R.id.remind_note_text_view, "field 'remindNote'");
    // The clickable views are kept only in the holder, not on the activity, because unbind needs
    // them to remove their listeners.
    view = finder.findRequiredView(source, R.id.choose_recheck_date, "method 'onChooseRecheckDateClick'");
    holder.chooseDateView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseRecheckDateClick();
      }
    });
    view = finder.findRequiredView(source, R.id.choose_recheck_item, "method 'onChooseItemClick'");
    holder.chooseItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseItemClick();
      }
    });
    view = finder.findRequiredView(source, R.id.send_button, "method 'onSendButtonClick'");
    holder.sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendButtonClick();
      }
    });
    return holder;
  }

  /**
   * This factory is protected, so a subclass binder can return its own holder type.
   */
  protected SendRecheckViewHolder<T> createHolder(T target) {
    return new SendRecheckViewHolder<T>(target);
  }

  protected static class SendRecheckViewHolder<T extends SendRecheckRemindActivity> implements Unbinder {
    private T target;

    View chooseDateView;

    View chooseItemView;

    View sendButtonView;

    protected SendRecheckViewHolder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A second unbind finds target already null and throws instead of touching views that were
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.toolbar = null;
      target.recheckDate = null;
      target.recheckItem = null;
      target.remindNote = null;
      // Each listener is removed before its view reference is dropped, because the anonymous
      // listeners capture target and would keep the activity reachable through the view.
      chooseDateView.setOnClickListener(null);
      chooseDateView = null;
      chooseItemView.setOnClickListener(null);
      chooseItemView = null;
      sendButtonView.setOnClickListener(null);
      sendButtonView = null;
      target = null;
    }
  }
}
