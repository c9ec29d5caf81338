/*
 * Wires the patient list screen's views into a PatientFragment. bind looks up five required views
 * and casts them into the fragment's fields, then attaches debounced click listeners to four more
 * views that forward to the fragment's handler methods. The fragment keeps no field for those four
 * click views, so they are held only in the returned PatientFragmentBinding, and unbind uses them
 * to detach the listeners before nulling every field set here. bind needs an inflated hierarchy
 * that contains every id used, and unbind may run once per bind.
 */
package com.pelnerio.doctor.controller.patient;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.common.Tools.MyFixationTabLayout;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.PatientNumberView;

public class PatientFragment$$ViewBinder<T extends PatientFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The binding is created first so each click view can be recorded on it as it is found; the
    // same object is returned as the Unbinder.
    PatientFragment$$ViewBinder.PatientFragmentBinding<T> viewBinding = createUnbinder(target);
    // findRequiredView stops binding at the first missing id with an exception that names the
    // field or method in the quoted text, so the layout must contain every id used here.
    target.mGroupTabLayout = finder.castView(finder.findRequiredView(source, R.id.group_tab_layout, "field 'mGroupTabLayout'"), R.id.group_tab_layout, "field 'mGroupTabLayout'");
    target.mGroupViewPager = finder.castView(finder.findRequiredView(source, R.id.group_view_pager, "field 'mGroupViewPager'"), R.id.group_view_pager, "field 'mGroupViewPager'");
    target.mPatientNumberView = finder.castView(finder.findRequiredView(source, R.id.patient_number_view, "field 'mPatientNumberView'"), R.id.patient_number_view, "field 'mPatientNumberView'");
    target.segumentLeftImg = finder.castView(finder.findRequiredView(source, R.id.patient_segument_select_left_img, "field 'segumentLeftImg'"), R.id.patient_segument_select_left_img, "field 'segumentLeftImg'");
    target.segumentRightImg = finder.castView(finder.findRequiredView(source, R.id.patient_segument_select_right_img, "field 'segumentRightImg'"), R.id.patient_segument_select_right_img, "field 'segumentRightImg'");
    viewBinding.searchViewButton = finder.findRequiredView(source, R.id.search_view, "method 'onSearchViewClick'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier debounced click is still
    // pending, so a double tap opens the search screen once.
    viewBinding.searchViewButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSearchViewClick(p0);
      }
    });
    viewBinding.addPatientButton = finder.findRequiredView(source, R.id.add_patient_button, "method 'onAddPatientButtonClick'");
    viewBinding.addPatientButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddPatientButtonClick(p0);
      }
    });
    viewBinding.statisticButton = finder.findRequiredView(source, R.id.patient_statistic_view, "method 'onPatientStatisticalButtonClick'");
    viewBinding.statisticButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPatientStatisticalButtonClick(p0);
      }
    });
    viewBinding.searchByConditionButton = finder.findRequiredView(source, R.id.search_by_condition_view, "method 'searchByConditionButtonClicked'");
    viewBinding.searchByConditionButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.searchByConditionButtonClicked(p0);
      }
    });
    return viewBinding;
  }

  /**
   * Factory for the Unbinder; bind uses whatever this returns, so a subclass can supply its own
   * binding type.
   */
  protected PatientFragment$$ViewBinder.PatientFragmentBinding<T> createUnbinder(T target) {
    return new PatientFragment$$ViewBinder.PatientFragmentBinding<>(target);
  }

  protected static class PatientFragmentBinding<T extends PatientFragment> implements Unbinder {
    private T target;

    View searchViewButton;

    View addPatientButton;

    View statisticButton;

    View searchByConditionButton;

    protected PatientFragmentBinding(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A null target marks an earlier unbind, so a second call throws instead of dereferencing
      // views that were already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Listeners are removed before the references are dropped, so the views no longer hold
      // anonymous listeners that capture the fragment.
      searchViewButton.setOnClickListener(null);
      searchViewButton = null;
      addPatientButton.setOnClickListener(null);
      addPatientButton = null;
      statisticButton.setOnClickListener(null);
      statisticButton = null;
      searchByConditionButton.setOnClickListener(null);
      searchByConditionButton = null;
      target.mGroupTabLayout = null;
      target.mGroupViewPager = null;
      target.mPatientNumberView = null;
      target.segumentLeftImg = null;
      target.segumentRightImg = null;
      target = null;
    }
  }
}
