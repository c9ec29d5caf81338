/*
 * Sets the thirteen view fields of one follow-up plan row holder from its item layout and returns
 * an Unbinder that clears them. All thirteen ids are required, so a row layout without one fails
 * during bind. Fields declared as plain View are assigned straight from findRequiredView, while
 * the text views and the check box go through castView to reach their declared types. No listeners
 * are attached here; the adapter sets them each time a row is bound.
 */
package com.pelnerio.doctor.controller.followup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class FollowupPlanDetailFragment$FollowupPlanAdapter$ItemHolder$$ViewBinder<T extends FollowupPlanDetailFragment.FollowupPlanAdapter.ItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ItemHolderBinderHolder<T> holder = createHolder(target);
    // No cast is needed because the field is a plain View; the same holds for timeLayout, both
    // feedback views, readMarkView, openLayout and endCircleView.
    target.timeLineView = (View) finder.findRequiredView(source, R.id.time_line_view, "field 'timeLineView'");
    target.timeDayCountTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time_day_count_text_view, "field 'timeDayCountTextView'"), R.id.time_day_count_text_view, "field 'timeDayCountTextView'");
    target.timeLayout = (View) finder.findRequiredView(source, R.id.time_layout, "field 'timeLayout'");
    target.timeTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time_text_view, "field 'timeTextView'"), R.id.time_text_view, "field 'timeTextView'");
    target.sendAlertTextVew = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.send_alert_text_view, "field 'sendAlertTextVew'"), R.id.send_alert_text_view, "field 'sendAlertTextVew'");
    target.titleTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_text_view, "field 'titleTextView'"), R.id.title_text_view, "field 'titleTextView'");
    target.unReceiveFeedbackView = (View) finder.findRequiredView(source, R.id.un_receive_feedback_view, "field 'unReceiveFeedbackView'");
    target.readMarkView = (View) finder.findRequiredView(source, R.id.read_mark_view, "field 'readMarkView'");
    target.receiveFeedbackView = (View) finder.findRequiredView(source, R.id.receive_feedback_view, "field 'receiveFeedbackView'");
    target.contentTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.content_text_view, "field 'contentTextView'"), R.id.content_text_view, "field 'contentTextView'");
    target.openLayout = (View) finder.findRequiredView(source, R.id.open_layout, "field 'openLayout'");
    // The element with this id must be a CheckBox or a subclass of one, or castView fails.
    target.radioButton = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.radio_button, "field 'radioButton'"), R.id.radio_button, "field 'radioButton'");
    target.endCircleView = (View) finder.findRequiredView(source, R.id.end_circle_view, "field 'endCircleView'");
    return holder;
  }

  protected ItemHolderBinderHolder<T> createHolder(T target) {
    return new ItemHolderBinderHolder<>(target);
  }

  protected static class ItemHolderBinderHolder<T extends FollowupPlanDetailFragment.FollowupPlanAdapter.ItemHolder> implements Unbinder {
    private T target;

    protected ItemHolderBinderHolder(T target) {
      this.target = target;
    }

    /**
     * Nulls all thirteen fields in bind order, then the holder's own reference; a second call then
     * throws NullPointerException.
     */
    @Override
    public void unbind() {
      T target = this.target;
      target.timeLineView = null;
      target.timeDayCountTextView = null;
      target.timeLayout = null;
      target.timeTextView = null;
      target.sendAlertTextVew = null;
      target.titleTextView = null;
      target.unReceiveFeedbackView = null;
      target.readMarkView = null;
      target.receiveFeedbackView = null;
      target.contentTextView = null;
      target.openLayout = null;
      target.radioButton = null;
      target.endCircleView = null;
      this.target = null;
    }
  }
}
