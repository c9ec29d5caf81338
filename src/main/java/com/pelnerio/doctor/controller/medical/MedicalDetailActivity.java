/*
 * Shows one medical record passed in through the launching Intent: its visit date, sub-type name,
 * remark, an OCR marker and a grid of its pictures. start stores the record under the
 * "medicalRecordSimpleInfo" key, and onCreate reads it back under the same key before calling
 * initView. initView binds the views, fills the texts and attaches an image adapter over the
 * record's picture list. Each grid cell loads its picture through Fresco at a reduced size, and
 * tapping a cell opens a preview over the whole list at that index.
 */
package com.pelnerio.doctor.controller.medical;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.pelnerio.common.util.DateUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.base.BaseActivity;
import com.pelnerio.doctor.controller.common.ImagePreviewActivity;
import com.pelnerio.doctor.restful.model.MedicalPicInfo;
import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo;
import com.pelnerio.doctor.ui.widget.GridViewForScrollView;

import java.util.List;

/**
 * 病历的详细
 */

public class MedicalDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.medical_date_textview)
    TextView medicalDate;
    @BindView(R.id.medical_type_textview)
    TextView medicalType;
    @BindView(R.id.medical_note_edittext)
    EditText reMark;
    @BindView(R.id.ocr_mark_textview)
    TextView ocrMark;
    @BindView(R.id.medical_images_gridview)
    GridViewForScrollView medicalImages;
    @BindView(R.id.progress_bar)
    ProgressBar loadingProgressBar;
    /**
     * Null when the Intent carried no record under the expected key; initView then leaves every
     * field unset and attaches no adapter.
     */
    private MedicalRecordSimpleInfo medicalRecord;
    private MedicalImagesAdapter imagesAdapter;


    /**
     * The extra key must match the one onCreate reads, and the record travels as a Parcelable.
     */
    public static void start(Activity activity, MedicalRecordSimpleInfo medicalRecordSimpleInfo) {
        Intent intent = new Intent(activity, MedicalDetailActivity.class);
        intent.putExtra("medicalRecordSimpleInfo", medicalRecordSimpleInfo);
        activity.startActivity(intent);
    }

    /**
     * Returns true as soon as any non-null picture has its OCR flag set. A null or empty list, or
     * one holding only nulls or unflagged pictures, gives false. Example: for [null, flagged] the
     * null is skipped and the second element returns true.
     */
    private boolean hasOcrApply(List<MedicalPicInfo> pictures) {
        if (pictures == null || pictures.size() == 0) {
            return false;
        }
        for (MedicalPicInfo medicalPicInfo : pictures) {
            if (medicalPicInfo != null) {
                if (medicalPicInfo.isOcrApply()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void initView() {
        // Binding must come first, because every view field used below is null until
        // ButterKnife.bind assigns it.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
        if (medicalRecord != null) {
            medicalDate.setText(DateUtils.formatDate(medicalRecord.getVisitTime()));
            // TextUtils.isEmpty is true for null as well as "", so a null name or remark reaches
            // setText as an empty string.
            medicalType.setText(TextUtils.isEmpty(medicalRecord.getEmrSubTypeName()) ? "" : medicalRecord.getEmrSubTypeName());
            reMark.setText(TextUtils.isEmpty(medicalRecord.getRemark()) ? "" : medicalRecord.getRemark());
            if (hasOcrApply(medicalRecord.getMedicalPicInfoList())) {
                ocrMark.setVisibility(View.VISIBLE);
            } else {
                ocrMark.setVisibility(View.GONE);
            }
            // The adapter reads this same list instance, and getCount reports zero cells when the
            // record has no picture list.
            imagesAdapter = new MedicalImagesAdapter(medicalRecord.getMedicalPicInfoList());
            medicalImages.setAdapter(imagesAdapter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_detail);
        medicalRecord = getIntent().getParcelableExtra("medicalRecordSimpleInfo");
        initView();
    }

    public class MedicalImagesAdapter extends BaseAdapter {


        private List<MedicalPicInfo> pictures;

        public MedicalImagesAdapter(List<MedicalPicInfo> pictures) {
            this.pictures = pictures;
        }

        @Override
        public int getCount() {
            return pictures == null ? 0 : pictures.size();
        }

        @Override
        public Object getItem(int position) {
            return pictures.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageItemHolder imageItemHolder;
            // Cells are recycled: a view is inflated and tagged with a new holder only when none
            // is offered, and a recycled view gets its holder back from the tag.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_medical_detail, parent, false);
                imageItemHolder = new ImageItemHolder(convertView);
                convertView.setTag(imageItemHolder);
            } else {
                imageItemHolder = (ImageItemHolder) convertView.getTag();
            }
            // The request asks for a decode scaled toward 200 by 200 pixels and rotated by the
            // image's orientation data, which keeps grid thumbnails small in memory.
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(pictures.get(position).getPicUrl()))
                    .setAutoRotateEnabled(true)
                    .setResizeOptions(new ResizeOptions(200, 200))
                    .build();
            // Passing the cell's previous controller lets Fresco reuse it for the new request
            // instead of building a fresh one on every scroll.
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setTapToRetryEnabled(false)
                    .setOldController(imageItemHolder.image.getController())
                    .build();
            imageItemHolder.image.setController(controller);
            imageItemHolder.image.setOnClickListener(view -> onImageClick(position, view));
            return convertView;
        }

        final void onImageClick(int position,View view){
            // The preview receives the full picture list and the tapped position, so it can page
            // through every picture starting from the tapped one.
            ImagePreviewActivity.startNet(MedicalDetailActivity.this,pictures,1001,position,true);
        }
        public class ImageItemHolder {
            @BindView(R.id.medical_image_simpledraweeview)
            SimpleDraweeView image;
            public ImageItemHolder(View root) {
                ButterKnife.bind(this, root);
            }

        }
    }
}
