/*
 * Creates a new quick reply. onCreate sets the layout, binds the content box, group spinner and
 * buttons, configures the title bar, then requests the group names through GroupNameListCallback.
 * submitQuickReply sends the content with the chosen group's id. Each dialog passes its buttons to
 * listener classes that receive this activity and the dialog. Back presses go through a not-saved
 * prompt rather than finishing directly.
 */
package com.pelnerio.doctor.module.main.patient.im;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.util.StringUtils;
import com.pelnerio.doctor.common.widget.SpinnerButton;
import com.pelnerio.doctor.module.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class QuickReplyAddItemActivity extends BaseActivity {

    private RelativeLayout groupLayout;

    SpinnerButton groupSpinner;

    EditText contentEdit;
    /**
     * submitQuickReply reads groupIds by spinner position, so it must list ids in the same order
     * as the spinner's items.
     */
    ArrayList<String> groupIds;
    ArrayList<String> groupNames;

    /**
     * Empty content opens a prompt and sends nothing. With no spinner selection (-1), the group id
     * is null and is still put into the map; otherwise the id at the selected position is used, so
     * position 2 reads groupIds.get(2).
     */
    final void submitQuickReply() {

        String content = contentEdit.getText().toString();

        if (StringUtils.isEmpty(content)) {
            showEmptyContentDialog();
            return;
        }

        String groupId = (groupSpinner.getSelectedItemPosition() == -1) ? null : groupIds.get(groupSpinner
                .getSelectedItemPosition());

        HashMap<String, String> map = new HashMap<>();
        map.put("groupID", groupId);
        map.put("content", content);
        httpClient.post("https://www.medapp.example/docmti3/addQuickReplayContent", map, new AddQuickReplyCallback(this));
    }


    private void showEmptyContentDialog() {

        final Dialog dialog = DialogUtil.getDialog(activity, R.layout.dialog_okcancel);

        dialog.findViewById(R.id.btn_close).setOnClickListener(new EmptyContentCloseListener(this, dialog));

        ((TextView) dialog.findViewById(R.id.txt_message))
                .setText("尊敬的医生：您尚未设置任何快捷回复内容，请您现在内容编辑框中输入内容");
        dialog.findViewById(R.id.btn_dialog_ok).setOnClickListener(new EmptyContentConfirmListener(this, dialog));

        dialog.show();
    }

    @Override
    protected void initBackButton() {
        super.initBackButton();
        setTitleText(R.string.title_quick_reply_add);
        setBackButtonFunction(new AddItemBackListener(this));
    }

    /**
     * The confirm listener is given the group-name box along with the dialog, while close and
     * cancel get only the dialog.
     */
    protected void showAddGroupDialog() {
        final Dialog dialog = DialogUtil.getDialog(activity, R.layout.dialog_add_quick_reply_group);
        final EditText editText = (EditText) dialog.findViewById(R.id.edit_group_name);

        dialog.findViewById(R.id.btn_close).setOnClickListener(new AddGroupCloseListener(this, dialog));

        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new AddGroupConfirmListener(this, editText, dialog));

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new AddGroupCancelListener(this, dialog));

        dialog.show();
    }

    @Override
    protected void initData() {
        httpClient.post("https://www.medapp.example/docmti3/getQuickReplayGroupName", new GroupNameListCallback(this));
    }

    @Override
    protected void initView() {

        contentEdit = (EditText) findViewById(R.id.edit_text);

        groupLayout = (RelativeLayout) findViewById(R.id.section_group);
        groupSpinner = (SpinnerButton) findViewById(R.id.group_spinner);
        groupSpinner.setImgViewResource(R.drawable.arrow_down);

        DialogUtil.setViewFunction(activity, R.id.btn_add_group, new GroupAddClickListener(this));

        DialogUtil.setViewFunction(activity, R.id.btn_ok, new AddItemOkClickListener(this));
        DialogUtil.setViewFunction(activity, R.id.btn_cancel, new AddItemCancelClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back goes through a not-saved prompt that receives the content box instead of closing at
        // once.
        DialogUtil.showNotSaveDialog(activity, contentEdit);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentLayout(R.layout.activity_quick_reply_add_item);

        // Views are bound before initData posts the group-name request.
        initView();
        initBackButton();
        initData();
    }
}
