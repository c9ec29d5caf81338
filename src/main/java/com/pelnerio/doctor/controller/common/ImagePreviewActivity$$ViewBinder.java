/*
 * Binds the five view fields of ImagePreviewActivity and returns an unbinder that clears them
 * again. bind looks up each id with findRequiredView, casts the view with castView and stores it
 * in the matching field; the quoted field name is only used to describe the field if the lookup or
 * cast fails. The unbinder is made first and keeps the target so that unbind can null the same
 * five fields.
 */
package com.pelnerio.doctor.controller.common;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.photodraweeview.MultiTouchViewPager;

public class ImagePreviewActivity$$ViewBinder<T extends ImagePreviewActivity> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, final T target, Object source) {
		// createUnbinder is protected so that a subclass binder can return its own unbinder; it
		// holds the target until unbind runs.
		ImagePreviewUnbinder<T> unbinder = createUnbinder(target);
		View view;
		view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
		view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
		target.viewPager = (MultiTouchViewPager) finder.castView(view, R.id.viewpager, "field 'viewPager'");
		view = finder.findRequiredView(source, R.id.ocr_layout, "field 'ocrLayout'");
		target.ocrLayout = (LinearLayout) finder.castView(view, R.id.ocr_layout, "field 'ocrLayout'");
		view = finder.findRequiredView(source, R.id.ocr_success_mark_imageview, "field 'ocrSuccessMark'");
		target.ocrSuccessMark = (ImageView) finder.castView(view, R.id.ocr_success_mark_imageview, "field 'ocrSuccessMark'");
		view = finder.findRequiredView(source, R.id.ocr_status_textview, "field 'ocrStatus'");
		target.ocrStatus = (TextView) finder.castView(view, R.id.ocr_status_textview, "field 'ocrStatus'");
		return unbinder;
	}

	protected ImagePreviewUnbinder<T> createUnbinder(T target) {
		return new ImagePreviewUnbinder<>(target);
	}

	/**
	 * Holds the target activity; unbind clears the fields bind set.
	 */
	protected static class ImagePreviewUnbinder<T extends ImagePreviewActivity> implements Unbinder {
		private T activity;

		protected ImagePreviewUnbinder(T activity) {
			this.activity = activity;
		}

		@Override
		public void unbind() {
			activity.toolbar = null;
			activity.viewPager = null;
			activity.ocrLayout = null;
			activity.ocrSuccessMark = null;
			activity.ocrStatus = null;
			// The reference is cleared last so the activity can be collected; unbind reads it
			// first, so it runs once for each bind.
			activity = null;
		}
	}
}
