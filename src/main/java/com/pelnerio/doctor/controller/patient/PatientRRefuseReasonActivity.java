/*
 * Lets the user pick one reason for refusing, either one of three fixed texts or a free-text note,
 * and returns it to the caller. Each of four select_view buttons toggles its matching
 * selectcheckbox marker and clears the other three, so at most one marker is selected at a time.
 * Confirm turns the selection into text and finishes with result code 22 and the extra
 * "refuse_str". Cancel finishes with the same code and a null text.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.restful.model.UserInfo;

public class PatientRRefuseReasonActivity extends FragmentActivity {

    @BindView(R.id.remind_note_text_view)
    EditText editTextView;

    @BindView(R.id.sure_refuse_button)
    Button refuseButton;

    @BindView(R.id.cancel_refuse_button)
    Button cancelButton;

    @BindView(R.id.select_view1)
    Button select_view1;

    @BindView(R.id.select_view2)
    Button select_view2;

    @BindView(R.id.select_view3)
    Button select_view3;

    @BindView(R.id.select_view4)
    Button select_view4;

    @BindView(R.id.select_check_box1)
    Button  selectcheckbox1;

    @BindView(R.id.select_check_box2)
    Button  selectcheckbox2;

    @BindView(R.id.select_check_box3)
    Button  selectcheckbox3;

    @BindView(R.id.select_check_box4)
    Button selectcheckbox4;

    public String fragmentTag = "WatiReservedReviewRemindFragment_tag";

    public static void startRefuseReason(Context context, UserInfo userInfo)
    {
        Intent intent = new Intent(context, PatientRRefuseReasonActivity.class);

        context.startActivity(intent);
    }

    /**
     * The fragment receives code 22 and the "refuse_str" extra under the given requestCode.
     */
    public static void startForResult(Fragment fragment, int requestCode){
        Intent intent = new Intent(fragment.getContext(), PatientRRefuseReasonActivity.class);
        fragment.startActivityForResult(intent, requestCode);

    }

    /**
     * Holds the text chosen on the last confirm.
     */
    private String refuseReason;


    //确认按钮
    void onRefuseClick(View view) {
        // The branches are checked in marker order, but since the choice handlers keep only one
        // marker selected, exactly one branch applies.
        if(selectcheckbox1.isSelected()||selectcheckbox2.isSelected()||selectcheckbox3.isSelected()||selectcheckbox4.isSelected()) {
            if (selectcheckbox1.isSelected()) {
                refuseReason = "今日临时停诊，暂时无法预约";
            } else if (selectcheckbox2.isSelected()) {
                refuseReason = "号源已满，请预约其他时间";
            } else if (selectcheckbox3.isSelected()) {
                refuseReason = "今日不出诊，请预约其他时间";
            } else if (selectcheckbox4.isSelected()) {
                // In the free-text case the typed note becomes the reason. An empty note shows a
                // toast and keeps the screen open.
                refuseReason = String.valueOf(editTextView.getText());
                if (TextUtils.isEmpty(refuseReason)) {
                    ToastUtils.showToast(this, "请填写拒绝原因");
                    return;
                }
            }
            if (!TextUtils.isEmpty(refuseReason)) {
                returnRefuseReason(refuseReason);
            }
        }
        else {
            ToastUtils.showToast(this, "请选择拒绝原因!");
        }
    }


    final void onCancelClick(View view) {
        // Cancel uses the same result code as confirm, so the caller tells them apart only by a
        // null "refuse_str".
        returnRefuseReason(null);
    }

    /**
     * Toggles the free-text choice and enables the note field only when this choice turns on. For
     * example, if it was off, the marker becomes selected and the field becomes enabled. Any typed
     * text is kept.
     */
    final void onOtherReasonClick(View view)
    {
        boolean isSelected =  selectcheckbox4.isSelected();
        selectcheckbox4.setSelected(!isSelected);
        selectcheckbox1.setSelected(false);
        selectcheckbox2.setSelected(false);
        selectcheckbox3.setSelected(false);
            editTextView.setEnabled(!isSelected);

    }

    /**
     * Like the other two fixed-reason handlers, this toggles its own marker, clears the rest, and
     * disables and empties the note field so stale text can't be returned.
     */
    final void onNoVisitClick(View view)
    {
        boolean isSelected = selectcheckbox3.isSelected();
        selectcheckbox3.setSelected(!isSelected);
        selectcheckbox1.setSelected(false);
        selectcheckbox2.setSelected(false);
        selectcheckbox4.setSelected(false);
        editTextView.setEnabled(false);
        editTextView.setText(null);
    }

    final void onSourceFullClick(View view)
    {
        boolean isSelected = selectcheckbox2.isSelected();
        selectcheckbox2.setSelected(!isSelected);
        selectcheckbox1.setSelected(false);
        selectcheckbox3.setSelected(false);
        selectcheckbox4.setSelected(false);
        editTextView.setEnabled(false);
        editTextView.setText(null);
    }

    final void onTemporaryClosedClick(View view)
    {
        boolean isSelected = selectcheckbox1.isSelected();
        selectcheckbox1.setSelected(!isSelected);
        selectcheckbox2.setSelected(false);
        selectcheckbox3.setSelected(false);
        selectcheckbox4.setSelected(false);
        editTextView.setEnabled(false);
        editTextView.setText(null);
    }


    private void initViews() {
        ButterKnife.bind(this);

        // Starting with no marker selected means confirm shows the choose-a-reason toast until a
        // choice is made.
        selectcheckbox1.setSelected(false);
        selectcheckbox2.setSelected(false);
        selectcheckbox3.setSelected(false);
        selectcheckbox4.setSelected(false);

        // Clicks are handled on the select_view buttons. The markers only show the selection state
        // that confirm reads.
        select_view1.setOnClickListener(this::onTemporaryClosedClick);
        select_view2.setOnClickListener(this::onSourceFullClick);
        select_view3.setOnClickListener(this::onNoVisitClick);
        select_view4.setOnClickListener(this::onOtherReasonClick);
        cancelButton.setOnClickListener(this::onCancelClick);
        refuseButton.setOnClickListener(this::onRefuseClick);
    }

    void returnRefuseReason(String returnRe){
        Intent intent = new Intent();
        intent.putExtra("refuse_str",returnRe);
        // Returns the fixed code 22 rather than RESULT_OK, so callers must compare against 22.
        setResult(22, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews binds the views and attaches the listeners.
        setContentView(R.layout.activityrefusereason);
        initViews();

    }
}
