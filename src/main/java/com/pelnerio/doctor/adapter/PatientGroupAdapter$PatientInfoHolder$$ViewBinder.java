/*
 * Fills a PatientInfoHolder's sixteen view fields from the given source: each id is looked up as a
 * required view, and fields declared with a narrower type than View are cast to it. The returned
 * Unbinder nulls all sixteen fields and then its own target, so a second unbind throws
 * IllegalStateException. Each id and field name pair here must match the @BindView annotations on
 * the holder.
 */
package com.pelnerio.doctor.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class PatientGroupAdapter$PatientInfoHolder$$ViewBinder<T extends PatientGroupAdapter.PatientInfoHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        PatientInfoHolderBinding<T> binding = createBinding(target);

        // The quoted text names the field in the error raised when the id is not in the layout, so
        // a missing view fails at bind time rather than at first use.
        target.iconImageView = finder.castView(finder.findRequiredView(source, R.id.icon_image_view, "field 'iconImageView'"), R.id.icon_image_view, "field 'iconImageView'");
        target.nameEditText = finder.castView(finder.findRequiredView(source, R.id.name_edit_text, "field 'nameEditText'"), R.id.name_edit_text, "field 'nameEditText'");
        target.ageText = finder.castView(finder.findRequiredView(source, R.id.age_text_view, "field 'ageText'"), R.id.age_text_view, "field 'ageText'");
        target.wechatitemUsableImgV = finder.castView(finder.findRequiredView(source, R.id.wechat_item_usable_Img, "field 'wechatitemUsableImgV'"), R.id.wechat_item_usable_Img, "field 'wechatitemUsableImgV'");
        target.wechatitemDisable_ImgV = finder.castView(finder.findRequiredView(source, R.id.wechat_item_disable_Img, "field 'wechatitemDisable_ImgV'"), R.id.wechat_item_disable_Img, "field 'wechatitemDisable_ImgV'");
        target.outpatientimgV = finder.castView(finder.findRequiredView(source, R.id.out_patient_img, "field 'outpatientimgV'"), R.id.out_patient_img, "field 'outpatientimgV'");
        target.inhospitalimgV = finder.castView(finder.findRequiredView(source, R.id.in_hospital_img, "field 'inhospitalimgV'"), R.id.in_hospital_img, "field 'inhospitalimgV'");
        target.isvipV = finder.castView(finder.findRequiredView(source, R.id.is_vip_img, "field 'isvipV'"), R.id.is_vip_img, "field 'isvipV'");
        target.diagnoseTextView = finder.castView(finder.findRequiredView(source, R.id.diagnose_text_view, "field 'diagnoseTextView'"), R.id.diagnose_text_view, "field 'diagnoseTextView'");
        // This and the next three views, plus deadMarkView and itemView, are plain View fields and
        // skip the cast.
        target.simpleView = finder.findRequiredView(source, R.id.simple_view, "field 'simpleView'");
        target.loadMoreView = finder.findRequiredView(source, R.id.loading_more_view, "field 'loadMoreView'");
        target.loadingView = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
        target.loadingLayout = finder.findRequiredView(source, R.id.loading_layout, "field 'loadingLayout'");
        target.checkBox = finder.castView(finder.findRequiredView(source, R.id.check_box, "field 'checkBox'"), R.id.check_box, "field 'checkBox'");
        target.deadMarkView = finder.findRequiredView(source, R.id.dead_make_view, "field 'deadMarkView'");
        // This writes the holder's own itemView field, which hides
        // RecyclerView.ViewHolder.itemView, so it points at the item_view child rather than the
        // row's root view.
        target.itemView = finder.findRequiredView(source, R.id.item_view, "field 'itemView'");
        return binding;
    }

    /**
     * A subclass can override this to supply a different Unbinder for the same target.
     */
    protected PatientInfoHolderBinding<T> createBinding(T target) {
        return new PatientInfoHolderBinding<T>(target);
    }

    protected static class PatientInfoHolderBinding<T extends PatientGroupAdapter.PatientInfoHolder> implements Unbinder {
        private T target;

        protected PatientInfoHolderBinding(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // target is nulled at the end of unbind, so this check turns a repeated call into an
            // error.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
            target.deadMarkView = null;
            target.itemView = null;
            target = null;
        }
    }
}
