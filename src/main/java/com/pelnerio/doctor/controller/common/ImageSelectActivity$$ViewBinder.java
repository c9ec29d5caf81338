/*
 * Binds the four view fields of ImageSelectActivity from the layout and returns an unbinder that
 * clears them. Each id is found with findRequiredView and cast with castView, and the quoted name
 * describes the field if either step fails. The unbinder keeps the target until unbind nulls the
 * fields and then its own reference.
 */
package com.pelnerio.doctor.controller.common;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class ImageSelectActivity$$ViewBinder<T extends ImageSelectActivity> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, final T target, Object source) {
		// The unbinder is made before any lookup, and createUnbinder stays overridable for
		// subclass binders.
		ImageSelectUnbinder<T> unbinder = createUnbinder(target);
		View view;
		view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
		target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
		view = finder.findRequiredView(source, R.id.next_textview, "field 'sureSelectPic'");
		target.sureSelectPic = (TextView) finder.castView(view, R.id.next_textview, "field 'sureSelectPic'");
		view = finder.findRequiredView(source, R.id.preview_textview, "field 'preview'");
		target.preview = (TextView) finder.castView(view, R.id.preview_textview, "field 'preview'");
		view = finder.findRequiredView(source, R.id.image_content_recyclerview, "field 'imgRecyclerView'");
		target.imgRecyclerView = (RecyclerView) finder.castView(view, R.id.image_content_recyclerview, "field 'imgRecyclerView'");
		return unbinder;
	}

	protected ImageSelectUnbinder<T> createUnbinder(T target) {
		return new ImageSelectUnbinder<>(target);
	}

	protected static class ImageSelectUnbinder<T extends ImageSelectActivity> implements Unbinder {
		private T activity;

		protected ImageSelectUnbinder(T activity) {
			this.activity = activity;
		}

		@Override
		public void unbind() {
			activity.mToolbar = null;
			activity.sureSelectPic = null;
			activity.preview = null;
			activity.imgRecyclerView = null;
			// The target is released last so the activity can be collected, so unbind runs once
			// for each bind.
			activity = null;
		}
	}
}
