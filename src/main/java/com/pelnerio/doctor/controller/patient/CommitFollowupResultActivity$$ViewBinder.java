/*
 * Finds each required view in the source by id, casts it to the type of the matching
 * CommitFollowupResultActivity field and assigns it directly, then returns an Unbinder that holds
 * the target. Because bind writes the target's fields from another class in the same package,
 * those fields cannot be private. Every id listed must exist in the source, with a compatible view
 * type, before bind can return.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class CommitFollowupResultActivity$$ViewBinder<T extends CommitFollowupResultActivity> implements ViewBinder<T> {
    /**
     * Keeps a reference to the bound target. Its unbind body is empty, so calling it leaves every
     * view field of the activity as bind set it.
     */
    protected static class ViewUnbinder<T extends CommitFollowupResultActivity> implements Unbinder {
        private T activity;

        protected ViewUnbinder(T target) {
            this.activity = target;
        }

        @Override
        public void unbind() {
        }
    }

    /**
     * A subclass of this binder can override this hook to return its own ViewUnbinder subclass
     * without changing bind.
     */
    protected ViewUnbinder<T> createUnbinder(T target) {
        return new ViewUnbinder<>(target);
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ViewUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws when the id is absent from the source, and castView throws when
        // the view is not of the cast type. The quoted field name only feeds those error messages.
        // Once one lookup throws, the fields after it stay unbound and no unbinder is returned.
        target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.followupDateText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.followup_date_textview, "field 'followupDateText'"), R.id.followup_date_textview, "field 'followupDateText'");
        target.followupResultText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.followup_result_textview, "field 'followupResultText'"), R.id.followup_result_textview, "field 'followupResultText'");
        target.followupWayText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.followup_way_textview, "field 'followupWayText'"), R.id.followup_way_textview, "field 'followupWayText'");
        target.deathDateLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.death_date_layout, "field 'deathDateLayout'"), R.id.death_date_layout, "field 'deathDateLayout'");
        target.deathDateText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.death_date_textview, "field 'deathDateText'"), R.id.death_date_textview, "field 'deathDateText'");
        target.replasePlaceLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.replase_place_layout, "field 'replasePlaceLayout'"), R.id.replase_place_layout, "field 'replasePlaceLayout'");
        // The two place fields are cast to EditText, so the layout needs an EditText or a subclass
        // of it for these ids. The other text fields only need to be TextViews.
        target.replasePlaceText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.replase_place_textview, "field 'replasePlaceText'"), R.id.replase_place_textview, "field 'replasePlaceText'");
        target.replaseTimeLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.replase_layout, "field 'replaseTimeLayout'"), R.id.replase_layout, "field 'replaseTimeLayout'");
        target.replaseDateText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.replase_date_textview, "field 'replaseDateText'"), R.id.replase_date_textview, "field 'replaseDateText'");
        target.transferPlaceLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.transfer_place_layout, "field 'transferPlaceLayout'"), R.id.transfer_place_layout, "field 'transferPlaceLayout'");
        target.transferPlaceText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.transfer_place_textview, "field 'transferPlaceText'"), R.id.transfer_place_textview, "field 'transferPlaceText'");
        target.transferTimeLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.transfer_layout, "field 'transferTimeLayout'"), R.id.transfer_layout, "field 'transferTimeLayout'");
        target.transferDateText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.transfer_date_textview, "field 'transferDateText'"), R.id.transfer_date_textview, "field 'transferDateText'");
        return unbinder;
    }
}
