/*
 * A ViewPager that lets a zoomable image child keep horizontal drags until the image reports that
 * paging is allowed or that it sits at an edge. Both touch handlers record the first pointer's
 * down point and compute the drag since then. They pass the event to the pager only in four cases:
 * the image allows paging; it is at its right edge and the drag goes left; it is at its left edge
 * and the drag goes right; or there is no drag and it is at either edge. With no imageView set,
 * every event is refused.
 */
package com.pelnerio.doctor.common.widget;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.pelnerio.doctor.common.widget.image.TouchImageView;

public class GalleryViewPager extends ViewPager {

	PointF startPoint;
	public TouchImageView imageView;

	public GalleryViewPager(final Context context) {
		super(context);
	}

	public GalleryViewPager(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Returns {dx, dy} from the down point for move and up events, and null for down and other
	 * actions. For example, a down at x=100 followed by a move to x=40 gives dx=-60.
	 */
	private float[] computeTouchDelta(final MotionEvent motionevent) {
		switch (motionevent.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			startPoint = new PointF(motionevent.getX(0), motionevent.getY(0));
			return null;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_MOVE:
			final PointF point = new PointF(motionevent.getX(0), motionevent.getY(0));
			return new float[] { point.x - startPoint.x, point.y - startPoint.y };
		default:
			return null;
		}
	}

	@Override
	public boolean onInterceptTouchEvent(final MotionEvent motionevent) {
		// Masked action 1 is ACTION_UP, so the up event always reaches the pager here, whatever
		// the result below.
		if ((motionevent.getAction() & MotionEvent.ACTION_MASK) == 1) {
			super.onInterceptTouchEvent(motionevent);
		}
		float[] delta = computeTouchDelta(motionevent);
		if (imageView != null) {
			if (imageView.pagerCanScroll()) {
				return super.onInterceptTouchEvent(motionevent);
			} else if (delta != null && imageView.atRightEdge && delta[0] < 0.0f) {
				return super.onInterceptTouchEvent(motionevent);
			} else if (delta != null && imageView.atLeftEdge && delta[0] > 0.0f) {
				return super.onInterceptTouchEvent(motionevent);
			} else if (delta == null && (imageView.atLeftEdge || imageView.atRightEdge)) {
				return super.onInterceptTouchEvent(motionevent);
			} else {
				// In every other case the pager declines the event.
				return false;
			}
		}

		return false;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent motionevent) {

		if ((motionevent.getAction() & MotionEvent.ACTION_MASK) == 1) {
			super.onTouchEvent(motionevent);
		}
		float[] delta = computeTouchDelta(motionevent);
		if (imageView != null) {
			if (imageView.pagerCanScroll()) {
				return super.onTouchEvent(motionevent);
			} else if (delta != null && imageView.atRightEdge && delta[0] < 0.0f) {
				return super.onTouchEvent(motionevent);
			} else if (delta != null && imageView.atLeftEdge && delta[0] > 0.0f) {
				return super.onTouchEvent(motionevent);
			} else if (delta == null && (imageView.atLeftEdge || imageView.atRightEdge)) {
				return super.onTouchEvent(motionevent);
			} else {
				return false;
			}
		}

		return false;
	}
}
