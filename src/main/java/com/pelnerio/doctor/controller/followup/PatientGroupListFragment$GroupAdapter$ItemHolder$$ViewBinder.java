/*
 * Binds the twelve views of a patient row onto an ItemHolder target. Ten are found by id, cast to
 * their declared field types and stored, while the divider and the sample marker are plain View
 * fields stored straight from the lookup. The returned unbinder keeps the target, and when unbind
 * runs it nulls exactly the twelve fields that bind set and then drops its reference to the
 * target.
 */
package com.pelnerio.doctor.controller.followup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class PatientGroupListFragment$GroupAdapter$ItemHolder$$ViewBinder<T extends PatientGroupListFragment.GroupAdapter.ItemHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        Unbinder unbinder = createUnbinder(target);

        // One local is reused for every lookup, and each castView call reads it right after the
        // matching findRequiredView.
        View view;
        view = finder.findRequiredView(source, R.id.icon_image_view, "field 'iconImageView'");
        target.iconImageView = finder.castView(view, R.id.icon_image_view, "field 'iconImageView'");
        view = finder.findRequiredView(source, R.id.name_edit_text, "field 'nameEditText'");
        target.nameEditText = finder.castView(view, R.id.name_edit_text, "field 'nameEditText'");

        // The description string names the holder field, so a missing id in the row layout is
        // reported against that field.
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

        view = finder.findRequiredView(source, R.id.tips_text_view1, "field 'tipsTextView1'");
        target.tipsTextView1 = finder.castView(view, R.id.tips_text_view1, "field 'tipsTextView1'");

        view = finder.findRequiredView(source, R.id.tips_text_view2, "field 'tipsTextView2'");
        target.tipsTextView2 = finder.castView(view, R.id.tips_text_view2, "field 'tipsTextView2'");

        view = finder.findRequiredView(source, R.id.diagnose_text_view, "field 'diagnoseTextView'");
        target.diagnoseTextView = finder.castView(view, R.id.diagnose_text_view, "field 'diagnoseTextView'");

        // No castView is needed here because dividerView and simpleView are declared as View, so
        // the found view already fits.
        target.dividerView = finder.findRequiredView(source, R.id.divider_view, "field 'dividerView'");

        target.simpleView = finder.findRequiredView(source, R.id.simple_view, "field 'simpleView'");
        return unbinder;
    }

    /**
     * Creates a new unbinder for all the views bound to this holder.
     */
    protected ItemHolderUnbinder<T> createUnbinder(T target) {
        // bind calls this before any lookup, so the unbinder always wraps the same target that
        // receives the views.
        return new ItemHolderUnbinder<T>(target);
    }

    protected static class ItemHolderUnbinder<T extends PatientGroupListFragment.GroupAdapter.ItemHolder> implements Unbinder {
        private T target;

        protected ItemHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // The fields cleared here are the same twelve that bind sets, so a field added to bind
            // needs a matching line here or it keeps its view after unbind.
            T target = this.target;
            target.iconImageView = null;
            target.nameEditText = null;
            target.wechatitemUsableImgV = null;
            target.wechatitemDisable_ImgV = null;
            target.outpatientimgV = null;
            target.inhospitalimgV = null;
            target.isvipV = null;
            target.tipsTextView1 = null;
            target.tipsTextView2 = null;
            target.diagnoseTextView = null;
            target.dividerView = null;
            target.simpleView = null;
            this.target = null;
        }
    }
}
