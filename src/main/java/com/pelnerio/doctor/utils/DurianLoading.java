/*
 * Loading indicator that inflates its own image-and-caption layout and switches between three
 * looks: hidden, a looping frame animation with a loading caption, and a static logo with a retry
 * caption. setLoading(false, …) shows the view and starts the animation, setLoading(true, …) hides
 * it and stops the animation, and release stops the animation and drops the reference when the
 * host is finished with the view.
 */
package com.pelnerio.doctor.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnerio.doctor.R;

public class DurianLoading extends RelativeLayout {

	private ImageView image;
	private TextView text;
	private AnimationDrawable animation;

	public DurianLoading(Context context) {
		super(context);
		View.inflate(context, R.layout.durian_loading_item, this);
		image = (ImageView) findViewById(R.id.durian_loading_img111);
		text = (TextView) findViewById(R.id.durian_loading_text111);
	}

	public DurianLoading(Context context, AttributeSet attrs) {
		super(context, attrs);
		View.inflate(context, R.layout.durian_loading_item, this);
		image = (ImageView) findViewById(R.id.durian_loading_img111);
		text = (TextView) findViewById(R.id.durian_loading_text111);
	}

	/**
	 * 设置加载界面
	 * 
	 * @param teama
	 */

	private void setLoadUi(String teama) {
		text.setTextColor(Color.parseColor("#B4B4B4"));
		text.setTextSize(12);
		// A null argument shows the loading state; any non-null value shows the retry state
		// instead.
		if (teama == null) {
			setLoading(false, 0);
		} else {
			showRetry();
		}
	}

	public void showRetry() {
		DurianLoading.this.setVisibility(View.VISIBLE);
		text.setText("重新加载");
		image.setBackgroundResource(R.drawable.icon_logo);
	}

	public void setLoading(boolean status, int addtype) {
		if (status) {
			hide();
		} else {
			DurianLoading.this.setVisibility(View.VISIBLE);
			if (addtype == 0) {
				text.setText("加载中");
			} else {
				text.setText("加载中");
			}

			image.setBackgroundResource(R.drawable.loading_animation);

			// The cast only holds if the loading_animation drawable is an animation list; the
			// reference is kept so that hide and release can stop it later.
			animation = (AnimationDrawable) image.getBackground();

			animation.start();

		}

	}

	private void hide() {
		DurianLoading.this.setVisibility(View.GONE);
		if (animation != null && animation.isRunning()) {
			animation.stop();
		}

	}

	public void release() {
		if (animation != null && animation.isRunning()) {
			animation.stop();
		}
		animation = null;
		if (image != null) {
			image.setImageDrawable(null);
		}

	}
}
