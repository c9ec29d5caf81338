package com.pelnerio.doctor.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay view above the camera preview in the serial camera layout; it draws nothing itself.
 */
public class CameraAnimationView extends View {

    public CameraAnimationView(Context context) {
        super(context);
    }

    public CameraAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
