/*
 * Shows a patient's detail page, filled from the patientDetail endpoint: avatar, gender, birth
 * date, location, mobile, email, remark, tags and a disease list. The name comes from the
 * "patientName" intent extra, not from the response. The page reloads on every resume and whenever
 * a child screen returns RESULT_OK, so edits made elsewhere show up when the user comes back. From
 * here the user can edit the patient (AddPatientActivity, request code 1), call the patient, open
 * events, tags and messages, and edit the remark locally. phone, groupName and birthday are only
 * set once a detail response has been parsed.
 */
package com.pelnerio.doctor.module.main.patient.patient;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.tools.DialogUtil;
import com.pelnerio.doctor.common.tools.StringUtils;
import com.pelnerio.doctor.common.util;
import com.pelnerio.doctor.common.widget.ListViewForScrollView;
import com.pelnerio.doctor.common.widget.image.CircleImageView;
import com.pelnerio.doctor.module.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PatientInfoActivity extends BaseActivity {

    String patientId;
    String patientName;

    private final int maxInputLength = 200;
    /**
     * One pattern is used both for the displayed birth date and for the stored birthday string.
     */
    private final String dateFormat = "yyyy-MM-dd";

    CircleImageView avatarView;
    TextView nameView;
    TextView sexView;
    TextView birthView;
    TextView addressView;
    TextView phoneView;
    TextView emailView;
    ImageView editAvatarButton;
    ListViewForScrollView listView;
    DiseaseAdapter adapter;
    ImageView moreView;
    TextView tagView;
    TextView remarkView;
    /**
     * Mobile from the last detail response. The call button reads it, so before the first load it
     * is null and the button only shows a toast.
     */
    String phone;
    String groupName;
    /**
     * Either the formatted birth date or "1970-01-01" when no birth value is set.
     */
    String birthday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patientinfo);
        patientId = getIntent().getStringExtra("patientId");
        patientName = getIntent().getStringExtra("patientName");
        initView();
        initData();
        initBackButton();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before super.onBackPressed() finishes the activity, or the
        // caller would not receive RESULT_OK.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void initView() {
        avatarView = (CircleImageView) findViewById(R.id.patientavatar);
        nameView = (TextView) findViewById(R.id.patientname);
        sexView = (TextView) findViewById(R.id.patientgender);
        birthView = (TextView) findViewById(R.id.patientbirth);
        addressView = (TextView) findViewById(R.id.patientprovince);
        phoneView = (TextView) findViewById(R.id.patientphone);
        emailView = (TextView) findViewById(R.id.patient_email);
        editAvatarButton = (ImageView) findViewById(R.id.communication_avatar);
        listView = (ListViewForScrollView) findViewById(R.id.patient_diseaseinfo);
        moreView = (ImageView) findViewById(R.id.edit_patient_info);
        remarkView = (TextView) findViewById(R.id.patient_remark_content);
        tagView = (TextView) findViewById(R.id.patient_tag_detail);

        // The avatar button and the more button both open the same editor in edit mode, with
        // request code 1.
        DialogUtil.setViewFunction(activity, R.id.communication_avatar,
                new View.OnClickListener() {

                    @Override
                    public void onClick(final View v) {
                        Intent intent = new Intent(PatientInfoActivity.this,
                                AddPatientActivity.class);
                        intent.putExtra("isCreate", false);
                        intent.putExtra("patientId", patientId);
                        startActivityForResult(intent, 1);
                    }
                });
        DialogUtil.setViewFunction(activity, R.id.edit_patient_info,
                new View.OnClickListener() {

                    @Override
                    public void onClick(final View v) {
                        Intent intent = new Intent(PatientInfoActivity.this,
                                AddPatientActivity.class);
                        intent.putExtra("isCreate", false);
                        intent.putExtra("patientId", patientId);
                        startActivityForResult(intent, 1);
                    }
                });
        DialogUtil.setViewFunction(activity, R.id.patient_appcall_layout,
                new View.OnClickListener() {

                    @Override
                    public void onClick(final View v) {
                        // phone is empty until initData has filled it.
                        if (StringUtils.isEmpty(phone)) {
                            showToast(R.string.patientwithoutphone);
                        } else {
                            util.callPhoneForPatient(activity, phone, patientId);
                        }
                    }
                });
        DialogUtil.setViewFunction(activity, R.id.patient_event_list,
                new View.OnClickListener() {

                    @Override
                    public void onClick(final View v) {
                        Intent intent = new Intent(PatientInfoActivity.this,
                                EventListActivity.class);
                        intent.putExtra("patientId", patientId);
                        startActivity(intent);
                    }
                });
        DialogUtil.setViewFunction(activity, R.id.patient_remark,
                new View.OnClickListener() {

                    @Override
                    public void onClick(final View v) {
                        // The hint passed in is the label "备注: " plus the current remark text.
                        // showModifyDialog only compares the typed text against it.
                        showModifyDialog("备注: " + remarkView.getText().toString());
                    }
                });
        DialogUtil.setViewFunction(activity, R.id.patient_tag,
                new View.OnClickListener() {

                    @Override
                    public void onClick(final View v) {
                        Intent intent = new Intent(PatientInfoActivity.this, OpenTagsActivity.class);
                        intent.putExtra("patientID", patientId);
                        intent.putExtra("targetID", patientId);
                        startActivity(intent);
                    }
                });
    }

    @Override
    public void initData() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("patientID", patientId);
        httpClient.post("https://www.medapp.example/docmti3/patientDetail", map,
                new RequestResult(PatientInfoActivity.this) {

                    @Override
                    public void onSuccess(final String o) {
                        try {
                            JSONObject object = new JSONObject(o);

                            // The edit buttons become visible only after a response parses.
                            editAvatarButton.setVisibility(View.VISIBLE);
                            moreView.setVisibility(View.VISIBLE);
                            if (StringUtils.isEmpty(patientName)) {
                                nameView.setText("匿名");
                            } else {
                                nameView.setText(patientName);
                            }

                            // groupName is taken from the "GroupID" key. An empty value becomes
                            // "匿名".
                            groupName = object.getString("GroupID");
                            if(StringUtils.isEmpty(groupName)){
                                groupName = "匿名";
                            }
                            if (StringUtils.isEmpty(object.getString("img"))) {
                                avatarView.setImageResId(R.drawable.def_head_doctor);
                            } else {
                                avatarView
                                        .setImageUrl(object.getString("img"));
                            }

                            int sex = object.getInt("gender");
                            // Gender 2 and 0 share one label, 1 gets the other, and any other
                            // value shows the placeholder.
                            if (sex == 2 || sex == 0) {
                                sexView.setText("女");
                            } else if (sex == 1) {
                                sexView.setText("男");
                            } else {
                                sexView.setText("未填写");
                            }

                            // Filled values are drawn opaque black (0xff000000) and placeholders
                            // grey (0xff999999). The same pair of colors is used for every field
                            // below.
                            sexView.setTextColor(0xff000000);
                            // getLong runs before the emptiness check, so a non-numeric birth
                            // value throws here. In that case every field from this point on keeps
                            // its old content.
                            long birth = object.getLong("birth");
                            // For example, birth 0 shows the placeholder and sets birthday to
                            // "1970-01-01".
                            if (birth == 0 || StringUtils.isEmpty(object.getString("birth"))) {
                                birthView.setText("未填写");
                                birthView.setTextColor(0xff999999);
                                birthday = "1970-01-01";
                            } else {
                                birthView.setTextColor(0xff000000);
                                // The long is read as milliseconds since the epoch and formatted
                                // in the device's default time zone. For example, 86400000 gives
                                // "1970-01-02" in a UTC zone.
                                birthView.setText(new SimpleDateFormat(dateFormat).format(new Date(birth)));
                                birthday = new SimpleDateFormat(dateFormat).format(new Date(birth));
                            }

                            if (StringUtils.isEmpty(object.getString("locationName"))) {
                                addressView.setText("未填写");
                                addressView.setTextColor(0xff999999);
                            } else {
                                addressView.setText(object.getString("locationName"));
                                addressView.setTextColor(0xff000000);
                            }


                            phone = object.getString("patientMobile");
                            if (StringUtils.isEmpty(phone)) {
                                phoneView.setText("未填写");
                                phoneView.setTextColor(0xff999999);
                            } else {
                                phoneView.setText(phone);
                                phoneView.setTextColor(0xff000000);
                            }

                            if (StringUtils.isEmpty(object.getString("email"))) {
                                emailView.setText("未填写");
                                emailView.setTextColor(0xff999999);
                            } else {
                                emailView.setText(object.getString("email"));
                                emailView.setTextColor(0xff000000);
                            }
                            // The disease array is read before the remark and tags. If the key is
                            // missing, those fields and the list keep their previous values.
                            JSONArray array = object
                                    .getJSONArray("diseaseList");

                            // isNull is true both for a missing key and for a JSON null, and
                            // either case shows the placeholder.
                            if (!object.isNull("clinicalSupport")) {
                                remarkView.setTextColor(0xff000000);
                                remarkView.setText(object
                                        .getString("clinicalSupport"));
                            } else {
                                remarkView.setTextColor(0xff999999);
                                remarkView.setText("未填写");
                            }

                            if (!object.isNull("medicalTage")) {
                                tagView.setTextColor(0xff000000);
                                String str = "";
                                JSONArray jsonArray = object.getJSONArray("medicalTage");
                                JSONObject jsonObject = null;
                                // Tag names are joined with commas and no trailing comma. Tags A,
                                // B and C give "A,B,C".
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    jsonObject = jsonArray.getJSONObject(i);
                                    str += jsonObject.getString("tagName");
                                    if (i != jsonArray.length() - 1) {
                                        str += ",";
                                    }
                                }
                                tagView.setText(str);
                            } else {
                                tagView.setTextColor(0xff999999);
                                tagView.setText("未填写");
                            }
                            final ArrayList<Bundle> list = new ArrayList<Bundle>();
                            final int len = array.length();

                            // The divider is only set to 1 when there are diseases. Nothing in
                            // this method sets it back.
                            if (len > 0) {
                                listView.setDividerHeight(1);
                            }
                            // Every item must have all six keys with int diseaseType and result.
                            // One bad item throws, and the previous adapter stays in place.
                            for (int i = 0; i < len; i++) {
                                final JSONObject obj = array.getJSONObject(i);
                                final Bundle b = new Bundle();
                                b.putString("diseaseID",
                                        obj.getString("diseaseID"));

                                b.putString("diseaseTag",
                                        obj.getString("diseaseTag"));
                                b.putString("diseaseName",
                                        obj.getString("diseaseName"));
                                b.putInt("diseaseType",
                                        obj.getInt("diseaseType"));

                                b.putInt("result",
                                        obj.getInt("result"));
                                b.putString("resultTime",
                                        obj.getString("resultTime"));

                                list.add(b);
                            }

                            // A new adapter is built on every successful load instead of updating
                            // the old one.
                            adapter = new DiseaseAdapter(activity,
                                    list, R.layout.item_diseaseinfo);
                            listView.setAdapter(adapter);
                        } catch (JSONException e) {
                        }
                    }

                    @Override
                    public void onFailure(final String message) {
                    }
                }, true);

    }

    /**
     * The input starts empty. Empty text shows a toast and closes the dialog. Text that differs
     * from hint replaces remarkView's text on screen only, because no request is sent from here.
     */
    final void showModifyDialog(final String hint) {
        final Dialog dialog = DialogUtil.getDialog(PatientInfoActivity.this,
                R.layout.dialog_edit_withtitle);

        dialog.findViewById(R.id.edit_cancel).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(final View v) {
                        dialog.dismiss();
                    }
                });

        dialog.findViewById(R.id.edit_confirm).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(final View v) {
                        EditText input = (EditText) dialog
                                .findViewById(R.id.edit_content);

                        String name = input.getText().toString();
                        if (StringUtils.isEmpty(name)) {
                            showToast("备注信息不能为空");
                            dialog.dismiss();
                            return;
                        }
                        if (!name.equals(hint)) {
                            remarkView.setText(name);
                        }

                        dialog.dismiss();
                    }
                });

        dialog.show();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, not requestCode. -1 is Activity.RESULT_OK, so any child
        // that returns OK triggers a reload.
        switch (resultCode) {
            case -1:
                initData();
                break;
            default:
                break;
        }

    }

    @Override
    protected void initBackButton() {
        DialogUtil.setViewFunction(activity, R.id.actionbar_left, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        DialogUtil.setViewFunction(activity, R.id.right, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(PatientInfoActivity.this, MyMessagesActivity.class);
                // The messages screen receives the patient id as receiverID, along with the
                // intent's patient name.
                i.putExtra("receiverID", patientId);
                i.putExtra("name", patientName);
                startActivity(i);
            }
        });

        DialogUtil.setViewFunction(activity, R.id.left, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PatientInfoActivity.this, ChoiceActivity.class);
                startActivity(intent);
                // The slide animations run after ChoiceActivity is started.
                overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
            }
        });
    }
}
