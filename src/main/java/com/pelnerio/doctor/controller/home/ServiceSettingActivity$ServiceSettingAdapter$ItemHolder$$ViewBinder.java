/*
 * Binds the six views of one service setting row into an ItemHolder and returns an unbinder that
 * nulls them again. bind resolves each id in the source with the Finder, casts five of them to
 * their widget types and keeps the footer line as a plain View. The ItemHolderUnbinder holds the
 * holder until unbind clears each field and then drops its own reference.
 */
package com.pelnerio.doctor.controller.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.SwitchButton;

public class ServiceSettingActivity$ServiceSettingAdapter$ItemHolder$$ViewBinder<T extends ServiceSettingActivity.ServiceSettingAdapter.ItemHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ItemHolderUnbinder<T> unbinder = createUnbinder(target);
        // A missing id fails here with the quoted field description, before any later field is
        // set, so a layout must contain all six ids.
        target.productName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.product_name_textview, "field 'productName'"), R.id.product_name_textview, "field 'productName'");
        target.productState = (SwitchButton) finder.castView((View) finder.findRequiredView(source, R.id.product_state_switchbutton, "field 'productState'"), R.id.product_state_switchbutton, "field 'productState'");
        target.referencePrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.reference_price_textview, "field 'referencePrice'"), R.id.reference_price_textview, "field 'referencePrice'");
        target.productPrice = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.product_price_edittext, "field 'productPrice'"), R.id.product_price_edittext, "field 'productPrice'");
        target.productIntroduction = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.product_introduction_textview, "field 'productIntroduction'"), R.id.product_introduction_textview, "field 'productIntroduction'");
        // No castView step is needed because the footer field is declared as View itself.
        target.footerLineView = (View) finder.findRequiredView(source, R.id.footerLineViewShow1, "field 'footerLineView'");
        return unbinder;
    }

    /**
     * bind calls this first, so a subclass binder can return its own unbinder subtype by
     * overriding it.
     */
    protected ItemHolderUnbinder<T> createUnbinder(T target) {
        return new ItemHolderUnbinder<>(target);
    }

    protected static class ItemHolderUnbinder<T extends ServiceSettingActivity.ServiceSettingAdapter.ItemHolder> implements Unbinder {
        private T target;

        protected ItemHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            target.productName = null;
            target.productState = null;
            target.referencePrice = null;
            target.productPrice = null;
            target.productIntroduction = null;
            target.footerLineView = null;
            target = null;
        }
    }
}
