package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * Radio group of the patient filters (gender); clearSelection leaves no button checked, which
 * means "no filter".
 */
public class MyRadioGroup extends RadioGroup {

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearSelection() {
        clearCheck();
    }
}
