/*
 * Binds a UserInfoQRCodeDialog to its layout. Six required views are cast and stored on the
 * target, the QR code image gets a long-click handler, and the close view gets a debounced click
 * handler. The returned ViewHolder keeps the two listener views, and its unbind nulls the six
 * target fields.
 */
package com.pelnerio.doctor.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;

public class UserInfoQRCodeDialog$$ViewBinder<T extends UserInfoQRCodeDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ViewHolder<T> viewHolder = createUnbinder(target);
    View view;
    // Each view is looked up, then cast to the target field's type. A missing id or a view of the
    // wrong type fails with the description in the message.
    view = finder.findRequiredView(source, R.id.doctor_image_view, "field 'mHeadImageView'");
    target.mHeadImageView = finder.castView(view, R.id.doctor_image_view, "field 'mHeadImageView'");
    view = finder.findRequiredView(source, R.id.name_text_view, "field 'mNameTextView'");
    target.mNameTextView = finder.castView(view, R.id.name_text_view, "field 'mNameTextView'");
    view = finder.findRequiredView(source, R.id.title_text_view, "field 'mTitleTextView'");
    target.mTitleTextView = finder.castView(view, R.id.title_text_view, "field 'mTitleTextView'");
    view = finder.findRequiredView(source, R.id.dept_text_view, "field 'mDeptTextView'");
    target.mDeptTextView = finder.castView(view, R.id.dept_text_view, "field 'mDeptTextView'");
    view = finder.findRequiredView(source, R.id.hospital_text_view, "field 'mHospitalTextView'");
    target.mHospitalTextView = finder.castView(view, R.id.hospital_text_view, "field 'mHospitalTextView'");
    // One view is both a bound field and a long-click source, so its description names both
    // bindings.
    view = finder.findRequiredView(source, R.id.qr_code_image_view, "field 'qrCodeImageView' and method 'onQrCodeLongClick'");
    target.qrCodeImageView = finder.castView(view, R.id.qr_code_image_view, "field 'qrCodeImageView'");
    viewHolder.qrCodeView = view;
    // The long-click listener is not debounced. The boolean from the target tells Android whether
    // the long press was consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View longClickedView) {
        return target.onQrCodeLongClick(longClickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.close_view, "method 'onCloseButtonClick'");
    viewHolder.closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCloseButtonClick(view);
      }
    });
    return viewHolder;
  }

  protected ViewHolder<T> createUnbinder(T target) {
    return new ViewHolder<T>(target);
  }

  protected static class ViewHolder<T extends UserInfoQRCodeDialog> implements Unbinder {
    private T target;

    View qrCodeView;

    View closeView;

    protected ViewHolder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // All six bound fields are cleared before the target is dropped; the listeners stay on their
      // views.
      target.mHeadImageView = null;
      target.mNameTextView = null;
      target.mTitleTextView = null;
      target.mDeptTextView = null;
      target.mHospitalTextView = null;
      target.qrCodeImageView = null;
      target = null;
    }
  }
}
