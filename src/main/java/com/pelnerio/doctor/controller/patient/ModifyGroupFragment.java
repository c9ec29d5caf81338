/*
 * Edits one patient group's name in a non-cancelable dialog. newInstance stores the group in the
 * arguments, onCreate reads it back, and onViewCreated pre-fills the name and wires the cancel and
 * confirm buttons. Confirming sends the edited text with the group to renameGroup. The callback
 * locks the input while the call runs, closes the dialog on success, or unlocks it with the error
 * message on failure. Any edit clears a shown error.
 */
package com.pelnerio.doctor.controller.patient;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.base.EditDialogFragment;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.PatientGroup;

import javax.inject.Inject;

public class ModifyGroupFragment extends EditDialogFragment {


	@Inject
	PatientGroupApi patientService;



	@BindView(R.id.group_name_edit_text)
	EditText mGroupNameEditText;
	@BindView(R.id.error_tips_text_view)
	TextView mErrorTipsTextView;


	/**
	 * Set only from the arguments, so the fragment must come from newInstance; otherwise
	 * onViewCreated's getName call has no group to read.
	 */
	private PatientGroup patientGroup;

	/**
	 * The group travels as a Parcelable under the key "patientGroup", which onCreate reads back.
	 */
	public static ModifyGroupFragment newInstance(PatientGroup patientGroup) {
		ModifyGroupFragment f = new ModifyGroupFragment();
		Bundle args = new Bundle();
		args.putParcelable("patientGroup", patientGroup);
		f.setArguments(args);
		return f;
	}

	/**
	 * The raw text is sent as-is, with no trimming or empty check here. onCompleted locks the
	 * input and clears the error, onSuccess shows the server message and dismisses, and onFailure
	 * re-enables input and shows the reason.
	 */
	void saveGroupName(View v) {
		patientService.renameGroup(mGroupNameEditText.getText().toString(), patientGroup, new ResultCallback2<RestfulResponse<Void>>() {
			@Override
			public void onCompleted() {
				mGroupNameEditText.setEnabled(false);
				setButtonsEnabled(false);
				mErrorTipsTextView.setText(null);
			}

			@Override
			public void onSuccess(RestfulResponse<Void> result) {
				ToastUtils.showToast(getContext(), result.getMessage());
				dismiss();
			}

			@Override
			public void onFailure(String failureMessage) {
				mGroupNameEditText.setEnabled(true);
				mErrorTipsTextView.setText(failureMessage);
				setButtonsEnabled(true);
			}
		});
	}

	void onCancelClicked(View v) {
		dismiss();
	}

	@Override
	public View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
		View root = inflater.inflate(R.layout.fragment_create_group, container, false);

		return root;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ButterKnife.bind(this, view);
		setTitle("修改分组名称");
		setNegativeButton("取消", v -> onCancelClicked(v));
		// The name is filled in before the watcher is added, so pre-filling does not trigger the
		// error-clearing listener.
		mGroupNameEditText.setText(patientGroup.getName());
		mGroupNameEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}
			@Override
			public void afterTextChanged(Editable s) {
				// Any change to the name clears a previous failure message, so the tip never
				// refers to text the user has since changed.
				mErrorTipsTextView.setText(null);
			}
		});
		setPositiveButton("确定", v -> saveGroupName(v));
	}

	@Override
	protected void initComponent(FragmentInjector injector) {
		injector.injectModifyGroupFragment(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			patientGroup = getArguments().getParcelable("patientGroup");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// With both options off, an outside touch or the back key cannot close the dialog, so it
		// closes only through cancel or a successful rename.
		getDialog().setCanceledOnTouchOutside(false);
		getDialog().setCancelable(false);
	}
}
