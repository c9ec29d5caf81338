/*
 * Dialog fragment that takes a mobile number and a name and asks the injected PatientGroupApi to
 * add that patient. initComponent has the FragmentInjector fill patientService, and onViewCreated
 * binds the views and wires the title, the cancel button and the add button. While a request is
 * handled, onCompleted locks the inputs and makes the dialog non-cancelable, and onFailure undoes
 * that and shows the error. On success the dialog closes and the patient detail screen opens,
 * either at once or after the user acknowledges a server message.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.base.EditDialogFragment;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.restful.model.AddPatientResult;
import com.pelnerio.doctor.ui.dialog.CustomDialog;

public class AddPatientFragment extends EditDialogFragment {

  /**
   * Set by initComponent through the injector, and used without a null check in onAddClick.
   */
  @Inject
  PatientGroupApi patientService;

  @Override
  public View onCreateContentView(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(R.layout.fragment_add_patient, parent, false);
  }

  @BindView(R.id.error_tips_text_view)
  TextView mErrorTipsTextView;

  @BindView(R.id.mobile_edit_text)
  EditText mMobileEditText;

  @BindView(R.id.name_edit_text)
  EditText mNameEditText;

  /**
   * Both inputs are sent exactly as typed. Nothing is checked locally, so empty strings reach
   * addPatient and any rejection comes back through onFailure.
   */
  void onAddClick(View view) {
    String mobile = mMobileEditText.getText().toString();
    String name = mNameEditText.getText().toString();
    patientService.addPatient(mobile, name, new ResultCallback2<AddPatientResult>() {
      @Override
      public void onCompleted() {
        mMobileEditText.setEnabled(false);
        mNameEditText.setEnabled(false);
        setCancelable(false);
        mErrorTipsTextView.setText(null);
      }

      @Override
      public void onSuccess(AddPatientResult result) {
        String message = result.getMessage();
        // An empty or null message goes straight to the detail screen. Any other message is shown
        // in a CustomDialog, and the detail screen opens only when the user taps that dialog's
        // button.
        if (TextUtils.isEmpty(message)) {
          New_PatientDetailActivity.startByUserId(getActivity(), result.getUserId());
        } else {
          Context context = getActivity();
          CustomDialog.builder(AddPatientFragment.this.getActivity())
                  .setIconMessage(message)
                  .setRightButton("我知道了",
                          (DialogInterface dialog, int which) -> {
                            New_PatientDetailActivity.startByUserId(context, result.getUserId());
                            dialog.dismiss();
                          })
                  .show();
        }
        // Runs in both branches, so in the message case the CustomDialog stays on screen after
        // this fragment has closed.
        AddPatientFragment.this.dismiss();
      }

      @Override
      public void onFailure(String message) {
        // Restores what onCompleted locked and shows the server's message in the tips view, so the
        // user can correct the input and tap add again.
        mMobileEditText.setEnabled(true);
        mNameEditText.setEnabled(true);
        mErrorTipsTextView.setText(message);
        setCancelable(true);
      }
    });

  }

  private void onCancelClick(View view) {
    this.dismiss();
  }

  @Override
  protected void initComponent(FragmentInjector injector) {
    injector.injectAddPatientFragment(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fills the three view fields. onAddClick and every callback above read them, so they stay
    // null until this call has run.
    ButterKnife.bind(this, view);
    setTitle("添加患者");
    setNegativeButton("取消", v -> onCancelClick(v));
    setPositiveButton("添加", v -> onAddClick(v));
  }

  public static AddPatientFragment newInstance() {
    return new AddPatientFragment();
  }
}
