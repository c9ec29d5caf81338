package com.pelnerio.doctor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * ListView that can report its scroll position in pixels from cached row heights.
 */
public class QuickReturnListView extends ListView {

	/*
	 * Top offset of each list item, offsets[n] = summed height of items 0..n-1
	 */
	private int[] offsets;
	private int count;
	private int totalHeight;
	private boolean scrollYComputed = false;

	public QuickReturnListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public QuickReturnListView(Context context) {
		super(context);
	}

	/**
	 * Needs an adapter. Each row is built fresh and measured, so cost grows with item count. Call
	 * again when the data changes. Example: heights 40, 60, 50 give offsets 0, 40, 100 and
	 * totalHeight 150.
	 */
	public void computeScrollY() {
		totalHeight = 0;
		count = getAdapter().getCount();

		// reset the offsets array if the items count changes
		if (offsets == null || offsets.length != count) {
			offsets = new int[count];
		}

		for (int i = 0; i < count; i++) {

			/*
			 * We are forcing the rowview to get measured.
			 */
			final View rowView = getAdapter().getView(i, null, QuickReturnListView.this);
			rowView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

			// Cache the the top offset of each view
			offsets[i] = totalHeight;

			// Cache the bottom offset of each view
			totalHeight += rowView.getMeasuredHeight();
			System.out.println(totalHeight);

		}

		scrollYComputed = true;
	}

	/**
	 * This method needs a view to be drawn.<br>
	 * Please use {@link #computeScrollY()} to cache the position
	 */
	public int getComputedScrollY() {

		// Needs computeScrollY first and at least one laid-out child. Example: first visible
		// position 2 (offset 100) with its top at -20 gives 120.
		int pos, nScrollY, nItemY;
		View view;
		pos = getFirstVisiblePosition();
		view = getChildAt(0);
		nItemY = view.getTop();
		nScrollY = offsets[pos] - nItemY;

		return nScrollY;
	}

	public int getListHeight() {
		return totalHeight;
	}

	public boolean scrollYIsComputed() {
		return scrollYComputed;
	}
}
