/*
 * Lists the doctor's quick replies. onCreate sets the layout, binds the expandable list and the
 * add-item row, and sets up the title bar. It then posts a request whose response
 * QuickReplyListCallback handles. Any RESULT_OK from an activity launched here posts the request
 * again to refresh the list.
 */
package com.pelnerio.doctor.module.main.patient.im;

import android.content.Intent;
import android.os.Bundle;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.widget.CustomExpandableListView;
import com.pelnerio.doctor.module.base.BaseActivity;

public class QuickReplyActivity extends BaseActivity {

    CustomExpandableListView expandableListView;

    @Override
    protected void initBackButton() {
        super.initBackButton();
        setTitleText(R.string.title_quick_reply);
        setSaveText(R.string.title_quick_reply_edit);
        setSaveFunction(new QuickReplySaveClickListener(this));
    }

    /**
     * Posts with no parameters; the callback is given this activity so it can act on the response.
     */
    void loadQuickReplies() {
        httpClient.post("https://www.medapp.example/docmti/getQuickReplay", new QuickReplyListCallback(this));
    }

    @Override
    protected void initView() {
        expandableListView = (CustomExpandableListView) findViewById(R.id.list);
        expandableListView.setGroupIndicator(null);

        DialogUtil.setViewFunction(activity, R.id.add_item_layout, new AddQuickReplyClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            loadQuickReplies();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The layout must be set before initView looks up its views.
        setContentLayout(R.layout.activity_quick_reply);

        initView();
        initBackButton();

        loadQuickReplies();
    }
}
