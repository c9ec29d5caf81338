/*
 * Shows either the doctor's QR code page or the add-patient-by-mobile page in one container,
 * chosen by a radio group, with a close icon that finishes the screen. The two start methods put
 * the user info and its picture URL into the intent; the MDT entry also adds a launchFromMdt flag.
 * onCreate reads these extras back before initViews, because the first radio check builds a
 * fragment from them.
 */
package com.pelnerio.doctor.controller.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.ViewUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.restful.model.UserInfo;

public class QRCodeAndAddPatientActivity extends FragmentActivity {

    private UserInfo userInfo;
    private String userPic;
    private boolean launchFromMdt;

    @BindView(R.id.qr_code_radio_group)
    RadioGroup myRadioGroup;

    @BindView(R.id.close_view)
    ImageView closeView;

    /**
     * Same extras as start, plus launchFromMdt set to true, which is passed on to the add-patient
     * page.
     */
    public static void startFromMdt(Context context, UserInfo userInfo) {
        Intent intent = new Intent(context, QRCodeAndAddPatientActivity.class);
        intent.putExtra("userInfo", userInfo);
        intent.putExtra("userPic", userInfo.getUserProfile().getUserPictureUrl());
        intent.putExtra("launchFromMdt", true);

        context.startActivity(intent);
    }

    public static void start(Context context, UserInfo userInfo) {
        Intent intent = new Intent(context, QRCodeAndAddPatientActivity.class);
        intent.putExtra("userInfo", userInfo);
        intent.putExtra("userPic", userInfo.getUserProfile().getUserPictureUrl());

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_and_add_patient);

        // The extras are read before initViews because checking the QR radio builds a fragment
        // from userInfo and userPic.
        userInfo = (UserInfo) getIntent().getParcelableExtra("userInfo");
        userPic = getIntent().getStringExtra("userPic");
        launchFromMdt = getIntent().getBooleanExtra("launchFromMdt", false);

        initViews();
    }

    private void initViews() {
        ButterKnife.bind(this);

        // The listener is set before check, so the initial check fires switchContent and fills the
        // container with the QR code page.
        myRadioGroup.setOnCheckedChangeListener(this::switchContent);
        myRadioGroup.check(R.id.qr_code_radio);

        closeView.setOnClickListener(this::onCloseClicked);
    }

    /**
     * Replaces whatever fragment is in the container with the page for the checked button.
     */
    void switchContent(RadioGroup radioGroup, int checkedId) {
        Fragment fragment = null;
        switch (checkedId) {
            case R.id.qr_code_radio:
                fragment = QRCodeFragment.newInstance(userInfo, userPic);

                // Choosing the QR page also hides the radio group; the add-patient branch does not
                // show it again.
                ViewUtils.hideView(QRCodeAndAddPatientActivity.this, myRadioGroup);
                break;

            case R.id.add_patient_radio:
                // The add-patient page gets only the doctor id and whether the screen was opened
                // from MDT.
                fragment = AddPatientByMobileFragment.newInstance(userInfo.getDoctorProfile().getId(), launchFromMdt);
                break;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.show_content_layout, fragment).commit();
    }

    void onCloseClicked(View view) {
        finish();
    }
}
