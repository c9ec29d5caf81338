/*
 * Binds the four views of one income-or-expense list row to an ItemHolder. Each required view is
 * found by id under source, cast to its field type and stored, and the returned unbinder later
 * nulls the same four fields. The ItemHolder constructor starts this binding by calling
 * ButterKnife.bind with the row view as source.
 */
package com.pelnerio.doctor.controller.home.myaccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class IncomeOrExpensesDetailActivity$IncomeOrExpensesDetailAdapter$ItemHolder$$ViewBinder<T extends IncomeOrExpensesDetailActivity.IncomeOrExpensesDetailAdapter.ItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ItemHolderUnbinder<T> unbinder = createUnbinder(target);
    // If any of these ids is missing from the row layout, the finder fails here, before the holder
    // is ever bound to data.
    target.content = finder.castView(finder.findRequiredView(source, R.id.content_textview, "field 'content'"), R.id.content_textview, "field 'content'");
    target.redDot = finder.castView(finder.findRequiredView(source, R.id.red_dot_imageview, "field 'redDot'"), R.id.red_dot_imageview, "field 'redDot'");
    target.date = finder.castView(finder.findRequiredView(source, R.id.date_textview, "field 'date'"), R.id.date_textview, "field 'date'");
    target.detail = finder.castView(finder.findRequiredView(source, R.id.income_or_expense_textview, "field 'detail'"), R.id.income_or_expense_textview, "field 'detail'");
    return unbinder;
  }

  protected ItemHolderUnbinder<T> createUnbinder(T target) {
    return new ItemHolderUnbinder<>(target);
  }

  protected static class ItemHolderUnbinder<T extends IncomeOrExpensesDetailActivity.IncomeOrExpensesDetailAdapter.ItemHolder> implements Unbinder {
    private T target;

    protected ItemHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      target.content = null;
      target.redDot = null;
      target.date = null;
      target.detail = null;
      // Clearing target makes the unbinder single-use, because calling unbind again dereferences
      // null.
      target = null;
    }
  }
}
