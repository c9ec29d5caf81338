/*
 * Shows a dialog for creating a patient group: the user types a name, and confirming sends it to
 * the injected PatientGroupApi. onViewCreated binds the edit text and the error tip, then sets the
 * title, the cancel and confirm buttons, and a watcher that clears the error on every edit. On
 * success the new group goes to the listener picked in onAttach, a toast is shown and the dialog
 * closes. On failure the error text is shown and input is turned back on. Back press and outside
 * touch are both blocked, so only the two buttons close the dialog.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.pelnerio.doctor.restful.model.CreatePatientGroupResult;
import com.pelnerio.doctor.restful.model.PatientGroup;

import javax.inject.Inject;

public class CreateGroupFragment extends EditDialogFragment {
    @BindView(R.id.group_name_edit_text) EditText mGroupNameEditText;
    @BindView(R.id.error_tips_text_view) TextView mErrorTipsTextView;
    /**
     * Set when initComponent hands this fragment to injectCreateGroupFragment; createGroup calls
     * it directly, so it must be set before confirm is pressed.
     */
    @Inject PatientGroupApi groupService;
    private GroupCreateListener listener;

    public interface GroupCreateListener {
        void onGroupCreated(PatientGroup group);
    }

    public static CreateGroupFragment newInstance() {
        return new CreateGroupFragment();
    }

    @Override protected void initComponent(FragmentInjector fragmentInjector) {
        fragmentInjector.injectCreateGroupFragment(this);
    }


    @Override public View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_create_group, container, false);
    }

    /**
     * The listener comes from the fragment returned by getParentFragment() first, and from the host context
     * second. If neither implements GroupCreateListener, it stays null and groups are still
     * created, with nobody notified.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        Fragment fragment = getParentFragment();
        if (fragment != null && fragment instanceof GroupCreateListener) {
            listener = ((GroupCreateListener) fragment);
        } else if (context instanceof GroupCreateListener) {
            listener = ((GroupCreateListener) context);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first: both fields are null until then, and the watcher below is
        // added to one of them.
        ButterKnife.bind(this, view);
        setTitle("新建分组");
        setNegativeButton("取消", v -> dismissDialog(v));
        mGroupNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit wipes the last server error, so an old message does not stay beside a
                // changed name.
                mErrorTipsTextView.setText(null);
            }
        });
        setPositiveButton("确定", v -> createGroup(v));
    }

    void createGroup(View view) {
        // The name is read as typed at the moment confirm is pressed.
        String groupName = mGroupNameEditText.getText().toString();
        groupService.createGroup(groupName, new ResultCallback2<RestfulResponse<CreatePatientGroupResult>>() {
                    // This callback disables the field and both buttons and clears the tip.
                    // onFailure turns them back on, while onSuccess leaves them off and closes the
                    // dialog.
                    @Override public void onCompleted() {
                        mGroupNameEditText.setEnabled(false);
                        setButtonsEnabled(false);
                        mErrorTipsTextView.setText(null);
                    }

                    @Override public void onSuccess(RestfulResponse<CreatePatientGroupResult> data) {
                        // The listener can be null here if no host implements the interface or if
                        // onDetach() has already cleared it.
                        if (listener != null) {
                            // getResult() is dereferenced without a check, so a successful
                            // response must carry a non-null result.
                            listener.onGroupCreated(data.getResult().getPatientGroup());
                        }
                        ToastUtils.showToast(getContext(), "分组创建成功");
                        dismiss();
                    }

                    // The error string goes straight into the tip view, and the next edit of the
                    // name clears it.
                    @Override public void onFailure(String error) {
                        mGroupNameEditText.setEnabled(true);
                        mErrorTipsTextView.setText(error);
                        setButtonsEnabled(true);
                    }
                });
    }

    void dismissDialog(View view) {
        dismiss();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener means a request that finishes after detach no longer calls back
        // into the old host.
        listener = null;
    }

    @Override public void onActivityCreated(Bundle startArguments) {
        super.onActivityCreated(startArguments);
        // getDialog() is used here because the dialog exists by this point. Both calls together
        // block outside-touch dismissal and back-press cancel.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }
}
