/*
 * Screen whose three action views and record link route through AccountHelper, which receives
 * accountManager and the next-screen callback. The record link's right icon is rebuilt from
 * mdtStatus on each resume and on each ReloadEvent. accountManager and mdtStatus are filled by
 * inject. The click handlers pass accountManager on, so injection must happen before any click.
 * The class is marked deprecated.
 */
package com.pelnerio.doctor.controller.mdt;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.event.ReloadEvent;
import com.pelnerio.doctor.inject.InjectActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.repository.MdtApplyManager;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.ui.widget.CallPhoneDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

@Deprecated
public class MdtMainActivity extends InjectActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.mdt_apply_record)
    TextView mdtApplyRecordTextView;

    /**
     * The UserInfo parameter only fits the callback shape that doNeedLoginFunction expects; it is
     * not read.
     */
    void openApplyRecord(UserInfo userInfo) {
        MdtApplyRecordActivity.start(this);
    }

    void openUploadData(UserInfo userInfo) {
        MdtUploadDataActivity.start(this);
    }

    @Inject
    DoctorAccountManger accountManager;
    @Inject
    MdtApplyManager mdtStatus;

    private void initViews() {
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        enableBackArrow();
    }

    private void refreshApplyRecordIcon() {
        Drawable leftDrawable = ContextCompat.getDrawable(this, R.drawable.icon_record);
        // setCompoundDrawables draws nothing for a drawable without bounds, so each drawable is
        // sized to its own minimum width and height.
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        // Only the right-hand drawable differs between the two branches: a red spot while
        // hasApplies is true, otherwise a turn-right arrow.
        if (mdtStatus.hasApplies()) {
            Drawable rightDrawable = ContextCompat.getDrawable(this, R.drawable.red_spot_shape);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            mdtApplyRecordTextView.setCompoundDrawables(leftDrawable, null, rightDrawable, null);
        } else {
            Drawable rightDrawable = ContextCompat.getDrawable(this, R.drawable.icon_arrow_turn_right);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            mdtApplyRecordTextView.setCompoundDrawables(leftDrawable, null, rightDrawable, null);
        }
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdt_main);

        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.customer_service_menu, menu);
        return true;
    }

    @OnClick(R.id.go_apply_view)
    public void onGoApplyClick(View view) {
        // openSelectList takes no arguments, so doNeedOperateJudge receives a different callback
        // shape than doNeedLoginFunction.
        AccountHelper.doNeedOperateJudge(this, accountManager, MdtMainActivity.this::openSelectList);
    }

    @OnClick(R.id.go_upload_view)
    public void onGoUploadClick(View view) {
        AccountHelper.doNeedLoginFunction(this, accountManager, MdtMainActivity.this::openUploadData);
    }

    @OnClick(R.id.mdt_apply_record)
    public void onMdtApplyRecordClick() {
        AccountHelper.doNeedLoginFunction(this, accountManager, MdtMainActivity.this::openApplyRecord);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the drawable update requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMdtApplyStatePush(ReloadEvent reloadEvent) {
        refreshApplyRecordIcon();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.customer_service:
                // Returning true marks the item as handled. Any other item falls through to the
                // superclass.
                CallPhoneDialog.newBuilder(this).show();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.qr_code_image_view)
    public void onQrCodeClick(View view) {
        AccountHelper.showUserQrCode(this, accountManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume picks up apply-state changes made while another screen was in
        // front.
        refreshApplyRecordIcon();
    }

    final void openSelectList() {
        MdtSelectListActivity.start(this);
    }


}
