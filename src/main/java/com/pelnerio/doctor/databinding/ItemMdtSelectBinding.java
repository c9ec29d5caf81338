/*
 * Binds one ProductDetailInfo to a selectable list item showing the product's name, introduction
 * and unit price. The apply button and root layout are public fields that get no bound value here,
 * while the three texts are filled by executeBindings. setProductDetailInfo marks bit 0x1 and
 * requests a rebind, invalidateAll marks bit 0x2, and either bit recomputes all three texts.
 */
package com.pelnerio.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.restful.model.ProductDetailInfo;

public class ItemMdtSelectBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The apply button is found by id at slot 4; the name, price and introduction texts fill slots
     * 1 to 3 through tags and have those tags cleared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.apply_button, 4);
    }

    public final Button applyButton;
    public final TextView introductionText;
    public final LinearLayout rootLayout;
    // variables
    private ProductDetailInfo productDetailInfo;
    public final TextView nameText;
    public final TextView unitPriceText;
    /**
     * The initial -1 is replaced by 2 from the constructor's invalidateAll, so a fresh row binds
     * once before it is shown.
     */
    private long mDirtyFlags = -1;

    public ItemMdtSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.applyButton = ((Button) bindings[4]);
        this.introductionText = ((TextView) bindings[3]);
        this.introductionText.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.nameText = ((TextView) bindings[1]);
        this.nameText.setTag(null);
        this.unitPriceText = ((TextView) bindings[2]);
        this.unitPriceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemMdtSelectBinding bind(View view, DataBindingComponent component) {
        if (!"layout/item_mdt_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMdtSelectBinding(component, view);
    }

    public void setProductDetailInfo(ProductDetailInfo productDetailInfo) {
        this.productDetailInfo = productDetailInfo;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Id 3 is the case setVariable handles, keeping the setter and the generic path in step.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed under the lock, so a setter running during the pass
            // keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDetailInfo productDetailInfo = this.productDetailInfo;
        String productDetailInfoName = null;
        String productDetailInfoIntroduction = null;
        float productDetailInfoUnitPriceFloat = 0;
        String productDetailInfoUnitPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (productDetailInfo != null) {
                // read productDetailInfo.name
                productDetailInfoName = productDetailInfo.getName();
                // read productDetailInfo.introduction
                productDetailInfoIntroduction = productDetailInfo.getIntroduction();
                // read productDetailInfo.unitPrice
                productDetailInfoUnitPriceFloat = productDetailInfo.getUnitPrice();
            }


            // The float is printed by String.valueOf: 35.5 gives 35.5, a whole 20 gives 20.0, and
            // a null product gives 0.0.
            productDetailInfoUnitPrice = String.valueOf(productDetailInfoUnitPriceFloat);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null product, name and introduction are set to null, which clears them, while
            // the price shows 0.0.
            TextViewBindingAdapter.setText(this.introductionText, productDetailInfoIntroduction);
            TextViewBindingAdapter.setText(this.nameText, productDetailInfoName);
            TextViewBindingAdapter.setText(this.unitPriceText, productDetailInfoUnitPrice);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Assigning 2 instead of OR-ing can drop a pending 0x1, but both bits lead to the same
        // full pass.
        requestRebind();
    }

    /**
     * Variable ids are the BR ids the setters notify.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 goes to the setter; any other id returns false, and a value of another type fails
        // the cast.
        switch (variableId) {
            case 3:
                setProductDetailInfo((ProductDetailInfo) variable);
                return true;
        }
        return false;
    }

    /**
     * No observable fields are bound, so field changes never ask for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
