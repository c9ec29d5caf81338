/*
 * Single shared, stateless listener that passes focus changes from any view to the static
 * SearchView.handleFocusChange, so one instance serves every view.
 */
package com.pelnerio.doctor.ui.widget;

import android.view.View;

final class SearchFocusListener implements View.OnFocusChangeListener {
    private static final SearchFocusListener instance = new SearchFocusListener();

    private SearchFocusListener() {
    }


    public static View.OnFocusChangeListener getInstance() {
        return instance;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        SearchView.handleFocusChange(view, hasFocus);
    }
}
