/*
 * Shows one patient's medical records as a list, with a header for name, diagnosis and confirmed
 * date, plus paging, pull-to-refresh, edit, delete and upload. The activity requests data from a
 * MedicalRecordListPresenter. As the MedicalRecordListView it receives showRecords, showTotalPage,
 * showLoadError and the delete callbacks. The loading, currentPage and totalPageCount fields carry
 * paging state between the scroll listener, onResume, reloadFirstPage and those callbacks.
 * Patients flagged by isInvalidPatient are example data: they get the presenter's local records
 * without fetching and cannot receive uploads.
 */
package com.pelnerio.doctor.controller.medical;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.controller.common.ImagePreviewActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.MedicalRecordListPresenter;
import com.pelnerio.doctor.mvp.view.MedicalRecordListView;
import com.pelnerio.doctor.operate.UmengAnalytics;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.restful.model.MedicalPicInfo;
import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import java.util.List;

import javax.inject.Inject;

/**
 * 病历本
 */
public class MedicalBookActivity extends MvpBaseActivity implements MedicalRecordListView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.medical_recyclerview)
    RecyclerView medicalList;

    @BindView(R.id.refersh_swiperefreshlayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Created once in initViews. showRecords swaps its items but keeps the adapter.
     */
    private MedicalBookAdapter adapter;

    /**
     * Set while a page fetch is in flight so further scroll events do not start another; cleared
     * by showTotalPage or showLoadError.
     */
    private boolean loading;

    /**
     * Index of the next page the scroll listener will request; reset to 0 by reloadFirstPage and
     * advanced by showTotalPage.
     */
    private int currentPage = 0;

    /**
     * Holds the value reported to showTotalPage; paging continues while currentPage does not
     * exceed it.
     */
    private int totalPageCount = 0;

    /**
     * The injected fields are filled through inject, which hands this activity to the component.
     * loadingDialog covers the delete request.
     */
    @Inject
    LoadingDialog loadingDialog;

    @Inject
    DoctorAccountManger accountManager;

    /**
     * Decides whether patientInfo is example data. onResume, the scroll listener, showRecords,
     * initViews and takeMedical all consult it.
     */
    @Inject
    DemoDataRepository exampleChecker;

    private Activity activity;

    /**
     * Read from the intent in onCreate. The title, the header row and the presenter requests all
     * use it.
     */
    private PatientSimpleInfo patientInfo;

    /**
     * Launches the screen for one patient. The extra key must match the one onCreate reads, and
     * the patient travels as a Parcelable.
     */
    public static void start(Context context, PatientSimpleInfo patientSimpleInfo) {
        Intent starter = new Intent(context, MedicalBookActivity.class);
        starter.putExtra("patientInfo", patientSimpleInfo);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mediacal_book);
        this.activity = this;
        // Read before initViews, because initViews decides from it whether to show example
        // records.
        patientInfo = getIntent().getParcelableExtra("patientInfo");
        // An empty or null true name gives the generic title. Otherwise the name is prefixed, so a
        // name X yields "X的病历本".
        if (TextUtils.isEmpty(patientInfo.getTrueName())) {
            setTitle("病历本");
        } else {
            setTitle(patientInfo.getTrueName() + "的病历本");
        }
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so coming back from the add, edit or detail screens
        // reloads the list. Example patients are skipped because initViews already filled them.
        if (patientInfo != null) {
            if (!exampleChecker.isInvalidPatient(patientInfo)) {
                ((MedicalRecordListPresenter) getMvpPresenter()).loadRecords(patientInfo.getId());
                refreshLayout.setEnabled(true);
                // Paging restarts here. Page 0 is requested, and showTotalPage will then move
                // currentPage to 1.
                currentPage = 0;
                ((MedicalRecordListPresenter) getMvpPresenter()).fetchRecordPage(patientInfo.getId(), 0, false);
            }
        }
    }

    /**
     * Must run after setContentView, because ButterKnife.bind looks the views up in the current
     * layout and also attaches the upload button's click.
     */
    private void initViews() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
        medicalList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        medicalList.setHasFixedSize(true);
        refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        adapter = new MedicalBookAdapter(this);
        medicalList.setAdapter(adapter);
        medicalList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // load the next page once the last item is reached while scrolling down
                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                    // dy > 0 limits fetching to downward scrolls, so layout passes that report no
                    // movement do not trigger a request.
                    if (dy > 0) {
                        if (!loading) {
                            loading = true;
                            // Pages are fetched while currentPage <= totalPageCount. With a total
                            // of 3, scroll requests go out for pages 1, 2 and 3. After the fourth
                            // showTotalPage call, currentPage is 4 and no more requests are sent.
                            if (currentPage <= totalPageCount) {
                                if (!exampleChecker.isInvalidPatient(patientInfo)) {
                                    ((MedicalRecordListPresenter) getMvpPresenter()).fetchRecordPage(patientInfo.getId(), currentPage, loading);
                                    // Swipe refresh is disabled so a pull cannot reset currentPage
                                    // while a page fetch is in flight. showTotalPage or
                                    // showLoadError turns it back on.
                                    refreshLayout.setEnabled(false);
                                }
                            }
                        }
                    }
                }
            }
        });
        // Pulling down runs reloadFirstPage, which restarts paging from page 0.
        refreshLayout.setOnRefreshListener(this::reloadFirstPage);
        // Example patients get the presenter's local records at once and no refresh gesture, and
        // onResume never fetches for them.
        if (patientInfo != null && exampleChecker.isInvalidPatient(patientInfo)) {
            refreshLayout.setEnabled(false);
            adapter.setItems(((MedicalRecordListPresenter) getMvpPresenter()).getRecords());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Confirm-button callback. It asks the presenter to delete by record id, then closes the
     * dialog; the list is refreshed later through onRecordDeleted.
     */
    final void deleteRecord(MedicalRecordSimpleInfo medicalRecordSimpleInfo, DialogInterface dialog, int which) {
        ((MedicalRecordListPresenter) getMvpPresenter()).deleteRecord(medicalRecordSimpleInfo.getId());
        dialog.dismiss();
    }

    /**
     * Confirmation dialog for one record. The right button deletes it through deleteRecord, and
     * the left button only dismisses.
     */
    private void showDeleteDialog(final MedicalRecordSimpleInfo record) {
        CustomDialog.builder(activity)
                .setRightButton("确定", (dialog, which) -> deleteRecord(record, dialog, which))
                .setLeftButton("取消", MedicalBookActivity::dismissCancelDialog)
                .setIconMessage("确定删除？")
                .show();
    }


    /**
     * True when at least one non-null picture is marked as OCR-applied; a null or empty list
     * returns false. For example, [null, a picture without OCR] gives false and the row's OCR mark
     * is hidden.
     */
    private boolean hasOcrPic(List<MedicalPicInfo> medicalPicInfoList) {
        if (medicalPicInfoList == null || medicalPicInfoList.size() == 0) {
            return false;
        }

        for (MedicalPicInfo pic : medicalPicInfoList) {
            if (pic != null && pic.isOcrApply()) {
                return true;
            }
        }
        return false;
    }

    static void dismissCancelDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static void dismissConfirmDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Pull-to-refresh handler. It restarts paging at page 0 and sets loading so the scroll
     * listener stays idle until the presenter answers.
     */
    final void reloadFirstPage() {
        loading = true;
        currentPage = 0;
        ((MedicalRecordListPresenter) getMvpPresenter()).fetchRecordPage(patientInfo.getId(), currentPage, loading);
    }

    /**
     * Ends a page fetch: stores the reported total, advances the page index and re-enables
     * scrolling fetches and refresh. For example, a total of 5 after page 0 leaves currentPage at
     * 1.
     */
    @Override
    public void showTotalPage(int countResponse) {
        totalPageCount = countResponse;
        currentPage++;
        loading = false;
        refreshLayout.setEnabled(true);
    }


    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    /**
     * A failed fetch clears loading without advancing currentPage, so the next scroll to the end
     * asks for the same page again.
     */
    @Override
    public void showLoadError(String msg) {
        ToastUtils.showToast(activity, msg);
        loading = false;
        refreshLayout.setEnabled(true);
    }

    /**
     * Replaces the whole list and redraws it; the header stays at position 0 because the adapter
     * adds it. Refresh stays off for example patients.
     */
    @Override
    public void showRecords(List<MedicalRecordSimpleInfo> data) {
        adapter.setItems(data);
        adapter.notifyDataSetChanged();
        if (!exampleChecker.isInvalidPatient(patientInfo)) {
            refreshLayout.setEnabled(true);
        }
    }

    @Override
    public void showDeleteError(String msg) {
        ToastUtils.showToast(activity, msg);
    }

    protected MedicalRecordListView getMvpView() {
        return this;
    }

    @Override
    protected MvpView createPresenter() {
        return getMvpView();
    }

    @Override
    public void showDeleteProgress() {
        loadingDialog.show();
    }

    @Override
    public void hideDeleteProgress() {
        loadingDialog.dismiss();
    }

    @Override
    public void showLoadingMore() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingMore() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Stops the swipe spinner only while it is showing, so after a scroll fetch, which never
     * started the spinner, this has no effect.
     */
    @Override
    public void hideRefreshing() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * After a delete, the presenter reloads every record for the patient instead of removing one
     * row locally.
     */
    @Override
    public void onRecordDeleted() {
        ((MedicalRecordListPresenter) getMvpPresenter()).loadRecords(patientInfo.getId());
    }


    /**
     * Record list adapter. Position 0 is a header built from patientInfo, and positions 1..n show
     * records 0..n-1, so every record lookup subtracts one.
     */
    public class MedicalBookAdapter extends BaseListAdapter<MedicalRecordSimpleInfo, RecyclerView.ViewHolder> {
        public MedicalBookAdapter(Context context) {
            super(context);
        }

        // one extra position for the header
        @Override
        public int getItemCount() {
            return super.getItemCount() + 1;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof HeaderHolder) {
                HeaderHolder headerHolder = (HeaderHolder) holder;
                if (patientInfo != null) {
                    String patientName = patientInfo.getTrueName();
                    headerHolder.patientInfo.setText(patientName);
                    headerHolder.diagnosis.setText(patientInfo.getSourceDiagnosis());
                    headerHolder.date.setText(DateUtils.format(patientInfo.getConfirmedDate(), "yyyy-MM-dd"));
                }
            } else if (holder instanceof ItemHolder) {
                ItemHolder itemHolder = (ItemHolder) holder;
                // Shifts past the header, so adapter position 3 shows record index 2.
                MedicalRecordSimpleInfo medicalRecordSimpleInfo = getItem(position - 1);
                if (medicalRecordSimpleInfo != null) {
                    itemHolder.medicalType.setText(medicalRecordSimpleInfo.getEmrSubTypeName());
                    // Source flag 2 credits the creating doctor by name, or leaves the text blank
                    // when no name is set. Flag 1 credits the patient. Any other value leaves the
                    // text as it was.
                    if (medicalRecordSimpleInfo.getSourceFlag() == 2) {
                        itemHolder.adder.setText(TextUtils.isEmpty(medicalRecordSimpleInfo.getCreatorName()) ? "" :
                                "由" + medicalRecordSimpleInfo.getCreatorName() + "医生添加");
                    } else if (medicalRecordSimpleInfo.getSourceFlag() == 1) {
                        itemHolder.adder.setText("由患者添加");
                    }
                    // The label is built from the picture list size, so three pictures give "共3张".
                    // A null list leaves the label blank.
                    if (medicalRecordSimpleInfo.getMedicalPicInfoList() != null) {
                        itemHolder.imageCount.setText("共" + medicalRecordSimpleInfo.getMedicalPicInfoList().size() + "张");
                    } else {
                        itemHolder.imageCount.setText("");
                    }
                    itemHolder.medicalDate.setText(DateUtils.formatDate(medicalRecordSimpleInfo.getVisitTime()));
                    // The remark is optional. The result line is removed from layout when the
                    // remark is null or empty.
                    if (TextUtils.isEmpty(medicalRecordSimpleInfo.getRemark())) {
                        itemHolder.medicalResult.setVisibility(View.GONE);
                    } else {
                        itemHolder.medicalResult.setVisibility(View.VISIBLE);
                        itemHolder.medicalResult.setText(medicalRecordSimpleInfo.getRemark());
                    }
                    if (hasOcrPic(medicalRecordSimpleInfo.getMedicalPicInfoList())) {
                        itemHolder.ocrMark.setVisibility(View.VISIBLE);
                    } else {
                        itemHolder.ocrMark.setVisibility(View.GONE);
                    }
                    // A new image adapter is made on every bind, because the row's nested list
                    // must show this record's pictures.
                    MedicalImageAdapter medicalImageAdapter = new MedicalImageAdapter(activity);
                    medicalImageAdapter.setItems(medicalRecordSimpleInfo.getMedicalPicInfoList());
                    itemHolder.images.setAdapter(medicalImageAdapter);

                    // only the creating doctor may edit or delete a record
                    if (accountManager != null
                            && accountManager.getDoctorId() == medicalRecordSimpleInfo.getCreatorId()) {
                        itemHolder.medicalDetailInfo.setOnClickListener(
                                view -> onEditClick(medicalRecordSimpleInfo, view));
                        itemHolder.delete.setVisibility(View.VISIBLE);
                    } else {
                        itemHolder.medicalDetailInfo.setOnClickListener(view -> onDetailClick(medicalRecordSimpleInfo, view));
                        itemHolder.delete.setVisibility(View.GONE);
                    }
                    // The delete listener is set on every row, but the icon is only visible when
                    // the signed-in doctor's id equals the record's creator id.
                    itemHolder.delete.setOnClickListener(view -> onDeleteClick(medicalRecordSimpleInfo, view));

                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Type 1 is the header and type 2 is a record row. onCreateViewHolder must use the
            // same codes, or it returns null.
            return position == 0 ? 1 : 2;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            if (viewType == 1) {
                View headerView = getInflater().inflate(R.layout.headerview_medical_book, parent, false);
                holder = new HeaderHolder(headerView);
            } else if (viewType == 2) {
                View itemView = getInflater().inflate(R.layout.item_medical_book, parent, false);
                holder = new ItemHolder(itemView);
            }
            return holder;
        }

        void onDetailClick(MedicalRecordSimpleInfo info, View view) {
            MedicalDetailActivity.start(activity, info);
        }

        void onEditClick(MedicalRecordSimpleInfo info, View view) {
            EditMedicalActivity.start2(activity, info);
        }

        void onDeleteClick(MedicalRecordSimpleInfo info, View view) {
            showDeleteDialog(info);
        }

        /**
         * Holds the header's three text views, which ButterKnife.bind fills through the
         * HeaderHolder view binder.
         */
        public class HeaderHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.patient_info_textview)
            TextView patientInfo;

            @BindView(R.id.diagnosis_textview)
            TextView diagnosis;

            @BindView(R.id.diagnosis_date_textview)
            TextView date;

            public HeaderHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * One record row. The constructor binds the nine views and gives the nested image list a
         * horizontal layout manager once, so later binds only swap adapters.
         */
        public class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.medical_detail_layout)
            LinearLayout medicalDetailInfo;

            @BindView(R.id.medical_type_textview)
            TextView medicalType;

            @BindView(R.id.medical_data_textview)
            TextView medicalDate;

            @BindView(R.id.medical_result_textview)
            TextView medicalResult;

            @BindView(R.id.image_count_textview)
            TextView imageCount;

            @BindView(R.id.images_layout)
            RecyclerView images;

            @BindView(R.id.add_by_who_textview)
            TextView adder;

            @BindView(R.id.delete_imageview)
            ImageView delete;

            @BindView(R.id.ocr_mark_textview)
            TextView ocrMark;

            public ItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                images.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            }
        }
    }

    /**
     * Thumbnail strip inside one record row. A tap opens the row's pictures in
     * ImagePreviewActivity at the tapped index.
     */
    public class MedicalImageAdapter extends BaseListAdapter<MedicalPicInfo, RecyclerView.ViewHolder> {
        public MedicalImageAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MedicalPicInfo info = getItem(position);
            if (holder instanceof ImageItemHolder) {
                if (info != null) {
                    // Fresco decodes each thumbnail downsampled toward 200 by 200 and rotates it
                    // by its EXIF orientation, which keeps memory low when many thumbnails show.
                    com.facebook.imagepipeline.request.ImageRequest request = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(Uri.parse(info.getPicUrl()))
                            .setAutoRotateEnabled(true)
                            .setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(200, 200))
                            .build();
                    // Passing the view's current controller lets Fresco reuse it when the holder
                    // is recycled for another picture.
                    com.facebook.drawee.interfaces.DraweeController controller = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                            .setImageRequest(request)
                            .setTapToRetryEnabled(false)
                            .setOldController(((ImageItemHolder) holder).image.getController())
                            .build();
                    ((ImageItemHolder) holder).image.setController(controller);
                }
                ((ImageItemHolder) holder).image.setOnClickListener(view -> openImagePreview(position, view));
            }

        }

        void openImagePreview(int position, View view) {
            // Passes all of this adapter's pictures and the tapped position, so the preview can
            // page through every image of the record.
            ImagePreviewActivity.startNet(activity, this.getItems(), 0, position, true);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = getInflater().inflate(R.layout.item_medical_book_image, parent, false);
            return new ImageItemHolder(itemView);
        }

        public class ImageItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.ocr_image_simpledraweeview)
            SimpleDraweeView image;

            public ImageItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Upload handler, wired by the activity's view binder. It logs an analytics event, then opens
     * AddMedicalActivity for a real patient or a notice dialog for an example patient. Nothing
     * opens when patientInfo is null.
     */
    @OnClick(R.id.upload_medical_button)
    public void takeMedical() {
        UmengAnalytics.onEvent(this, "DetailUploadbl");
        if (patientInfo != null) {
            if (exampleChecker.isInvalidPatient(patientInfo)) {
                CustomDialog.builder(this)
                        .setIconMessage("示例数据不能为患者上传病历")
                        .setRightButton("知道了", MedicalBookActivity::dismissConfirmDialog)
                        .show();

            } else {
                AddMedicalActivity.startWithPatient(this, patientInfo);
            }
        }
    }
}
