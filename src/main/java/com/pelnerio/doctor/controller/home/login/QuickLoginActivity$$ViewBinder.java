/*
 * Wires the quick-login screen's views into QuickLoginActivity's fields and sends its two buttons'
 * clicks to the activity's handlers. ButterKnife's Finder looks up each view by id in the given
 * source. bind fills every field and returns a Holder. Calling unbind on that Holder later nulls
 * the same fields and detaches both click listeners, so it must come after bind and may run only
 * once.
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

public class QuickLoginActivity$$ViewBinder<T extends com.pelnerio.doctor.controller.home.login.QuickLoginActivity> implements ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which throws if the id is absent from the source
   * and uses the quoted description to name the field in its error. castView then casts the view
   * to the field's type. A failure partway through leaves the fields assigned before it set.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    QuickLoginActivity$$ViewBinder.Holder<T> _holder = createHolder(target);
    View view;
    target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mUserNameEditText = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.username_edit_text, "field 'mUserNameEditText'"), R.id.username_edit_text, "field 'mUserNameEditText'");
    // The button is kept in the holder as a plain View as well as being cast into the field,
    // because doUnbind needs that reference to remove the listener.
    view = (View) finder.findRequiredView(source, R.id.verify_code_button, "field 'mVerifyCodeButton' and method 'onVerifyCodeButtonClick'");
    target.mVerifyCodeButton = (Button) finder.castView(view, R.id.verify_code_button, "field 'mVerifyCodeButton'");
    _holder.verifyCodeView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap does not send two verify-code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onVerifyCodeButtonClick();
      }
    });
    target.mVerifyCodeEditText = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.verify_code_edit_text, "field 'mVerifyCodeEditText'"), R.id.verify_code_edit_text, "field 'mVerifyCodeEditText'");
    target.mInviteCodeEditText = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.invite_code_edit_text, "field 'mInviteCodeEditText'"), R.id.invite_code_edit_text, "field 'mInviteCodeEditText'");
    view = (View) finder.findRequiredView(source, R.id.login_button, "field 'mLoginButton' and method 'onLoginButtonClick'");
    target.mLoginButton = (Button) finder.castView(view, R.id.login_button, "field 'mLoginButton'");
    _holder.loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onLoginButtonClick();
      }
    });
    target.tipsTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tips_textview, "field 'tipsTextView'"), R.id.tips_textview, "field 'tipsTextView'");
    return _holder;
  }

  /**
   * Overridable hook for supplying a different Holder. bind gets its single holder from here
   * before assigning any field.
   */
  protected Holder<T> createHolder(T target) {
    return new Holder<T>(target);
  }

  /**
   * The Unbinder returned from bind. It keeps the target and the two clickable views so that all
   * of them can be released together.
   */
  protected static class Holder<T extends com.pelnerio.doctor.controller.home.login.QuickLoginActivity> implements Unbinder {
    private T target;

    View verifyCodeView;

    View loginView;

    protected Holder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails fast instead of touching
      // fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      doUnbind();
      target = null;
    }

    /**
     * Reverses bind: it nulls every field bind assigned and removes both click listeners, so the
     * views no longer call back into the activity.
     */
    protected void doUnbind() {
      T target = this.target;
      target.mToolbar = null;
      target.mUserNameEditText = null;
      target.mVerifyCodeButton = null;
      verifyCodeView.setOnClickListener(null);
      verifyCodeView = null;
      target.mVerifyCodeEditText = null;
      target.mInviteCodeEditText = null;
      target.mLoginButton = null;
      loginView.setOnClickListener(null);
      loginView = null;
      target.tipsTextView = null;
    }
  }
}
