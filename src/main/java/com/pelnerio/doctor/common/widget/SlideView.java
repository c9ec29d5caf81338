/*
 * A horizontal item whose whole view scrolls left by up to buttonWidth pixels. The owner passes
 * touch events to onRequireTouchEvent, which drags the scroll offset within 0..buttonWidth. On
 * release it animates with the Scroller to fully open or fully closed, and computeScroll advances
 * that animation one frame at a time. The state field records closed (TAP), open, or dragging
 * (MOVE).
 */
package com.pelnerio.doctor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.pelnerio.doctor.R;

/* Item view that slides open to reveal a button */
public class SlideView extends LinearLayout {

	private final static int TAP = 0;
	private final static int OPEN = 1;
	private final static int MOVE = 2;

	private int touchSlop;
	private int state;
	private float lastX;
	private float downX;

	private LinearLayout contentView;

	private Scroller scroller;
	private VelocityTracker velocityTracker;
	private Context context;

	/**
	 * Given in dp and converted to pixels once in initView; for example, 65 dp at density 2.0
	 * becomes 130 px.
	 */
	private int buttonWidth = 65;

	private boolean slideEnabled = true;

	public SlideView(Context context) {
		super(context);
		initView();
	}

	public SlideView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		context = getContext();
		scroller = new Scroller(context);
		setOrientation(HORIZONTAL);
		View.inflate(context, R.layout.view_slide, this);
		contentView = (LinearLayout) findViewById(R.id.slideview_content);
		buttonWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, buttonWidth, getResources().getDisplayMetrics()));
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	private void animateTo(int to, int time) {
		if (to == 0) {
			// The state is set to the target immediately, before the animation finishes.
			state = TAP;
		} else {
			state = OPEN;
		}
		int from = this.getScrollX();
		int distance = to - from;
		// The duration is 3 ms per pixel of travel, so closing from 130 px takes 390 ms.
		scroller.startScroll(from, 0, distance, 0, Math.abs(distance) * 3);
		invalidate();
	}

	@Override
	public void computeScroll() {
		// computeScrollOffset returns false once the animation is done, and that ends the redraw
		// loop.
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
		}
	}

	public LinearLayout getContentView() {
		return contentView;
	}

	public boolean isClose() {
		return state == TAP;
	}

	public boolean isMove() {
		return state == MOVE;
	}

	public boolean isOpen() {
		return state == OPEN;
	}

	public boolean onRequireTouchEvent(MotionEvent event) {

		// When sliding is off, every event returns true, the same result as a release after a
		// plain tap.
		if (!slideEnabled) {
			return true;
		}

		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);

		float x = event.getX();

		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			// A new touch stops any running animation, so the drag starts from the current offset.
			if (!scroller.isFinished()) {
				scroller.abortAnimation();
			}
			lastX = x;
			downX = x;
			break;
		case MotionEvent.ACTION_MOVE:
			float dX = x - lastX;
			lastX = x;

			// The slop is checked against the total drag since the touch went down.
			if (Math.abs(x - downX) > touchSlop) {
				state = MOVE;
			}

			// Moving the finger right (positive dX) lowers the offset. For example, offset 120
			// with dX=-20 gives 140, which is clamped to 130 when buttonWidth is 130.
			int newScrollX = (int) (getScrollX() - dX);
			if (newScrollX < 0) {
				newScrollX = 0;
			} else if (newScrollX > buttonWidth) {
				newScrollX = buttonWidth;
			}
			scrollTo(newScrollX, 0);
			break;
		default:
			if (isMove()) {
				final VelocityTracker velocityTracker = this.velocityTracker;
				// The velocity is in pixels per 100 ms. Beyond ±50 the fling direction decides the
				// result; otherwise an item more than 30% open snaps open, so 40 of 130 px opens.
				velocityTracker.computeCurrentVelocity(100);
				float xVelocity = velocityTracker.getXVelocity();
				int scrollX = 0;
				if (xVelocity < -50) {
					scrollX = buttonWidth;
				} else if (xVelocity > 50) {
					scrollX = 0;
				} else if (getScrollX() > buttonWidth * 0.3f) {
					scrollX = buttonWidth;
				} else {
					scrollX = 0;
				}
				animateTo(scrollX, 0);
			} else if (isOpen()) {
				shrink();
			} else {
				// A release without a drag on a closed item returns true; all other handled events
				// return false.
				return true;
			}
			break;
		}
		return false;
	}

	public void setButtonText(CharSequence text) {
		((TextView) findViewById(R.id.slideview_button)).setText(text);
	}

	public void setContentView(View view) {
		contentView.addView(view);
	}

	public void setSlideShow(boolean state) {
		slideEnabled = state;
	}

	public void shrink() {
		// Does nothing when already at offset 0, so the state is left unchanged.
		if (getScrollX() != 0) {
			animateTo(0, 0);
		}
	}
}
