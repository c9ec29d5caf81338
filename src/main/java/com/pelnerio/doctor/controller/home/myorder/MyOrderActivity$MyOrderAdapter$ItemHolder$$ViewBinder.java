/*
 * Binds one order row onto an ItemHolder: the avatar, name, title, time and state views, plus five
 * image fields, each looked up by id in the source and cast to its field's type. The returned
 * Unbinder holds only the holder, and unbind() just nulls that reference. The holder's view fields
 * are left as they are.
 */
package com.pelnerio.doctor.controller.home.myorder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class MyOrderActivity$MyOrderAdapter$ItemHolder$$ViewBinder<T extends MyOrderActivity.MyOrderAdapter.ItemHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        MyOrderActivity$MyOrderAdapter$ItemHolder$$ViewBinder.ItemHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // All ten lookups are required. A row layout missing one of these ids, or holding a view
        // of a different type under it, aborts binding with an exception naming the quoted field.
        view = finder.findRequiredView(source, R.id.patient_header_simpledraweeview, "field 'patientHeader'");
        target.patientHeader = finder.castView(view, R.id.patient_header_simpledraweeview, "field 'patientHeader'");
        view = finder.findRequiredView(source, R.id.patient_name_text_view, "field 'patientName'");
        target.patientName = finder.castView(view, R.id.patient_name_text_view, "field 'patientName'");
        view = finder.findRequiredView(source, R.id.title_textview, "field 'title'");
        target.title = finder.castView(view, R.id.title_textview, "field 'title'");
        view = finder.findRequiredView(source, R.id.update_time_textview, "field 'updateTime'");
        target.updateTime = finder.castView(view, R.id.update_time_textview, "field 'updateTime'");
        view = finder.findRequiredView(source, R.id.order_state, "field 'orderState'");
        target.orderState = finder.castView(view, R.id.order_state, "field 'orderState'");
        // Both wechatitem image views must exist in the row layout even though only one is shown
        // at a time, because the adapter toggles them as a pair.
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
        return unbinder;
    }

    protected ItemHolderUnbinder<T> createUnbinder(T target) {
        return new ItemHolderUnbinder<T>(target);
    }

    protected static class ItemHolderUnbinder<T extends MyOrderActivity.MyOrderAdapter.ItemHolder> implements Unbinder {
      private T target;

      protected ItemHolderUnbinder(T target) {
        this.target = target;
      }

      /**
       * Unbinding twice throws IllegalStateException, since the first call already cleared target.
       */
      @Override public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;
      }
    }
}
