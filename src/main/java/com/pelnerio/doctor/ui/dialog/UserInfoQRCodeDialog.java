/*
 * A dialog fragment showing a doctor's card and QR code from a UserInfo passed in the arguments
 * under "userInfo". onCreate reads that object and sets the style, and onViewCreated binds the
 * views and fills them. A long press on the QR code opens a bottom menu. Its items save the QR
 * image to the public DCIM folder through DownloadManager or share the user info through
 * ShareHelper. The download result is reported with a toast.
 */
package com.pelnerio.doctor.ui.dialog;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.ResourceUri;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.download.DownloadManager;
import com.pelnerio.doctor.download.DownloadRequest;
import com.pelnerio.doctor.share.ShareHelper;
import com.pelnerio.doctor.restful.model.DoctorProfile;
import com.pelnerio.doctor.restful.model.Gender;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.restful.model.UserProfile;
import com.pelnerio.doctor.ui.widget.BottomMenuWidget;

import java.io.File;

public class UserInfoQRCodeDialog extends AppCompatDialogFragment {

    @BindView(R.id.doctor_image_view)
    SimpleDraweeView mHeadImageView;
    @BindView(R.id.name_text_view)
    TextView mNameTextView;
    @BindView(R.id.title_text_view)
    TextView mTitleTextView;
    @BindView(R.id.dept_text_view)
    TextView mDeptTextView;
    @BindView(R.id.hospital_text_view)
    TextView mHospitalTextView;
    @BindView(R.id.qr_code_image_view)
    SimpleDraweeView qrCodeImageView;

    private UserInfo userInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle sis) {
        return inflater.inflate(R.layout.dialog_user_info_qr_code, group, false);
    }

    @Override
    public void onViewCreated(View view, Bundle sis) {
        super.onViewCreated(view, sis);
        ButterKnife.bind(this, view);

        // userInfo is set in onCreate, which runs first. Both profiles are used without null
        // checks, so the argument must carry them.
        UserProfile userProfile = userInfo.getUserProfile();
        DoctorProfile doctorProfile = userInfo.getDoctorProfile();

        // The picture URL is used when set; otherwise the women's drawable is used only for
        // Gender.Female, and the default drawable for any other gender, including null.
        Uri headImageUri = null;
        String userPictureUrl = userProfile.getUserPictureUrl();
        if (!TextUtils.isEmpty(userPictureUrl)) {
            headImageUri = Uri.parse(userPictureUrl);
        }
        if (headImageUri == null) {
            if (Gender.Female == userProfile.getGender()) {
                headImageUri = ResourceUri.getResourceUri(R.drawable.doctor_women);
            } else {
                headImageUri = ResourceUri.getResourceUri(R.drawable.default_doctor);
            }
        }
        mHeadImageView.setImageURI(headImageUri);

        mNameTextView.setText(userProfile.getTrueName());
        mTitleTextView.setText(doctorProfile.getPositionTitle());
        // An empty or null child department falls back to the department.
        if (TextUtils.isEmpty(doctorProfile.getChildDepartment())) {
            mDeptTextView.setText(doctorProfile.getDepartment());
        } else {
            mDeptTextView.setText(doctorProfile.getChildDepartment());
        }
        mHospitalTextView.setText(doctorProfile.getHospitalName());
        String qrCodeUrls = doctorProfile.getQrCodeUrl();
        // With no QR code URL the image view is left as the layout defines it.
        if (!TextUtils.isEmpty(qrCodeUrls)) {
            qrCodeImageView.setImageURI(Uri.parse(qrCodeUrls));
        }
    }

    @Override
    public void onCreate(Bundle sis) {
        super.onCreate(sis);
        // getArguments must be non-null, so the fragment needs a Bundle holding the UserInfo
        // parcelable before it is added.
        userInfo = getArguments().getParcelable("userInfo");
        setStyle(1, R.style.QRCodeDialog);
    }

    @OnClick(R.id.close_view)
    void onCloseButtonClick(View view) {
        dismiss();
    }

    @OnLongClick(R.id.qr_code_image_view)
    boolean onQrCodeLongClick(View view) {
        BottomMenuWidget menuWidget = new BottomMenuWidget(getActivity());
        menuWidget.inflateMenu(R.menu.qr_code_menu);
        menuWidget.setOnMenuItemSelectedListener(this::onMenuItemClick);
        menuWidget.show();
        // Returning true consumes the long press, so no click is delivered after it.
        return true;
    }

    boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.save:
                // The file name embeds the profile id, e.g. id 42 gives qr_code_42.jpg, so every
                // save for one user uses the same name.
                String fileName = "qr_code_" + userInfo.getUserProfile().getId() + ".jpg";
                String qrCodeUrl = userInfo.getDoctorProfile().getQrCodeUrl();
                saveQrCodeImage(qrCodeUrl, fileName);
                break;
            case R.id.share:
                ShareHelper.shareUserInfo(getActivity(), userInfo);
                break;
            default:
                break;
        }
        // Every item, known or not, is reported as handled.
        return true;
    }

    private void saveQrCodeImage(String qrCodeUrl, String fileName) {
        // The application context is taken before subscribing, so the toast callbacks hold no
        // reference to this fragment and keep a usable context if it is detached.
        Context context = getContext().getApplicationContext();
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        DownloadRequest request = new DownloadRequest(qrCodeUrl, directory, fileName);
        DownloadManager.getInstance(getContext())
                .download(request)
                .subscribe(aVoid -> showSuccessToast(context, aVoid),
                        throwable -> showErrorToast(context, throwable));
    }

    /**
     * These helpers are static, so the lambdas that call them capture only the context.
     */
    static void showSuccessToast(Context context, Void aVoid) {
        ToastUtils.showToast(context, "下载成功");
    }

    static void showErrorToast(Context context, Throwable throwable) {
        ToastUtils.showToast(context, throwable.getMessage());
    }
}
