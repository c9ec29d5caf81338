/*
 * Connects SendRecheckRemindActivity to its layout. bind looks up the four view fields by id and
 * casts each one to the field's declared type, then attaches click handlers to the date chooser,
 * the item chooser and the send button, each calling the matching activity method. unbind clears
 * the four view fields; the click listeners stay on their views.
 */
package com.pelnerio.doctor.controller.followup;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelnerio.doctor.R;

public class SendRecheckRemindActivity$$ViewBinder<T extends SendRecheckRemindActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field or method when the id is not in
    // the source, so a layout that drops one of these ids fails here instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.recheck_date_text_view, "field 'recheckDate'");
    target.recheckDate = finder.castView(view, R.id.recheck_date_text_view, "field 'recheckDate'");
    view = finder.findRequiredView(source, R.id.recheck_item_text_view, "field 'recheckItem'");
    target.recheckItem = finder.castView(view, R.id.recheck_item_text_view, "field 'recheckItem'");
    view = finder.findRequiredView(source, R.id.remind_note_text_view, "field 'remindNote'");
    target.remindNote = finder.castView(view, R.id.remind_note_text_view, "field 'remindNote'");
    view = finder.findRequiredView(source, R.id.choose_recheck_date, "method 'onChooseRecheckDateClick'");
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
    // fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseRecheckDateClick();
      }
    });
    view = finder.findRequiredView(source, R.id.choose_recheck_item, "method 'onChooseItemClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseItemClick();
      }
    });
    view = finder.findRequiredView(source, R.id.send_button, "method 'onSendButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendButtonClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.recheckDate = null;
    target.recheckItem = null;
    target.remindNote = null;
  }
}
