/*
 * Connects FourCategoryFragment to its layout. bind looks up nine required views by id in source:
 * four progress bars, their four text labels and the content layout. It casts each one to its
 * field type and stores it on the fragment. None of them gets a click listener, so the holder
 * keeps only the fragment, and its unbind sets all nine fields back to null.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.RoundProgressBar;

public class FourCategoryFragment$$ViewBinder<T extends FourCategoryFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The holder is created before any lookup; if a lookup fails, it is never returned.
        FourCategoryHolder<T> holder = createHolder(target);
        // findRequiredView fails when the id is missing, and castView fails when the view has
        // another type. Each is given the field description for its error message.
        target.stableCircleBar = (RoundProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.stable_circle,
                "field 'stableCircleBar'"), R.id.stable_circle, "field 'stableCircleBar'");
        target.stableTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.stable_text, "field 'stableTextView'"),
                R.id.stable_text, "field 'stableTextView'");
        target.palindromiaCircleBar = (RoundProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.palindromia_circle,
                "field 'palindromiaCircleBar'"), R.id.palindromia_circle, "field 'palindromiaCircleBar'");
        target.palindromiaTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.palindromia_text,
                "field 'palindromiaTextView'"), R.id.palindromia_text, "field 'palindromiaTextView'");
        target.transCircleBar = (RoundProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.trans_circle,
                "field 'transCircleBar'"), R.id.trans_circle, "field 'transCircleBar'");
        target.transTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.trans_text, "field 'transTextView'"),
                R.id.trans_text, "field 'transTextView'");
        target.deathCircleBar = (RoundProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.death_circle,
                "field 'deathCircleBar'"), R.id.death_circle, "field 'deathCircleBar'");
        target.deathTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.death_text, "field 'deathTextView'"),
                R.id.death_text, "field 'deathTextView'");
        // content_layout is bound as allLayout, the container that showCategories hides or shows
        // as a whole.
        target.allLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.content_layout,
                "field 'allLayout'"), R.id.content_layout, "field 'allLayout'");
        return holder;
    }

    /**
     * Protected, so a subclass binder can supply its own holder.
     */
    protected FourCategoryHolder<T> createHolder(T target) {
        return new FourCategoryHolder<T>(target);
    }

    /**
     * Holds only the fragment, since no view in this layout has a listener to keep.
     */
    protected static class FourCategoryHolder<T extends FourCategoryFragment> implements Unbinder {

        private T target;

        protected FourCategoryHolder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            T target = this.target;
            target.stableCircleBar = null;
            target.stableTextView = null;
            target.palindromiaCircleBar = null;
            target.palindromiaTextView = null;
            target.transCircleBar = null;
            target.transTextView = null;
            target.deathCircleBar = null;
            target.deathTextView = null;
            target.allLayout = null;
            // Dropping the fragment last means a second unbind call meets a null target and throws
            // a NullPointerException.
            this.target = null;
        }
    }
}
