/*
 * Binds MdtApplySuccessActivity. The toolbar and three reminder text views are found by id and
 * stored on the activity. The detail and back-to-MDT buttons are found and given click listeners
 * that call onClickDetailClick and onBackToMdtClick. The returned unbinder clears the four view
 * fields and its target.
 */
package com.pelnerio.doctor.controller.mdt;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class MdtApplySuccessActivity$$ViewBinder<T extends MdtApplySuccessActivity> implements ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		SuccessUnbinder<T> unbinder = createUnbinder(target);
		View view;
		view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
		target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
		view = finder.findRequiredView(source, R.id.remind_tips1, "field 'remind1'");
		target.remind1 = finder.castView(view, R.id.remind_tips1, "field 'remind1'");
		view = finder.findRequiredView(source, R.id.remind_tips2, "field 'remind2'");
		target.remind2 = finder.castView(view, R.id.remind_tips2, "field 'remind2'");
		view = finder.findRequiredView(source, R.id.remind_tips3, "field 'remind3'");
		target.remind3 = finder.castView(view, R.id.remind_tips3, "field 'remind3'");
		// The two button views are not stored on the activity; the unbinder keeps them in its own
		// fields instead.
		view = finder.findRequiredView(source, R.id.chick_detail_button, "method 'onClickDetailClick'");
		unbinder.detailButton = view;
		// DebouncingOnClickListener ignores further clicks until its re-enable step has been
		// posted and run on the main thread, so a quick double tap reaches the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClickDetailClick(clicked);
			}
		});
		view = finder.findRequiredView(source, R.id.back_to_mdt_button, "method 'onBackToMdtClick'");
		unbinder.backButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onBackToMdtClick(clicked);
			}
		});
		return unbinder;
	}

	protected SuccessUnbinder<T> createUnbinder(T target) {
		return new SuccessUnbinder<>(target);
	}

	protected static class SuccessUnbinder<T extends MdtApplySuccessActivity> implements Unbinder {
		private T target;
		/**
		 * Set during bind to the buttons that received click listeners.
		 */
		View detailButton;

		View backButton;

		protected SuccessUnbinder(T target) {
			this.target = target;
		}

		@Override
		public void unbind() {
			// The button fields are left as they are; only the activity's view fields are cleared
			// here.
			target.mToolbar = null;
			target.remind1 = null;
			target.remind2 = null;
			target.remind3 = null;
			target = null;
		}
	}
}
