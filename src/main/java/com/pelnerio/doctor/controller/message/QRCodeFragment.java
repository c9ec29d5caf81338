/*
 * Shows a doctor's card, with photo, name, rank, department, hospital and QR code image, and
 * offers saving or sharing on long press. newInstance packs the user info and picture URL into the
 * arguments, onCreate reads them back, and onViewCreated binds the views and fills them. A long
 * press opens a bottom menu whose choice goes to onMenuItemSelected. Saving downloads the QR image
 * into the public DCIM folder; on success it shows a toast and asks the media scanner to index the
 * file, and any error shows its message.
 */
package com.pelnerio.doctor.controller.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnLongClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.download.DownloadManager;
import com.pelnerio.doctor.download.DownloadRequest;
import com.pelnerio.doctor.share.ShareHelper;
import com.pelnerio.doctor.restful.model.DoctorProfile;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.restful.model.UserProfile;
import com.pelnerio.doctor.ui.widget.BottomMenuWidget;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.io.File;

public class QRCodeFragment extends Fragment {

    /**
     * Read from the arguments in onCreate; it stays null if the fragment has no arguments.
     */
    private UserInfo userInfo;
    private String userPic;

    @BindView(R.id.doctor_image_view)
    SimpleDraweeView doctorHeader;

    @BindView(R.id.doctor_name_text_view)
    TextView doctorName;

    @BindView(R.id.doctor_profession_rank_text_view)
    TextView doctorProfessionRank;

    @BindView(R.id.doctor_dept_text_view)
    TextView doctorDept;

    @BindView(R.id.doctor_hospital_text_view)
    TextView doctorHospital;

    @BindView(R.id.qr_code_image_view)
    SimpleDraweeView doctorQRCode;


    /**
     * The keys "userInfo" and "userPic" must match the ones read back in onCreate.
     */
    public static QRCodeFragment newInstance(UserInfo userInfo, String userPic) {
        QRCodeFragment fragment = new QRCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("userInfo", userInfo);
        bundle.putString("userPic", userPic);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qrcode, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // userInfo comes from the arguments read in onCreate. It, its user profile and its doctor profile
        // must all be non-null when the view is created.
        UserProfile userProfile = userInfo.getUserProfile();
        DoctorProfile doctorProfile = userInfo.getDoctorProfile();

        // The photo URI is built from the picture URL together with the gender, both passed to
        // PhotoUriHelper.
        doctorHeader.setImageURI(PhotoUriHelper.getPictureUri(userPic, userProfile.getGender()));
        doctorName.setText(userProfile.getTrueName());
        doctorProfessionRank.setText(doctorProfile.getProfessionalRank());
        // The sub-department is shown when present; an empty or null one falls back to the main
        // department.
        if (TextUtils.isEmpty(doctorProfile.getChildDepartment())) {
            doctorDept.setText(doctorProfile.getDepartment());
        } else {
            doctorDept.setText(doctorProfile.getChildDepartment());
        }
        doctorHospital.setText(doctorProfile.getHospitalName());

        // 二维码
        String qrCodeUrl = doctorProfile.getQrCodeUrl();
        // An empty or null URL leaves the QR image unset.
        if (!TextUtils.isEmpty(qrCodeUrl)) {
            doctorQRCode.setImageURI(Uri.parse(qrCodeUrl));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            userInfo = getArguments().getParcelable("userInfo");
            userPic = getArguments().getString("userPic");
        }
    }

    /**
     * Handles the bottom menu choice and always reports it as handled, even for an id that matches
     * no case.
     */
    boolean onMenuItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.save:
                // The file name comes from the user profile id, so id 42 gives qr_code_42.jpg and
                // every save for the same user uses the same name.
                String billName = "qr_code_" + userInfo.getUserProfile().getId() + ".jpg";
                saveQrCode(userInfo.getDoctorProfile().getQrCodeUrl(), billName);
                break;

            case R.id.share:
                ShareHelper.shareUserInfo(getActivity(), userInfo);
                break;
        }
        return true;
    }

    @OnLongClick(R.id.qr_code_image_view)
    boolean onQrCodeLongClick(View view) {
        // A new menu is built on each long press. Returning true consumes the event, so no normal
        // click follows.
        BottomMenuWidget menuWidget = new BottomMenuWidget(getActivity());
        menuWidget.inflateMenu(R.menu.qr_code_menu);
        menuWidget.setOnMenuItemSelectedListener(this::onMenuItemSelected);
        menuWidget.show();
        return true;
    }

    private void saveQrCode(String url, String billName) {
        // The application context is taken here so the callbacks do not need the fragment's own
        // context later.
        Context applicationContext = getContext().getApplicationContext();
        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

        DownloadRequest request = new DownloadRequest(url, downloadDir, billName);
        // The download runs through the shared DownloadManager, with success and failure routed to
        // the static helpers below.
        DownloadManager.getInstance(getContext())
                .download(request)
                .subscribe(aVoid -> notifySaveSuccess(applicationContext, downloadDir, billName, aVoid),
                        throwable -> showError(applicationContext, throwable));
    }

    /**
     * Static, so the callback holds only the application context and the file details, not the
     * fragment.
     */
    static void notifySaveSuccess(Context applicationContext, File downloadDir, String billName, Void aVoid) {
        ToastUtils.showToast(applicationContext, "下载成功");

        // The broadcast points the media scanner at downloadDir/billName, the same directory and
        // name the request was given, so the image can appear in the gallery.
        Intent mediaScanningIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(downloadDir, billName);
        mediaScanningIntent.setData(Uri.fromFile(file));
        applicationContext.sendBroadcast(mediaScanningIntent);
    }

    static void showError(Context applicationContext, Throwable throwable) {
        // The toast shows the throwable's message as is.
        ToastUtils.showToast(applicationContext, throwable.getMessage());
    }
}
