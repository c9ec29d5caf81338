/*
 * Edits one diagnosis as a card: the user picks a disease body part, then a disease type for that
 * part, then a diagnosis from a separate activity, then a confirmation date. Lists come from the
 * injected disease data manager asynchronously, with a loading dialog shown while each loads. Each
 * choice clears the choices that depend on it, which keeps the four fields consistent. The host
 * activity must implement DiagnoseCardFragmentListener; the command view asks it to add a card or
 * delete this one, and the host reads the result through isEditFinished and then
 * getSourceDiagnosisInfo.
 */
package com.pelnerio.doctor.controller.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.database.DiseaseBodyModel;
import com.pelnerio.doctor.database.DiseaseTypeModel;
import com.pelnerio.doctor.inject.InjectFragment;
import com.pelnerio.doctor.inject.component.FragmentComponent;
import com.pelnerio.doctor.provider.DiseaseDataManger;
import com.pelnerio.doctor.provider.GetDataAsyncCallback;
import com.pelnerio.doctor.restful.model.MetaInfoICD10;
import com.pelnerio.doctor.restful.model.SourceDiagnosisInfo;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.DateTimePickerDialog;
import com.pelnerio.doctor.ui.widget.ListPopupHelper;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class AddDiagnoseCardFragment extends InjectFragment {

    /**
     * Argument key for the flag read back in onCreate.
     */
    private static final String ARG_IS_ADDED = "isAdded";

    @Bind(R.id.add_disease_body_text_view)
    TextView addDiseaseBodyTextView;

    @Bind(R.id.add_disease_type_text_view)
    TextView addDiseaseTypeTextView;

    @Bind(R.id.add_diagnose_text_view)
    TextView addDiagnoseTextView;

    @Bind(R.id.add_time_text_view)
    TextView addTimeTextView;

    @Bind(R.id.add_more_view)
    View addMoreView;

    @Bind(R.id.delete_this_view)
    View deleteThisView;

    @Bind(R.id.command_view)
    View commandView;

    @Inject
    DiseaseDataManger mDiseaseDataManger;

    @Inject
    LoadingDialog mLoadingDialog;

    /**
     * True for the card that offers adding another card, false for a removable card; it picks both
     * the visible view and the command action.
     */
    private boolean mIsAdded;

    private DiagnoseCardFragmentListener mListener;

    /**
     * These three selections and mDate hold the card's state; null means the step has not been
     * chosen yet.
     */
    DiseaseTypeModel mDiseaseTypeModel;

    DiseaseBodyModel mDiseaseBodyModel;

    MetaInfoICD10 mMetaInfoICD10;

    private Date mDate;


    /**
     * Request code matched in onActivityResult to recognise the diagnosis picker's result.
     */
    private static final int REQUEST_SELECT_DIAGNOSE = 1;

    /**
     * The flag goes into the arguments rather than a field, so it is restored when the system
     * recreates the fragment.
     */
    public static AddDiagnoseCardFragment newInstance(boolean isAdded) {
        AddDiagnoseCardFragment fragment = new AddDiagnoseCardFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_ADDED, isAdded);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mIsAdded stays false and the card behaves as a removable one.
        if (getArguments() != null) {
            mIsAdded = getArguments().getBoolean(ARG_IS_ADDED);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_diagnose_card, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before their visibility is set below, since the fields are null
        // until then.
        ButterKnife.bind(this, view);
        if (mIsAdded) {
            addMoreView.setVisibility(View.VISIBLE);
            deleteThisView.setVisibility(View.GONE);
        } else {
            addMoreView.setVisibility(View.GONE);
            deleteThisView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.add_disease_body_text_view)
    void addDiseaseBodyClick(View view) {
        showDiseaseBodyList();
    }

    /**
     * The type list depends on the chosen body part, so without one the user is asked to pick the
     * body part first.
     */
    @OnClick(R.id.add_disease_type_text_view)
    void addDiseaseTypeClick(View view) {
        if (mDiseaseBodyModel != null) {
            showDiseaseTypeModelList(mDiseaseBodyModel);
        } else {
            ToastUtils.show(getContext(), "请选择疾病部位");
        }
    }

    @OnClick(R.id.add_diagnose_text_view)
    void addDiagnoseClick(View view) {
        // Checks run in selection order, so the toast names the first missing step.
        if (mDiseaseBodyModel == null) {
            ToastUtils.show(getContext(), "请选择疾病部位");
        } else if (mDiseaseTypeModel == null) {
            ToastUtils.show(getContext(), "请选择疾病病种");
        } else {
            // The result comes back through this fragment's onActivityResult under
            // REQUEST_SELECT_DIAGNOSE.
            SelectDiagnoseActivity.launch(this, mDiseaseBodyModel, mDiseaseTypeModel, REQUEST_SELECT_DIAGNOSE);
        }
    }

    @OnClick(R.id.add_time_text_view)
    void addTimeClick(View view) {
        DateTimePickerDialog.newInstance(2)
                .setOnDateTimeSelectedListener(selectDate -> {
                    // A date after the current moment is rejected with a toast and leaves mDate
                    // and the text unchanged; picking tomorrow, for example, keeps the previous
                    // date.
                    if (selectDate.after(new Date())) {
                        ToastUtils.show(getContext(), "请选择正确的确诊时间!");
                    } else {
                        mDate = selectDate;
                        // Only the day is shown, while mDate keeps the full selected value.
                        addTimeTextView.setText(DateUtils.formatDate(selectDate, "yyyy-MM-dd"));
                    }
                })
                .show(getFragmentManager());
    }


    private void showDiseaseBodyList() {
        mDiseaseDataManger.getDiseaseBodyListAsync(new GetDataAsyncCallback<List<DiseaseBodyModel>>() {
            @Override
            public void onStart() {
                // The dialog is dismissed in both onSuccess and onFailed, so it closes whichever
                // way the request ends.
                mLoadingDialog.show();
            }

            @Override
            public void onSuccess(List<DiseaseBodyModel> data) {
                mLoadingDialog.dismiss();
                ListPopupHelper.showListPopup(addDiseaseBodyTextView, data, o -> {
                    DiseaseBodyModel diseaseBodyModel = (DiseaseBodyModel) o;
                    // Reselecting the current body part does nothing; switching from part A to
                    // part B clears the type and diagnosis, which belonged to A, and opens the
                    // type list for B at once.
                    if (!diseaseBodyModel.equals(mDiseaseBodyModel)) {
                        mDiseaseBodyModel = diseaseBodyModel;
                        addDiseaseBodyTextView.setText(diseaseBodyModel.getName());
                        mDiseaseTypeModel = null;
                        addDiseaseTypeTextView.setText(null);
                        mMetaInfoICD10 = null;
                        addDiagnoseTextView.setText(null);
                        showDiseaseTypeModelList(diseaseBodyModel);
                    }
                });
            }

            @Override
            public void onFailed(String errorMessage) {
                mLoadingDialog.dismiss();
                ToastUtils.show(getContext(), errorMessage);
            }
        });
    }

    final void showDiseaseTypeModelList(DiseaseBodyModel diseaseBodyModel) {
        mDiseaseDataManger.getDiseaseTypeByBodyAsync(diseaseBodyModel, new GetDataAsyncCallback<List<DiseaseTypeModel>>() {
            @Override
            public void onStart() {
                mLoadingDialog.show();
            }

            @Override
            public void onSuccess(List<DiseaseTypeModel> data) {
                mLoadingDialog.dismiss();
                ListPopupHelper.showListPopup(addDiseaseTypeTextView, data, o -> {
                    DiseaseTypeModel diseaseTypeModel = (DiseaseTypeModel) o;
                    // Same rule one level down: a new type clears only the diagnosis and keeps the
                    // body part and date.
                    if (!diseaseTypeModel.equals(mDiseaseTypeModel)) {
                        addDiseaseTypeTextView.setText(diseaseTypeModel.getName());
                        mDiseaseTypeModel = diseaseTypeModel;
                        mMetaInfoICD10 = null;
                        addDiagnoseTextView.setText(null);
                    }
                });
            }

            @Override
            public void onFailed(String errorMessage) {
                mLoadingDialog.dismiss();
                ToastUtils.show(getContext(), errorMessage);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, or results for another request code, leave the current
        // diagnosis as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SELECT_DIAGNOSE) {
                // The diagnosis is read under the key "MetaInfoICD10"; a missing extra yields null
                // and is ignored below.
                MetaInfoICD10 metaInfoICD10 = data.getParcelableExtra("MetaInfoICD10");
                if (metaInfoICD10 != null) {
                    addDiagnoseTextView.setText(metaInfoICD10.getDiseaseName());
                    mMetaInfoICD10 = metaInfoICD10;
                }
            }
        }
    }

    @OnClick(R.id.command_view)
    void onCommandViewClick(View view) {
        // mListener is set only between onAttach and onDetach, so this click relies on the
        // fragment being attached.
        if (mIsAdded) {
            mListener.onDiagnoseAddClick();
        } else {
            mListener.onDiagnoseDeleteClick(this);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any context that does not implement the listener fails here at attach time instead of at
        // the first command click.
        if (context instanceof DiagnoseCardFragmentListener) {
            mListener = (DiagnoseCardFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement DiagnoseCardFragmentListener");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to its former host.
        mListener = null;
    }

    @Override
    protected void initInject(FragmentComponent component) {
        component.inject(this);
    }

    /**
     * Checks in the order the user fills the card and stops at the first gap, toasting its
     * message; with body and type chosen but no diagnosis, for example, it returns false at the
     * third check whatever mDate holds.
     */
    public boolean isEditFinished() {
        if (mDiseaseBodyModel == null) {
            ToastUtils.show(getActivity(), "疾病部位不能为空");
            return false;
        }

        if (mDiseaseTypeModel == null) {
            ToastUtils.show(getActivity(), "疾病病种不能为空");
            return false;
        }

        if (mMetaInfoICD10 == null) {
            ToastUtils.show(getActivity(), "主要诊断不能为空");
            return false;
        }

        if (mDate == null) {
            ToastUtils.show(getActivity(), "确诊时间不能为空");
            return false;
        }
        return true;
    }

    /**
     * Precondition: isEditFinished has returned true, since every selection and mDate are read
     * here without null checks.
     */
    public SourceDiagnosisInfo getSourceDiagnosisInfo() {
        SourceDiagnosisInfo sourceDiagnosisInfo = new SourceDiagnosisInfo();
        sourceDiagnosisInfo.setSourceDiagnosis(mMetaInfoICD10.getDiseaseName());
        sourceDiagnosisInfo.setSourceDiseaseCode(mMetaInfoICD10.getDiseaseCode());
        sourceDiagnosisInfo.setSourceDiseaseTypeId(mDiseaseTypeModel.getId());
        sourceDiagnosisInfo.setSourceDiseaseTypeName(mDiseaseTypeModel.getName());
        sourceDiagnosisInfo.setDiseaseBodyPartId(mDiseaseBodyModel.getId());
        sourceDiagnosisInfo.setDiseaseBodyPartName(mDiseaseBodyModel.getName());
        sourceDiagnosisInfo.setConfirmedDate(mDate);
        return sourceDiagnosisInfo;
    }

    /**
     * Needs bound views, so call it only after onViewCreated; a disabled commandView also stops
     * its add or delete callback.
     */
    public void setAddable(boolean isAddable) {
        addMoreView.setEnabled(isAddable);
        commandView.setEnabled(isAddable);
    }

    /**
     * Implemented by the host activity: the addable card sends add, and the others send delete
     * with the card itself so the host knows which card to remove.
     */
    public interface DiagnoseCardFragmentListener {
        void onDiagnoseAddClick();

        void onDiagnoseDeleteClick(AddDiagnoseCardFragment diagnoseCardFragment);
    }

}
