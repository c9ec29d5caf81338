/*
 * Wires MedicalBookActivity to its layout. bind looks up four required views by id, casts each one
 * to its field's type and stores it on the activity, then finds the upload button and routes its
 * clicks to takeMedical. The returned ActivityUnbinder keeps the button so that unbind can detach
 * the listener and clear every field that bind set. bind needs the content view to exist already,
 * and unbind only makes sense after it.
 */
package com.pelnerio.doctor.controller.medical;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.pelnerio.doctor.R;

public class MedicalBookActivity$$ViewBinder<T extends com.pelnerio.doctor.controller.medical.MedicalBookActivity> implements butterknife.internal.ViewBinder<T> {
  @Override 
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.medicalList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.medical_recyclerview, "field 'medicalList'"), R.id.medical_recyclerview, "field 'medicalList'");
    target.refreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refersh_swiperefreshlayout, "field 'refreshLayout'"), R.id.refersh_swiperefreshlayout, "field 'refreshLayout'");
    target.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'");
    // The button is kept on the unbinder, not the activity, because only its click listener has to
    // be removed later.
    unbinder.uploadButton = (View) finder.findRequiredView(source, R.id.upload_medical_button, "method 'takeMedical'");
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a fast
    // double tap starts takeMedical once.
    unbinder.uploadButton.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.takeMedical();
      }
    });
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends com.pelnerio.doctor.controller.medical.MedicalBookActivity> implements Unbinder {
    private T target;

    View uploadButton;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      T target = this.target;
      target.toolbar = null;
      target.medicalList = null;
      target.refreshLayout = null;
      target.progressBar = null;
      // Removing the listener needs the stored button. After this the unbinder holds no target, so
      // it serves a single unbind.
      uploadButton.setOnClickListener(null);
      uploadButton = null;
      this.target = null;
    }
  }
}
