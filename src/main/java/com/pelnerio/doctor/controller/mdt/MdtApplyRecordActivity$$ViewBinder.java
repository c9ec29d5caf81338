/*
 * Connects MdtApplyRecordActivity to its layout. bind looks up the toolbar, swipe refresh layout,
 * record list and empty view by resource id, casts each to its field's type and stores it on the
 * target. It then returns an unbinder that later clears those same four fields. Lookups go through
 * the Finder, so the same code serves whatever source object the caller passes in.
 */
package com.pelnerio.doctor.controller.mdt;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class MdtApplyRecordActivity$$ViewBinder<T extends MdtApplyRecordActivity> implements ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		ActivityUnbinder<T> unbinder = createUnbinder(target);
		View view;
		// Each lookup is required, and the quoted description names the field in the error Butter
		// Knife reports when the id is absent from the inflated layout.
		view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
		view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'refreshLayout'");
		target.refreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'refreshLayout'");
		view = finder.findRequiredView(source, R.id.mdt_apply_record_list, "field 'applyRecordList'");
		target.applyRecordList = finder.castView(view, R.id.mdt_apply_record_list, "field 'applyRecordList'");
		view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
		target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
		return unbinder;
	}

	protected ActivityUnbinder<T> createUnbinder(T target) {
		return new ActivityUnbinder<>(target);
	}

	protected static class ActivityUnbinder<T extends MdtApplyRecordActivity> implements Unbinder {
		private T target;

		protected ActivityUnbinder(T target) {
			this.target = target;
		}

		@Override
		public void unbind() {
			target.toolbar = null;
			target.refreshLayout = null;
			target.applyRecordList = null;
			target.emptyView = null;
			// After the fields are cleared, the unbinder drops its own reference to the activity
			// as well.
			target = null;
		}
	}
}
