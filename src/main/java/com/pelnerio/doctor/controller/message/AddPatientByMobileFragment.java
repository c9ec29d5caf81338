/*
 * Lets a doctor add a patient by typing a mobile number and a name. The layout's views are bound
 * in onViewCreated. A button click sends the two strings to the injected PatientGroupApi together
 * with an AddPatientResultCallback, which then updates this fragment's views. The doctor id and
 * the launchFromMdt flag arrive as arguments from newInstance and are read back in onCreate. The
 * fields are package-private, so the callback and the view binder read and write them directly.
 */
package com.pelnerio.doctor.controller.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.ViewUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.inject.InjectFragment;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.restful.ApiService;

public class AddPatientByMobileFragment extends InjectFragment {
    /**
     * Set by initComponent through the injector. addPatient relies on it being present before any
     * click.
     */
    PatientGroupApi addPatientService;
    @BindView(R.id.add_patient_phone)
    EditText mMobileEditText;

    @BindView(R.id.add_patient_name)
    EditText mNameEditText;

    @BindView(R.id.error_tips_text_view)
    TextView mErrorTipsTextView;

    @BindView(R.id.add_patient_button)
    Button mAddButton;

    private long doctorId;
    ApiService apiService;

    boolean launchFromMdt;

    /**
     * The arguments travel in a Bundle so they survive recreation of the fragment. onCreate reads them
     * back under the same keys.
     */
    public static AddPatientByMobileFragment newInstance(long doctorId, boolean launchFromMdt) {
        AddPatientByMobileFragment fragment = new AddPatientByMobileFragment();

        Bundle arg = new Bundle();
        arg.putLong("doctorId",doctorId);
        arg.putBoolean("launchFromMdt",launchFromMdt);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_add_patient_by_mobile,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the @BindView fields that AddPatientResultCallback later enables, disables and
        // writes error text into.
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initComponent(FragmentInjector component) {
        component.injectAddPatientByMobileFragment(this);
    }

    @OnClick
    void addPatient(View sender) {
        ViewUtils.hideSoftKeyboard(getContext(), sender);
        // The text is passed as typed. A rejected entry comes back through onFailure, which shows
        // the error and re-enables the inputs.
        String mobile = mMobileEditText.getText().toString();
        String name = mNameEditText.getText().toString();
        addPatientService.addPatient(mobile, name, new AddPatientResultCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments, doctorId stays 0 and launchFromMdt stays false.
        if(getArguments() != null) {
            doctorId = getArguments().getLong("doctorId");
            launchFromMdt = getArguments().getBoolean("launchFromMdt");
        }
    }
}
