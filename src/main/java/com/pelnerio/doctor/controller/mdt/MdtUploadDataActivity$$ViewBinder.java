/*
 * Wires MdtUploadDataActivity's toolbar and mail-address text fields by id. It also attaches a
 * click listener to the upload view that calls target.onUploadClick. The returned unbinder keeps
 * the upload view in its view field, and on unbind it clears the two bound fields and its target.
 */
package com.pelnerio.doctor.controller.mdt;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class MdtUploadDataActivity$$ViewBinder<T extends MdtUploadDataActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    UploadDataUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.mdt_mail_text_view, "field 'mdtMailAddress'");
    target.mdtMailAddress = finder.castView(view, R.id.mdt_mail_text_view, "field 'mdtMailAddress'");
    view = finder.findRequiredView(source, R.id.upload_mdt_data_text_view, "method 'onUploadClick'");
    // Kept on the unbinder so the clicked view stays reachable after bind returns.
    unbinder.view = view;
    // DebouncingOnClickListener filters closely repeated clicks before doClick runs, so rapid taps
    // do not start onUploadClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUploadClick();
      }
    });
    return unbinder;
  }

  protected UploadDataUnbinder<T> createUnbinder(T target) {
    return new UploadDataUnbinder<T>(target);
  }

  protected static class UploadDataUnbinder<T extends MdtUploadDataActivity> implements Unbinder {
    private T target;

    View view;

    protected UploadDataUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      target.toolbar = null;
      target.mdtMailAddress = null;
      target = null;
    }
  }
}
