/*
 * Binds the name and code TextViews of a diagnosis list row to its ItemHolder. bind finds both by
 * id in source, casts them and stores them, and the returned unbinder later sets both fields and
 * its own target to null. If either view is missing from the row layout, binding stops at that
 * lookup.
 */
package com.pelnerio.doctor.controller.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SelectDiagnosisOrDiseaseActivity$DiagnosisAdapter$ItemHolder$$ViewBinder<T extends SelectDiagnosisOrDiseaseActivity.DiagnosisAdapter.ItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ItemHolderUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'"), R.id.name_text_view, "field 'nameTextView'");
    target.nameTextView = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.code_text_view, "field 'codeTextView'"), R.id.code_text_view, "field 'codeTextView'");
    target.codeTextView = (TextView) view;
    return unbinder;
  }

  /**
   * Overridable so that a subclass can return its own unbinder for the same target.
   */
  protected ItemHolderUnbinder<T> createUnbinder(T target) {
    return new ItemHolderUnbinder(target);
  }

  protected static class ItemHolderUnbinder<T extends SelectDiagnosisOrDiseaseActivity.DiagnosisAdapter.ItemHolder> implements Unbinder {
    private T target;

    protected ItemHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      target.nameTextView = null;
      target.codeTextView = null;
      target = null;
    }
  }
}
