/*
 * Fills the rank, city and count TextViews of one list-row holder from its row view, and returns
 * an Unbinder that nulls them again. The holder's constructor triggers this through
 * ButterKnife.bind, so all three fields are set before onBindViewHolder writes text into them.
 */
package com.pelnerio.doctor.controller.patient.statistic;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class AreaSpreadFragment$FollowupPatientsInCitiesAdapter$CitiesWithPatientsViewHolder$$ViewBinder<T extends AreaSpreadFragment.FollowupPatientsInCitiesAdapter.CitiesWithPatientsViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        AreaSpreadFragment$FollowupPatientsInCitiesAdapter$CitiesWithPatientsViewHolder$$ViewBinder.CitiesViewHolderUnbinder<T> unbinder = this.createUnbinder(target);
        // noText receives the rank string, cityText the province name and numText the count, as
        // the holder's bind methods show.
        target.noText = (TextView) finder.findRequiredView((View) finder.findRequiredView(source, R.id.no_text_view, "field 'noText'"), R.id.no_text_view, "field 'noText'");
        target.cityText = (TextView) finder.findRequiredView((View) finder.findRequiredView(source, R.id.city_text_view, "field 'cityText'"), R.id.city_text_view, "field 'cityText'");
        target.numText = (TextView) finder.findRequiredView((View) finder.findRequiredView(source, R.id.num_text_view, "field 'numText'"), R.id.num_text_view, "field 'numText'");
        return unbinder;
    }

    protected AreaSpreadFragment$FollowupPatientsInCitiesAdapter$CitiesWithPatientsViewHolder$$ViewBinder.CitiesViewHolderUnbinder<T> createUnbinder(T target) {
        return new AreaSpreadFragment$FollowupPatientsInCitiesAdapter$CitiesWithPatientsViewHolder$$ViewBinder.CitiesViewHolderUnbinder<>(target);
    }

    protected static class CitiesViewHolderUnbinder<T extends AreaSpreadFragment.FollowupPatientsInCitiesAdapter.CitiesWithPatientsViewHolder> implements Unbinder {
        private T target;

        protected CitiesViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // Unbinding twice throws, because the first call drops the target reference.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.noText = null;
            target.cityText = null;
            target.numText = null;
            target = null;
        }
    }
}
