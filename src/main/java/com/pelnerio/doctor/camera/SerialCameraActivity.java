/*
 * Shows a full-screen portrait camera that takes up to a set number of shots in a row, saves each
 * one as a JPEG and returns the saved files' URIs to the caller. A shutter tap asks CameraPreview
 * for a picture, and its callback passes the bytes to savePicture. savePicture counts the shot as
 * pending and writes it on a single background thread. The list append and the pending decrement
 * are then posted to the main looper. A confirm tap sets a flag and returns at once only when no
 * write is pending. Otherwise the decrement that reaches zero repeats the confirm, so the result
 * holds every shot that was written.
 */
package com.pelnerio.doctor.camera;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SerialCameraActivity extends Activity implements View.OnClickListener {

    private ImageView takePictureButton;

    private TextView cancelTextView, confirmTextView;

    private CameraPreview cameraPreview;

    /**
     * Saved file URIs, appended in the order writes end; returned to the caller under the
     * "Pictures" extra.
     */
    private ArrayList<Uri> pictures = new ArrayList<>();


    /**
     * One worker thread runs writes one at a time in submission order, so URIs are appended in
     * shot order.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();

    private Handler mainHandler;

    /**
     * Upper bound on saved shots, read from the "MaxSize" extra in onCreate; 9 when the extra is
     * absent.
     */
    private int maxSize;

    // Shots whose write has not ended yet, and whether confirm was tapped meanwhile.
    private int pendingWrites;

    /**
     * Set by a confirm tap; the last pending write's decrement checks it to deliver the result
     * late.
     */
    private boolean confirmed;

    private CameraAnimationView cameraAnimationView;

    /**
     * Confirm stays hidden until the first picture's URI is added.
     */
    private void initViews() {
        takePictureButton = (ImageView) findViewById(R.id.take_picture_button);
        takePictureButton.setOnClickListener(this);
        cancelTextView = (TextView) findViewById(R.id.cancel_text_view);
        cancelTextView.setOnClickListener(this);
        confirmTextView = (TextView) findViewById(R.id.confirm_text_view);
        confirmTextView.setOnClickListener(this);
        confirmTextView.setVisibility(View.INVISIBLE);
        cameraPreview = (CameraPreview) findViewById(R.id.camera_preview);
        cameraAnimationView = (CameraAnimationView) findViewById(R.id.camera_animation_view);
    }

    /**
     * The caller gets RESULT_OK with the URI list under "Pictures", or RESULT_CANCELED, in
     * onActivityResult under requestCode.
     */
    public static void start(Activity activity, int maxSize, int requestCode) {
        Intent intent = new Intent(activity, SerialCameraActivity.class);
        intent.putExtra("MaxSize", maxSize);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Posts to the main looper so the list and the confirm label change only on the UI thread;
     * after three saved shots the label reads "确定(3)".
     */
    private void addPictureUri(final File file, Bitmap thumbBitmap) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                pictures.add(Uri.fromFile(file));
                if (confirmTextView.getVisibility() != View.VISIBLE) {
                    confirmTextView.setVisibility(View.VISIBLE);
                }
                confirmTextView.setText("确定(" + pictures.size() + ")");

            }
        });
    }

    // 在后台线程把照片写入公共图片目录
    private void savePicture(final byte[] data) {
        // Counted before the task is queued, so a confirm tapped before the write starts still
        // waits for it.
        pendingWrites++;
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                // If storage is not mounted nothing is written, but the decrement below still
                // runs, so a waiting confirm is not stuck.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ClinicPhotos");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // File names have millisecond resolution, e.g. IMG_20240101_120000_123.jpg.
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date());
                    final File file = new File(dir, "IMG_" + timeStamp + ".jpg");
                    OutputStream out = null;
                    try {
                        out = new FileOutputStream(file);
                        out.write(data);
                        // Closed before the URI is published, so the caller never gets a partly
                        // written file; the second close in finally has no effect on an already
                        // closed stream.
                        out.close();
                        addPictureUri(file, null);
                    } catch (Exception e) {
                        Log.d("morn", "Error accessing file: " + e.getMessage());
                    } finally {
                        if (out != null) {
                            try {
                                out.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // Posted after the URI, so a confirm that waited for this shot returns it.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Example: two writes pending and confirm tapped; the first decrement
                        // gives 1 and does nothing, the second gives 0 and re-enters the confirm
                        // branch, which now finishes.
                        if (--pendingWrites == 0 && confirmed) {
                            onClick(confirmTextView);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.take_picture_button:
                // Compares only URIs already added with the limit.
                if (pictures.size() < maxSize) {
                    cameraPreview.takePicture(new CameraPreview.PictureCallback() {
                        @Override
                        public void onPictureTaken(byte[] data) {
                            savePicture(data);
                        }
                    });
                } else {
                    ToastUtils.showToast(this, "最多可以连拍" + maxSize + "张照片");
                }
                break;
            case R.id.confirm_text_view:
                // While shots are still being written, the result waits for the last write to end.
                confirmed = true;
                if (pendingWrites > 0) {
                    break;
                }
                // The launching intent is reused as the result data, with the list added to it.
                Intent intent = getIntent();
                intent.putExtra("Pictures", pictures);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.cancel_text_view:
                // Cancel returns no list; files already written stay on disk.
                setResult(RESULT_CANCELED);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serial_camera);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Created before initViews registers the click listeners, so it exists before any shot can
        // be saved.
        mainHandler = new Handler(Looper.getMainLooper());
        maxSize = getIntent().getIntExtra("MaxSize", 9);
        initViews();
    }

}
