/*
 * Binds the questionnaire activity's toolbar, list, write-questionnaire layout and button, empty
 * view, progress bar and swipe-refresh layout into its fields, looking each up by resource id in
 * the given source and casting it to the field's type. The write-questionnaire button's single
 * lookup serves both its field and a click listener that calls the activity's click handler. The
 * returned unbinder keeps that clickable view and the target; unbinding only drops the target
 * reference.
 */
package com.pelnerio.doctor.controller.followup;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.EmptyView;

public class FollowupQuestionnaireActivity$$ViewBinder<T extends FollowupQuestionnaireActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so that the clickable view can be recorded on it while
        // binding proceeds.
        TargetUnbinder<T> unbinder = newUnbinder(target);
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"),
                R.id.toolbar, "field 'toolbar'");
        target.questionnaireList = (RecyclerView) finder.castView((View) finder.findRequiredView(source,
                R.id.followup_questionnaire_recyclerview, "field 'questionnaireList'"),
                R.id.followup_questionnaire_recyclerview, "field 'questionnaireList'");
        target.writeQuestionnaireLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.write_question_layout, "field 'writeQuestionnaireLayout'"), R.id.write_question_layout,
                "field 'writeQuestionnaireLayout'");
        // One required lookup feeds both the field cast and the click listener, so its description
        // names both the field and the handler method.
        View view = (View) finder.findRequiredView(source, R.id.write_questionnaire_button,
                "field 'writeQuestionnaire' and method 'onWriteQuestionnaireButtonClick'");
        target.writeQuestionnaire = (Button) finder.castView(view, R.id.write_questionnaire_button,
                "field 'writeQuestionnaire'");
        // Keeping the view on the unbinder gives it a reference to the view that carries the
        // listener.
        unbinder.writeQuestionnaireView = view;
        // Butter Knife's debouncing listener collapses rapid repeated taps, so the handler is not
        // run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onWriteQuestionnaireButtonClick();
            }
        });
        target.emptyView = (EmptyView) finder.castView((View) finder.findRequiredView(source, R.id.empty_view,
                "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        target.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress_bar,
                "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'");
        target.refreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.refresh_swiperefreshlayout, "field 'refreshLayout'"), R.id.refresh_swiperefreshlayout,
                "field 'refreshLayout'");
        return unbinder;
    }

    /**
     * Kept as an overridable factory so a subclass binder can supply its own unbinder type.
     */
    protected TargetUnbinder<T> newUnbinder(T activity) {
        return new TargetUnbinder<>(activity);
    }

    /**
     * Holds the bound activity until unbind; the listener set during bind stays attached to the
     * view afterwards.
     */
    protected static class TargetUnbinder<T extends FollowupQuestionnaireActivity> implements Unbinder {
        View writeQuestionnaireView;
        private T target;

        protected TargetUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // Only the reference is cleared; the activity's fields keep their views.
            target = null;
        }
    }
}
