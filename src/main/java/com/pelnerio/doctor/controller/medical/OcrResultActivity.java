/*
 * Shows text produced by OCR on a screen with a toolbar and a back arrow. Callers open it through
 * start, which stores the text in the intent under the key "content". onCreate reads the text back
 * under that same key, then binds the views and shows the text.
 */
package com.pelnerio.doctor.controller.medical;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.inject.InjectActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;

/**
 @description  OCR识别结果
 */
public class OcrResultActivity extends InjectActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ocr_content_textview)
    TextView ocrContent;
    private String content;

    public static void start(Activity activity, String content) {
        Intent intent = new Intent(activity, OcrResultActivity.class);
        // The key must match the one read in onCreate. A null content leaves the text view empty.
        intent.putExtra("content", content);
        activity.startActivity(intent);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // Lets the activity component inject this activity's dependencies.
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initViews, because binding looks the views up in it.
        setContentView(R.layout.activity_ocr_result);
        content = getIntent().getStringExtra("content");
        initViews();
    }

    private void initViews() {
        ButterKnife.bind(this);
        setTitle("OCR识别结果");
        // The toolbar field is filled only by the bind call above, so this call must come after
        // it.
        setSupportActionBar(toolbar);
        enableBackArrow();


        ocrContent.setText(content);

    }


}
