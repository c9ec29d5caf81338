package com.pelnerio.doctor.controller.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.SubmitSummaryPresenter;
import com.pelnerio.doctor.mvp.view.StringOperationThreeView;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import javax.inject.Inject;

/**
 * The doctor writes the summary of a picture-and-text consult and submits it. After a successful
 * submit the screen closes with RESULT_OK, so the chat that started it (request code 3) completes
 * the consult.
 */
public class SummaryActivity extends MvpBaseActivity implements StringOperationThreeView {
  private static final String EXTRA_PRODUCT_APPLY_ID = "productApplyId";

  @Inject
  LoadingDialog progressDialog;

  private EditText summaryEditText;
  private String productApplyId;

  /**
   * productType is the consult's product type; the summary is the same for every type.
   */
  public static void start(Activity activity, int requestCode, String productApplyId, int productType) {
    Intent intent = new Intent(activity, SummaryActivity.class);
    intent.putExtra(EXTRA_PRODUCT_APPLY_ID, productApplyId);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override protected MvpView createPresenter() {
    return this;
  }

  @Override protected void inject(ActivityComponent component) {
    component.inject(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_summary);
    setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    enableBackArrow();
    productApplyId = getIntent().getStringExtra(EXTRA_PRODUCT_APPLY_ID);
    summaryEditText = (EditText) findViewById(R.id.summary_edit_text);
    findViewById(R.id.submit_button).setOnClickListener(v -> submit());
  }

  /**
   * An empty summary is not sent.
   */
  private void submit() {
    String content = summaryEditText.getText().toString().trim();
    if (TextUtils.isEmpty(content)) {
      ToastUtils.showToast(this, "请填写总结内容");
      return;
    }
    progressDialog.show();
    ((SubmitSummaryPresenter) getPresenter()).submitSummary(productApplyId, content);
  }

  @Override public void showMessage(String msg) {
    ToastUtils.showToast(this, msg);
    setResult(RESULT_OK);
    finish();
  }

  @Override public void updateTitle(String title) {
    ToastUtils.showToast(this, title);
  }

  @Override public void hideProgress() {
    progressDialog.dismiss();
  }
}
