/*
 * Contract for a zoom controller: it takes touch events, keeps a Matrix transform and scale factor
 * for the image, needs the image and view bounds, and reports transform changes to a registered
 * Listener.
 */
package com.pelnerio.doctor.ui.widget.zoomabledraweeview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;

public interface ZoomableController {
    void setEnabled(boolean enabled);
    boolean isEnabled();
    void setListener(Listener listener);
    boolean onTouchEvent(MotionEvent event);
    Matrix getTransform();
    float getScaleFactor();
    void setImageBounds(RectF imageBounds);
    void setViewBounds(RectF viewBounds);

    interface Listener {
        void onTransformChanged(Matrix transform);
    }
}
