/*
 * Lets the doctor confirm which of the previously chosen patients should receive a questionnaire,
 * an article or a review alert, and then sends it. onCreate reads the extras, binds the views and
 * fills ConfirmSelectedPatientAdapter with the "selectPatients" list, with every patient marked
 * selected. Tapping a row toggles that patient's selection. onSearchClick builds a request from
 * the selection and the extras according to "confirmationType" and hands it to the presenter.
 * showPatientInfo and showPatientError close the loading dialog and either move on or show a
 * toast.
 */
package com.pelnerio.doctor.controller.search;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.CheckableListAdapter;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.message.ActivitySendQuestionNewActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.presenter.ArticleSendPresenter2;
import com.pelnerio.doctor.mvp.view.PatientDetailView;
import com.pelnerio.doctor.restful.model.ArticleReceiver;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.QuestionnaireReceiver;
import com.pelnerio.doctor.restful.model.SendReviewAlertParam;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import javax.inject.Inject;

public class FinalConfirmActivity extends MvpBaseActivity implements PatientDetailView {

    /**
     * The bundle becomes the new activity's extras. onCreate reads "selectPatients" from it, and
     * onSearchClick reads "confirmationType" plus the keys that type needs.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FinalConfirmActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.select_patient_list)
    RecyclerView selectPatientList;
    @BindView(R.id.search_button)
    Button searchButton;

    private ConfirmSelectedPatientAdapter patientAdapter;

    /**
     * Set once in onCreate and read again in onSearchClick and showPatientInfo. The type chosen at
     * launch therefore decides both the request that is sent and the screen shown afterwards.
     */
    private Bundle extras;

    @Inject
    DoctorAccountManger accountManager;
    @Inject
    LoadingDialog loadingDialog;

    /**
     * 用于被依赖注入器注入
     */
    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Success callback. For type 2 it shows a "sent successfully" dialog whose button opens the
     * questionnaire-sending screen. Any other type toasts the same message and returns to
     * MainActivityV2.
     */
    @Override
    public void showPatientInfo(String responseObj) {
        loadingDialog.dismiss();
        int confirmationType = extras.getInt("confirmationType");
        if (confirmationType == 2)
            CustomDialog.builder(this)
                    .setIconMessage("发送成功")
                    .setRightButton("我知道了", (dialog, which) -> openQuestionPage(dialog, which)).show();
        else {
            ToastUtils.showToast(this, "发送成功");
            Intent intent = new Intent(FinalConfirmActivity.this, MainActivityV2.class);
            // If a MainActivityV2 is already in the task, FLAG_ACTIVITY_CLEAR_TOP closes every
            // activity above it, so Back does not return to this confirm screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }


    void openQuestionPage(DialogInterface dialog, int which) {
        // The dialog is closed before leaving. The same CLEAR_TOP rule then unwinds to an existing
        // ActivitySendQuestionNewActivity if one is in the task.
        dialog.dismiss();
        Intent intent = new Intent(this, ActivitySendQuestionNewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void showPatientError(String error) {
        // The error text is ignored and a fixed network-error toast is shown. The selection is
        // left as it was, so the user can tap send again.
        loadingDialog.dismiss();
        ToastUtils.showToast(this, "网络异常，请稍后再试");
    }

    @Override
    protected PatientDetailView createPresenter() {
        return this;
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_confirm);
        extras = getIntent().getExtras();
        ArrayList<PatientSimpleInfo> patientModels = extras.getParcelableArrayList("selectPatients");
        // initViews must run first because it creates patientAdapter, which the next two lines
        // use.
        initViews();
        // The same list is passed as the items and as the selection, so every patient starts
        // checked and the user unchecks the ones to leave out.
        patientAdapter.setItems(patientModels);
        patientAdapter.setSelectedItems(patientModels);
    }

    private void initViews() {
        // Binding comes first because it fills toolbar and selectPatientList, which the following
        // lines dereference.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
        patientAdapter = new ConfirmSelectedPatientAdapter(this);
        // This tells RecyclerView that adapter changes don't alter its own size, so it can skip
        // re-measuring itself on updates.
        selectPatientList.setHasFixedSize(true);
        selectPatientList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        selectPatientList.setAdapter(patientAdapter);
    }

    @OnClick(R.id.search_button)
    void onSearchClick() {
        if (patientAdapter != null) {
            Collection<PatientSimpleInfo> selectedItems = patientAdapter.getSelectedItems();
            // An empty selection, meaning every row is unchecked, stops here with a "please select
            // a patient" toast and sends nothing.
            if (selectedItems.size() == 0) {
                ToastUtils.showToast(this, "请选择患者");
                return;
            }
            // Each branch copies the selection into a new ArrayList and sets send flag 0. Types
            // other than 1, 2 and 3 send nothing, including a missing key, for which getInt yields
            // 0.
            if (extras.getInt("confirmationType") == 2) {
                QuestionnaireReceiver questionnaireReceiver = new QuestionnaireReceiver();
                questionnaireReceiver.setPatientUserIds(new ArrayList<PatientSimpleInfo>(selectedItems));
                questionnaireReceiver.setQuestionnaireId(extras.getString("questionnareId"));
                questionnaireReceiver.setDoctorUserId(accountManager.getUserId());
                questionnaireReceiver.setSendFlag(0);

                ((ArticleSendPresenter2) getPresenter()).sendQuestionnaire(questionnaireReceiver);
            } else if (extras.getInt("confirmationType") == 3) {//须知
                // The article id and the "inData" int both come from the extras.
                ArticleReceiver articleReceiver = new ArticleReceiver();
                articleReceiver.setArticleId(extras.getString("articleId"));
                articleReceiver.setDoctorUserId(accountManager.getUserId());
                articleReceiver.setPatientUserIds(new ArrayList<PatientSimpleInfo>(selectedItems));
                articleReceiver.setInData(extras.getInt("inData"));
                articleReceiver.setSendFlag(0);
                ((ArticleSendPresenter2) getPresenter()).sendArticle(articleReceiver);
            } else if (extras.getInt("confirmationType") == 1) {//复诊
                // The date is cast from a Serializable, so the sender must have stored a Date
                // under "recheckDate", or the cast throws ClassCastException.
                SendReviewAlertParam reviewAlertParam = new SendReviewAlertParam();
                reviewAlertParam.setDoctorUserId(accountManager.getUserId());
                reviewAlertParam.setPatientUserIds(new ArrayList<PatientSimpleInfo>(selectedItems));
                reviewAlertParam.setRemark(extras.getString("remark"));
                reviewAlertParam.setReviewContent(extras.getString("recheckContent"));
                reviewAlertParam.setReviewDate((Date) extras.getSerializable("recheckDate"));
                reviewAlertParam.setSendFlag(0);
                ((ArticleSendPresenter2) getPresenter()).sendReviewAlert(reviewAlertParam);
            }
        }
    }

    /**
     * Rows show patient details plus a checkbox that mirrors the selection kept by
     * CheckableListAdapter through isSelected, setSelected and getSelectedItems.
     */
    class ConfirmSelectedPatientAdapter extends CheckableListAdapter<PatientSimpleInfo,
            ConfirmSelectedPatientAdapter.ConfirmItemHolder> {

        public ConfirmSelectedPatientAdapter(Context context) {
            super(context);
        }

        @Override
        public ConfirmItemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new ConfirmItemHolder(getInflater().inflate(R.layout.item_search_patient_multi_select, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(ConfirmItemHolder itemHolder, int position) {
            // For a null item nothing is rebound, so the row keeps its previous contents and
            // listener.
            final PatientSimpleInfo item = getItem(position);
            if (item != null) {
                itemHolder.patientHeader.setImageURI(PhotoUriHelper.getPatientPictureUri(item.getUserPictureUrl()));
                itemHolder.patientName.setText(item.getTrueName());
                itemHolder.patientDiagnosis.setText(item.getSourceDiagnosis());
                // The checkbox is reset from adapter state on every bind because a recycled row
                // may still carry another patient's check mark.
                itemHolder.selectCheckBox.setChecked(isSelected(item));
                // An age of 0 clears the text. Any other value, for example 45, is formatted
                // through the patient_age string resource.
                itemHolder.patientAge.setText(item.getAge() == 0 ? null : getString(R.string.patient_age, item.getAge()));
                itemHolder.deadMarkView.setVisibility(item.isAlive() ? View.GONE : View.VISIBLE);
                itemHolder.wechatitemUsableImgV.setVisibility(item.getWeixinFlag() == 1 ? View.VISIBLE : View.GONE);
                // Exactly one of the two icons shows: a weixinFlag of 1 shows the usable icon, and
                // any other value shows the disabled one.
                itemHolder.wechatitemDisable_ImgV.setVisibility(item.getWeixinFlag() != 1 ? View.VISIBLE : View.GONE);
                // The defaults match neither test below (1 for outpatient, 0 for in-hospital), so
                // an empty flag hides the icon. Non-empty values go through Integer.parseInt,
                // which throws NumberFormatException on non-numeric text.
                int outpatientState_tmp = -100;
                int inhostpitalState_temp = -101;
                if (!TextUtils.isEmpty(item.getOutPatientFlag()))
                    outpatientState_tmp = Integer.parseInt(item.getOutPatientFlag());
                if (!TextUtils.isEmpty(item.getInhospitalState()))
                    inhostpitalState_temp = Integer.parseInt(item.getInhospitalState());
                if (outpatientState_tmp == 1)
                    itemHolder.outpatientimgV.setVisibility(View.VISIBLE);
                else
                    itemHolder.outpatientimgV.setVisibility(View.GONE);
                if (inhostpitalState_temp == 0)
                    itemHolder.inhospitalimgV.setVisibility(View.VISIBLE);
                else
                    itemHolder.inhospitalimgV.setVisibility(View.GONE);

                // When both apply, only the in-hospital icon stays. For example, outPatientFlag
                // "1" with inhospitalState "0" first shows both icons, and then this line hides
                // the outpatient one.
                if (outpatientState_tmp == 1 && inhostpitalState_temp == 0)
                    itemHolder.outpatientimgV.setVisibility(View.GONE);

                // Each case sets both the visibility and the drawable because a recycled row keeps
                // the previous row's image.
                switch(item.getIsVipState()){
                    case notVip:
                        itemHolder.isvipV.setVisibility(View.GONE);
                        break;
                    case normalVip:
                        itemHolder.isvipV.setVisibility(View.VISIBLE);
                        itemHolder.isvipV.setImageResource(R.drawable.vip_normal_374);
                        break;
                    case PastVip:
                        itemHolder.isvipV.setVisibility(View.VISIBLE);
                        itemHolder.isvipV.setImageResource(R.drawable.vip_disabble_374);
                        break;
                    case trailVip:
                        itemHolder.isvipV.setVisibility(View.VISIBLE);
                        itemHolder.isvipV.setImageResource(R.drawable.vip_trial);
                        break;
                    case trailPastVip:
                        itemHolder.isvipV.setVisibility(View.VISIBLE);
                        itemHolder.isvipV.setImageResource(R.drawable.vip_trial_overdue);
                        break;
                }
                // Re-setting the listener on each bind keeps a recycled row pointing at its
                // current holder and patient.
                itemHolder.itemView.setOnClickListener(v -> onItemClick(itemHolder, item, v));
            }
        }

        /**
         * Uses the checkbox as the current state. A checked row becomes unchecked and
         * setSelected(item, false) drops it from what onSearchClick sends, and an unchecked row is
         * added the same way.
         */
        void onItemClick(ConfirmItemHolder holder, PatientSimpleInfo item, View clickView) {
            boolean prevState = holder.selectCheckBox.isChecked();
            holder.selectCheckBox.setChecked(!prevState);
            setSelected(item, !prevState);
        }

        class ConfirmItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.patient_header)
            SimpleDraweeView patientHeader;
            @BindView(R.id.is_vip_img)
            ImageView isvipV;

            @BindView(R.id.wechat_item_usable_Img)
            ImageView wechatitemUsableImgV;
            @BindView(R.id.wechat_item_disable_Img)
            ImageView wechatitemDisable_ImgV;

            @BindView(R.id.out_patient_img)
            ImageView outpatientimgV;
            @BindView(R.id.in_hospital_img)
            ImageView inhospitalimgV;

            @BindView(R.id.patient_name)
            TextView patientName;
            @BindView(R.id.patient_diagnosis)
            TextView patientDiagnosis;
            @BindView(R.id.age_text_view)
            TextView patientAge;
            @BindView(R.id.select_check_box)
            CheckBox selectCheckBox;
            @BindView(R.id.dead_make_view)
            View deadMarkView;

            public ConfirmItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
