/*
 * Hands each editor action (view, action id, key event) from the search field to
 * SearchView.handleEditorAction; its boolean result tells the TextView whether the action was
 * consumed.
 */
package com.pelnerio.doctor.ui.widget;

import android.view.KeyEvent;
import android.widget.TextView;

final class SearchEditorActionListener implements android.widget.TextView.OnEditorActionListener {
  private final SearchView target;

  private SearchEditorActionListener(SearchView target) {
    this.target = target;
  }

  public static TextView.OnEditorActionListener create(SearchView target) {
    return new SearchEditorActionListener(target);
  }

  @Override
  public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
    return target.handleEditorAction(p0, p1, p2);
  }
}
