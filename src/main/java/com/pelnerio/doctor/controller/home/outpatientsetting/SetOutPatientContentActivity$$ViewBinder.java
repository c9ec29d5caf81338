/*
 * Finds the required views of a SetOutPatientContentActivity in its layout, casts them into the
 * activity's fields and wires two click handlers. It then returns a BindingHolder that undoes all
 * of this. bind stores each clickable view in the holder as it goes, because unbind needs those
 * views to remove the listeners after the activity's fields are cleared. The separator row is
 * assigned as a plain View with no cast.
 */
package com.pelnerio.doctor.controller.home.outpatientsetting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SetOutPatientContentActivity$$ViewBinder<T extends SetOutPatientContentActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        BindingHolder<T> holder = createHolder(target);

        View view;
        // findRequiredView fails with the given description, which names the field, when the id is
        // absent, so every listed id must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.source_type_layout, "field 'sourceTypeLayout' and method 'onSelectTypeClick'");
        target.sourceTypeLayout = finder.castView(view, R.id.source_type_layout, "field 'sourceTypeLayout'");
        holder.sourceTypeView = view;
        // DebouncingOnClickListener ignores further clicks until the next frame after one is
        // handled, so a quick double tap opens one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectTypeClick();
            }
        });
        view = finder.findRequiredView(source, R.id.select_source_type_textview, "field 'selectType'");
        target.selectType = finder.castView(view, R.id.select_source_type_textview, "field 'selectType'");
        view = finder.findRequiredView(source, R.id.count_layout, "field 'countLayout' and method 'onSelectCountClick'");
        target.countLayout = finder.castView(view, R.id.count_layout, "field 'countLayout'");
        holder.countView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectCountClick();
            }
        });
        view = finder.findRequiredView(source, R.id.count_textview, "field 'selectCount'");
        target.selectCount = finder.castView(view, R.id.count_textview, "field 'selectCount'");
        view = finder.findRequiredView(source, R.id.separation_count_layout, "field 'countLayoutSeparation'");
        target.countLayoutSeparation = view;
        return holder;
    }

    /**
     * Subclasses can override this method to supply their own holder type.
     */
    protected BindingHolder<T> createHolder(T target) {
        return new BindingHolder<T>(target);
    }

    protected static class BindingHolder<T extends SetOutPatientContentActivity> implements Unbinder {
        private T target;

        View sourceTypeView;
        View countView;

        protected BindingHolder(T target) {
            this.target = target;
        }

        /**
         * Removes the listeners before clearing the views and fields, so neither the views nor the
         * anonymous listeners, which capture target, keep the activity reachable. After it runs
         * the holder holds no references.
         */
        @Override
        public void unbind() {
            sourceTypeView.setOnClickListener(null);
            sourceTypeView = null;
            countView.setOnClickListener(null);
            countView = null;
            target.toolbar = null;
            target.sourceTypeLayout = null;
            target.selectType = null;
            target.countLayout = null;
            target.selectCount = null;
            target.countLayoutSeparation = null;
            target = null;
        }

    }
}
