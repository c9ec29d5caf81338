package com.pelnerio.doctor.controller.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.base.BaseActivity;
import com.pelnerio.doctor.ui.widget.DateTimePickerDialog;

import java.util.Date;

/**
 * Lets the doctor pick the time of a telephone consult (rich message buttons
 * SERVICE_MODIFY_TEL_CONSULT_TIME and SERVICE_APPLY_TEL_ACCEPT_OK). Confirming returns RESULT_OK
 * with the chosen Date under the extra "date".
 */
public class SettingConsultTimeActivity extends BaseActivity {
  private TextView timeTextView;
  private Date consultDate;

  public static void startForResult(Fragment fragment, int requestCode) {
    Intent intent = new Intent(fragment.getContext(), SettingConsultTimeActivity.class);
    fragment.startActivityForResult(intent, requestCode);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setting_consult_time);
    setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    enableBackArrow();
    timeTextView = (TextView) findViewById(R.id.time_text_view);
    timeTextView.setOnClickListener(v -> pickDate());
    findViewById(R.id.confirm_button).setOnClickListener(v -> confirm());
  }

  private void pickDate() {
    DateTimePickerDialog.newInstance(DateTimePickerDialog.ALL)
        .setOnDateSelectedListener(SettingConsultTimeActivityDateListener.create(this))
        .showDialog(getSupportFragmentManager());
  }

  void applyDate(Date date) {
    consultDate = date;
    timeTextView.setText(DateUtils.formatDateTime(date));
  }

  /**
   * Nothing is returned until a time has been picked.
   */
  private void confirm() {
    if (consultDate == null) {
      ToastUtils.showToast(this, "请选择就诊时间");
      return;
    }
    Intent data = new Intent();
    data.putExtra("date", consultDate);
    setResult(RESULT_OK, data);
    finish();
  }
}
