package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tag area (disease types, doctor tags): the tags flow in lines like FoldLayout, always unfolded,
 * so every tag shows.
 */
public class DiseaseTypeLayout extends FoldLayout {

    public DiseaseTypeLayout(Context context) {
        this(context, null);
    }

    public DiseaseTypeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiseaseTypeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setmIsFold(false);
    }
}
