/*
 * Binds SetPasswordActivity's toolbar, error tips, password field and visibility checkbox by id.
 * Each goes through findRequiredView, so a missing id throws with the field's name in the message.
 * No click handlers are bound here, so the Holder only nulls the four fields on unbind.
 */
package com.pelnerio.doctor.controller.home.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.ClearEditText;

public class SetPasswordActivity$$ViewBinder<T extends com.pelnerio.doctor.controller.home.login.SetPasswordActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any field is assigned. bind returns it so the caller can clear the bindings
    // later.
    Holder<T> _holder = createHolder(target);
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.passwordFormatErrorTips = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.password_format_error_tips, "field 'passwordFormatErrorTips'"), R.id.password_format_error_tips, "field 'passwordFormatErrorTips'");
    target.newPassword = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.new_password_clear_edittext, "field 'newPassword'"), R.id.new_password_clear_edittext, "field 'newPassword'");
    target.setPasswordVisibility = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.password_visible_checkbox, "field 'setPasswordVisibility'"), R.id.password_visible_checkbox, "field 'setPasswordVisibility'");
    return _holder;
  }

  protected Holder<T> createHolder(T target) {
    return new Holder<T>(target);
  }

  protected static class Holder<T extends com.pelnerio.doctor.controller.home.login.SetPasswordActivity> implements Unbinder {
    private T target;

    protected Holder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so a repeated call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      doUnbind();
      target = null;
    }

    /**
     * Nulls the same four fields that bind assigned. The checkbox listener that
     * SetPasswordActivity sets in initView is not removed here.
     */
    protected void doUnbind() {
      T target = this.target;
      target.toolbar = null;
      target.passwordFormatErrorTips = null;
      target.newPassword = null;
      target.setPasswordVisibility = null;
    }
  }
}
