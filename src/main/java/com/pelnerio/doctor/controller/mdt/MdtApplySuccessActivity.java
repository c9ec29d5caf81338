/*
 * Confirms a submitted MDT apply. start passes the order id, doctor name and fee as extras,
 * onCreate reads them back, and initView writes them into three reminder texts. From here the user
 * can open the apply detail, which closes this screen, or return to the MDT main screen, which the
 * back key also does.
 */
package com.pelnerio.doctor.controller.mdt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.base.BaseActivity;
import com.pelnerio.doctor.ui.widget.CallPhoneDialog;

public class MdtApplySuccessActivity extends BaseActivity {
    /**
     * The extra keys must match the ones read back in onCreate.
     */
    public static void start(Context context, String orderId, String doctorName, float projectFee) {
        Intent intent = new Intent(context, MdtApplySuccessActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("doctorName", doctorName);
        intent.putExtra("projectFee", projectFee);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.remind_tips1)
    TextView remind1;
    @BindView(R.id.remind_tips2)
    TextView remind2;
    @BindView(R.id.remind_tips3)
    TextView remind3;

    private float projectFee;
    private String orderId;
    private String doctorName;


    /**
     * Must run after onCreate has read the extras, since the reminder texts are formatted from
     * those fields.
     */
    private void initView() {
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();
        remind1.setText(getString(R.string.remind_one, doctorName));
        remind2.setText(getString(R.string.remind_two, projectFee));
        remind3.setText(getString(R.string.remind_three, doctorName));
    }

    /**
     * Back does not finish this screen; it starts the MDT main screen instead.
     */
    @Override
    public void onBackPressed() {
        MdtMainActivityV2.start(this);
    }

    @OnClick(R.id.back_to_mdt_button)
    public void onBackToMdtClick(View view) {
        MdtMainActivityV2.start(this);
    }

    @OnClick(R.id.chick_detail_button)
    public void onClickDetailClick(View view) {
        // The detail opens with true as its third argument, and this screen finishes so that going
        // back from the detail does not return here.
        MdtApplyDetailActivity.start(this, orderId, true);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdt_apply_success);
        orderId = getIntent().getStringExtra("orderId");
        doctorName = getIntent().getStringExtra("doctorName");
        // A missing fee extra reads as 0.
        projectFee = getIntent().getFloatExtra("projectFee", 0);
        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.customer_service_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The customer service item opens the phone dialog; other items fall to the superclass,
        // whose result is returned.
        boolean  result= true;
        switch (item.getItemId()) {
            case R.id.customer_service:
                CallPhoneDialog.newBuilder(this).show();
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
