/*
 * Binds the history row holder's historyItemContent field to the TextView with id history_textview
 * in the given source, then returns a single-use unbinder. The unbinder keeps only a reference to
 * the holder; unbinding clears that reference, and unbinding again throws IllegalStateException.
 */
package com.pelnerio.doctor.controller.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SearchHistoryFragmentV2$HistoryAdapter$ItemHolder$$ViewBinder<T extends SearchHistoryFragmentV2.HistoryAdapter.ItemHolder>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source)
  {
    ItemHolderUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails if the id is absent, and castView fails if the view is not a
    // TextView; the quoted field name goes into that error message.
    target.historyItemContent = ((TextView)finder.castView(
      (View)finder.findRequiredView(source, R.id.history_textview, "field 'historyItemContent'"), R.id.history_textview, "field 'historyItemContent'"));
    return unbinder;
  }

  protected ItemHolderUnbinder<T> createUnbinder(T target)
  {
    return new ItemHolderUnbinder<>(target);
  }

  protected static class ItemHolderUnbinder<T extends SearchHistoryFragmentV2.HistoryAdapter.ItemHolder>
    implements Unbinder
  {
    private T target;

    protected ItemHolderUnbinder(T target)
    {
      this.target = target;
    }

    public void unbind()
    {
      if (this.target == null)
        throw new IllegalStateException("Bindings already cleared.");
      this.target = null;
    }
  }
}
