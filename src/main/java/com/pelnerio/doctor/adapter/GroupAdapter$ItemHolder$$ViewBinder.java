/*
 * Binds the seventeen views of a GroupAdapter patient row into an ItemHolder with Butter Knife and
 * returns an Unbinder that clears them. bind looks up each id in source through the Finder. It
 * casts with castView where the field is narrower than View and stores the plain View otherwise.
 * The returned BoundHolder keeps the target until its one allowed unbind call, which sets all
 * seventeen fields back to null.
 */
package com.pelnerio.doctor.adapter;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class GroupAdapter$ItemHolder$$ViewBinder<T extends GroupAdapter.ItemHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is built before any lookup but returned only once every view has been
        // found.
        BoundHolder<T> unbinder = createUnbinder(target);

        View view;
        // Every lookup is required, so a row layout missing any of these ids makes bind throw
        // instead of leaving a null field. The quoted string names the field in that error.
        view = finder.findRequiredView(source, R.id.icon_image_view, "field 'iconImageView'");
        target.iconImageView = finder.castView(view, R.id.icon_image_view, "field 'iconImageView'");
        // castView yields the field's declared type, TextView here, so the view at this id must be
        // a TextView or the cast fails.
        view = finder.findRequiredView(source, R.id.name_edit_text, "field 'nameEditText'");
        target.nameEditText = finder.castView(view, R.id.name_edit_text, "field 'nameEditText'");
        view = finder.findRequiredView(source, R.id.age_text_view, "field 'ageText'");
        target.ageText = finder.castView(view, R.id.age_text_view, "field 'ageText'");
        view = finder.findRequiredView(source, R.id.wechat_item_usable_Img, "field 'wechatitemUsableImgV'");
        target.wechatitemUsableImgV = finder.castView(view, R.id.wechat_item_usable_Img, "field 'wechatitemUsableImgV'");
        view = finder.findRequiredView(source, R.id.wechat_item_disable_Img, "field 'wechatitemDisable_ImgV'");
        target.wechatitemDisable_ImgV = finder.castView(view, R.id.wechat_item_disable_Img, "field 'wechatitemDisable_ImgV'");
        view = finder.findRequiredView(source, R.id.out_patient_img, "field 'outpatientimgV'");
        target.outpatientimgV = finder.castView(view, R.id.out_patient_img, "field 'outpatientimgV'");
        view = finder.findRequiredView(source, R.id.in_hospital_img, "field 'inhospitalimgV'");
        target.inhospitalimgV = finder.castView(view, R.id.in_hospital_img, "field 'inhospitalimgV'");
        view = finder.findRequiredView(source, R.id.is_vip_img, "field 'isvipV'");
        target.isvipV = finder.castView(view, R.id.is_vip_img, "field 'isvipV'");
        view = finder.findRequiredView(source, R.id.diagnose_text_view, "field 'diagnoseTextView'");
        target.diagnoseTextView = finder.castView(view, R.id.diagnose_text_view, "field 'diagnoseTextView'");
        // simpleView, the three loading views, itemView and deadMarkView are declared as plain
        // View, so they are stored without a cast.
        view = finder.findRequiredView(source, R.id.simple_view, "field 'simpleView'");
        target.simpleView = view;
        view = finder.findRequiredView(source, R.id.loading_more_view, "field 'loadMoreView'");
        target.loadMoreView = view;
        view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
        target.loadingView = view;
        view = finder.findRequiredView(source, R.id.loading_layout, "field 'loadingLayout'");
        target.loadingLayout = view;
        view = finder.findRequiredView(source, R.id.check_box, "field 'checkBox'");
        target.checkBox = finder.castView(view, R.id.check_box, "field 'checkBox'");
        // GroupAdapter attaches the row's click and long-click listeners to this view.
        view = finder.findRequiredView(source, R.id.item_view, "field 'itemView'");
        target.itemView = view;
        view = finder.findRequiredView(source, R.id.dead_make_view, "field 'deadMarkView'");
        target.deadMarkView = view;
        // GroupAdapter never writes to tipsTextView itself; other code reaches it only through
        // Listener.onPatientBound.
        view = finder.findRequiredView(source, R.id.tips_text_view, "field 'tipsTextView'");
        target.tipsTextView = finder.castView(view, R.id.tips_text_view, "field 'tipsTextView'");

        return unbinder;
    }

    protected BoundHolder<T> createUnbinder(T target) {
        return new BoundHolder<T>(target);
    }

    protected static class BoundHolder<T extends GroupAdapter.ItemHolder> implements Unbinder {
        private T target;

        protected BoundHolder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // A second unbind throws because the first one nulls target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // Clears the same fields that bind sets. A field added to bind must also be cleared
            // here, or the holder keeps a view after unbinding.
            target.iconImageView = null;
            target.nameEditText = null;
            target.ageText = null;
            target.wechatitemUsableImgV = null;
            target.wechatitemDisable_ImgV = null;
            target.outpatientimgV = null;
            target.inhospitalimgV = null;
            target.isvipV = null;
            target.diagnoseTextView = null;
            target.simpleView = null;
            target.loadMoreView = null;
            target.loadingView = null;
            target.loadingLayout = null;
            target.checkBox = null;
            target.itemView = null;
            target.deadMarkView = null;
            target.tipsTextView = null;
            target = null;
        }
    }
}
