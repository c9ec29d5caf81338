/*
 * Looks up the title, uploader and upload-date text views of one questionnaire list row by
 * resource id in the given source and casts them into the row holder's fields. No listeners are
 * attached here, so the returned unbinder just holds the holder and drops that reference on
 * unbind. The item holder's constructor triggers this binding through Butter Knife for each
 * inflated row.
 */
package com.pelnerio.doctor.controller.followup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class FollowupQuestionnaireActivity$FollowupQuestionnaireAdapter$ItemHolder$$ViewBinder<T extends FollowupQuestionnaireActivity.FollowupQuestionnaireAdapter.ItemHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T holder, Object source) {
        // Created before any lookup so the same object can be returned once every field is set.
        TargetUnbinder<T> unbinder = newUnbinder(holder);
        holder.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_textview,
                "field 'title'"), R.id.title_textview, "field 'title'");
        holder.uploader = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.uploader_textview,
                "field 'uploader'"), R.id.uploader_textview, "field 'uploader'");
        holder.uploadDate = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.upload_date_textview, "field 'uploadDate'"), R.id.upload_date_textview, "field 'uploadDate'");
        return unbinder;
    }

    /**
     * Overridable factory so a subclass binder can return a different unbinder.
     */
    protected TargetUnbinder<T> newUnbinder(T holder) {
        return new TargetUnbinder<>(holder);
    }

    protected static class TargetUnbinder<T extends FollowupQuestionnaireActivity.FollowupQuestionnaireAdapter.ItemHolder>
            implements Unbinder {
        private T target;

        protected TargetUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // Clears only the holder reference; the holder's text view fields are left set.
            target = null;
        }
    }
}
