/*
 * Shows a screen with a toolbar, a mail-address text built from an HTML string resource, a
 * customer-service menu item that opens the call dialog, and an upload action. The upload action
 * goes to patient selection when no orderId extra was passed, and otherwise to the upload detail
 * screen for that order.
 */
package com.pelnerio.doctor.controller.mdt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.base.BaseActivity;
import com.pelnerio.doctor.ui.widget.CallPhoneDialog;

@Deprecated
public class MdtUploadDataActivity extends BaseActivity {
    /**
     * Puts no orderId extra, so screens opened this way take the patient-selection path in
     * onUploadClick.
     */
    static public void start(Activity activity) {
        Intent intent = new Intent(activity, MdtUploadDataActivity.class);
        activity.startActivity(intent);
    }

    private String orderId;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mdt_mail_text_view)
    TextView mdtMailAddress;

    private void initView() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();

        // The resource text is parsed as HTML, so its markup is rendered rather than shown as
        // tags.
        mdtMailAddress.setText(Html.fromHtml(getString(R.string.mdt_mail_address)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_mdt_data);

        // Read before initView; it is null when the starting intent carries no orderId.
        orderId = getIntent()
                .getStringExtra("orderId");
        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.customer_service_menu, menu);
            return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.customer_service: {
                CallPhoneDialog.newBuilder(this)
                        .show();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reached through the debounced listener that the binder attaches to
     * upload_mdt_data_text_view.
     */
    @OnClick(R.id.upload_mdt_data_text_view)
    void onUploadClick() {
        if(orderId == null){
            MdtSelectPatientActivity.start(this);
        } else{
            MdtUploadDataDetailActivity.start(this, orderId);
        }
    }
}
