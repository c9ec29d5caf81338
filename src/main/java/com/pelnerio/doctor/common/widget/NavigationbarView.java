/*
 * A top bar that inflates a layout holding a left image button, two right text buttons and a
 * title. It gives callers setters for each child's click listener, visibility, text and
 * background. Every constructor runs initView, so the child fields are set before any setter can
 * be called. Setting text on a right button also removes its background and compound drawables.
 */
package com.pelnerio.doctor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnerio.doctor.R;

public class NavigationbarView extends RelativeLayout {

	/**
	 * Stored so that setTitle(int) can resolve string resources.
	 */
	Context context;
	ImageView leftButton;
	TextView rightButton;
	TextView rightBackstageButton;
	TextView titleView;

	public NavigationbarView(Context context) {
		super(context);
		initView(context);
	}

	public NavigationbarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public NavigationbarView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	void initView(Context context) {
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.view_top_bar, this, true);
		this.setBackgroundResource(R.color.navigationbar_color);
		leftButton = (ImageView) findViewById(R.id.left_button);
		rightButton = (TextView) findViewById(R.id.right_button);
		rightBackstageButton = (TextView) findViewById(R.id.right_backstage_button);
		titleView = (TextView) findViewById(R.id.title);
	}

	public void setLeftButtonBackground(int resId) {
		leftButton.setBackgroundResource(resId);
	}

	public void setLeftButtonListener(OnClickListener listener) {
		leftButton.setOnClickListener(listener);
	}

	/**
	 * The left button uses INVISIBLE when hidden, so it keeps its space; the right buttons use
	 * GONE and give their space up.
	 */
	public void setLeftButtonShow(boolean isShow) {
		if (isShow) {
			leftButton.setVisibility(View.VISIBLE);
		} else {
			leftButton.setVisibility(View.INVISIBLE);
		}
	}

	public void setRightBackstageButtonListener(OnClickListener listener) {
		rightBackstageButton.setOnClickListener(listener);
	}

	public void setRightBackstageButtonShow(boolean isShow) {
		if (isShow) {
			rightBackstageButton.setVisibility(View.VISIBLE);
		} else {
			rightBackstageButton.setVisibility(View.GONE);
		}
	}

	public void setRightBackstageButtonText(int resId) {
		rightBackstageButton.setText(resId);
		// Text replaces any icon: the background and all four compound drawables are cleared.
		rightBackstageButton.setBackgroundDrawable(null);
		rightBackstageButton.setCompoundDrawables(null, null, null, null);
	}

	public void setRightBackstageButtonText(String content) {
		rightBackstageButton.setText(content);
		rightBackstageButton.setBackgroundDrawable(null);
		rightBackstageButton.setCompoundDrawables(null, null, null, null);
	}

	public void setRightButtonBackground(int resId) {
		rightButton.setBackgroundResource(resId);
	}

	public void setRightButtonListener(OnClickListener listener) {
		rightButton.setOnClickListener(listener);
	}

	public void setRightButtonShow(boolean isShow) {
		if (isShow) {
			rightButton.setVisibility(View.VISIBLE);
		} else {
			rightButton.setVisibility(View.GONE);
		}
	}

	public void setRightButtonText(int resId) {
		rightButton.setText(resId);
		// setRightButtonBackground can set a background again after this clearing.
		rightButton.setBackgroundDrawable(null);
		rightButton.setCompoundDrawables(null, null, null, null);
	}

	public void setRightButtonText(String content) {
		rightButton.setText(content);
		rightButton.setBackgroundDrawable(null);
		rightButton.setCompoundDrawables(null, null, null, null);
	}

	public void setTitle(int resId) {
		// The resource is resolved through the stored context and passed to the String overload.
		setTitle(context.getString(resId));
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	/**
	 * INVISIBLE keeps the title's space in the layout.
	 */
	public void setTitleTextShow(boolean isShow) {
		if (isShow) {
			titleView.setVisibility(View.VISIBLE);
		} else {
			titleView.setVisibility(View.INVISIBLE);
		}
	}
}
