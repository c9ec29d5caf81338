/*
 * Wires FollowupPlanDetailActivity's toolbar, question layout and swipe-refresh fields to their
 * layout views, and routes taps on the add-question button to onQuestionClick. bind fills the
 * target's fields and keeps the button in the holder it returns. unbind later clears the fields
 * through that holder.
 */
package com.pelnerio.doctor.controller.followup;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class FollowupPlanDetailActivity$$ViewBinder<T extends FollowupPlanDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The holder is made first, so the button it stores and the Unbinder returned both refer to
    // the same target.
    ActivityBinderHolder<T> holder = createHolder(target);
    target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.addQuestionLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.add_question_button_layout, "field 'addQuestionLayout'"), R.id.add_question_button_layout, "field 'addQuestionLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    // The button is kept in the holder rather than on the activity, since only its click listener
    // is needed.
    holder.addQuestionButton = (View) finder.findRequiredView(source, R.id.add_question_button, "method 'onQuestionClick'");
    // The debouncing listener drops rapid repeat taps, so a burst of taps calls onQuestionClick
    // once.
    holder.addQuestionButton.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onQuestionClick(view);
      }
    });
    return holder;
  }

  protected ActivityBinderHolder<T> createHolder(T target) {
    return new ActivityBinderHolder<>(target);
  }

  protected static class ActivityBinderHolder<T extends FollowupPlanDetailActivity> implements Unbinder {
    private T target;

    View addQuestionButton;

    protected ActivityBinderHolder(T target) {
      this.target = target;
    }

    /**
     * Clears the three activity fields, then drops the holder's own target; a second call then
     * throws NullPointerException on the null target.
     */
    @Override
    public void unbind() {
      T target = this.target;
      target.mToolbar = null;
      target.addQuestionLayout = null;
      target.mSwipeRefreshLayout = null;
      this.target = null;
    }
  }
}
