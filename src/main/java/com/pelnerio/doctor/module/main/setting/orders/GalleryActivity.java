/*
 * Shows a set of images in a ViewPager and lets the user upload the one on screen for a patient.
 * onCreate splits the comma-separated imgUrl extra into imageUrls, prepares the first image and
 * starts PreloadTask on a background executor. onPageSelected repeats that preparation for each
 * newly shown page, so filePath tracks the current page. The upload button, shown only when a
 * patientId extra is present, leads to uploadMedical, which sends the file at filePath with
 * patientId and mediaType. showOptionsDialog wires each dialog option to a listener that is given
 * this activity.
 */
package com.pelnerio.doctor.module.main.setting.orders;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.widget.Button;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.util.FileUtils;
import com.pelnerio.doctor.common.util.ImageUtils;
import com.pelnerio.doctor.common.util.StringUtils;
import com.pelnerio.doctor.common.widget.image.NetImageView;
import com.pelnerio.doctor.module.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class GalleryActivity extends BaseActivity implements OnPageChangeListener {
    List<NetImageView> images = new ArrayList<NetImageView>();
    ViewPager pager;
    String[] imageUrls;
    Dialog optionsDialog;
    int mediaType;
    String patientId;
    /**
     * Local file for the image on the current page: set from the first URL in onCreate, replaced
     * in onPageSelected and read by uploadMedical.
     */
    private String filePath;
    Handler handler = new GalleryHandler(this);


    private Button uploadButton;

    /**
     * 预加载图片
     */
    private void preloadImages() {
        // A new executor is created on each call, and only the single PreloadTask below is
        // submitted to it.
        ScheduledExecutorService executor = Executors.newScheduledThreadPool(3);
        executor.execute(new PreloadTask(this));
    }

    final void showOptionsDialog() {
        // Stored in the field, so each call replaces the reference to any earlier dialog.
        optionsDialog = DialogUtil.getDialog(activity, R.layout.dialog_camera);
        optionsDialog.findViewById(R.id.tvAddFromCameraTakePhoto).setOnClickListener(new OptionClickListener(this));
        optionsDialog.findViewById(R.id.tvAddFromAlbum).setOnClickListener(new OptionClickListener2(this));
        optionsDialog.findViewById(R.id.tvRecord1).setOnClickListener(new OptionClickListener3(this));
        optionsDialog.findViewById(R.id.tv_checkRecord).setOnClickListener(new OptionClickListener4(this));
        optionsDialog.findViewById(R.id.tvRecord2).setOnClickListener(new OptionClickListener5(this));
        optionsDialog.findViewById(R.id.tvRecord3).setOnClickListener(new OptionClickListener6(this));
        optionsDialog.findViewById(R.id.tvHandsel).setOnClickListener(new OptionClickListener7(this));
        optionsDialog.findViewById(R.id.tvCancel).setOnClickListener(new GalleryDialogShowListener(this));
        optionsDialog.show();
    }

    /**
     * 上传
     */
    void uploadMedical() {
        Dialog processDialog = DialogUtil.getProcessDialog(activity, R.layout.dialog_process);
        processDialog.show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("diagnose", null);
        // The file content is read from filePath, so the upload carries the image of the last
        // selected page.
        params.put("file", ImageUtils.bitmapToString(filePath));
        params.put("fileType", "jpg");
        params.put("patientId", patientId);
        // Within this class mediaType is only read, so it starts at the int default of 0.
        params.put("type", String.valueOf(mediaType));
        httpClient.post("http://www.clinic.example/docmti3/PatientMedical/uploadMedical", params, new GalleryUploadCallback(this, this, processDialog));
    }

    @Override
    protected void initView() {
        super.initView();
        pager = (ViewPager) findViewById(R.id.gallery_page);
        uploadButton = (Button) findViewById(R.id.btnUpload);
        pager.setOnPageChangeListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        initView();
        // imgUrl must be present. For example, "/a.jpg, /b.jpg" splits into "/a.jpg" and "
        // /b.jpg", and the trim before each use drops the space.
        String imgUrl = getIntent().getExtras().getString("imgUrl");
        patientId = getIntent().getExtras().getString("patientId");
        imageUrls = imgUrl.split(",");
        // ViewPager does not call onPageSelected for the initial page, so page 0 is prepared here.
        ImageUtils.compressBitmap("http://www.clinic.example" + imageUrls[0].trim(), activity);
        filePath = FileUtils.getPathFromUrl(activity, "http://www.clinic.example" + imageUrls[0].trim(),
                3);
        preloadImages();
        if (StringUtils.isEmpty(patientId)) {
            uploadButton.setVisibility(View.GONE);
        } else {
            uploadButton.setVisibility(View.VISIBLE);
        }
        uploadButton.setOnClickListener(new UploadClickListener(this));
    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // position indexes imageUrls directly, so the pager's page count has to match the split
        // array.
        ImageUtils.compressBitmap("http://www.clinic.example" + imageUrls[position].trim(), activity);
        filePath = FileUtils.getPathFromUrl(activity, "http://www.clinic.example" + imageUrls[position].trim(),
                3);
    }
}
