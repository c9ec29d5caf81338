/*
 * Static helpers that open bottom menus and dialogs and send the user's choice to another screen
 * or to a system intent. The photo menus and the crop helper start activities for a result, so the
 * outcome comes back to the calling Activity's onActivityResult under the request code the caller
 * passes. The sex menu reports its choice through OnSexSelectListener instead. No state is kept
 * between calls: each call builds its own menu or dialog and shows it at once.
 */
package com.pelnerio.doctor.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Display;
import android.view.WindowManager;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.camera.SerialCameraActivity;
import com.pelnerio.doctor.controller.common.AlbumActivity;
import com.pelnerio.doctor.controller.followup.SearchPatientWithMultiSelectActivity;
import com.pelnerio.doctor.controller.followup.SelectPatientByGroupActivity;
import com.pelnerio.doctor.controller.home.PersonalInfoActivity;
import com.pelnerio.doctor.restful.model.Gender;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.widget.BottomPopupMenu;
import com.pelnerio.doctor.ui.widget.CallPhoneBottomDialog;

public class DialogUtils {

    /**
     * The camera choice asks the system camera to write the photo to targetUri, so the caller
     * should read that Uri when requestCodeCamera returns. The album choice opens the gallery for
     * images and returns under requestCodeAlbum.
     */
    public static void showTakePhotoMenu(Activity activity, int requestCodeCamera, int requestCodeAlbum, Uri targetUri) {
        BottomPopupMenu bottomPopupMenu = new BottomPopupMenu(activity);
        bottomPopupMenu.inflate(R.menu.choose_picture);

        bottomPopupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.camera:
                    Intent intentFromCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intentFromCamera.putExtra(MediaStore.EXTRA_OUTPUT, targetUri);
                    activity.startActivityForResult(intentFromCamera, requestCodeCamera);
                    break;
                case R.id.album:
                    Intent intentFromGallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intentFromGallery.setType("image/*");
                    activity.startActivityForResult(intentFromGallery, requestCodeAlbum);
                    break;
            }
            // Returning true marks the click as handled. An item id that matches no case does
            // nothing.
            return true;
        });
        bottomPopupMenu.show();
    }

    /**
     * Unlike the overload above, this one opens the app's own camera and album screens, each
     * limited by maxSize. Note that maxSize comes before the two request codes here.
     */
    public static void showTakePhotoMenu(Activity activity, int maxSize, int requestCodeCamera, int requestCodeAlbum) {
        BottomPopupMenu bottomPopupMenu = new BottomPopupMenu(activity);
        bottomPopupMenu.inflate(R.menu.choose_picture);

        bottomPopupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.camera:
                    SerialCameraActivity.launchForResult(activity, maxSize, requestCodeCamera);
                    break;
                case R.id.album:
                    AlbumActivity.launchForResult(activity, maxSize, requestCodeAlbum);
                    break;
            }
            return true;
        });
        bottomPopupMenu.show();
    }

    /**
     * Returns the dialog without showing it; the caller must call show(). The dialog is cancelable
     * by back or by an outside touch.
     */
    public static Dialog createDialog(Activity context, int resId) {
        Dialog dialog = new Dialog(context, R.style.EditDialog);
        dialog.setContentView(resId);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Display display = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // Widens the window to the full display width so the content spans the screen; the height
        // is left as the layout sets it.
        p.width = display.getWidth();
        dialog.getWindow().setAttributes(p);
        return dialog;
    }

    /**
     * Used when the account has not passed certification, which the message says is required
     * before filling in follow-up questionnaires.
     */
    public static void showNotAuditPassDialog(Activity activity) {
        CustomDialog.builder(activity)
                .setMessage("需要认证通过之后才能填写随访问卷")
                .setLeftButton("取消", (dialog, which) -> dialog.dismiss())
                .setRightButton("完善认证资料", (dialog, which) -> {
                    dialog.dismiss();
                    PersonalInfoActivity.launch(activity);
                    // Finishing the calling activity means Back from the personal info screen does
                    // not return to it.
                    activity.finish();
                })
                .show();
    }

    /**
     * The listener may be null, in which case a choice is ignored. Only the male and female items
     * produce a callback.
     */
    public static void showSelectSexDialog(Context context, OnSexSelectListener listener) {
        BottomPopupMenu bottomPopupMenu = new BottomPopupMenu(context);
        bottomPopupMenu.inflate(R.menu.choose_sex);
        bottomPopupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.male:
                    if (listener != null) listener.onSelected(Gender.Male);
                    break;
                case R.id.female:
                    if (listener != null) listener.onSelected(Gender.Female);
                    break;
            }
            return true;
        });
        bottomPopupMenu.show();
    }

    // 裁剪头像
    public static void startPhotoCorp(Activity activity, Uri targetUri, Intent data, Uri outputUri, int requestCode) {
        // Needs an installed app that handles this crop action, otherwise starting the intent
        // fails.
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (targetUri != null) {
            // 相册中选取图片需要URI地址
            intent.setDataAndType(targetUri, "image/*");
        }
        // data不为空则代表是从相机中获取的图像
        if (data != null) {
            if (data.getExtras() != null) {
                intent.putExtras(data.getExtras());
            }
            if (data.getData() != null) {
                intent.setData(data.getData());
            }
        }
        // Asks for a square 1:1 crop scaled to 400 by 400 pixels and written as JPEG to outputUri.
        // Because return-data is false, no bitmap comes back in the result intent, so the caller
        // must read outputUri.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Receives Gender.Male or Gender.Female from showSelectSexDialog.
     */
    public interface OnSexSelectListener {
        void onSelected(Gender gender);
    }

    /**
     * Tells the user that certified information can only be changed through customer service.
     */
    public static void showCanNotEditDialog(Context context) {
        CustomDialog.builder(context)
                .setMessage("当前信息为认证信息，请联系安康医通客服进行修改")
                .setRightButton("确认", (dialog, which) -> {
                    // Confirming opens the call-phone bottom dialog before this one is dismissed,
                    // so the user can ring customer service right away.
                    CallPhoneBottomDialog.builder(context).show();
                    dialog.dismiss();
                })
                .setLeftButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * nextActivity is passed unchanged to whichever patient screen the user picks: search with
     * multi-select, or choose by group.
     */
    public static <T extends Activity> void showSelectPatientTypeMenu(Context context, Class<T> nextActivity) {
        BottomPopupMenu bottomPopupMenu = new BottomPopupMenu(context);
        bottomPopupMenu.inflate(R.menu.choose_search_type);
        bottomPopupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()){
                case R.id.search_patient:
                    SearchPatientWithMultiSelectActivity.launch(context,nextActivity);
                    break;
                case R.id.choose_patient:
                    SelectPatientByGroupActivity.launch(context,nextActivity);
                    break;
            }
            return true;
        });
        bottomPopupMenu.show();
    }
}
