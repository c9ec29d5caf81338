/*
 * Lets the user edit an existing medical record (visit date, type, note, pictures and an OCR
 * request flag) and save it through MedicalRecordPresenter. The record arrives as a parcelable
 * intent extra. initViews fills the views and copies the record's identifying fields into
 * publishInfo, and it shares picInfoList by reference with the grid adapter so adds and deletes
 * show at once. submit uploads local pictures through the presenter, then a background thread
 * waits on uploadCount, uploadedCount and uploadIdle, which the callbacks showMedicalPic and
 * onPictureUploadFailed update, before it calls modifyRecord. Leaving with unsaved changes asks
 * whether to save first.
 */
package com.pelnerio.doctor.controller.medical;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.common.util.ViewUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.common.ImagePreviewActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.MedicalRecordPresenter;
import com.pelnerio.doctor.mvp.view.MedicalPicView;
import com.pelnerio.doctor.operate.UmengAnalytics;
import com.pelnerio.doctor.restful.model.MedicalPicInfo;
import com.pelnerio.doctor.restful.model.MedicalRecordPublishInfo;
import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.DateTimePickerDialog;
import com.pelnerio.doctor.ui.widget.GridViewForScrollView;
import com.pelnerio.doctor.ui.widget.SelectMedicalTypeWindow;
import com.pelnerio.doctor.utils.PickerDialogs;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EditMedicalActivity extends MvpBaseActivity implements MedicalPicView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.medical_date_textview)
    TextView medicalDate;
    @BindView(R.id.medical_type_textview)
    TextView medicalType;
    @BindView(R.id.medical_note_edittext)
    EditText note;
    @BindView(R.id.medical_image_gridview)
    GridViewForScrollView medicalImageGridView;
    @BindView(R.id.request_ocr_layout)
    RelativeLayout ocrMarkLayout;
    @BindView(R.id.request_ocr_checkbox)
    CheckBox ocrMark;
    @BindView(R.id.ocr_mark_textview)
    TextView ocrMarkTip;
    @BindView(R.id.permission_textview)
    TextView permission;

    /**
     * Shown and dismissed by showProgress and hideProgress while the submit thread waits for
     * uploads.
     */
    LoadingDialog loadingDialog;

    private MedicalImagesAdapter imagesAdapter;
    private MedicalRecordSimpleInfo medicalRecord;
    /**
     * The record's picture list, held by the adapter as the same object: remote entries whose url
     * starts with http, plus local file paths still to be uploaded.
     */
    private List<MedicalPicInfo> picInfoList;
    /**
     * Permission labels, indexed by the record's visible flag.
     */
    private String[] authorityContents;
    /**
     * Set when pictures are added or deleted; infoChanged is set when a chosen visit date differs
     * from the stored one or lies in the future. Either one makes hasChanges true whatever the
     * text fields hold.
     */
    private boolean picsChanged;
    private boolean infoChanged;

    /**
     * The pictures to send: remote entries kept as they are, plus each entry returned by
     * showMedicalPic. Cleared at the start of every uploadPictures.
     */
    List<MedicalPicInfo> newPicInfos = new ArrayList<>();
    /**
     * Body for modifyRecord. Its identity fields are set once in initViews, type and subtype by
     * setMedicalType, and remark, visit time and pictures in submit.
     */
    MedicalRecordPublishInfo publishInfo = new MedicalRecordPublishInfo();
    /**
     * uploadCount is the number of local pictures one uploadPictures sent. uploadedCount counts
     * the results reported back, whether success or failure. The submit thread waits for the two
     * to match.
     */
    int uploadCount;
    int uploadedCount;
    /**
     * Cleared by onPictureUploadFailed to make the waiting thread abort; that thread sets it back
     * to true.
     */
    boolean uploadIdle = true;

    public static void start2(Activity activity, MedicalRecordSimpleInfo info) {
        Intent intent = new Intent(activity,EditMedicalActivity.class);
        // Uses the same "medicalRecord" key that onCreate reads back.
        intent.putExtra("medicalRecord", info);
        activity.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_medical);
        // Null when the extra is absent; initViews then skips filling the form and picInfoList
        // stays null.
        medicalRecord = getIntent().getParcelableExtra("medicalRecord");
        // Must be loaded before initViews, which indexes it with the record's visible flag.
        authorityContents = getResources().getStringArray(R.array.medicalAuthorityContent);
        initViews();
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * 按back键的时候出现提示，询问是否保存修改内容
     */
    @Override
    public void onBackPressed() {
        if (hasChanges()) {
            showSaveDialog();
        } else {
            finish();
        }
    }

    @Override
    protected MvpView createPresenter() {
        // Presenter callbacks such as showMedicalPic and onPictureUploadFailed are delivered to
        // this activity.
        return getView3();
    }

    /**
     * Protected so a subclass can hand the presenter a different MedicalPicView.
     */
    protected MedicalPicView getView3() {
        return this;
    }

    /**
     * Shows the type picker at the bottom of the screen and hides the keyboard; the chosen main
     * and secondary types go to setMedicalType.
     */
    private void showMedicalTypeWindow(View v) {
        final SelectMedicalTypeWindow popupWindow = new SelectMedicalTypeWindow(
                this);
        popupWindow.showAtLocation(medicalType, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        ViewUtils.hideKeyboard(this, medicalType);
        popupWindow.setListener((main, mainType, secondary, secondaryType) ->
                setMedicalType(main, mainType, secondary, secondaryType));
    }

    /**
     * Stores the numeric type and subtype for saving and shows both names joined by a dash, for
     * example "A" and "B" as "A-B". hasChanges compares this text with the record's subtype name,
     * so a pick whose joined text differs from it counts as a change.
     */
    void setMedicalType(String main, int mainType, String secondary, int secondaryType) {
        publishInfo.setType(mainType);
        publishInfo.setSubType(secondaryType);
        medicalType.setText(main + "-" + secondary);
    }

    void setVisitDate(Date date) {
        // A future time is not shown: infoChanged is set and the dialog's button puts the current
        // time in its place. An earlier time is shown and counts as a change only when it differs
        // from the stored visit time.
        if (date.after(new Date())) {
            infoChanged = true;
            CustomDialog.builder(this)
                    .setIconMessage("选择时间不能在当前系统时间之后，已自动设置为当前时间")
                    .setRightButton("知道了", (dialog, which) -> setDateToNow(dialog, which))
                    .show();
        } else {
            if (medicalRecord.getVisitTime().compareTo(date) != 0) {
                infoChanged = true;
            }
            medicalDate.setText(DateUtils.formatDateTime(date));
        }
    }

    /**
     * Returns true at the first entry that requests OCR, skipping null entries and null flags. For
     * example, [null, flag null, false, true] gives true at the fourth entry, while a null or
     * empty list gives false.
     */
    private boolean hasOcrApply(List<MedicalPicInfo> infoList) {
        if (infoList == null || infoList.size() == 0) {
            return false;
        }
        for (MedicalPicInfo info : infoList) {
            if (info == null || info.isOcrApply() == null) {
                continue;
            }
            if (info.isOcrApply()) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param v 点击时间查询后，触发事件
     */
    private void showDatePicker(View v) {
        // The chosen date goes through setVisitDate, which replaces future times with now.
        DateTimePickerDialog
                .newInstance(DateTimePickerDialog.ALL)
                .setOnDateSelectedListener(date -> setVisitDate(date))
                .showDialog(getSupportFragmentManager());
    }

    /**
     * @param pics 添加照片列表
     */
    private void addPictures(List<String> pics) {
        // A null or empty result changes nothing and leaves picsChanged unset.
        if (pics == null || pics.size() == 0) {
            return;
        }
        picsChanged = true;
        for (String pic : pics) {
            // Each new path becomes an entry with OCR flag 0 in the shared list; since the path
            // does not start with http, uploadPictures will send it.
            MedicalPicInfo info = new MedicalPicInfo();
            info.setPicUrl(pic);
            info.setOcrFlag(0);
            picInfoList.add(info);
            imagesAdapter.notifyDataSetChanged();
        }
    }

    final void deleteRecord(DialogInterface dialog, int which) {
        // Reached from showDeleteDialog when a save finds no pictures and an empty note; the
        // record is deleted by its id.
        MedicalRecordPresenter presenter = (MedicalRecordPresenter) getPresenter();
        presenter.deleteRecord(medicalRecord.getId());
        dialog.dismiss();
    }

    final void toggleOcrMark(View v) {
        // The whole row toggles the box; this listener is only attached when no stored picture
        // already requests OCR.
        ocrMark.setChecked(!ocrMark.isChecked());
    }

    /**
     * 保存修改并关闭对话框
     */
    final void saveAndClose(DialogInterface dialog, int which) {
        // submit returns once its waiting thread has started, so the dialog closes before the save
        // completes; the page closes only if onRecordModified is called.
        submit();
        dialog.dismiss();
    }

    /**
     * 不保存直接退出，并记录统计事件
     */
    final void confirmQuit(DialogInterface dialog, int which) {
        UmengAnalytics.onEvent(this, "ComfirmQuitSavebl");
        dialog.dismiss();
        finish();
    }

    final void setDateToNow(DialogInterface dialog, int which) {
        // Used only after a future time was chosen, putting the current time in its place.
        medicalDate.setText(DateUtils.formatDateTime(new Date()));
        dialog.dismiss();
    }

    /**
     * 把所有的控件进行初始化
     */
    private void initViews() {
        // Views must be bound before anything below touches a view field.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
        if (null != medicalRecord) {
            picInfoList = medicalRecord.getMedicalPicInfoList();
            if (hasOcrApply(picInfoList)) { //暂不接受修改，只显示
                ocrMarkTip.setVisibility(View.VISIBLE);
                ocrMark.setChecked(true);
                ocrMarkLayout.setVisibility(View.GONE);
            } else {
                ocrMarkTip.setVisibility(View.GONE);
                ocrMarkLayout.setVisibility(View.VISIBLE);
                ocrMarkLayout.setOnClickListener(v -> toggleOcrMark(v));
            }
            // The adapter needs a list; an empty one is made when the record has none, and the
            // adapter keeps this same object.
            if (null == picInfoList) {
                picInfoList = new ArrayList<>();
            }
            // Written as yyyy-MM-dd HH:mm, the pattern submit parses back.
            medicalDate.setText(DateUtils.format(medicalRecord.getVisitTime(), "yyyy-MM-dd HH:mm"));
            medicalType.setText(medicalRecord.getEmrSubTypeName());
            note.setText(medicalRecord.getRemark());
            // Ends checked exactly when some stored picture requests OCR, in both branches above.
            ocrMark.setChecked(hasOcrApply(picInfoList));
            // The visible flag is used directly as an index, so it must lie within
            // authorityContents.
            permission.setText(authorityContents[medicalRecord.getVisibleFlag()]);

            // Copied once so modifyRecord targets the same record, creator, source, patient and
            // visibility; type and subtype are set only through setMedicalType.
            publishInfo.setCreatorId(medicalRecord.getCreatorId());
            publishInfo.setSourceFlag(medicalRecord.getSourceFlag());
            publishInfo.setId(medicalRecord.getId());
            publishInfo.setPatientId(medicalRecord.getPatientId());
            publishInfo.setVisibleFlag(medicalRecord.getVisibleFlag());
        }
        imagesAdapter = new MedicalImagesAdapter(picInfoList);
        medicalImageGridView.setAdapter(imagesAdapter);
        medicalDate.setOnClickListener(v -> showDatePicker(v));
        medicalType.setOnClickListener(v -> showMedicalTypeWindow(v));
    }

    private void submit() {
        // With no pictures and an empty note, the user is offered deletion instead of a save; an
        // empty date or type shows a toast and stops.
        boolean contentEmpty = picInfoList.size() == 0 && TextUtils.isEmpty(note.getText().toString());
        if (contentEmpty) {
            showDeleteDialog();
            return;
        } else if (TextUtils.isEmpty(medicalDate.getText().toString().trim())) {
            ToastUtils.showToast(this, "病历时间不能为空");
            return;
        } else if (TextUtils.isEmpty(medicalType.getText().toString().trim())) {
            ToastUtils.showToast(this, "病历类型不能为空");
            return;
        }
        publishInfo.setRemark(note.getText().toString());
        publishInfo.setVisitTime(DateUtils.parse(medicalDate.getText().toString(), "yyyy-MM-dd HH:mm"));
        // Uploads start only while no result has been counted; after a failure the thread resets
        // uploadedCount to 0, so the next save uploads again.
        if (uploadedCount == 0) {
            uploadPictures();
        }
        // 等待图片上传结束后再提交病历
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                // Waits until every local picture has reported back and no failure was flagged.
                // onPictureUploadFailed counts a result but clears uploadIdle, which leads to the
                // branch that resets both flags and returns without submitting.
                while (uploadedCount != uploadCount || !uploadIdle) {
                    if (uploadIdle) {
                        runOnUiThread(() -> showProgress());
                    } else {
                        uploadIdle = true;
                        uploadedCount = 0;
                        runOnUiThread(() -> showMessage("上传图片失败"));
                        runOnUiThread(() -> hideProgress());
                        return;
                    }
                }
                // Only remote pictures and successful uploads are sent, and each takes the
                // checkbox state as its OCR request, with flag 0.
                publishInfo.setMedicalPicInfoList(newPicInfos);
                for (MedicalPicInfo info : publishInfo.getMedicalPicInfoList()) {
                    info.setOcrApply(ocrMark.isChecked());
                    info.setOcrFlag(0);
                }
                // modifyRecord is called from this background thread, not from the UI thread.
                MedicalRecordPresenter presenter = (MedicalRecordPresenter) getPresenter();
                presenter.modifyRecord(publishInfo);
            }
        };
        thread.start();
    }

    /**
     * Splits the shared list: entries with a null url or one starting with http go straight into
     * newPicInfos, and the rest are local paths sent to the presenter with the patient id. For
     * example, two remote and three local pictures give uploadCount 3, and after three
     * showMedicalPic calls newPicInfos holds five entries.
     */
    private void uploadPictures() {
        newPicInfos.clear();
        ArrayList<String> uploadFlags = new ArrayList<>();
        if (picInfoList != null) {
            for (MedicalPicInfo info : picInfoList) {
                String picUrl = info.getPicUrl();
                if (picUrl == null || picUrl.startsWith("http")) {
                    newPicInfos.add(info);
                } else {
                    uploadFlags.add(picUrl);
                }
            }
        }
        // Must equal the number of showMedicalPic or onPictureUploadFailed calls expected, or the
        // waiting loop in submit never finishes.
        uploadCount = uploadFlags.size();
        MedicalRecordPresenter presenter = (MedicalRecordPresenter) getPresenter();
        presenter.uploadPictures(uploadFlags, medicalRecord.getPatientId());
    }

    private void showSaveDialog() {
        UmengAnalytics.onEvent(this, "QuitSavebl");
        // "Don't save" logs a quit event and closes; "Save" runs submit, which can still stop on
        // validation or offer deletion.
        CustomDialog.builder(this)
                .setLeftButton("不保存", (dialog, which) -> confirmQuit(dialog, which))
                .setRightButton("保存", (dialog, which) -> saveAndClose(dialog, which))
                .setIconMessage("是否保存修改结果？").show();
    }

    private boolean hasChanges() {
        // True when the type text or the note differs from the record, when the box is unchecked
        // although a stored picture requests OCR, or when pictures or the date changed. For
        // example, stored OCR true with the box unchecked gives true, while checking the box on a
        // record without OCR is not counted.
        return (medicalRecord != null &&
                (!medicalType.getText().toString().equals(medicalRecord.getEmrSubTypeName()) ||
                        !note.getText().toString().equals(medicalRecord.getRemark()) ||
                        (ocrMark.isChecked()?false:hasOcrApply(medicalRecord.getMedicalPicInfoList())))) || picsChanged || infoChanged;
    }

    private void showDeleteDialog() {
        // Confirm deletes through deleteRecord; cancel only dismisses.
        CustomDialog.builder(this)
                .setIconMessage("确定删除病历")
                .setRightButton("确定", (dialog, which) -> deleteRecord(dialog, which))
                .setLeftButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Shows up to nine pictures and, after them, an add tile. It works on the activity's list
     * itself, so deletions here change what submit uploads.
     */
    public class MedicalImagesAdapter extends BaseAdapter {
        private List<MedicalPicInfo> picInfos;

        public MedicalImagesAdapter(List<MedicalPicInfo> infoList) {
            picInfos = infoList;
        }

        @Override
        public int getCount() {
            // Adds one cell for the add tile until nine pictures exist: 3 pictures give 4 cells,
            // and 9 give 9 cells with no add tile.
            return picInfos.size() != 9 ? picInfos.size() + 1 : 9;
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ImageItemHolder holder;
            // A recycled cell carries its holder as the tag, so it skips inflating and binding.
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.item_edite_medical_picture, viewGroup, false);
                holder = new ImageItemHolder(view);
                view.setTag(holder);
            } else {
                holder = (ImageItemHolder) view.getTag();
            }
            // The cell just past the last picture is the add tile, drawn from a bundled drawable
            // with its delete badge hidden.
            if (i == picInfos.size()) {
                holder.image.setImageURI(Uri.parse("res://com.pelnerio.doctor/" + R.drawable.add_medical_picture));
                holder.delete.setVisibility(View.GONE);
                holder.image.setOnClickListener(v -> pickPictures(v));
            } else {
                holder.delete.setVisibility(View.VISIBLE);
                String picUrl = picInfos.get(i).getPicUrl();
                // Remote urls load through Fresco scaled to 200x200; any other non-empty value is
                // read as a local file path, with local thumbnail previews enabled.
                if (!TextUtils.isEmpty(picUrl) && picUrl.startsWith("http")) {
                    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(picUrl))
                            .setResizeOptions(new ResizeOptions(200, 200))
                            .build();
                    DraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setImageRequest(request)
                            .setOldController(holder.image.getController())
                            .setAutoPlayAnimations(false)
                            .build();
                    holder.image.setController(controller);
                } else if (!TextUtils.isEmpty(picUrl)) {
                    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(new File(picUrl)))
                            .setLocalThumbnailPreviewsEnabled(true)
                            .setResizeOptions(new ResizeOptions(200, 200))
                            .build();
                    DraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setImageRequest(request)
                            .setOldController(holder.image.getController())
                            .setAutoPlayAnimations(false)
                            .build();
                    holder.image.setController(controller);

                }
                // These listeners capture the position, so they are set again each time a recycled
                // cell is rebound.
                holder.image.setOnClickListener(v -> previewPicture(i, v));
                holder.delete.setOnClickListener(v -> deletePicture(i, v));
            }
            return view;
        }

        public class ImageItemHolder {
            @BindView(R.id.medical_image_simpledraweeview)
            SimpleDraweeView image;
            @BindView(R.id.delete_picture_image_view)
            ImageView delete;

            public ImageItemHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        final void deletePicture(int i, View v) {
            // Removes by position from the shared list and marks the pictures as changed.
            picsChanged = true;
            picInfos.remove(i);
            notifyDataSetChanged();
        }

        final void previewPicture(int i, View v) {
            // Previews the whole list at the tapped position with request code 1001;
            // onActivityResult acts only on codes 2 and 4.
            ImagePreviewActivity.startNet(EditMedicalActivity.this, picInfos, 1001, i, true);
        }

        final void pickPictures(View v) {
            // Allows only as many new pictures as slots remain, for example up to 3 when 6 exist;
            // the 2 and 4 match the request codes onActivityResult handles.
            int maxPicture = 9 - picInfos.size();
            PickerDialogs.showCameraMenu(EditMedicalActivity.this, maxPicture, 2, 4);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The camera (code 2) delivers Uris and the album (code 4) paths, each as a list under
            // "Pictures". Results that are cancelled or carry no data are ignored.
            if (requestCode == 2 && data != null) {
                List<String> paths = new ArrayList<>();
                List<Uri> uris = (List<Uri>) data.getSerializableExtra("Pictures");
                if (uris != null) {
                    for (Uri uri : uris) {
                        // Only the path part of each Uri is kept, so these entries are later
                        // treated as local files.
                        paths.add(uri.getPath());
                    }
                }
                addPictures(paths);
            } else if (requestCode == 4 && data != null) {
                addPictures((List<String>) data.getSerializableExtra("Pictures"));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Equal counts let a waiting submit thread leave its loop; if uploadIdle is still true,
        // that thread then goes on to call modifyRecord.
        uploadCount = uploadedCount; //当此界面被销毁的时候，让这两个经过
    }

    /**
     * 返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the first back press, not on key repeats; returning true consumes every
        // key, so no key gets the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (hasChanges()) {
                showSaveDialog();
            } else {
                finish();
            }
        }
        return true;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.setting_commit, menu);
        // The first item of the inflated menu is retitled to the save label.
        menu.getItem(0).setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()){
            case R.id.commit:
                UmengAnalytics.onEvent(this, "Savebl");
                submit();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void showProgress() {
        loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMedicalPic(MedicalPicInfo picInfo) {
        // Callback for one successful upload: adds the returned entry and counts it, which may
        // complete the total the submit thread waits for.
        newPicInfos.add(picInfo);
        uploadedCount++;
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void onRecordModified() {
        // Logs how many pictures were sent and a save event, then closes the page.
        UmengAnalytics.onEventWithValue(this, "BlPhotoNumble",
                null, publishInfo.getMedicalPicInfoList().size());
        UmengAnalytics.onEvent(this, "BlNumble");
        finish();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void onPictureUploadFailed() {
        // Counts the failure so the totals can still meet, and clears uploadIdle so the waiting
        // thread aborts with a failure toast.
        uploadedCount++;
        uploadIdle = false;
    }

    @Override
    public void showDeleteError(String message) {
    ToastUtils.showToast(this,message);
    }
}
