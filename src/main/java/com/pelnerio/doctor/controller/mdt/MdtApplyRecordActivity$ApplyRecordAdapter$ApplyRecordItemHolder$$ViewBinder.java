/*
 * Fills the view fields of one apply-record list row. bind finds seven required views inside the
 * row's source view by id, casts each to the holder field's type and assigns it. The returned
 * unbinder sets those seven fields, and its own target reference, back to null.
 */
package com.pelnerio.doctor.controller.mdt;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class MdtApplyRecordActivity$ApplyRecordAdapter$ApplyRecordItemHolder$$ViewBinder<T extends MdtApplyRecordActivity.ApplyRecordAdapter.ApplyRecordItemHolder> implements ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		// The unbinder is created first and keeps the target, so unbind reaches the same holder
		// that bind filled.
		HolderUnbinder<T> unbinder = createUnbinder(target);
		View view;
		// The description string is what the error names if this id is missing from the row layout
		// passed as source.
		view = finder.findRequiredView(source, R.id.mdt_patient_name, "field 'patientName'");
		target.patientName = finder.castView(view, R.id.mdt_patient_name, "field 'patientName'");
		view = finder.findRequiredView(source, R.id.patient_header, "field 'patientHeader'");
		target.patientHeader = finder.castView(view, R.id.patient_header, "field 'patientHeader'");
		view = finder.findRequiredView(source, R.id.mdt_apply_state, "field 'applyState'");
		target.applyState = finder.castView(view, R.id.mdt_apply_state, "field 'applyState'");
		view = finder.findRequiredView(source, R.id.mdt_project_name, "field 'applyProjectName'");
		target.applyProjectName = finder.castView(view, R.id.mdt_project_name, "field 'applyProjectName'");
		view = finder.findRequiredView(source, R.id.mdt_apply_time, "field 'applyProjectTime'");
		target.applyProjectTime = finder.castView(view, R.id.mdt_apply_time, "field 'applyProjectTime'");
		view = finder.findRequiredView(source, R.id.open_mdt_report, "field 'openMdtReport'");
		target.openMdtReport = finder.castView(view, R.id.open_mdt_report, "field 'openMdtReport'");
		// bottomSpace is the spacer that the adapter hides on the last row of the list.
		view = finder.findRequiredView(source, R.id.bottom_space, "field 'bottomSpace'");
		target.bottomSpace = finder.castView(view, R.id.bottom_space, "field 'bottomSpace'");
		return unbinder;
	}

	protected HolderUnbinder<T> createUnbinder(T target) {
		return new HolderUnbinder<>(target);
	}

	protected static class HolderUnbinder<T extends MdtApplyRecordActivity.ApplyRecordAdapter.ApplyRecordItemHolder> implements Unbinder {
		private T target;

		protected HolderUnbinder(T target) {
			this.target = target;
		}

		@Override
		public void unbind() {
			target.patientName = null;
			target.patientHeader = null;
			target.applyState = null;
			target.applyProjectName = null;
			target.applyProjectTime = null;
			target.openMdtReport = null;
			target.bottomSpace = null;
			// Clearing target after the fields leaves the unbinder holding no reference to the
			// holder.
			target = null;
		}
	}
}
