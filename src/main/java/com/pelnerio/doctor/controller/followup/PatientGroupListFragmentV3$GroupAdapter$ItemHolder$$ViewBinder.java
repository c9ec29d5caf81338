/*
 * Fills all eighteen view fields of a patient row holder from an inflated child row and returns an
 * unbinder that nulls the same eighteen fields. The adapter binds a holder once per newly inflated
 * row and then finds it again through the row's tag, so these fields stay tied to one row view for
 * its whole reuse. Only fields are set here; row and footer click listeners are attached by the
 * adapter each time it fills a row.
 */
package com.pelnerio.doctor.controller.followup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class PatientGroupListFragmentV3$GroupAdapter$ItemHolder$$ViewBinder<T extends PatientGroupListFragmentV3.GroupAdapter.ItemHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        ItemHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        target.iconImageView = finder.castView(view = finder.findRequiredView(source, R.id.icon_image_view, "field 'iconImageView'"), R.id.icon_image_view, "field 'iconImageView'");
        target.nameEditText = finder.castView(view = finder.findRequiredView(source, R.id.name_edit_text, "field 'nameEditText'"), R.id.name_edit_text, "field 'nameEditText'");
        target.ageText = finder.castView(view = finder.findRequiredView(source, R.id.age_text_view, "field 'ageText'"), R.id.age_text_view, "field 'ageText'");
        // These two ids use mixed case, and the lookup matches the generated resource name
        // exactly, so the layout's ids must keep the same spelling.
        target.wechatitemUsableImgV = finder.castView(view = finder.findRequiredView(source, R.id.wechat_item_usable_Img, "field 'wechatitemUsableImgV'"), R.id.wechat_item_usable_Img, "field 'wechatitemUsableImgV'");
        target.wechatitemDisable_ImgV = finder.castView(view = finder.findRequiredView(source, R.id.wechat_item_disable_Img, "field 'wechatitemDisable_ImgV'"), R.id.wechat_item_disable_Img, "field 'wechatitemDisable_ImgV'");
        target.outpatientimgV = finder.castView(view = finder.findRequiredView(source, R.id.out_patient_img, "field 'outpatientimgV'"), R.id.out_patient_img, "field 'outpatientimgV'");
        target.inhospitalimgV = finder.castView(view = finder.findRequiredView(source, R.id.in_hospital_img, "field 'inhospitalimgV'"), R.id.in_hospital_img, "field 'inhospitalimgV'");
        target.isvipV = finder.castView(view = finder.findRequiredView(source, R.id.is_vip_img, "field 'isvipV'"), R.id.is_vip_img, "field 'isvipV'");
        target.tipsTextView1 = finder.castView(view = finder.findRequiredView(source, R.id.tips_text_view1, "field 'tipsTextView1'"), R.id.tips_text_view1, "field 'tipsTextView1'");
        target.tipsTextView2 = finder.castView(view = finder.findRequiredView(source, R.id.tips_text_view2, "field 'tipsTextView2'"), R.id.tips_text_view2, "field 'tipsTextView2'");
        target.diagnoseTextView = finder.castView(view = finder.findRequiredView(source, R.id.diagnose_text_view, "field 'diagnoseTextView'"), R.id.diagnose_text_view, "field 'diagnoseTextView'");
        // Fields typed as plain View take the lookup result directly, with no castView step,
        // because any view fits the field.
        target.simpleView = view = finder.findRequiredView(source, R.id.simple_view, "field 'simpleView'");
        target.loadMoreView = view = finder.findRequiredView(source, R.id.loading_more_view, "field 'loadMoreView'");
        target.loadingView = view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
        target.loadingLayout = view = finder.findRequiredView(source, R.id.loading_layout, "field 'loadingLayout'");
        target.checkBox = finder.castView(view = finder.findRequiredView(source, R.id.check_box, "field 'checkBox'"), R.id.check_box, "field 'checkBox'");
        // The holder's own itemView field, bound to the item_view id, is the view the adapter
        // gives the row click listener.
        target.itemView = view = finder.findRequiredView(source, R.id.item_view, "field 'itemView'");
        target.followupLayout = view = finder.findRequiredView(source, R.id.followup_layout, "field 'followupLayout'");
        return unbinder;
    }

    protected ItemHolderUnbinder<T> createUnbinder(T target) {
        return new ItemHolderUnbinder<>(target);
    }

    /**
     * Keeps the holder only so unbind can reach its fields; unbind nulls every field bound above
     * and then the stored target.
     */
    protected static class ItemHolderUnbinder<T extends PatientGroupListFragmentV3.GroupAdapter.ItemHolder> implements Unbinder {
        private T target;

        protected ItemHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            T target = this.target;
            target.iconImageView = null;
            target.nameEditText = null;
            target.ageText = null;
            target.wechatitemUsableImgV = null;
            target.wechatitemDisable_ImgV = null;
            target.outpatientimgV = null;
            target.inhospitalimgV = null;
            target.isvipV = null;
            target.tipsTextView1 = null;
            target.tipsTextView2 = null;
            target.diagnoseTextView = null;
            target.simpleView = null;
            target.loadMoreView = null;
            target.loadingView = null;
            target.loadingLayout = null;
            target.checkBox = null;
            target.itemView = null;
            target.followupLayout = null;
            this.target = null;
        }
    }
}
