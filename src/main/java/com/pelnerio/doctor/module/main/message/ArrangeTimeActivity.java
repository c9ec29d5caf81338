/*
 * Lets the doctor pick a consultation date for one service and send it to the setConsult endpoint.
 * onCreate reads serviceId from the launching intent and builds the views. It then wires the date
 * field to a picker and the submit button to submitConsult, which finishes the activity after a
 * successful post. Leaving by the title back button or the hardware back key goes through
 * setBackListener. If a date is filled in, a confirm dialog offers to quit, stay or submit; if
 * not, the activity simply closes.
 */
package com.pelnerio.doctor.module.main.message;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.http.AsyncHttpResponseHandlerWrapper;
import com.pelnerio.doctor.common.util.ContentHelper;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.util.StringUtils;
import com.pelnerio.doctor.common.util.ToastHelper;
import com.pelnerio.doctor.module.base.BaseActivity;

import java.util.HashMap;

public class ArrangeTimeActivity extends BaseActivity {
  EditText dateText;
  private Button submitButton;
  String serviceId;
  Context context;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentLayout(R.layout.arrangetime);
    initBackButton();
    serviceId = getIntent().getStringExtra("serviceId");
    context = this;
    // initView must run before initData, because initData attaches listeners to the dateText and
    // submitButton that initView looks up.
    initView();
    initData();
    // Result code 10 is set up front, so the caller receives it however the activity finishes.
    setResult(10);
  }

  @Override
  protected void initBackButton() {
    super.initBackButton();
    setTitleText(R.string.arrangetime_text);
  }

  @Override
  protected void initData() {
    dateText.setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        // The picker is given dateText, the same field that the submit button and the back
        // handling read later.
        DialogUtil.getPicker(ArrangeTimeActivity.this, R.layout.timepicker, dateText);
      }
    });

    submitButton.setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        String date = dateText.getText().toString();
        // An empty date blocks the submit with a toast, and no request is sent.
        if (StringUtils.isEmpty(date)) {
          ToastHelper.show(ArrangeTimeActivity.this, "请选择日期");
          return;
        }
        submitConsult(date, serviceId);
      }
    });
  }

  @Override
  protected void initView() {
    super.initView();
    dateText = (EditText) findViewById(R.id.consult_time);
    submitButton = (Button) findViewById(R.id.consult_now);
    ContentHelper.initContent();
    setBackButtonFunction(new OnClickListener() {

      @Override
      public void onClick(View v) {
        if (!setBackListener()) {
          finish();
        }
      }
    });
  }

  protected void submitConsult(String date, String orderId) {
    HashMap<String, String> params = new HashMap<String, String>();
    params.put("date", date);
    // The service id is sent under the healthId key.
    params.put("healthId", orderId);
    httpClient.post("http://www.doctorservice.example/docmti/setConsult", params,
        new AsyncHttpResponseHandlerWrapper(this) {

      @Override
      public void onSuccess(String response) {

        // On success the activity finishes, returning the result code 10 set in onCreate.
        ToastHelper.show(ArrangeTimeActivity.this, "咨询信息发送成功");
        finish();
      }

    });
  }

  /**
   * 监听回退键
   */

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the first event of a back press is handled here; repeats from a held key fall to the
    // default handling. Returning true consumes the press while the confirm dialog is showing.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
      if (!setBackListener()) {
        return super.onKeyDown(keyCode, event);
      }
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  /**
   * Returns true when it has shown the confirm dialog because the date field is not empty, telling
   * callers not to close. False means nothing would be lost, and the caller closes the activity.
   */
  public boolean setBackListener() {
    // 时间
    String date = dateText.getText().toString();
    if (!StringUtils.isEmpty(date)) {
      // 是否确定放弃已经填写的内容
      showConfirmDialog(date);
      return true;
    }
    return false;
  }

  /**
   * 提示对话框,放弃需要传递的订单
   */
  private void showConfirmDialog(final String reportTime) {
    final Dialog dialog = DialogUtil.getDialog(this, R.layout.hzinfoquit);
    dialog.findViewById(R.id.quit_now_btn).setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        dialog.dismiss();
        finish();
      }
    });
    dialog.findViewById(R.id.arrangetime_dialog_bunengyuyue).setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    dialog.findViewById(R.id.save_consult).setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        // Submitting from here does not dismiss the dialog; a successful post then finishes the
        // activity.
        submitConsult(reportTime, serviceId);
      }
    });
    dialog.show();
  }
}
