/*
 * A ScrollView that hides its fading edge, vertical scroll bar and overscroll effect, and takes
 * touches from its children only when a gesture detector also agrees.
 */
package com.pelnerio.doctor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

	private final GestureDetector gestureDetector;

	public CustomScrollView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(new ScrollGestureListener(this));
		// TODO 鉴定下面两行代码是否有用
		setFadingEdgeLength(0);
		this.setVerticalScrollBarEnabled(false);

		setOverScrollMode(View.OVER_SCROLL_NEVER);
	}

	@Override
	public boolean onInterceptTouchEvent(final MotionEvent motionevent) {
		// The && short-circuits, so the detector sees an event only when ScrollView itself wants
		// to intercept, and both must return true.
		return super.onInterceptTouchEvent(motionevent) && gestureDetector.onTouchEvent(motionevent);
	}
}
