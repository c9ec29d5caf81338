/*
 * Binds a MessageFragment to its inflated layout. bind looks up ten required views by resource id,
 * casts each one to its field's type and stores it on the fragment. Four of those views also get
 * click listeners that forward to the fragment's handler methods. The FragmentUnbinder is created
 * before any lookup and keeps its own references to the four clickable views. That lets unbind
 * detach their listeners after it has cleared the fragment's fields. bind runs once per view
 * hierarchy, and the unbinder it returns can be used only once.
 */
package com.pelnerio.doctor.controller.message;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.BannerView;
import com.pelnerio.doctor.ui.widget.MessageTopMenu;

public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.message_recycler_view, "field 'mMessageRecyclerView'");
    target.mMessageRecyclerView = finder.castView(view, R.id.message_recycler_view, "field 'mMessageRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.banner_view, "field 'mBannerView'");
    target.mBannerView = finder.castView(view, R.id.banner_view, "field 'mBannerView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.title_text_view, "field 'mTitleTextView'");
    target.mTitleTextView = finder.castView(view, R.id.title_text_view, "field 'mTitleTextView'");
    view = finder.findRequiredView(source, R.id.message_top_menu, "field 'mMessageTopMenu'");
    target.mMessageTopMenu = finder.castView(view, R.id.message_top_menu, "field 'mMessageTopMenu'");
    // For the four clickable views the description names both the field and the click handler,
    // because one view serves both bindings.
    view = finder.findRequiredView(source, R.id.send_recheck_remind_view, "field 'mSendRecheckView' and method 'sendRecheckReminder'");
    target.mSendRecheckView = finder.castView(view, R.id.send_recheck_remind_view, "field 'mSendRecheckView'");
    // The same view is kept on the unbinder, because unbind nulls the fragment's field before it
    // removes the listener.
    unbinder.recheckRemindView = view;
    // Butter Knife's DebouncingOnClickListener filters rapid repeated taps, so a quick double tap
    // reaches sendRecheckReminder only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendRecheckReminder(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.send_survey_view, "field 'mSendSurveyView' and method 'sendQuestionnare'");
    target.mSendSurveyView = finder.castView(view, R.id.send_survey_view, "field 'mSendSurveyView'");
    unbinder.surveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendQuestionnare(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.send_instruction_view, "field 'mSendInstructionView' and method 'sendGuidance'");
    target.mSendInstructionView = finder.castView(view, R.id.send_instruction_view, "field 'mSendInstructionView'");
    unbinder.instructionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendGuidance(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.upload_medical_view, "field 'mUploadMedicalView' and method 'onUploadMedicalClick'");
    target.mUploadMedicalView = finder.castView(view, R.id.upload_medical_view, "field 'mUploadMedicalView'");
    unbinder.uploadMedicalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadMedicalClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Called first in bind, so the unbinder already holds the target when the fields are filled.
   * Because it is protected, a subclass of this binder can return its own unbinder.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  /**
   * Holds everything needed to undo bind: the fragment and the four views that received click
   * listeners.
   */
  protected static class FragmentUnbinder<T extends MessageFragment> implements Unbinder {
    private T target;

    View recheckRemindView;

    View surveyView;

    View instructionView;

    View uploadMedicalView;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // target becomes null only after a successful unbind, so a second call throws instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mMessageRecyclerView = null;
      target.mSwipeRefreshLayout = null;
      target.mBannerView = null;
      target.mToolbar = null;
      target.mTitleTextView = null;
      target.mMessageTopMenu = null;
      target.mSendRecheckView = null;
      target.mSendSurveyView = null;
      target.mSendInstructionView = null;
      target.mUploadMedicalView = null;

      // Listeners are removed through the unbinder's own references because the fragment's fields
      // were already set to null above. Clearing them drops the listeners' hold on the fragment.
      recheckRemindView.setOnClickListener(null);
      recheckRemindView = null;
      surveyView.setOnClickListener(null);
      surveyView = null;
      instructionView.setOnClickListener(null);
      instructionView = null;
      uploadMedicalView.setOnClickListener(null);
      uploadMedicalView = null;

      // Clearing target is what makes the guard above reject any later call.
      this.target = null;
    }
  }
}
