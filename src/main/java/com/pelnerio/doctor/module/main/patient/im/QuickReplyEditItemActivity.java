/*
 * Edits or deletes one quick reply whose id and text arrive as the intent extras "contentID" and
 * "content". Saving empty text offers deletion instead; otherwise the id and the new text are
 * posted to the edit endpoint. deleteQuickReply posts the id alone. On back, the box is compared
 * with the original text, and the user is asked before changes are discarded. Each dialog reuses
 * the delete-style layout, relabels its buttons where needed, and gives each button a listener
 * holding the activity and the dialog.
 */
package com.pelnerio.doctor.module.main.patient.im;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.util.StringUtils;
import com.pelnerio.doctor.module.base.BaseActivity;

import java.util.HashMap;

public class QuickReplyEditItemActivity extends BaseActivity {

    EditText contentEdit;
    /**
     * Text from the intent; it is shown in the box at start and compared against on back.
     */
    String originalContent;
    /**
     * Snapshot of the box, taken in onBackPressed.
     */
    String editedContent;
    private String contentId;
    private Button saveButton;
    private Button cancelButton;

    /**
     * Clearing the text is treated as a request to delete: empty content opens the delete prompt
     * and nothing is saved.
     */
    final void saveEdit() {
        String content = contentEdit.getText().toString();

        if (StringUtils.isEmpty(content)) {
            showDeleteContentDialog();
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("id", contentId);
        map.put("content", content);
        httpClient.post("https://www.medapp.example/docmti3/editQuickReplay", map, new EditQuickReplyCallback(this, this));
    }

    /**
     * Unlike the other two dialogs, this one keeps the layout's own button labels.
     */
    final void showConfirmDeleteDialog() {
        final Dialog dialog = DialogUtil.getDialog(activity, R.layout.dialog_delete_okcancel);
        ((TextView) dialog.findViewById(R.id.txt_message)).setText("确定删除该快捷回复吗？");

        dialog.findViewById(R.id.btn_close).setOnClickListener(new ConfirmDeleteCloseListener(this, dialog));
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new ConfirmDeleteListener(this, dialog));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new ConfirmDeleteCancelListener(this, dialog));
        dialog.show();
    }

    final void showDiscardDialog() {
        final Dialog dialog = DialogUtil.getDialog(activity, R.layout.dialog_delete_okcancel);
        ((TextView) dialog.findViewById(R.id.txt_message)).setText("尊敬的医生：您是否要放弃已做的编辑工作？");

        dialog.findViewById(R.id.btn_close).setOnClickListener(new DiscardCloseListener(this, dialog));
        ((Button) dialog.findViewById(R.id.btn_confirm)).setText("放弃");
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new DiscardConfirmListener(this, dialog));
        ((Button) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new DiscardCancelListener(this, dialog));
        dialog.show();
    }

    private void showDeleteContentDialog() {
        final Dialog dialog = DialogUtil.getDialog(activity, R.layout.dialog_delete_okcancel);
        ((TextView) dialog.findViewById(R.id.txt_message)).setText("尊敬的医生：您是否要删除此条快捷回复内容？");

        dialog.findViewById(R.id.btn_close).setOnClickListener(new DeleteContentCloseListener(this, dialog));

        ((Button) dialog.findViewById(R.id.btn_confirm)).setText("删除");
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new DeleteContentConfirmListener(this, dialog));

        ((Button) dialog.findViewById(R.id.btn_cancel)).setText("不删除");
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DeleteContentCancelListener(this, dialog));
        dialog.show();
    }

    @Override
    protected void initBackButton() {
        super.initBackButton();
        setTitleText(R.string.title_quick_reply);
        setSaveText(R.string.save);
        setSaveFunction(new EditItemSaveClickListener(this));
        setBackButtonFunction(new EditItemBackListener(this));
    }

    /**
     * Sends only the id; the callback gets this activity.
     */
    void deleteQuickReply() {

        HashMap<String, String> map = new HashMap<>();
        map.put("id", contentId);
        httpClient.post("https://www.medapp.example/docmti3/deleteQuickReplay", map, new DeleteQuickReplyCallback(this, this));
    }

    @Override
    protected void initView() {
        contentEdit = (EditText) findViewById(R.id.edit_text);
        // originalContent must already have been read from the intent, which is why onCreate reads
        // the extras before initView.
        contentEdit.setText(originalContent);
        saveButton = (Button) findViewById(R.id.btn_ok);
        cancelButton = (Button) findViewById(R.id.btn_cancel);

        DialogUtil.setViewFunction(activity, R.id.btn_ok, new EditItemOkClickListener(this));
        DialogUtil.setViewFunction(activity, R.id.btn_cancel, new EditItemCancelClickListener(this));
    }

    /**
     * Any difference prompts for discard, even trailing whitespace ("hi" against "hi ").
     * originalContent must be non-null here, since equals is called on it.
     */
    @Override
    public void onBackPressed() {

        editedContent = contentEdit.getText().toString();

        // 用户按返回按钮时，若内容不一致则询问是否放弃编辑，其他情况则关闭当前窗口返回上一界面
        if (!originalContent.equals(editedContent)) {
            showDiscardDialog();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentLayout(R.layout.activity_quick_reply_edit_item);
        // Read before initView, which puts originalContent into the box.
        contentId = getIntent().getStringExtra("contentID");
        originalContent = getIntent().getStringExtra("content");

        initView();
        initBackButton();
    }
}
