/*
 * Takes burst photos with SerialCameraActivity on Robolectric's camera shadow, with one back
 * camera registered and external storage mounted. The first test reaches the camera from the main
 * screen's upload row, the add tile of AddMedicalActivity's picture grid and the "拍照" item of its
 * menu; it shoots up to the limit of nine, checks the count and the toast for a tenth shot, then
 * hands the result to the record's grid. The second test launches the camera directly and confirms
 * right after a second shot, checking that shot is returned as well.
 */
package com.pelnerio.doctor.camera;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Environment;
import android.widget.GridView;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.medical.AddMedicalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;

import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.mainScreen;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.openNext;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Burst shots for a new medical record with the camera screen (the device camera: Robolectric's camera shadow). */
@RunWith(RobolectricTestRunner.class)
public class SerialCameraTest {

    @Test
    public void burstStopsAtTheRecordsFreeSlotsAndReturnsTheShots() throws Exception {
        // Camera 0 is registered as back-facing and storage is mounted, as the camera screen needs
        // both.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        MainActivityV2 main = mainScreen();
        main.findViewById(R.id.upload_medical_view).performClick();
        Activity medical = openNext(main);
        assertTrue(medical instanceof AddMedicalActivity);
        GridView grid = medical.findViewById(R.id.medical_image_gridview);
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.medical_image_simpledraweeview).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        viewWithText(menu.getWindow().getDecorView(), "拍照").performClick();

        Activity camera = openNext(medical);
        assertTrue(camera instanceof SerialCameraActivity);
        CameraPreview preview = camera.findViewById(R.id.camera_preview);
        // Robolectric creates no surface, so surfaceCreated is called by hand to start the
        // preview.
        preview.surfaceCreated(preview.getHolder());
        for (int i = 0; i < 9; i++) {
            camera.findViewById(R.id.take_picture_button).performClick();
            // Lets each shot's picture be saved before the next button press.
            settle(100);
        }
        // The confirm label counts shots, "确定(9)" after nine.
        assertEquals("确定(9)", ((TextView) camera.findViewById(R.id.confirm_text_view)).getText().toString());
        // A tenth press is refused with the limit toast, leaving the count at nine.
        camera.findViewById(R.id.take_picture_button).performClick();
        assertEquals("最多可以连拍9张照片", ShadowToast.getTextOfLatestToast());

        camera.findViewById(R.id.confirm_text_view).performClick();
        assertTrue(camera.isFinishing());
        Intent shots = shadowOf(camera).getResultIntent();
        // Putting the paths in a HashSet checks that all nine are distinct.
        assertEquals(9, new HashSet<>((List<?>) shots.getSerializableExtra("Pictures")).size());
        // Hands the result to AddMedicalActivity as if the camera screen returned; nine pictures
        // give nine cells.
        shadowOf(medical).receiveResult(camera.getIntent(), Activity.RESULT_OK, shots);
        assertEquals(9, grid.getAdapter().getCount());
    }

    @Test
    public void confirmRightAfterAShotReturnsThatShotToo() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity camera = Robolectric.buildActivity(SerialCameraActivity.class).setup().get();
        CameraPreview preview = camera.findViewById(R.id.camera_preview);
        preview.surfaceCreated(preview.getHolder());
        camera.findViewById(R.id.take_picture_button).performClick();
        settle(100);
        // This second shot is followed by confirm with no settle, so its save may still be pending
        // when confirm is pressed.
        camera.findViewById(R.id.take_picture_button).performClick();
        camera.findViewById(R.id.confirm_text_view).performClick();
        // Polls up to ten times at 100 ms until the screen finishes, so the result read below
        // reflects the second shot too.
        for (int i = 0; i < 10 && !camera.isFinishing(); i++) {
            settle(100);
        }
        assertTrue(camera.isFinishing());
        // The caller gets the list as it is when the screen finishes.
        assertEquals(2, ((List<?>) shadowOf(camera).getResultIntent().getSerializableExtra("Pictures")).size());
    }
}
