/*
 * One diagnosis card. The doctor picks a disease body part, then a disease type for it, then a
 * MetaInfoICD10 diagnosis, a confirmation date and a period; each pick is held in a field and
 * shown in a text view. Body parts and types come from the injected loader through callbacks that
 * open a list picker, while the diagnosis and the period are chosen in other activities and come
 * back through onActivityResult under request codes 1 and 2. The picks cascade: a new body part
 * clears type and diagnosis, and a new type clears the diagnosis. On submit the host calls isValid
 * and then toSourceDiagnosisInfo, and the command view asks the host, through
 * DiagnoseCardFragmentListener, to add a card or remove this one.
 */
package com.pelnerio.doctor.controller.patient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.common.SelectDiagnoseActivity;
import com.pelnerio.doctor.database.DiseaseBodyModel;
import com.pelnerio.doctor.database.DiseaseTypeModel;
import com.pelnerio.doctor.inject.InjectFragment;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.repository.DiseaseCallback;
import com.pelnerio.doctor.repository.ResultCallback;
import com.pelnerio.doctor.restful.model.DisagnosisPeriodization;
import com.pelnerio.doctor.restful.model.MetaInfoICD10;
import com.pelnerio.doctor.restful.model.SourceDiagnosisInfo;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.DateTimePickerDialog;
import com.pelnerio.doctor.ui.widget.ListPickerDialog;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class AddDiagnoseCardFragment extends InjectFragment {

    @BindView(R.id.add_disease_body_text_view)
    TextView addDiseaseBodyTextView;
    @BindView(R.id.add_disease_type_text_view)
    TextView addDiseaseTypeTextView;
    @BindView(R.id.add_diagnose_text_view)
    TextView addDiagnoseTextView;
    @BindView(R.id.add_time_text_view)
    TextView addTimeTextView;
    @BindView(R.id.add_diagnosis_period_text_view)
    TextView addDiagnosisPeriodTextView;
    @BindView(R.id.add_more_view)
    View addMoreView;
    @BindView(R.id.delete_this_view)
    View deleteThisView;
    @BindView(R.id.command_view)
    View commandView;

    @Inject
    LoadingDialog loadingDialog;
    @Inject
    DiseaseCallback dataLoader;

    /**
     * Host activity, set in onAttach and cleared in onDetach; onCommandViewClick calls it.
     */
    private DiagnoseCardFragmentListener listener;
    /**
     * True for the card that can add more cards and false for cards that can be deleted; onCreate
     * reads it from the isAdded argument.
     */
    private boolean addedMode;
    private Date confirmedDate;

    DiseaseBodyModel bodyModel;
    DiseaseTypeModel typeModel;
    MetaInfoICD10 diagnosis;
    private DisagnosisPeriodization period;

    /**
     * The mode is passed in the arguments Bundle because the fragment manager keeps arguments when
     * it recreates a fragment.
     */
    public static AddDiagnoseCardFragment newInstance(boolean addedMode) {
        AddDiagnoseCardFragment fragment = new AddDiagnoseCardFragment();
        Bundle args = new Bundle();
        args.putBoolean("isAdded", addedMode);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadDiseaseTypes(final DiseaseBodyModel model) {
        // onComplete shows the loading dialog, and onSuccess and onFailure dismiss it; on success
        // the types are offered in a list picker given the type text view.
        this.dataLoader.onTypesLoaded(model, new ResultCallback<List<DiseaseTypeModel>>() {
            @Override
            public void onComplete() {
                loadingDialog.show();
            }

            private void onTypeChosen(DiseaseTypeModel model) {
                // Picking the type already chosen changes nothing; a different type clears the
                // diagnosis, because the diagnosis picker is opened with the body part and the
                // type.
                if (!model.equals(typeModel)) {
                    addDiseaseTypeTextView.setText(model.getName());
                    typeModel = model;
                    diagnosis = null;
                    addDiagnoseTextView.setText(null);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(getContext(), errorMsg);
            }

            @Override
            public void onSuccess(List<DiseaseTypeModel> data) {
                loadingDialog.dismiss();
                ListPickerDialog.showListDialog(addDiseaseTypeTextView, data, this::onTypeChosen);
            }
        });
    }

    void setConfirmedDate(Date date) {
        // Compared with the current moment: a date after now only shows a toast and keeps the
        // previous confirmedDate and text; any other date is stored and shown as yyyy-MM-dd.
        if (date.after(new Date())) {
            ToastUtils.showToast(getContext(), "请选择正确的确诊时间!");
        } else {
            confirmedDate = date;
            addTimeTextView.setText(DateUtils.format(date, "yyyy-MM-dd"));
        }
    }

    private void loadDiseaseBodies() {
        this.dataLoader.onBodiesLoaded(new ResultCallback<List<DiseaseBodyModel>>() {
            @Override
            public void onComplete() {
                loadingDialog.show();
            }

            private void onBodyChosen(DiseaseBodyModel model) {
                // A new body part clears type and diagnosis, since types are loaded per body part,
                // and at once loads that part's types so the type list follows.
                if (!model.equals(bodyModel)) {
                    bodyModel = model;
                    addDiseaseBodyTextView.setText(model.getName());

                    typeModel = null;
                    addDiseaseTypeTextView.setText(null);

                    diagnosis = null;
                    addDiagnoseTextView.setText(null);

                    loadDiseaseTypes(model);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(getContext(), errorMsg);
            }

            @Override
            public void onSuccess(List<DiseaseBodyModel> data) {
                loadingDialog.dismiss();
                ListPickerDialog.showListDialog(addDiseaseBodyTextView, data, this::onBodyChosen);
            }
        });
    }

    /**
     * Fragment的View创建
     *
     * @param inflater
     *            布局解释器
     * @param container
     *            容器
     * @param savedInstanceState
     *            Bundle对象
     * @return 添加疾病卡Fragment的根View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_diagnose_card, container, false);
    }

    /**
     *
     * @param requestCode
     *            请求码
     * @param resultCode
     *            -1成功否则失败
     * @param data
     *            请求返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the card unchanged; with RESULT_OK, data is
        // dereferenced, so it must not be null.
        if (resultCode == Activity.RESULT_OK) {
            // 1表示选择诊断疾病
            if (requestCode == 1) {
                MetaInfoICD10 metaInfoICD10 = data.getParcelableExtra("MetaInfoICD10");
                // A missing extra keeps the previous diagnosis; the period branch below does the
                // same for the period.
                if (metaInfoICD10 != null) {
                    addDiagnoseTextView.setText(metaInfoICD10.getDiseaseName());
                    diagnosis = metaInfoICD10;
                }
            }
            // 2表示诊断分期信息
            else if (requestCode == 2) {
                DisagnosisPeriodization diagnosis_period = data
                        .getParcelableExtra(SelectDiagnosisPeriodActivity.EXTRA_PERIOD_DATA);
                if (diagnosis_period != null) {
                    addDiagnosisPeriodTextView.setText(diagnosis_period.getName());
                    period = diagnosis_period;
                }
            }
        }
    }

    /**
     * Fragment附加到Activity时调用
     *
     * @param context
     *            Activity
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; any other context fails here at attach time
        // instead of later on a click.
        if (context instanceof DiagnoseCardFragmentListener) {
            listener = (DiagnoseCardFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement DiagnoseCardFragmentListener");
        }
    }

    /**
     * View创建完毕后调用
     *
     * @param view
     *            Fragment的View
     * @param savedInstanceState
     *            Bundle对象
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 绑定一些控件
        ButterKnife.bind(this, view);
        // 如果是添加模式那么进行相应的更改
        if (this.addedMode) {
            this.addMoreView.setVisibility(View.VISIBLE);
            this.deleteThisView.setVisibility(View.GONE);
        } else {
            this.addMoreView.setVisibility(View.GONE);
            this.deleteThisView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initComponent(FragmentInjector injector) {
        injector.injectAddDiagnoseCardFragment(this);
    }

    /**
     * @return 返回添加的诊断卡是否是有效的
     */
    public boolean isValid() {
        // Checks run in the order body part, type, diagnosis, date and stop at the first missing
        // one, so each call shows at most one toast; the period is not checked.
        boolean valid = false;
        if (this.bodyModel == null) {
            ToastUtils.showToast(getActivity(), "疾病部位不能为空");
        } else if (this.typeModel == null) {
            ToastUtils.showToast(getActivity(), "疾病病种不能为空");
        } else if (this.diagnosis == null) {
            ToastUtils.showToast(getActivity(), "主要诊断不能为空");
        } else if (this.confirmedDate == null) {
            ToastUtils.showToast(getActivity(), "确诊时间不能为空");
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * @param view
     *            点击的View
     */
    @OnClick
    void addDiagnoseClick(View view) {
        // The diagnosis picker needs both the body part and the type; its result comes back to
        // onActivityResult under request code 1.
        if (this.bodyModel == null) {
            ToastUtils.showToast(getContext(), "请选择疾病部位");
        } else if (this.typeModel == null) {
            ToastUtils.showToast(getContext(), "请选择疾病病种");
        } else {
            // 请求码为1
            SelectDiagnoseActivity.start(this, bodyModel, typeModel, 1);
        }
    }

    /**
     * 添加诊断分期
     */
    @OnClick
    void addDiagnosisPeriodClick() {
        // The current period is passed along and is null before the first pick; the result comes
        // back under request code 2.
        SelectDiagnosisPeriodActivity.start(this, period, 2);
    }

    /**
     * 添加疾病部位
     *
     * @param view
     *            点击的view
     */
    @OnClick
    void addDiseaseBodyClick(View view) {
        loadDiseaseBodies();
    }

    /**
     * 添加疾病病种
     * 
     * @param view
     *            点击的View
     */
    @OnClick
    void addDiseaseTypeClick(View view) {
        if (this.bodyModel != null) {
            loadDiseaseTypes(this.bodyModel);
        } else {
            ToastUtils.showToast(getContext(), "请选择疾病部位");
        }
    }

    /**
     * 添加时间
     * 
     * @param view
     *            点击的view
     */
    @OnClick
    void addTimeClick(View view) {
        // The picker is shown in the child fragment manager, and each chosen date goes through
        // setConfirmedDate, which refuses dates after now.
        DateTimePickerDialog.newInstance(DateTimePickerDialog.DATE)
                .setOnDateSelectedListener(this::setConfirmedDate).showDialog(getChildFragmentManager());
    }

    /**
     * 将病人添加的疾病的界面信息，转换为带入服务器的信息
     * 
     * @return SourceDiagnosisInfo对象包含了病人添加疾病的信息
     */
    public SourceDiagnosisInfo toSourceDiagnosisInfo() {
        // Call this only after isValid returned true, because diagnosis, typeModel and bodyModel
        // are dereferenced without null checks.
        SourceDiagnosisInfo sourceDiagnosisInfo = new SourceDiagnosisInfo();
        sourceDiagnosisInfo.setSourceDiagnosis(this.diagnosis.getDiseaseName());
        sourceDiagnosisInfo.setSourceDiseaseCode(this.diagnosis.getDiseaseCode());
        sourceDiagnosisInfo.setSourceDiseaseTypeId(typeModel.getId());
        sourceDiagnosisInfo.setSourceDiseaseTypeName(typeModel.getName());
        sourceDiagnosisInfo.setDiseaseBodyPartId(bodyModel.getId());
        sourceDiagnosisInfo.setDiseaseBodyPartName(bodyModel.getName());
        sourceDiagnosisInfo.setConfirmedDate(confirmedDate);
        return sourceDiagnosisInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取参数判断是不是添加模式
        if (getArguments() != null) {
            this.addedMode = getArguments().getBoolean("isAdded");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 设置是否可以添加
     * 
     * @param enabled
     *            添加按钮是否可用标志
     */
    public void setAddEnabled(boolean enabled) {
        // In the shown code only the host calls this, and only on the first card; it needs bound
        // views, so it cannot run before onViewCreated.
        this.addMoreView.setEnabled(enabled);
        this.commandView.setEnabled(enabled);
    }

    @OnClick
    void onCommandViewClick(View view) {
        // 添加模式下添加一个新的Fragment，否则删除当前Fragment
        if (addedMode) {
            // Removal passes this card so the host removes exactly this fragment and lowers its
            // count.
            listener.onAddRequested();
        } else {
            listener.onRemoveRequested(this);
        }
    }

    /**
     * AddDiagnoseCardFragment的监听器
     */
    public interface DiagnoseCardFragmentListener {
        /**
         * 删除AddDiagnoseCardFragment
         * 
         * @param target
         *            疾病诊断
         */
        void onRemoveRequested(AddDiagnoseCardFragment target);

        /**
         * 添加新的AddDiagnoseCardFragment
         */
        void onAddRequested();
    }
}
