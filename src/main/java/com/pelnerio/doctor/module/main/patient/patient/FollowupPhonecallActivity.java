/*
 * Offers two outgoing calls: one to the logged-in user's own mobile and one to the patient's
 * mobile, which is fetched from the getPatientMobile endpoint. initView reads the user's name,
 * image and mobile from the app user, so app.getUser() must be non-null by then. initData fills
 * phoneNumber asynchronously, so until its response arrives the patient-call button only shows a
 * toast. A successful patient call opens FollowupPhonecallingActivity with the trimmed number and
 * closes this screen.
 */
package com.pelnerio.doctor.module.main.patient.patient;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.tools.DialogUtil;
import com.pelnerio.doctor.common.tools.StringUtils;
import com.pelnerio.doctor.common.util;
import com.pelnerio.doctor.common.widget.image.CircleImageView;
import com.pelnerio.doctor.entity.User;
import com.pelnerio.doctor.module.base.BaseActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowupPhonecallActivity extends BaseActivity {

    private User user;

    private CircleImageView avatarView;

    private String patientId;
    CircleImageView photoView;
    TextView mobileView;
    /**
     * The logged-in user's mobile, read once in initView and used by the local-call button.
     */
    String mobile;
    /**
     * The patient's mobile. It stays null until initData succeeds, and it also stays null if that
     * response cannot be parsed.
     */
    String phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_communication);
        user = app.getUser();

        patientId = getIntent().getStringExtra("patientId");
        initView();
        initData();
        initBackButton();
    }

    @Override
    protected void initView() {
        super.initView();
        avatarView = (CircleImageView) findViewById(R.id.communication_head);
        photoView = (CircleImageView) findViewById(R.id.communication_del);

        avatarView.setImageUrl(user.getImage());
        mobileView = (TextView) findViewById(R.id.communication_phone);
        mobile = user.getMobil();

        DialogUtil.setTextViewText(activity, R.id.communication_username, user.getName());
        DialogUtil.setTextViewText(activity, R.id.communication_phone, user.getMobil());
        DialogUtil.setViewFunction(activity, R.id.communication_localphone, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Null, blank, and the placeholder "未填写" after trimming are all rejected before
                // dialing.
                if (mobile == null || mobile.trim().isEmpty()
                        || mobile.trim().equals("未填写")) {
                    showToast("手机号码为空，不能补拨");
                } else {
                    util.callPhone(activity, mobile);
                }
            }
        });

        DialogUtil.setViewFunction(activity, R.id.left, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same checks as for the local number. Here the trimmed value is also what gets
                // dialed and passed on.
                if (phoneNumber == null || phoneNumber.trim().isEmpty()
                        || phoneNumber.trim().equals("未填写")) {
                    showToast(R.string.patientwithoutphone);
                } else {
                    // The dial is started first, then the calling screen opens with the same
                    // number, and finish() removes this screen from the back stack.
                    util.callPhone(activity, phoneNumber.trim());
                    Intent intent = new Intent(activity, FollowupPhonecallingActivity.class);
                    intent.putExtra("patientId", patientId);
                    intent.putExtra("phonenum", phoneNumber.trim());
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("patientID", patientId);

        httpClient.post("https://www.medapp.example/docmti3/getPatientMobile", map,
                new RequestResult(this) {
                    @Override
                    public void onSuccess(String o) {
                        try {
                            JSONObject jsonObject = new JSONObject(o);
                            // A missing "patientMobile" key throws, and the catch leaves
                            // phoneNumber unchanged.
                            phoneNumber = jsonObject.getString("patientMobile");
                        } catch (JSONException e) {
                        }
                    }
                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                    }
                });
    }

    @Override
    protected void initBackButton() {
        super.initBackButton();
        setTitleText(R.string.phonecall);
    }

    /**
     * Opens an edit dialog for nm. The dialog shows nm's current text as the hint, not as the
     * prefilled value. Tapping the input hides the edit_unsure view. Confirming with empty text
     * just closes the dialog, and any non-empty text replaces nm's text.
     */
    final void showEditDialog(final TextView nm) {

        final Dialog ed = DialogUtil.getDialog(activity,
                R.layout.dialog_edit);
        final EditText content = (EditText) ed.findViewById(R.id.edit_content);

        String text = nm.getText().toString();
        if (!StringUtils.isEmpty(text)) {
            content.setHint(text);
        }

        ed.findViewById(R.id.edit_input).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ed.findViewById(R.id.edit_unsure).setVisibility(
                                View.GONE);
                    }
                });
        ed.findViewById(R.id.edit_ok).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String value = content.getText().toString();
                        if (StringUtils.isEmpty(value)) {
                            ed.dismiss();
                        } else {
                            nm.setText(value);
                            ed.dismiss();
                        }
                    }
                });
        ed.findViewById(R.id.edit_cancel).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ed.dismiss();
                    }
                });
        ed.show();

    }

}
