/*
 * Picture source chooser shown as a full-width activity. Capture starts the camera writing to
 * photoUri with request code 1, pick opens the picker with code 2, and cancel, the mask or a tap
 * on an empty area closes it. On RESULT_OK the chosen image URI goes back to the caller as the
 * result intent's data. On any other result it finishes with no result set, so the caller sees
 * RESULT_CANCELED.
 */
package com.pelnerio.doctor.module.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.util.FileUtils;
import com.pelnerio.doctor.common.util.ImageUtils;
import com.pelnerio.doctor.module.base.BaseActivity;

import java.io.File;

/**
 * 上传图片选择页
 */
public class SelectPictureDialog extends BaseActivity implements OnClickListener
{
    private TextView captureText;
    private TextView pickText;

    private TextView cancelText;

    private RelativeLayout maskLayout;

    /**
     * Created fresh in each onCreate from a file made by FileUtils.createFile; the camera writes
     * there, and the same URI is returned after compression.
     */
    private Uri photoUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (resultCode != RESULT_OK)
        {
            finish();
        }
        else
        {
            Uri tempImageUri = null;

            switch (requestCode)
            {
                case 1:

                    //照相后进行压缩，返回的uri还是原来的uri
                    tempImageUri = photoUri;
                    ImageUtils.compressBitmap(photoUri.getPath(), this);

                    break;
                case 2:
                    tempImageUri = DialogUtil.getPickPhotoUri(activity, data);
                    break;
            }

            // An unexpected request code leaves tempImageUri null, so the caller gets RESULT_OK
            // with no data.
            Intent intent = new Intent();
            intent.setData(tempImageUri);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onClick(View v)
    {
        // Request codes 1 and 2 here must match the cases in onActivityResult.
        switch (v.getId())
        {
            case R.id.capture_text:

                DialogUtil.switchToCapturePhoto(activity, photoUri, 1);
                break;
            case R.id.pick_text:

                DialogUtil.switchToPickPhoto(activity, 2);
                break;
            case R.id.cancle_text:
                finish();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pictures);

        DialogUtil.setActivityMatchWidth(activity);

        photoUri = Uri.fromFile(new File(FileUtils.createFile(activity, 2)));

        captureText = (TextView) findViewById(R.id.capture_text);
        pickText = (TextView) findViewById(R.id.pick_text);
        cancelText = (TextView) findViewById(R.id.cancle_text);

        maskLayout = (RelativeLayout) findViewById(R.id.mask_layout);

        maskLayout.setOnClickListener(new BackgroundClickListener(this));

        cancelText.setOnClickListener(this);
        pickText.setOnClickListener(this);
        captureText.setOnClickListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        finish();
        return true;
    }

}
