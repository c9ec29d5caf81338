/*
 * Builds the bottom picker menus and confirmation dialogs, and holds the handlers their listeners
 * call back. Each show method creates a BottomMenuWidget, inflates a menu resource, attaches a
 * listener object from this package that captures the call's arguments, and shows the menu. On
 * selection the listener calls the matching package-private handler here, which starts the next
 * screen. The dialog helpers work the same way, with button listeners that call cancel, dismiss,
 * openPersonalInfo or resetAndDismiss.
 */
package com.pelnerio.doctor.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Display;
import android.view.MenuItem;
import android.view.WindowManager;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.camera.SerialCameraActivity;
import com.pelnerio.doctor.controller.common.AlbumActivity;
import com.pelnerio.doctor.controller.home.PersonalInfoActivity;
import com.pelnerio.doctor.controller.mdt.MdtFromWebMedicalActivity;
import com.pelnerio.doctor.controller.patient.SelectPatientByGroupActivity;
import com.pelnerio.doctor.controller.search.SearchPatientWithMultiSelectActivity;
import com.pelnerio.doctor.restful.model.Gender;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.widget.BottomMenuWidget;
import com.pelnerio.doctor.ui.widget.CallPhoneDialog;

public class PickerDialogs {
    /**
     * Arguments reach onMedicalItemSelected by position through MedicalMenuItemListener:
     * starChooseRequestCode, doctorId, patientId and startMdtRequestCode each arrive in the
     * parameter of the same name. Changing the order in this create call or in the listener's
     * forwarding call alone breaks that mapping.
     */
    public static void showMedicalMenu(Activity activity, int starCameraRequestCode,
                                       int starAlbumRequestCode, int starChooseRequestCode,
                                       int startMdtRequestCode,
                                       long doctorId, long patientId) {
        BottomMenuWidget bottomMenuWidget = new BottomMenuWidget(activity);

        bottomMenuWidget.inflateMenu(R.menu.choose_pic_plus_medical);
        bottomMenuWidget.setOnMenuItemSelectedListener(MedicalMenuItemListener.create(
                activity, starCameraRequestCode, starAlbumRequestCode, starChooseRequestCode,
                doctorId, patientId, startMdtRequestCode));
        bottomMenuWidget.show();
    }

    /**
     * The camera choice has the system capture app write the photo straight to uri, and the album
     * choice uses the system image picker. Results return to activity under the two given request
     * codes.
     */
    public static void showPictureMenu(
            Activity activity,
            int starCameraRequestCode,
            int starAlbumRequestCode,
            Uri uri
    ) {
        BottomMenuWidget bottomMenuWidget = new BottomMenuWidget(activity);

        bottomMenuWidget.inflateMenu(R.menu.choose_picture);
        bottomMenuWidget.setOnMenuItemSelectedListener(UriMenuItemListener.create(
                uri,
                activity,
                starCameraRequestCode,
                starAlbumRequestCode));
        bottomMenuWidget.show();
    }

    /**
     * Uses the same menu resource as showPictureMenu, but routes to the app's own camera and album
     * screens; startCropRequestCode becomes AlbumActivity's second request code.
     */
    public static void showCameraMenu(
            Activity activity,
            int starCameraRequestCode,
            int starAlbumRequestCode,
            int startCropRequestCode
    ) {
        BottomMenuWidget bottomMenuWidget = new BottomMenuWidget(activity);

        bottomMenuWidget.inflateMenu(R.menu.choose_picture);
        bottomMenuWidget.setOnMenuItemSelectedListener(PhotoMenuItemListener.create(
                activity,
                starCameraRequestCode,
                starAlbumRequestCode,
                startCropRequestCode));
        bottomMenuWidget.show();
    }

    @Deprecated
    public static <T extends Activity> void showSearchMenu(Context context, Class<T> targetClass) {
        BottomMenuWidget bottomMenuWidget = new BottomMenuWidget(context);

        bottomMenuWidget.inflateMenu(R.menu.choose_search_type);
        bottomMenuWidget.setOnMenuItemSelectedListener(SearchTypeMenuItemListener.create(
                context,
                targetClass));
        bottomMenuWidget.show();
    }

    public static void showGenderMenu(Context context, GenderSelectListener listener) {
        BottomMenuWidget bottomMenuWidget = new BottomMenuWidget(context);

        bottomMenuWidget.inflateMenu(R.menu.choose_sex);
        bottomMenuWidget.setOnMenuItemSelectedListener(GenderMenuItemListener.create(listener));
        bottomMenuWidget.show();
    }

    /**
     * Confirm opens the phone-call dialog and closes this one; cancel only closes it.
     */
    public static void showAuthInfoDialog(Context context) {
        CustomDialog
                .builder(context)
                .setIconMessage("当前信息为认证信息，请联系好医帮客服进行修改")
                .setRightButton("确认", ClearCacheClickListener.create(context))
                .setLeftButton("取消", CancelClickListener.getInstance())
                .show();
    }

    public static Dialog createFullScreenDialog(Activity context, int layoutResID) {
        Dialog dialog = new Dialog(context, R.style.EditDialog);
        dialog.setContentView(layoutResID);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams l = dialog.getWindow().getAttributes();         //获取窗口原来的属性值
        // Only the width changes: it is set to the display width in pixels, while the height and
        // other attributes keep the values from the EditDialog style.
        l.width = d.getWidth();
        dialog.getWindow().setAttributes(l);

        return dialog;
    }


    /**
     * The right button leaves the current screen: it opens personal info and finishes the Activity
     * passed in here.
     */
    public static void showAuthDialog(final Activity context) {
        CustomDialog.builder(context)
                .setIconMessage("需要认证通过之后才能填写随访问卷")
                .setLeftButton("取消", DismissClickListener.getInstance())
                .setRightButton("完善认证资料", FinishClickListener.create(context))
                .show();
    }


    /**
     * The camera item passes the camera and album codes to SerialCameraActivity, and the album
     * item passes the camera and choose codes to AlbumActivity. The medical item passes both ids
     * with the mdt and camera codes. Unknown items do nothing, yet true is still returned, so the
     * menu treats every selection as handled.
     */
    static boolean onMedicalItemSelected(
            Activity activity,
            int starCameraRequestCode,
            int starAlbumRequestCode,
            int startChooseRequestCode,
            long doctorId,
            long patientId,
            int startMdtRequestCode,
            MenuItem menuItem
    ) {
        int itemId = menuItem.getItemId();
        switch (itemId) {
            case R.id.camera:
                SerialCameraActivity.start(activity,
                        starCameraRequestCode, starAlbumRequestCode);
                break;

            case R.id.album:
                AlbumActivity.start(activity, starCameraRequestCode,
                        startChooseRequestCode);
                break;

            case R.id.medical:
                MdtFromWebMedicalActivity.start(activity, doctorId, patientId,
                        startMdtRequestCode, starCameraRequestCode);
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * Same camera and album routing as onMedicalItemSelected, without the medical item.
     */
    static boolean onCameraAlbumSelected(
            Activity activity,
            int starCameraRequestCode,
            int starAlbumRequestCode,
            int startChooseRequestCode,
            MenuItem menuItem
    ) {
        int itemId = menuItem.getItemId();
        switch (itemId) {
            case R.id.camera:
                SerialCameraActivity.start(activity,
                        starCameraRequestCode, starAlbumRequestCode);
                break;

            case R.id.album:
                AlbumActivity.start(activity, starCameraRequestCode,
                        startChooseRequestCode);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Opens either patient search or the group-based patient picker, passing targetClass on in
     * both cases; other items are ignored.
     */
    static boolean onSearchTypeSelected(Context context, Class targetClass, MenuItem
            menuItem) {
        int itemId = menuItem.getItemId();
        switch (itemId) {
            case R.id.search_patient:
                SearchPatientWithMultiSelectActivity.start(context, targetClass);
                break;

            case R.id.choose_patient:
                SelectPatientByGroupActivity.start(context, targetClass);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Launches system intents rather than app screens; with EXTRA_OUTPUT set, the capture app
     * writes the image to uri.
     */
    static boolean onPictureItemSelected(
            Uri uri,
            Activity activity,
            int starCameraRequestCode,
            int starAlbumRequestCode,
            MenuItem menuItem
    ) {
        int itemId = menuItem.getItemId();
        switch (itemId) {
            case R.id.camera:
                Intent tentCameraIntent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                tentCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                activity.startActivityForResult(tentCameraIntent,
                        starCameraRequestCode);
                break;

            case R.id.album:
                Intent tentAlbumIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                tentAlbumIntent.setType("image/*");
                activity.startActivityForResult(tentAlbumIntent,
                        starAlbumRequestCode);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Launches the platform crop activity for a square 400 by 400 JPEG saved to mOutPutUri. The
     * source is data unless intent carries data, which replaces it; setData also clears the image
     * type. Either argument may be null.
     */
    public static void startCrop(Activity activity, Uri data, Intent intent, Uri mOutPutUri, int
            startCropRequestCode) {
        Intent test = new Intent("com.android.camera.action.CROP");
        if (data != null) {
            test.setDataAndType(data, "image/*");
        }
        if (intent != null) {
            if (intent.getExtras() != null) {
                test.putExtras(intent.getExtras());
            }
            if (intent.getData() != null) {
                test.setData(intent.getData());
            }
        }
        // These keys are put after the copied extras, so they override any same-named keys taken
        // from intent.
        test.putExtra("crop", "true");
        test.putExtra("aspectX", 1);
        test.putExtra("aspectY", 1);
        test.putExtra("outputX", 400);
        test.putExtra("outputY", 400);
        test.putExtra("scale", true);
        test.putExtra("scaleUpIfNeeded", true);
        test.putExtra("outputFormat",
                Bitmap.CompressFormat.JPEG.toString());
        test.putExtra("noFaceDetection", true); // no face detection
        test.putExtra("return-data", false);

        // 保存截剪的图片
        test.putExtra(MediaStore.EXTRA_OUTPUT, mOutPutUri);
        activity.startActivityForResult(test,
                startCropRequestCode);
    }


    /**
     * A null listener or any other item notifies no one, and true is returned in every case.
     */
    static boolean onGenderItemSelected(GenderSelectListener listener, MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        switch (itemId) {
            case R.id.male:
                if (listener != null) {
                    listener.onGenderChosen(Gender.Male);
                }
                break;
            case R.id.female:
                if (listener != null) {
                    listener.onGenderChosen(Gender.Female);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * The dialog is dismissed and the next screen is started while activity is still alive;
     * finishing comes last.
     */
    static void openPersonalInfo(Activity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        PersonalInfoActivity.start(activity);
        activity.finish();
    }

    static void cancel(DialogInterface dialog, int which) {
        dialog.dismiss();

    }

    static void dismiss(DialogInterface dialog, int which) {
        dialog.dismiss();

    }

    /**
     * Receives the Gender picked in showGenderMenu, only for the male and female items.
     */
    public interface GenderSelectListener {
        void onGenderChosen(Gender gender);
    }

    /**
     * The phone-call dialog is built on context and shown before the clicked dialog is dismissed.
     */
    static void resetAndDismiss(Context context, DialogInterface dialog, int which) {
        CallPhoneDialog.newBuilder(context).show();
        dialog.dismiss();
    }
}
