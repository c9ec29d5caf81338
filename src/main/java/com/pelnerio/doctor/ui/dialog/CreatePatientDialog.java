/*
 * A DialogFragment form for a patient's name and mobile number. onCreate sets the style,
 * onCreateView inflates the layout, and onViewCreated binds the views with ButterKnife. The create
 * button hands the validated input to the listener registered through setOnCreateListener.
 */
package com.pelnerio.doctor.ui.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.ViewUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.utils.InputValidator;

public class CreatePatientDialog extends DialogFragment {

    public static String TAG = "CreatePatientDialog";

    public static CreatePatientDialog newInstance() {
        return new CreatePatientDialog();
    }

    @BindView(R.id.add_patient_name)
    EditText patientName;
    @BindView(R.id.add_patient_phone)
    EditText mobile;

    private OnPatientCreateListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle sis) {
        return inflater.inflate(R.layout.dialog_create_patient, group, false);
    }

    @Override
    public void onViewCreated(View view, Bundle sis) {
        super.onViewCreated(view, sis);
        // Binding has to happen here, after inflation, because patientName and mobile are only
        // assigned by the binder.
        ButterKnife.bind(this, view);
        // Touching outside the dialog no longer dismisses the form.
        getDialog().setCanceledOnTouchOutside(false);
    }

    public void setOnCreateListener(OnPatientCreateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle sis) {
        super.onCreate(sis);
        setStyle(1, R.style.TransparentBackgroundDialog);
    }

    @OnClick(R.id.cancel_button)
    void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.create_button)
    void onCreateClick(View view) {
        ViewUtils.hideSoftInput(getActivity(), view);
        // The && chain short-circuits: with no listener nothing is validated, and the mobile check
        // only runs once the name passes. This method never dismisses the dialog, even after a
        // successful create.
        if (listener != null && InputValidator.validateRequired(patientName, "姓名不能为空")
                && InputValidator.validateMobile(mobile)) {
            listener.onPatientCreate(patientName.getText().toString(),
                    mobile.getText().toString());
        }
    }

    public interface OnPatientCreateListener {
        void onPatientCreate(String name, String mobile);
    }
}
