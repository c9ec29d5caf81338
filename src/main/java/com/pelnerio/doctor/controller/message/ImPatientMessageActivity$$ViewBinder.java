/*
 * Connects ImPatientMessageActivity's view fields and click handlers for ButterKnife. bind looks
 * up each required view by id in the source, casts it to the field's type and stores it on the
 * target. For the four clickable views it also records the raw view in a BindingHolder and
 * attaches a debouncing listener that calls the matching activity handler. The returned holder is
 * the Unbinder: unbind clears the target's fields, detaches those listeners and drops the target,
 * so it can succeed once per bind.
 */
package com.pelnerio.doctor.controller.message;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.ChattingBoxView;

public class ImPatientMessageActivity$$ViewBinder<T extends ImPatientMessageActivity>
    implements ViewBinder<T> {
  /**
   * Every lookup here is required, so bind must run after the activity's layout is set; a missing
   * id throws, and the quoted description becomes part of that error.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The holder is created before any lookup so that each clickable view can be recorded as soon
    // as it is bound.
    BindingHolder<T> holder = createHolder(target);
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mChattingBoxView = finder.castView(finder.findRequiredView(source, R.id.chatting_box_view, "field 'mChattingBoxView'"), R.id.chatting_box_view, "field 'mChattingBoxView'");
    target.mContentView = finder.castView(finder.findRequiredView(source, R.id.content_view, "field 'mContentView'"), R.id.content_view, "field 'mContentView'");
    target.mBottomButtonLayout = finder.castView(finder.findRequiredView(source, R.id.bottom_button_layout, "field 'mBottomButtonLayout'"), R.id.bottom_button_layout, "field 'mBottomButtonLayout'");
    target.mNotifyLayout = finder.castView(finder.findRequiredView(source, R.id.notify_layout, "field 'mNotifyLayout'"), R.id.notify_layout, "field 'mNotifyLayout'");
    target.mNotifyTextViews = finder.castView(finder.findRequiredView(source, R.id.notify_text_views, "field 'mNotifyTextViews'"), R.id.notify_text_views, "field 'mNotifyTextViews'");
    // One local is reused for the four clickable views. Each one is stored in the holder before
    // its listener is attached, so that unbind can later remove every listener it set.
    View view;
    view = finder.findRequiredView(source, R.id.summary_button, "field 'mSummaryButton' and method 'onSummaryButtonClick'");
    target.mSummaryButton = finder.castView(view, R.id.summary_button, "field 'mSummaryButton'");
    holder.summaryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onSummaryButtonClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.through_service_button, "field 'mThroughServiceButton' and method 'onThroughButtonClick'");
    target.mThroughServiceButton = finder.castView(view, R.id.through_service_button, "field 'mThroughServiceButton'");
    holder.throughServiceButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onThroughButtonClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.im_chat_right_hidden_btn, "field 'mHiddenButton' and method 'onHiddenButtonClick'");
    target.mHiddenButton = finder.castView(view, R.id.im_chat_right_hidden_btn, "field 'mHiddenButton'");
    holder.hiddenButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onHiddenButtonClick(v);
      }
    });
    // This view has a click handler but no field, so unbind detaches its listener but has no
    // target field to clear.
    view = finder.findRequiredView(source, R.id.bottom_button, "method 'onBottomButtonClick'");
    holder.bottomButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onBottomButtonClick(v);
      }
    });
    return holder;
  }

  /**
   * A subclass can override this to supply its own holder.
   */
  protected BindingHolder<T> createHolder(T target) {
    return new BindingHolder<T>(target);
  }

  protected static class BindingHolder<T extends ImPatientMessageActivity> implements Unbinder {
    private T target;

    View summaryButtonView;

    View throughServiceButtonView;

    View hiddenButtonView;

    View bottomButtonView;

    protected BindingHolder(T target) {
      this.target = target;
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind fails here, because the first one cleared the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clear the references.
      target.mToolbar = null;
      target.mChattingBoxView = null;
      target.mContentView = null;
      target.mBottomButtonLayout = null;
      target.mNotifyLayout = null;
      target.mNotifyTextViews = null;
      target.mSummaryButton = null;
      target.mThroughServiceButton = null;
      target.mHiddenButton = null;

      // Each anonymous listener captures the target. Leaving a listener set would keep the
      // activity reachable from its view after unbinding.
      summaryButtonView.setOnClickListener(null);
      summaryButtonView = null;
      throughServiceButtonView.setOnClickListener(null);
      throughServiceButtonView = null;
      hiddenButtonView.setOnClickListener(null);
      hiddenButtonView = null;
      bottomButtonView.setOnClickListener(null);
      bottomButtonView = null;

      this.target = null;
    }
  }
}
