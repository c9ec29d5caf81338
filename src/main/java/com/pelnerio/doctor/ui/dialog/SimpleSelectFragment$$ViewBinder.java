/*
 * Generated binder for SimpleSelectFragment that assigns the title TextView and the RecyclerView
 * directly to the target's package-private fields. Each view is looked up as required and then
 * cast to the field's type. The returned binding holds only the target.
 */
package com.pelnerio.doctor.ui.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SimpleSelectFragment$$ViewBinder<T extends SimpleSelectFragment> implements ViewBinder<T> {
    /**
     * {@inheritDoc}
     */
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        FragmentBinding<T> unbinder = createBinding(target);

        // castView checks the found view against the field type and reports the field name if the
        // cast fails, rather than throwing a bare ClassCastException.
        target.titleTextView = finder.castView(finder.findRequiredView(source, R.id.title_text_view, "field 'titleTextView'"), R.id.title_text_view, "field 'titleTextView'");
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");

        return unbinder;
    }

    protected FragmentBinding<T> createBinding(T target) {
        return new FragmentBinding<T>(target);
    }

    protected static class FragmentBinding<T extends SimpleSelectFragment> implements Unbinder {
        private T target;

        protected FragmentBinding(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
        }
    }
}
