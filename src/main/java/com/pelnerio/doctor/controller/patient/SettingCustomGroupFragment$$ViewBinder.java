/*
 * Wires SettingCustomGroupFragment's seven menu rows for ButterKnife. bind() finds each required
 * view in source, points every one at the fragment's single onItemClick handler, and records it in
 * a holder so the handler can later be removed. The remove-patient row is also stored in the
 * fragment's mRemovePatientFromGroupView field, the only field binding here. The returned holder's
 * unbind() reverses all of this and may be called only once.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SettingCustomGroupFragment$$ViewBinder<T extends SettingCustomGroupFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    SettingGroupViewHolder<T> holder = createHolder(target);
    View view;
    // One lookup serves both the field binding and the click binding, so this view is found once
    // and used twice.
    view = finder.findRequiredView(source, R.id.remove_patient_from_group_view, "field 'mRemovePatientFromGroupView' and method 'onItemClick'");
    target.mRemovePatientFromGroupView = view;
    holder.removePatientView = view;
    // onItemClick tells rows apart only by the id of the view it receives, so each listener
    // forwards the clicked view p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    // The other six rows are click-only and are not stored on the fragment.
    view = finder.findRequiredView(source, R.id.select_patient_to_group_view, "method 'onItemClick'");
    holder.selectPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_patient_to_group_view, "method 'onItemClick'");
    holder.searchPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sift_patient_to_group_view, "method 'onItemClick'");
    holder.siftPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.modify_group_view, "method 'onItemClick'");
    holder.modifyGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delete_group_view, "method 'onItemClick'");
    holder.deleteGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_view, "method 'onItemClick'");
    holder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    return holder;
  }

  /**
   * This factory is protected, so a subclass binder can supply a different holder.
   */
  protected SettingGroupViewHolder<T> createHolder(T target) {
    return new SettingGroupViewHolder<T>(target);
  }

  protected static class SettingGroupViewHolder<T extends SettingCustomGroupFragment> implements Unbinder {
    private T target;

    View removePatientView;

    View selectPatientView;

    View searchPatientView;

    View siftPatientView;

    View modifyGroupView;

    View deleteGroupView;

    View cancelView;

    protected SettingGroupViewHolder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Guards against a second unbind after target has been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Only the one fragment field is cleared here, because the six click-only views live solely
      // in this holder.
      target.mRemovePatientFromGroupView = null;
      // Each listener is detached before its reference is dropped, because every listener captures
      // target and would keep the fragment reachable from its view.
      removePatientView.setOnClickListener(null);
      removePatientView = null;
      selectPatientView.setOnClickListener(null);
      selectPatientView = null;
      searchPatientView.setOnClickListener(null);
      searchPatientView = null;
      siftPatientView.setOnClickListener(null);
      siftPatientView = null;
      modifyGroupView.setOnClickListener(null);
      modifyGroupView = null;
      deleteGroupView.setOnClickListener(null);
      deleteGroupView = null;
      cancelView.setOnClickListener(null);
      cancelView = null;
      target = null;
    }
  }
}
