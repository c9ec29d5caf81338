/*
 * Binds OrderDetailActivity's toolbar, its service, state, time and buyer text views, the remark
 * text and its container, the image grid and the progress bar. Each id is looked up in the source
 * through ButterKnife's Finder and cast to its field's type. The returned Unbinder only clears its
 * own reference to the activity and refuses a second unbind.
 */
package com.pelnerio.doctor.controller.home.myorder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        OrderDetailActivity$$ViewBinder.OrderDetailActivityUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // All nine views are required. A missing id or a view of the wrong type stops binding with
        // an exception naming the quoted field.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.service_type_textview, "field 'serviceType'");
        target.serviceType = finder.castView(view, R.id.service_type_textview, "field 'serviceType'");
        view = finder.findRequiredView(source, R.id.service_state_textview, "field 'serviceState'");
        target.serviceState = finder.castView(view, R.id.service_state_textview, "field 'serviceState'");
        view = finder.findRequiredView(source, R.id.apply_time_textview, "field 'applyTime'");
        target.applyTime = finder.castView(view, R.id.apply_time_textview, "field 'applyTime'");
        view = finder.findRequiredView(source, R.id.buyer_name_textview, "field 'buyerName'");
        target.buyerName = finder.castView(view, R.id.buyer_name_textview, "field 'buyerName'");
        view = finder.findRequiredView(source, R.id.remark_textview, "field 'remark'");
        target.remark = finder.castView(view, R.id.remark_textview, "field 'remark'");
        view = finder.findRequiredView(source, R.id.image_list_recycler_view, "field 'imageList'");
        target.imageList = finder.castView(view, R.id.image_list_recycler_view, "field 'imageList'");
        // The container is bound apart from the remark text because the activity hides the whole
        // container, not just the label, when there is no remark.
        view = finder.findRequiredView(source, R.id.remark_layout, "field 'remarkLayout'");
        target.remarkLayout = finder.castView(view, R.id.remark_layout, "field 'remarkLayout'");
        view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
        return unbinder;
    }

    protected OrderDetailActivityUnbinder<T> createUnbinder(T target) {
        return new OrderDetailActivityUnbinder<T>(target);
    }

    protected static class OrderDetailActivityUnbinder<T extends OrderDetailActivity> implements Unbinder {
      private T target;

      protected OrderDetailActivityUnbinder(T target) {
        this.target = target;
      }

      /**
       * A second unbind() throws IllegalStateException because target is already null. The
       * activity's view fields are not cleared here.
       */
      @Override public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;
      }
    }
}
