/*
 * Binds SavePasswordActivity's toolbar, two password fields, save button and error text by id, and
 * sends save-button clicks to onSaveButton with the clicked view. The returned Holder keeps the
 * save button so that unbind can detach its listener and null every bound field. unbind may be
 * called once per bind.
 */
package com.pelnerio.doctor.controller.home.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.ClearEditText;

public class SavePasswordActivity$$ViewBinder<T extends com.pelnerio.doctor.controller.home.login.SavePasswordActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from the source and names the field in its
   * message. A layout that lacks any of these five ids therefore fails here rather than later with
   * a null field.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    SavePasswordActivity$$ViewBinder.Holder<T> _holder = createHolder(target);
    View view;
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.newPassword = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.new_password_text, "field 'newPassword'"), R.id.new_password_text, "field 'newPassword'");
    target.reNewPassword = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.re_new_password_text, "field 'reNewPassword'"), R.id.re_new_password_text, "field 'reNewPassword'");
    // The save button is both a field and a click target, so its View is also stored in the holder
    // for removing the listener later.
    view = (View) finder.findRequiredView(source, R.id.save_button, "field 'savePassword' and method 'onSaveButton'");
    target.savePassword = (Button) finder.castView(view, R.id.save_button, "field 'savePassword'");
    _holder.saveView = view;
    // The debouncing listener drops rapid repeated taps, so a quick double tap does not submit the
    // password twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSaveButton(view);
      }
    });
    target.formatErrorTips = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.password_format_error_tips, "field 'formatErrorTips'"), R.id.password_format_error_tips, "field 'formatErrorTips'");
    return _holder;
  }

  protected Holder<T> createHolder(T target) {
    return new Holder<T>(target);
  }

  protected static class Holder<T extends com.pelnerio.doctor.controller.home.login.SavePasswordActivity> implements Unbinder {
    private T target;

    View saveView;

    protected Holder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, so a second unbind throws instead of
      // dereferencing it.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      doUnbind();
      target = null;
    }

    /**
     * Reverses bind: it nulls the five fields and removes the save listener; unbind then drops the
     * holder's own target reference.
     */
    protected void doUnbind() {
      T target = this.target;
      target.toolbar = null;
      target.newPassword = null;
      target.reNewPassword = null;
      target.savePassword = null;
      saveView.setOnClickListener(null);
      saveView = null;
      target.formatErrorTips = null;
    }
  }
}
