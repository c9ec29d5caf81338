/*
 * Fills a row holder's rank, city and count text fields from the row view passed as source, and
 * clears them on unbind. The holder's constructor binds itself to its row view, so its setters can
 * write into these text views right away.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.view.View;

import butterknife.ButterKnife;

import com.pelnerio.doctor.R;

public class AreaSpreadFragment$FollowupPatientsInCitiesAdapter$CitiesWithPatientsViewHolder$$ViewBinder<T extends com.pelnerio.doctor.controller.followup.statistic.AreaSpreadFragment.FollowupPatientsInCitiesAdapter.CitiesWithPatientsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.no_text_view, "field 'noText'");
    target.noText = finder.castView(view, R.id.no_text_view, "field 'noText'");
    view = finder.findRequiredView(source, R.id.city_text_view, "field 'cityText'");
    target.cityText = finder.castView(view, R.id.city_text_view, "field 'cityText'");
    view = finder.findRequiredView(source, R.id.num_text_view, "field 'numText'");
    target.numText = finder.castView(view, R.id.num_text_view, "field 'numText'");
  }

  @Override public void unbind(T target) {
    target.noText = null;
    target.cityText = null;
    target.numText = null;
  }
}
