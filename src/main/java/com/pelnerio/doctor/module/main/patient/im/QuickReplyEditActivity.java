/*
 * Shows the quick-reply list layout in edit mode. The add-item row is hidden, the save button
 * reads as finish, and the list is requested from the same endpoint as the plain list but handled
 * by QuickReplyEditListCallback. Any RESULT_OK from a launched activity reloads it from the
 * server.
 */
package com.pelnerio.doctor.module.main.patient.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.widget.CustomExpandableListView;
import com.pelnerio.doctor.module.base.BaseActivity;

public class QuickReplyEditActivity extends BaseActivity {

    CustomExpandableListView expandableListView;

    @Override
    protected void initBackButton() {
        super.initBackButton();
        setTitleText(R.string.title_quick_reply_edit);
        setSaveText(R.string.button_finish_short);
        setSaveFunction(new QuickReplyEditSaveClickListener(this));
    }

    void loadQuickReplies() {
        httpClient.post("https://www.medapp.example/docmti/getQuickReplay", new QuickReplyEditListCallback(this));
    }

    @Override
    protected void initView() {
        expandableListView = (CustomExpandableListView) findViewById(R.id.list);
        expandableListView.setGroupIndicator(null);

        // Adding items is not offered in edit mode.
        findViewById(R.id.add_item_layout).setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // 重新从服务器上拉取数据
            loadQuickReplies();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentLayout(R.layout.activity_quick_reply);
        initView();
        initBackButton();

        loadQuickReplies();
    }

}
