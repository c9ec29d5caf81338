/*
 * Generated binder that fills an item holder's textView field from its row layout, failing if the
 * view is absent or has the wrong type.
 */
package com.pelnerio.doctor.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SimpleSelectFragment$SimpleAdapter$ItemHolder$$ViewBinder<T extends SimpleSelectFragment.SimpleAdapter.ItemHolder> implements ViewBinder<T> {
    /**
     * {@inheritDoc}
     */
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        ItemHolderBinding<T> unbinder = createBinding(target);

        // The source here is the holder's own itemView, so the id is resolved within one row and
        // not across the whole list.
        target.textView = finder.castView(finder.findRequiredView(source, R.id.text_view, "field 'textView'"), R.id.text_view, "field 'textView'");
        return unbinder;
    }

    protected ItemHolderBinding<T> createBinding(T target) {
        return new ItemHolderBinding<T>(target);
    }

    protected static class ItemHolderBinding<T extends SimpleSelectFragment.SimpleAdapter.ItemHolder> implements Unbinder {
        private T target;

        protected ItemHolderBinding(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
        }
    }
}
