package com.pelnerio.common.Tools;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

import java.lang.reflect.Field;

/**
 * 自定义TabLayout，使Tab固定为屏幕宽度的四分之一
 */

public class MyFixationTabLayout extends TabLayout {

	public float scrollOffset;

	public MyFixationTabLayout(Context context) {
		super(context);
		initTabWidth();
	}

	public MyFixationTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initTabWidth();
	}

	public MyFixationTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initTabWidth();
	}

	/**
	 * Sets the superclass field "scrollableTabMinWidth" by reflection so each tab is at least a quarter of the screen
	 * width, e.g. 270 px on a 1080 px wide screen. If the field is missing or inaccessible, the
	 * error is only printed and the default width stays.
	 */
	private void initTabWidth() {
		int minTabWidth = getResources().getDisplayMetrics().widthPixels / 4;
		try {
			Field mScrollableTabMinWidth = TabLayout.class.getDeclaredField("scrollableTabMinWidth");
			mScrollableTabMinWidth.setAccessible(true);
			mScrollableTabMinWidth.set(this, minTabWidth);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Keeps the latest horizontal scroll position so callers can read it; the vertical values are
	 * ignored.
	 */
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		scrollOffset = l;
	}
}
