/*
 * Binds MyOrderActivity's toolbar, refresh layout, order list and empty placeholder from the
 * source through ButterKnife's Finder, casting each view to its field's type. It then hands back
 * an Unbinder that holds only the activity and, on unbind(), just drops that reference.
 */
package com.pelnerio.doctor.controller.home.myorder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        MyOrderActivity$$ViewBinder.MyOrderActivityUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each lookup is required. A missing id, or a view of another type under it, stops binding
        // with an exception that quotes the field description, so the layout must contain all four
        // ids.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.refresh_swiperefreshlayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refresh_swiperefreshlayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.orders_recyclerview, "field 'orderRecyclerView'");
        target.orderRecyclerView = finder.castView(view, R.id.orders_recyclerview, "field 'orderRecyclerView'");
        view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
        return unbinder;
    }

    protected MyOrderActivityUnbinder<T> createUnbinder(T target) {
        return new MyOrderActivityUnbinder<T>(target);
    }

    protected static class MyOrderActivityUnbinder<T extends MyOrderActivity> implements Unbinder {
      private T target;

      protected MyOrderActivityUnbinder(T target) {
        this.target = target;
      }

      /**
       * A second call throws IllegalStateException, because the first already set target to null.
       */
      @Override public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;
      }
    }
}
