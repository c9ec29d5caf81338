/*
 * ButterKnife binder for MyAccountActivity. bind looks up five required views by id in the source,
 * casts each one to its field's type and stores it on the target. It returns an unbinder that
 * later nulls those same five fields. Subclasses can supply a different unbinder through
 * createUnbinder.
 */
package com.pelnerio.doctor.controller.home.myaccount;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class MyAccountActivity$$ViewBinder<T extends MyAccountActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted field description if the id is absent from the bound
    // layout, so each of these ids must exist in activity_my_account.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.balance = finder.castView(finder.findRequiredView(source, R.id.myAccountMoney_balance_textview, "field 'balance'"), R.id.myAccountMoney_balance_textview, "field 'balance'");
    target.addtextview = finder.castView(finder.findRequiredView(source, R.id.myAccount_add_textview, "field 'addtextview'"), R.id.myAccount_add_textview, "field 'addtextview'");
    target.withdrawRule = finder.castView(finder.findRequiredView(source, R.id.withdraw_rule_layout, "field 'withdrawRule'"), R.id.withdraw_rule_layout, "field 'withdrawRule'");
    target.progressBar = finder.castView(finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'");
    // The unbinder was created before the fields were set, but it reads the target only when
    // unbind runs.
    return unbinder;
  }

  /** Creates a unbinder for the given target. Override to return subclass. */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /** Clears the bound fields of the target. */
  protected static class ActivityUnbinder<T extends MyAccountActivity> implements Unbinder {
    /**
     * Cleared by unbind so the unbinder no longer references the activity.
     */
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      target.toolbar = null;
      target.balance = null;
      target.addtextview = null;
      target.withdrawRule = null;
      target.progressBar = null;
      // After this, a second unbind call would throw a NullPointerException at the first field
      // write.
      target = null;
    }
  }
}
