/*
 * Looks up every view of one patient row inside the row's item view and stores it in the matching
 * field of a ConfirmItemHolder. It returns an unbinder that clears those fields again. The
 * holder's constructor calls ButterKnife.bind, so all eleven fields are set before the adapter's
 * bindItem fills them. Any id missing from the row layout makes the bind fail instead of leaving a
 * null field.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;

public class BaseGeneralConfirmSelectedPatientActivity$ConfirmSelectedPatientAdapter$ConfirmItemHolder$$ViewBinder<T extends BaseGeneralConfirmSelectedPatientActivity.ConfirmSelectedPatientAdapter.ConfirmItemHolder> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
        HolderUnbinder<T> unbinder = createUnbinder(target);
        // source is the row's item view here, so each id resolves inside that one row and not
        // across the whole list.
        target.patientHeader = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.patient_header, "field 'patientHeader'"), R.id.patient_header, "field 'patientHeader'");
        target.patientName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.patient_name, "field 'patientName'"), R.id.patient_name, "field 'patientName'");
        target.patientDiagnosis = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.patient_diagnosis, "field 'patientDiagnosis'"), R.id.patient_diagnosis, "field 'patientDiagnosis'");
        target.patientAge = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.age_text_view, "field 'patientAge'"), R.id.age_text_view, "field 'patientAge'");
        target.wechatitemUsableImgV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.wechat_item_usable_Img, "field 'wechatitemUsableImgV'"), R.id.wechat_item_usable_Img, "field 'wechatitemUsableImgV'");
        target.wechatitemDisable_ImgV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.wechat_item_disable_Img, "field 'wechatitemDisable_ImgV'"), R.id.wechat_item_disable_Img, "field 'wechatitemDisable_ImgV'");
        target.outpatientimgV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.out_patient_img, "field 'outpatientimgV'"), R.id.out_patient_img, "field 'outpatientimgV'");
        target.inhospitalimgV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.in_hospital_img, "field 'inhospitalimgV'"), R.id.in_hospital_img, "field 'inhospitalimgV'");
        target.isvipV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.is_vip_img, "field 'isvipV'"), R.id.is_vip_img, "field 'isvipV'");
        target.selectCheckBox = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.select_check_box, "field 'selectCheckBox'"), R.id.select_check_box, "field 'selectCheckBox'");
        // The dead marker is kept as a plain View, so no cast is needed and any view type with
        // that id is accepted.
        target.deadMarkView = (View) finder.findRequiredView(source, R.id.dead_make_view, "field 'deadMarkView'");
        return unbinder;
    }

    protected HolderUnbinder<T> createUnbinder(T target) {
        return new HolderUnbinder<>(target);
    }

    /**
     * Unlike the activity's unbinder, this one keeps no view for a click listener. Row clicks are
     * set on itemView by bindItem, not here.
     */
    protected static class HolderUnbinder<T extends BaseGeneralConfirmSelectedPatientActivity.ConfirmSelectedPatientAdapter.ConfirmItemHolder> implements Unbinder {
        private T target;

        protected HolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // After this the holder no longer references the row's views, so bindItem must not run
            // on it again.
            target.patientHeader = null;
            target.patientName = null;
            target.patientDiagnosis = null;
            target.patientAge = null;
            target.wechatitemUsableImgV = null;
            target.wechatitemDisable_ImgV = null;
            target.outpatientimgV = null;
            target.inhospitalimgV = null;
            target.isvipV = null;
            target.selectCheckBox = null;
            target.deadMarkView = null;
            target = null;
        }
    }
}
