package com.pelnerio.doctor.controller.home.myannouncement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.AnnouncementPresenter;
import com.pelnerio.doctor.mvp.view.StringActionView;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

/**
 * "我的公告": the doctor writes an announcement for all of his patients and publishes it through
 * AnnouncementPresenter. The menu opens the list of announcements already published
 * (AnnounceSettingActivity). Reached from the Home tab.
 */
public class MyAnnouncementActivity extends MvpBaseActivity implements StringActionView {

    /**
     * Announcement type for the doctor's own announcement to all patients; the announcement sent
     * to picked patients (SendPatientAnnouncementActivity) is type 2.
     */
    static final int TYPE_ALL_PATIENTS = 1;

    LoadingDialog loadingDialog;

    private Toolbar mToolbar;
    private EditText contentEditText;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyAnnouncementActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_announcement);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        enableBackArrow();
        contentEditText = (EditText) findViewById(R.id.announce_content_text_view);
        findViewById(R.id.publish_button).setOnClickListener(this::onPublishClick);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected MvpView createPresenter() {
        return this;
    }

    /**
     * An empty (or blank) text is refused with a toast and nothing is sent.
     */
    void onPublishClick(View view) {
        String content = contentEditText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, "公告内容不能为空");
            return;
        }
        ((AnnouncementPresenter) getPresenter()).publishAnnouncement(TYPE_ALL_PATIENTS, content);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_my_announcement, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.announcement_history) {
            AnnounceSettingActivity.start(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgress() {
        loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(this, msg);
    }

    /**
     * Called when the announcement has been published.
     */
    @Override
    public void showEmpty() {
        ToastUtils.showToast(this, "发布成功");
        contentEditText.setText(null);
        AnnounceSettingActivity.start(this);
        finish();
    }
}
