/*
 * Screen with a notice editor that passes the typed text to AnnounceSendActivity and can open the
 * history list. Its title-bar save button opens AnnouncementActivity in add mode. onCreate sets
 * the layout before initView, because initView looks up the editor and buttons inside that layout.
 */
package com.pelnerio.doctor.module.main.setting.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.BusinessUtil;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.util.StringUtils;
import com.pelnerio.doctor.module.base.BaseActivity;

public class AnnouncementMainActivity extends BaseActivity {

    String         announcement;
    EditText       contentEdit;

    @Override
    protected void initView() {
        contentEdit = (EditText) findViewById(R.id.message_edit);
        DialogUtil.setViewFunction(activity, R.id.send_btn, new OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = contentEdit.getText().toString();
                // Empty text shows a toast and the screen stays; otherwise the text travels under
                // the "content" extra that AnnounceSendActivity reads when it starts.
                if (content == null || StringUtils.isEmpty(content)) {
                    BusinessUtil.toast(activity, R.string.announce_empty_content);
                } else {
                    Intent i = new Intent(activity, AnnounceSendActivity.class);
                    i.putExtra("content", contentEdit.getText().toString());
                    startActivity(i);
                }
            }
        });
        DialogUtil.setViewFunction(activity, R.id.history_btn, new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, AnnouncementsActivity.class);
                startActivity(i);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.announcement);
        initBackButton();
        setTitleText(R.string.announce_main_title);
        setSaveText(R.string.announce_setting_add);
        setSaveFunction(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i;
                i = new Intent(activity, AnnouncementActivity.class);
                // The "action" extra set to "add" is the same value the announcement list and the
                // tab screen pass when they open AnnouncementActivity.
                i.putExtra("action", "add");
                startActivity(i);
            }
        });
        initView();
    }

}
