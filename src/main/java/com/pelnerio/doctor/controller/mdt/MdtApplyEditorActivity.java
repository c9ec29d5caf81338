/*
 * Collects an MDT application for the product passed as an intent extra, validates it, and sends
 * it through ProductApplyPresenter. The request is a ProductApplyParam that pairs the clinical
 * fields (MdtApplyInfo) with order data (OrderPublishInfo) built from the product and the chosen
 * patient. The patient comes back from SearchPatientActivity through onActivityResult. Drafts live
 * under a per-product tag: onCreate asks the presenter for one, and leaving a form with any field
 * filled asks whether to save or discard. The presenter drives the loading dialog through
 * showProgress, showMessage and updateTitle.
 */
package com.pelnerio.doctor.controller.mdt;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.search.SearchPatientActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.model.MdtApplyDraftInfo;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.ProductApplyPresenter;
import com.pelnerio.doctor.mvp.view.MdtApplyDraftView;
import com.pelnerio.doctor.restful.model.MdtApplyInfo;
import com.pelnerio.doctor.restful.model.OrderPublishInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.ProductApplyParam;
import com.pelnerio.doctor.restful.model.ProductDetailInfo;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

/**
 * Application form for one MDT product (ProductApplyPresenter.applyProduct): the patient (picked
 * with the patient search), the main and pathology diagnoses, the consultation goal and a summary.
 * Every field is required. The form is kept as a draft per product: a saved draft is offered when
 * the form opens, and leaving a filled form asks whether to save it. A successful application
 * deletes the draft and opens MdtApplySuccessActivity with the new order id.
 */
public class MdtApplyEditorActivity extends MvpBaseActivity implements MdtApplyDraftView {

    /**
     * Matched in onActivityResult to recognise the patient picker's answer.
     */
    private static final int REQUEST_CODE_SELECT_PATIENT = 1;

    LoadingDialog dialog;

    /**
     * Read from the intent in onCreate; the title, name and price views allow for it being null.
     */
    private ProductDetailInfo product;
    /**
     * Null until a patient is picked or restored from a draft; findMissingField and isFormEmpty
     * both test it.
     */
    private PatientSimpleInfo patient;

    private TextView patientText;
    private EditText mainDiagnoseEdit;
    private EditText pathologyDiagnoseEdit;
    private EditText requirementEdit;
    private EditText summaryEdit;

    public static void start(Context context, ProductDetailInfo product) {
        Intent intent = new Intent(context, MdtApplyEditorActivity.class);
        intent.putExtra("product", product);
        context.startActivity(intent);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected MvpView createPresenter() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdt_apply_editor);
        product = getIntent().getParcelableExtra("product");

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        enableBackArrow();
        setTitle(product != null ? product.getName() : null);

        ((TextView) findViewById(R.id.product_name_text_view)).setText(product != null ? product.getName() : null);
        ((TextView) findViewById(R.id.price_text_view)).setText(product != null ? String.valueOf(product.getUnitPrice()) : null);
        patientText = (TextView) findViewById(R.id.patient_text_view);
        mainDiagnoseEdit = (EditText) findViewById(R.id.main_diagnose_edit_text);
        pathologyDiagnoseEdit = (EditText) findViewById(R.id.pathology_diagnose_edit_text);
        requirementEdit = (EditText) findViewById(R.id.requirement_edit_text);
        summaryEdit = (EditText) findViewById(R.id.summary_edit_text);
        patientText.setOnClickListener(this::onPatientClick);
        findViewById(R.id.submit_button).setOnClickListener(this::onSubmitClick);

        // Asks the presenter for a draft saved under this product's tag; if one exists it comes
        // back through showDraft.
        getEditorPresenter().loadDraft(getDraftTag());
    }

    private ProductApplyPresenter getEditorPresenter() {
        return (ProductApplyPresenter) getPresenter();
    }

    /**
     * One draft per product.
     */
    private String getDraftTag() {
        // For example, a product whose id is 12 uses the tag mdt_apply_12, so drafts for different
        // products do not overwrite each other.
        return "mdt_apply_" + (product != null ? product.getId() : "");
    }

    void onPatientClick(View view) {
        // Opens the patient search for a result; the chosen patient returns in onActivityResult
        // under REQUEST_CODE_SELECT_PATIENT.
        SearchPatientActivity.startFromActivity(this, REQUEST_CODE_SELECT_PATIENT, "mdt");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without data, leaves the current patient unchanged.
        if (requestCode == REQUEST_CODE_SELECT_PATIENT && resultCode == RESULT_OK && data != null) {
            showPatient((PatientSimpleInfo) data.getParcelableExtra("search_result"));
        }
    }

    private void showPatient(PatientSimpleInfo patientSimpleInfo) {
        patient = patientSimpleInfo;
        // Also used when restoring a draft, where a null patient blanks the label.
        patientText.setText(patient != null ? patient.getTrueName() : null);
    }

    void onSubmitClick(View view) {
        // Validation runs before the confirmation dialog, so the user is only asked to confirm a
        // complete form.
        String missing = findMissingField();
        if (missing != null) {
            ToastUtils.showToast(this, missing);
            return;
        }
        CustomDialog.builder(this)
                .setMessage("确定提交申请？")
                .setLeftButton("取消", null)
                .setRightButton("提交", ApplyEditorClickListener.create(this))
                .show();
    }

    /**
     * The hint for the first empty field, or null when the form is complete.
     */
    private String findMissingField() {
        // Checked in screen order, and only the first gap is reported. For example, with a patient
        // chosen and the main diagnosis blank, the hint asks for the main diagnosis even if every
        // later field is empty too.
        if (patient == null) {
            return "请选择患者";
        }
        if (TextUtils.isEmpty(mainDiagnoseEdit.getText().toString().trim())) {
            return "请填写主要诊断";
        }
        if (TextUtils.isEmpty(pathologyDiagnoseEdit.getText().toString().trim())) {
            return "请填写病理诊断";
        }
        if (TextUtils.isEmpty(requirementEdit.getText().toString().trim())) {
            return "请填写会诊目的";
        }
        if (TextUtils.isEmpty(summaryEdit.getText().toString().trim())) {
            return "请填写病情摘要";
        }
        return null;
    }

    /**
     * Confirm of the submit dialog: sends the application.
     */
    void handleDialogClick(DialogInterface dialogInterface, int which) {
        // Reached through the confirm dialog that onSubmitClick shows only after findMissingField
        // returned null, so the patient and all four texts were filled at that point.
        dialogInterface.dismiss();
        MdtApplyInfo applyInfo = new MdtApplyInfo();
        // Texts are trimmed here as in the validation checks, so surrounding blanks are not sent.
        applyInfo.setDiagnosis(mainDiagnoseEdit.getText().toString().trim());
        applyInfo.setPathologyDiagnosis(pathologyDiagnoseEdit.getText().toString().trim());
        applyInfo.setGoal(requirementEdit.getText().toString().trim());

        OrderPublishInfo orderInfo = new OrderPublishInfo();
        orderInfo.setOrderTitle(product.getName());
        orderInfo.setProductId(product.getId());
        // Total and real price are both the product's unit price, so no discount is applied on
        // this form.
        orderInfo.setTotalPrice(product.getUnitPrice());
        orderInfo.setRealPrice(product.getUnitPrice());
        // Vendor and product type are set only when the product carries them; otherwise those
        // order fields are left as they are.
        if (product.getVendorId() != null) {
            orderInfo.setVendor(product.getVendorId());
        }
        if (product.getType() != null) {
            orderInfo.setProductType(product.getType());
        }
        // The buyer on the order is the chosen patient, by the patient's user id.
        orderInfo.setBuyer(patient.getUserId());
        // The summary travels as the order description, not in MdtApplyInfo.
        orderInfo.setDescription(summaryEdit.getText().toString().trim());

        ProductApplyParam param = new ProductApplyParam();
        param.setMdtApplyInfo(applyInfo);
        param.setOrderPublishInfo(orderInfo);
        // The presenter answers through showProgress, then updateTitle on success or showMessage
        // on failure.
        getEditorPresenter().applyProduct(param);
    }

    private boolean isFormEmpty() {
        // Uses untrimmed text, so a field holding only spaces counts as filled here. It still
        // triggers the save-draft prompt even though validation would reject it.
        return patient == null
                && TextUtils.isEmpty(mainDiagnoseEdit.getText())
                && TextUtils.isEmpty(pathologyDiagnoseEdit.getText())
                && TextUtils.isEmpty(requirementEdit.getText())
                && TextUtils.isEmpty(summaryEdit.getText());
    }

    @Override
    public void onBackPressed() {
        // A fully empty form closes at once, with nothing saved or deleted.
        if (isFormEmpty()) {
            super.onBackPressed();
            return;
        }
        CustomDialog.builder(this)
                .setMessage("是否保存草稿？")
                .setLeftButton("不保存", MdtApplyEditorCancelListener.create(this))
                .setRightButton("保存", MdtApplyEditorDialogListener.create(this))
                .show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow goes through the same draft prompt as the back key.
        onBackPressed();
        return true;
    }

    /**
     * Stores the untrimmed texts and the possibly null patient, so restoring gives back what was
     * on screen; the activity then closes.
     */
    void saveDraft(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        MdtApplyDraftInfo draft = new MdtApplyDraftInfo();
        draft.setPatientSimpleInfo(patient);
        draft.setMainDiagnose(mainDiagnoseEdit.getText().toString());
        draft.setPathologyDiagnose(pathologyDiagnoseEdit.getText().toString());
        draft.setRequirement(requirementEdit.getText().toString());
        draft.setSummary(summaryEdit.getText().toString());
        getEditorPresenter().saveDraft(getDraftTag(), draft);
        finish();
    }

    void discardDraft(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // Deletes the stored draft for this product as well as dropping the current edits.
        getEditorPresenter().deleteDraft(getDraftTag());
        finish();
    }

    /**
     * Right button: fill the form from the draft; left button: drop the draft.
     */
    void handleDraftChoice(MdtApplyDraftInfo draftInfo, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // Both dialog buttons share this listener, so the choice is told apart only by which: 1
        // fills the form from the draft, any other value deletes it.
        if (which == 1) {
            showPatient(draftInfo.getPatientSimpleInfo());
            mainDiagnoseEdit.setText(draftInfo.getMainDiagnose());
            pathologyDiagnoseEdit.setText(draftInfo.getPathologyDiagnose());
            requirementEdit.setText(draftInfo.getRequirement());
            summaryEdit.setText(draftInfo.getSummary());
        } else {
            // Deleting it means this draft is not offered again the next time the form opens.
            getEditorPresenter().deleteDraft(getDraftTag());
        }
    }

    @Override
    public void showDraft(MdtApplyDraftInfo info) {
        // Both buttons get listeners built from the same draft; handleDraftChoice decides by the
        // button value.
        CustomDialog.builder(this)
                .setMessage("有未提交的草稿，是否继续编辑？")
                .setLeftButton("放弃", ApplyDraftClickListener.create(this, info))
                .setRightButton("继续", ApplyDraftClickListener.create(this, info))
                .show();
    }

    /**
     * Called with the error message when the application fails.
     */
    @Override
    public void showMessage(String msg) {
        // The loading dialog is dismissed first so the failure toast is not hidden behind it.
        dialog.dismiss();
        ToastUtils.showToast(this, msg);
    }

    /**
     * Called by the presenter when the application request starts.
     */
    @Override
    public void showProgress() {
        dialog.show();
    }

    /**
     * Called with the new order id once the application is accepted.
     */
    @Override
    public void updateTitle(String orderId) {
        dialog.dismiss();
        // The draft is deleted only once the application is accepted, so a failed submit keeps any
        // stored draft.
        getEditorPresenter().deleteDraft(getDraftTag());
        // The success screen gets the new order id with the product's vendor name and unit price.
        // This form then closes so back does not return to a submitted application.
        MdtApplySuccessActivity.start(this, orderId, product.getVendorName(), product.getUnitPrice());
        finish();
    }
}
