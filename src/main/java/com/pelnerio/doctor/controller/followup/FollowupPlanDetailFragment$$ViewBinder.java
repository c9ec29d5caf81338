/*
 * Sets FollowupPlanDetailFragment's seven header and list views from the fragment's inflated
 * layout and returns an Unbinder that clears them. Every view is required, so a layout lacking any
 * listed id fails at bind time instead of leaving a null field. Each view is also cast to its
 * declared type. No click handlers are wired here, so the holder keeps only the target.
 */
package com.pelnerio.doctor.controller.followup;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class FollowupPlanDetailFragment$$ViewBinder<T extends FollowupPlanDetailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Made before the fields are set; it holds nothing but the target, which unbind needs.
    FragmentBinderHolder<T> holder = createHolder(target);
    target.patientTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.patient_text_view, "field 'patientTextView'"), R.id.patient_text_view, "field 'patientTextView'");
    target.diseaseTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.disease_text_view, "field 'diseaseTextView'"), R.id.disease_text_view, "field 'diseaseTextView'");
    target.sourceTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.source_text_view, "field 'sourceTextView'"), R.id.source_text_view, "field 'sourceTextView'");
    target.introductionTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.introduction_text_view, "field 'introductionTextView'"), R.id.introduction_text_view, "field 'introductionTextView'");
    target.firstSureTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.first_sure_text_view, "field 'firstSureTextView'"), R.id.first_sure_text_view, "field 'firstSureTextView'");
    target.firstSureTimeTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.first_sure_time_text_view, "field 'firstSureTimeTextView'"), R.id.first_sure_time_text_view, "field 'firstSureTimeTextView'");
    // The list view is cast to RecyclerView, so the layout element with this id must be one.
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    return holder;
  }

  protected FragmentBinderHolder<T> createHolder(T target) {
    return new FragmentBinderHolder<>(target);
  }

  protected static class FragmentBinderHolder<T extends FollowupPlanDetailFragment> implements Unbinder {
    private T target;

    protected FragmentBinderHolder(T target) {
      this.target = target;
    }

    /**
     * Nulls all seven fields in bind order and then the holder's reference; a second call then
     * throws NullPointerException.
     */
    @Override
    public void unbind() {
      T target = this.target;
      target.patientTextView = null;
      target.diseaseTextView = null;
      target.sourceTextView = null;
      target.introductionTextView = null;
      target.firstSureTextView = null;
      target.firstSureTimeTextView = null;
      target.mRecyclerView = null;
      this.target = null;
    }
  }
}
