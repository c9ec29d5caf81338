/*
 * Bottom menu callback for the search-type menu. It keeps the Context and target activity class
 * given at creation and forwards each selection to PickerDialogs.onSearchTypeSelected, which opens
 * patient search or the group patient picker with that class.
 */
package com.pelnerio.doctor.utils;

import android.content.Context;
import android.view.MenuItem;

import com.pelnerio.doctor.ui.widget.BaseMenuWidget;

final class SearchTypeMenuItemListener implements BaseMenuWidget.OnMenuItemSelectedListener {

    private final Context context;
    private final Class targetClass;

    private SearchTypeMenuItemListener(Context context, Class targetClass) {
        this.context = context;
        this.targetClass = targetClass;
    }

    public static BaseMenuWidget.OnMenuItemSelectedListener create(
            Context context,
            Class targetClass
    ) {
        return new SearchTypeMenuItemListener(context, targetClass);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return PickerDialogs.onSearchTypeSelected(context, targetClass, menuItem);
    }
}
