/*
 * Shows an OperateInfo's link in the inherited web view and adds a share action to the menu. start
 * packs the OperateInfo under "operate_info", onCreate reads it back and loads its link, and the
 * share item hands the same object to ShareHelper.
 */
package com.pelnerio.doctor.controller.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.share.ShareHelper;
import com.pelnerio.doctor.restful.model.OperateInfo;

public class ShareableWebViewActivity extends SimpleWebViewActivity {

    public static void start(Context context, OperateInfo operateInfo) {
        Intent intent = new Intent(context, ShareableWebViewActivity.class);
        intent.putExtra("operate_info", operateInfo);
        context.startActivity(intent);
    }

    private OperateInfo operateInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity must be launched with this extra, as start does, because getLink is called
        // on the result at once.
        operateInfo = (OperateInfo) getIntent().getParcelableExtra("operate_info");
        loadUrl(operateInfo.getLink());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case R.id.share:
                ShareHelper.shareOperateInfo(this, operateInfo);
                handled = true;
                break;
            default:
                // Every other item is left to the parent class to handle and report.
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }
}
