/*
 * Binds the ten views of one patient row in the multi-select search list into
 * MultiSelectItemHolder's fields and returns an Unbinder that clears them. Each field gets a
 * required lookup followed by a checked cast to its declared type. A layout that lacks an id, or
 * holds the wrong widget type, therefore fails during bind rather than later in bindItemHolder.
 * MultiSelectItemBinding.unbind resets the same ten fields in the same order and then drops the
 * holder.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;

public class SearchPatientWithMultiSelectActivity$MultiSelectAdapter$MultiSelectItemHolder$$ViewBinder<T extends SearchPatientWithMultiSelectActivity.MultiSelectAdapter.MultiSelectItemHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // createUnbinder is protected, so a subclass binder can supply another binding for the
        // same holder.
        MultiSelectItemBinding<T> unbinder = this.createUnbinder(target);
        // view is reused. Each cast is checked against the declared field type, with the
        // description string used in the error.
        View view = (View)finder.findRequiredView(source, R.id.patient_header, "field 'patientHeader'");
        // patientHeader is cast to SimpleDraweeView, the image view that bindItemHolder gives a
        // picture URI.
        target.patientHeader = (SimpleDraweeView)finder.castView(view, R.id.patient_header, "field 'patientHeader'");
        view = (View)finder.findRequiredView(source, R.id.patient_name, "field 'patientName'");
        target.patientName = (TextView)finder.castView(view, R.id.patient_name, "field 'patientName'");
        view = (View)finder.findRequiredView(source, R.id.age_text_view, "field 'patientAge'");
        target.patientAge = (TextView)finder.castView(view, R.id.age_text_view, "field 'patientAge'");
        view = (View)finder.findRequiredView(source, R.id.wechat_item_usable_Img, "field 'wechatitemUsableImgV'");
        // The usable and disabled icons are bound as separate views, and bindItemHolder shows
        // exactly one of them per row.
        target.wechatitemUsableImgV = (ImageView)finder.castView(view, R.id.wechat_item_usable_Img, "field 'wechatitemUsableImgV'");
        view = (View)finder.findRequiredView(source, R.id.wechat_item_disable_Img, "field 'wechatitemDisable_ImgV'");
        target.wechatitemDisable_ImgV = (ImageView)finder.castView(view, R.id.wechat_item_disable_Img, "field 'wechatitemDisable_ImgV'");
        view = (View)finder.findRequiredView(source, R.id.out_patient_img, "field 'outpatientimgV'");
        // The outpatient and in-hospital icons are separate views, so a row can show one, neither,
        // or only the in-hospital icon when both flags apply.
        target.outpatientimgV = (ImageView)finder.castView(view, R.id.out_patient_img, "field 'outpatientimgV'");
        view = (View)finder.findRequiredView(source, R.id.in_hospital_img, "field 'inhospitalimgV'");
        target.inhospitalimgV = (ImageView)finder.castView(view, R.id.in_hospital_img, "field 'inhospitalimgV'");
        view = (View)finder.findRequiredView(source, R.id.is_vip_img, "field 'isvipV'");
        target.isvipV = (ImageView)finder.castView(view, R.id.is_vip_img, "field 'isvipV'");
        view = (View)finder.findRequiredView(source, R.id.patient_diagnosis, "field 'patientDiagnosis'");
        target.patientDiagnosis = (TextView)finder.castView(view, R.id.patient_diagnosis, "field 'patientDiagnosis'");
        view = (View)finder.findRequiredView(source, R.id.select_check_box, "field 'selectCheckBox'");
        // The row click handler reads this box and flips it together with the adapter's selection.
        target.selectCheckBox = (CheckBox)finder.castView(view, R.id.select_check_box, "field 'selectCheckBox'");
        return unbinder;
    }

    protected MultiSelectItemBinding<T> createUnbinder(T target) {
        return new MultiSelectItemBinding<>(target);
    }

    protected static class MultiSelectItemBinding<T extends SearchPatientWithMultiSelectActivity.MultiSelectAdapter.MultiSelectItemHolder> implements Unbinder {
        private T target;

        protected MultiSelectItemBinding(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            target.patientHeader = null;
            target.patientName = null;
            target.patientAge = null;
            target.wechatitemUsableImgV = null;
            target.wechatitemDisable_ImgV = null;
            target.outpatientimgV = null;
            target.inhospitalimgV = null;
            target.isvipV = null;
            target.patientDiagnosis = null;
            target.selectCheckBox = null;
            // The holder reference is cleared after its fields because each reset goes through it.
            target = null;
        }
    }
}
