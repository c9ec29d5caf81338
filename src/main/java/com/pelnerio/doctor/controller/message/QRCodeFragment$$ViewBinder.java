/*
 * Binds the six doctor views of QRCodeFragment and attaches its long-click handler to the QR code
 * view, then removes both on unbind. bind stores each cast view on the fragment. For the QR code
 * it also keeps the raw view in the unbinder, so the listener can be detached later. unbind nulls
 * the fragment's fields, clears the listener and drops its own references; calling it again
 * throws.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;

public class QRCodeFragment$$ViewBinder<T extends QRCodeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.doctor_image_view, "field 'doctorHeader'");
    target.doctorHeader = finder.castView(view, R.id.doctor_image_view, "field 'doctorHeader'");
    view = finder.findRequiredView(source, R.id.doctor_name_text_view, "field 'doctorName'");
    target.doctorName = finder.castView(view, R.id.doctor_name_text_view, "field 'doctorName'");
    view = finder.findRequiredView(source, R.id.doctor_profession_rank_text_view, "field 'doctorProfessionRank'");
    target.doctorProfessionRank = finder.castView(view, R.id.doctor_profession_rank_text_view, "field 'doctorProfessionRank'");
    view = finder.findRequiredView(source, R.id.doctor_dept_text_view, "field 'doctorDept'");
    target.doctorDept = finder.castView(view, R.id.doctor_dept_text_view, "field 'doctorDept'");
    view = finder.findRequiredView(source, R.id.doctor_hospital_text_view, "field 'doctorHospital'");
    target.doctorHospital = finder.castView(view, R.id.doctor_hospital_text_view, "field 'doctorHospital'");
    // One lookup serves both the field and the handler, so the description names both.
    view = finder.findRequiredView(source, R.id.qr_code_image_view, "field 'doctorQRCode' and method 'onQrCodeLongClick'");
    target.doctorQRCode = finder.castView(view, R.id.qr_code_image_view, "field 'doctorQRCode'");
    // Kept so unbind can still reach the view after the fragment's field has been nulled.
    unbinder.qrCodeView = view;
    // The long click returns whatever onQrCodeLongClick returns; true marks the event as consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clickedView) {
        return target.onQrCodeLongClick(clickedView);
      }
    });
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends QRCodeFragment> implements Unbinder {
    private T target;

    /**
     * The view that carries the long-click listener, held only between bind and unbind.
     */
    View qrCodeView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.doctorHeader = null;
      target.doctorName = null;
      target.doctorProfessionRank = null;
      target.doctorDept = null;
      target.doctorHospital = null;
      target.doctorQRCode = null;

      // Removing the listener ends the view's reference to the fragment through that anonymous
      // listener.
      qrCodeView.setOnLongClickListener(null);
      qrCodeView = null;

      this.target = null;
    }
  }
}
