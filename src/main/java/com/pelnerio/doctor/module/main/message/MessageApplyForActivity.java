/*
 * Hosts one ApplyForFragment in the orth_fragment container and offers a button that opens the
 * past-appointment list. The fragment is reused if the fragment manager already holds one, so a
 * recreated activity does not stack a second copy. Results from launched screens call the
 * fragment's initData with a type chosen by the request code.
 */
package com.pelnerio.doctor.module.main.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.View.OnClickListener;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.ActivityNavigator;
import com.pelnerio.doctor.module.base.BaseActivity;

public class MessageApplyForActivity extends BaseActivity {

  ApplyForFragment applyFragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // addFragment runs before setContentLayout; commit() only schedules the transaction, which the
    // main thread carries out afterwards.
    addFragment();
    setContentLayout(R.layout.messageapplyfor);
    initBackButton();
  }

  private void addFragment() {
    android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
    // After recreation, the manager restores the earlier fragment into the container; reusing it
    // avoids adding a duplicate.
    ApplyForFragment restored = (ApplyForFragment) fragmentManager.findFragmentById(R.id.orth_fragment);
    if (restored != null) {
      applyFragment = restored;
      return;
    }
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    if (applyFragment == null)
      applyFragment = new ApplyForFragment();
    transaction.add(R.id.orth_fragment, applyFragment);
    transaction.commit();
  }

  @Override
  protected void initBackButton() {
    super.initBackButton();
    setTitleText(R.string.appointment_manage);
    setSaveText(R.string.past_appointment);
    setSaveFunction(new OnClickListener() {

      @Override
      public void onClick(View v) {
        // Request code 6 routes this screen's result to the 0x6 case in onActivityResult.
        ActivityNavigator.switchToForResult(MessageApplyForActivity.this,
            PastMessageApplyForActivity.class, 6);
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      if (resultCode == 0x0) {
        // 初始化数据
        applyFragment.initData(0);
      }
      // Requests 1 and 3 have no break, so they reload type 2 and then also type 5. Request 6
      // reloads only type 5, and other codes do nothing.
      switch (requestCode) {
        case 0x1:// 申请中
        case 0x3:
          applyFragment.initData(2);
        case 0x6:
          // 已处理刷新
          applyFragment.initData(5);
          break;

        default:
          break;
      }
    }
  }

}
