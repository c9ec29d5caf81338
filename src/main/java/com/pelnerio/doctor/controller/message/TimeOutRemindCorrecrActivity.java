package com.pelnerio.doctor.controller.message;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.base.BaseActivity;

/**
 * Lists the recheck reminders whose date has passed (review type -1), so the doctor can correct
 * their dates before sending. Opened from the time-out header of the waiting-reminder list.
 */
public class TimeOutRemindCorrecrActivity extends BaseActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_time_out_remind_correct);
    setTitle("超时提醒");
    setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    enableBackArrow();
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.content_view, TimeOutReviewRemindFragment.newInstance("0", null, "-1"))
          .commit();
    }
  }
}
