/*
 * Shows one patient's medical records as a paged vertical list, each row holding a horizontal
 * strip of picture thumbnails. The patient comes from the fragment arguments. onResume loads local
 * records and requests page 0 through MedicalRecordPresenter2, and scrolling to the end requests
 * the next page. The presenter answers through the MedicalRecordListView2 methods: showRange
 * advances currentPage and clears loading, showRecords refills the adapter, and showLoadError
 * clears loading. For demo patients, as judged by demoDataRepository.isInvalidPatient, nothing is
 * fetched, the list is filled once from the presenter at setup, and uploads are refused with a
 * dialog.
 */
package com.pelnerio.doctor.controller.medical;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.pelnerio.common.util.ScreenUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.controller.common.ImagePreviewActivity;
import com.pelnerio.doctor.event.EnabledEvent;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.mvp.MvpBaseFragment;
import com.pelnerio.doctor.mvp.presenter.MedicalRecordPresenter2;
import com.pelnerio.doctor.mvp.view.MedicalRecordListView2;
import com.pelnerio.doctor.operate.UmengAnalytics;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.restful.model.MedicalPicInfo;
import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

public class New_MedicalBookFragment extends MvpBaseFragment implements
        MedicalRecordListView2 {

    @BindView(R.id.medical_recyclerview)
    RecyclerView medicalList;
    @BindView(R.id.out_hosital_medical_book_none_pic)
    ImageView out_hospital_none_pic;

    @BindView(R.id.out_hosital_medical_book_none_header)
    View out_hospital_none_pic_header;

    @BindView(R.id.out_hosital_medical_book_none_footer)
    View out_hospital_none_pic_footer;


    /**
     * Cached in onViewCreated and used as the context for toasts, dialogs, started screens and
     * thumbnail adapters, so it is null until the view exists.
     */
    private Activity activity;
    /**
     * Read back from the "patientInfo" argument that newInstance stores. If the fragment has no
     * arguments it stays null, and then onResume and takeMedical do nothing with it.
     */
    private PatientSimpleInfo patientInfo;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    private MedicalBookAdapter adapter;

    /**
     * Counts page responses since the last onResume: 0 means none yet, and each showRange adds
     * one. The same number is sent to fetchRecords as the page to load, and updateEmptyView uses
     * it to choose between list and empty state.
     */
    private int currentPage = 0;
    /**
     * Upper bound for paging, set from the first argument of showRange. The scroll listener only
     * requests while currentPage <= totalPages, so with both at 0, only page 0 qualifies.
     */
    private int totalPages = 0;
    /**
     * Total from the latest showRange. Once currentPage is above 0, a value of 0 here swaps the
     * list for the empty-state views.
     */
    private int recordCount = 0;

    /**
     * Blocks a second scroll-triggered fetch while one is pending. showRange and showLoadError
     * clear it.
     */
    private boolean loading;


    /**
     * Its doctor id is compared with each record's creator id to pick the edit or view listener.
     * When it is null, every row gets the view listener and a hidden delete icon.
     */
    @Inject
    DoctorAccountManger accountManager;

    /**
     * Needs medicalList bound and patientInfo already read, because it uses both. setHasFixedSize
     * tells RecyclerView that item changes never resize the list itself.
     */
    private void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        medicalList.setLayoutManager(layoutManager);
        medicalList.setHasFixedSize(true);

        adapter = new MedicalBookAdapter(getContext());

        medicalList.setAdapter(adapter);

        medicalList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Example: with 20 items loaded and position 19 the last visible, 19 >= 19 holds.
                // The dy > 0 check keeps upward scrolls and dy-0 layout callbacks from asking for
                // a page.
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                int totalItem = layoutManager.getItemCount();

                // load the next page once the last item is reached while scrolling down
                if (lastPosition >= totalItem - 1 && dy > 0 && !loading) {
                    // Set before the request so repeated onScrolled calls in the same fling do not
                    // ask again. If the check below fails it stays true until showRange or
                    // showLoadError clears it.
                    loading = true;

                    // The page counter itself is sent as the page number, so after the first
                    // response the request is for page 1. The loading argument is always true at
                    // this point.
                    if (currentPage <= totalPages && !demoDataRepository.isInvalidPatient(patientInfo)) {
                        ((MedicalRecordPresenter2) getPresenter()).fetchRecords(patientInfo.getId(), currentPage, loading);
                    }
                }
            }
        });

        // A demo patient is never fetched from, so the adapter is filled once from the list the
        // presenter already holds.
        if (patientInfo != null && demoDataRepository.isInvalidPatient(patientInfo)) {
            adapter.setItems(((MedicalRecordPresenter2) getPresenter()).getRecordList());
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * While currentPage is 0, no page response has arrived, so the list stays visible and the
     * empty picture is held back. After that, a recordCount of 0 hides the list and shows the
     * picture with its header and footer.
     */
    private void updateEmptyView() {
        if (currentPage == 0) {
            medicalList.setVisibility(View.VISIBLE);
            out_hospital_none_pic.setVisibility(View.GONE);
            out_hospital_none_pic_header.setVisibility(View.GONE);
            out_hospital_none_pic_footer.setVisibility(View.GONE);
        } else {
            if (recordCount > 0) {
                medicalList.setVisibility(View.VISIBLE);
                out_hospital_none_pic.setVisibility(View.GONE);
                out_hospital_none_pic_header.setVisibility(View.GONE);
                out_hospital_none_pic_footer.setVisibility(View.GONE);
            } else {
                medicalList.setVisibility(View.GONE);
                out_hospital_none_pic.setVisibility(View.VISIBLE);
                out_hospital_none_pic_header.setVisibility(View.VISIBLE);
                out_hospital_none_pic_footer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Inject
    DemoDataRepository demoDataRepository;

    @Inject
    LoadingDialog loadingDialog;

    /**
     * The patient travels as a Parcelable under "patientInfo", the key that onViewCreated reads
     * back.
     */
    public static New_MedicalBookFragment newInstance(PatientSimpleInfo patientInfo) {
        New_MedicalBookFragment fragment = new New_MedicalBookFragment();
        Bundle args = new Bundle();
        args.putParcelable("patientInfo", patientInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MedicalRecordListView2 createPresenter() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mediacal_book, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding and reading the arguments come before setupList, which touches the views and
        // patientInfo.
        ButterKnife.bind(this, view);
        activity = getActivity();

        if (getArguments() != null) {
            patientInfo = getArguments().getParcelable("patientInfo");
        }
        setupList();
    }

    @Override
    public void initComponent(FragmentInjector injector) {
        injector.injectNew_MedicalBookFragment(this);
    }

    /**
     * The analytics event is logged on every press, even without a patient. A demo patient gets a
     * notice dialog instead of AddMedicalActivity, and a null patientInfo leads to nothing
     * further.
     */
    @OnClick(R.id.upload_medical_button)
    public void takeMedical() {
        UmengAnalytics.onEvent(getContext(), "DetailUploadbl");
        if (patientInfo != null) {
            if (demoDataRepository.isInvalidPatient(patientInfo)) {
                CustomDialog
                        .builder(getContext())
                        .setIconMessage("示例数据不能为患者上传病历")
                        .setRightButton("知道了", MedicalBookDialogListener.create())
                        .show();
            } else {
                AddMedicalActivity.startWithPatientDetail(this.activity, patientInfo, true);
            }
        }
    }

    /**
     * startPage becomes the paging bound and total becomes the empty-state count. Clearing loading
     * reopens paging, so the next scroll to the end asks for the page after this one.
     */
    @Override
    public void showRange(int startPage, int total) {
        totalPages = startPage;
        currentPage++;
        loading = false;
        recordCount = total;

        // Sent after each page response. showLoadError sends false.
        EventBus.getDefault().post(new EnabledEvent(true));
    }

    @Override
    public void showDeleteError(String msg) {
        ToastUtils.showToast(activity, msg);
    }

    /**
     * updateEmptyView runs before the new items are set and reads only currentPage and
     * recordCount. The empty-state choice therefore follows the latest showRange, not this list.
     * An empty list posts no event here.
     */
    @Override
    public void showRecords(List<MedicalRecordSimpleInfo> recordSimpleInfos) {
        updateEmptyView();

        adapter.setItems(recordSimpleInfos);
        adapter.notifyDataSetChanged();

        if (recordSimpleInfos.size() > 0) {
            EventBus.getDefault().post(new EnabledEvent(true));
        }
    }

    /**
     * Clearing loading lets the next scroll to the end retry the same page, because currentPage
     * did not move.
     */
    @Override
    public void showLoadError(String message) {
        ToastUtils.showToast(activity, message);
        loading = false;

        EventBus.getDefault().post(new EnabledEvent(false));
    }

    @Override
    public void hideDeleteProgress() {
        loadingDialog.dismiss();
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showDeleteProgress() {
        loadingDialog.show();
    }

    /**
     * Only hides the progress bar; the adapter itself is refreshed in showRecords.
     */
    @Override
    public void notifyDataChanged() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void retryLoad() {
    }

    /**
     * Reloads local records only. Unlike onResume, it neither resets currentPage nor requests page
     * 0.
     */
    @Override
    public void resetState() {
        ((MedicalRecordPresenter2)getPresenter()).loadLocalRecords(patientInfo.getId());
    }

    /**
     * Runs on every return to the fragment, so the list restarts each time: local records first,
     * then a fetch of page 0.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (patientInfo != null) {
            if (!demoDataRepository.isInvalidPatient(patientInfo)) {
                ((MedicalRecordPresenter2) getPresenter()).loadLocalRecords(patientInfo.getId());
                // The reset comes between the two calls. The fetch passes 0 and false directly
                // instead of currentPage and loading.
                currentPage = 0;
                ((MedicalRecordPresenter2) getPresenter()).fetchRecords(patientInfo.getId(), 0, false);
            }
        }

    }

    /**
     * One row per MedicalRecordSimpleInfo. Small listener classes, created on every bind, connect
     * each row to onDetailClick, onEditClick or onDeleteClick.
     */
    public class MedicalBookAdapter extends BaseListAdapter<MedicalRecordSimpleInfo, RecyclerView.ViewHolder> {

        public MedicalBookAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.item_medical_book, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            ItemHolder itemHolder = (ItemHolder) holder;

            MedicalRecordSimpleInfo info = getItem(position);
            if (info != null) {
                itemHolder.medicalType.setText(info.getEmrSubTypeName());

                // sourceFlag 2 names the creating doctor, or shows blank when the name is empty,
                // and 1 marks a record the patient added. Any other flag does not set adder here.
                if (info.getSourceFlag() == 2) {
                    itemHolder.adder.setText(TextUtils.isEmpty(info.getCreatorName()) ? "" : "由" + info.getCreatorName() + "医生添加");
                } else if (info.getSourceFlag() == 1) {
                    itemHolder.adder.setText("由患者添加");
                }

                // A null picture list shows an empty count rather than zero.
                if (info.getMedicalPicInfoList() != null) {
                    itemHolder.imageCount.setText("共" + info.getMedicalPicInfoList().size() + "张");
                } else {
                    itemHolder.imageCount.setText("");
                }
                itemHolder.medicalDate.setText(DateUtils.formatDate(info.getVisitTime()));
                if (TextUtils.isEmpty(info.getRemark())) {
                    itemHolder.medicalResult.setVisibility(View.GONE);
                } else {
                    itemHolder.medicalResult.setVisibility(View.VISIBLE);
                    itemHolder.medicalResult.setText(info.getRemark());
                }

                if (hasOcrApplyPic(info.getMedicalPicInfoList())) {
                    itemHolder.ocrMark.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.ocrMark.setVisibility(View.GONE);
                }

                // A new image adapter is built on every bind, with activity as its context. The
                // holder keeps the horizontal layout manager it got when it was constructed.
                MedicalImageAdapter imageAdapter = new MedicalImageAdapter(activity);
                imageAdapter.setItems(info.getMedicalPicInfoList());
                itemHolder.images.setAdapter(imageAdapter);

                // only the doctor who created the record may delete it
                if (New_MedicalBookFragment.this.accountManager != null
                        && New_MedicalBookFragment.this.accountManager.getDoctorId() == info.getCreatorId()) {
                    // Rows created by this doctor get the edit listener and a visible delete icon.
                    // All other rows get the view listener and a hidden icon.
                    itemHolder.medicalDetailInfo.setOnClickListener(MedicalBookItemEditListener.create(this, info));

                    itemHolder.delete.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.medicalDetailInfo.setOnClickListener(MedicalBookItemViewListener.create(this, info));
                    itemHolder.delete.setVisibility(View.GONE);
                }

                // The delete listener is attached on every row, including rows whose icon is
                // hidden.
                itemHolder.delete.setOnClickListener(MedicalBookItemDeleteListener.create(this, info));

            }
        }

        /**
         * Every row uses the same layout, so a single fixed type is returned, and
         * onCreateViewHolder ignores viewType.
         */
        @Override
        public int getItemViewType(int position) {
            return 2;
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        public class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.medical_detail_layout)
            LinearLayout medicalDetailInfo;

            @BindView(R.id.medical_type_textview)
            TextView medicalType;

            @BindView(R.id.ocr_mark_textview)
            TextView ocrMark;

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

            public ItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // This has to follow ButterKnife.bind, since images is null until binding fills
                // it.
                LinearLayoutManager l = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                images.setLayoutManager(l);
            }
        }

        void onDetailClick(MedicalRecordSimpleInfo info, View v) {
            // The clicked view is unused here and in the two callbacks below. Each one works only
            // from the record and the fragment's activity.
            MedicalDetailActivity.start(activity, info);
        }

        void onDeleteClick(MedicalRecordSimpleInfo info, View v) {
            // Deletion waits for the confirm dialog.
            confirmDelete(info);
        }

        void onEditClick(MedicalRecordSimpleInfo info, View v) {
            EditMedicalActivity.start2(activity, info);
        }

    }

    /**
     * Thumbnail strip for one record's pictures. Tapping a thumbnail opens a preview of the whole
     * strip at that position.
     */
    public class MedicalImageAdapter extends BaseListAdapter<MedicalPicInfo, RecyclerView.ViewHolder> {

        public MedicalImageAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.item_medical_book_image, parent, false);
            return new ImageItemHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MedicalPicInfo info = getItem(position);
            // The holder type is checked before the cast. A null item keeps its old image but
            // still gets a fresh click listener.
            if (holder instanceof ImageItemHolder) {
                ImageItemHolder itemHolder = (ImageItemHolder) holder;
                if (info != null) {
                    // thumbnail width: screen width minus margins, about 2.5 images per row
                    int size = (int) ((ScreenUtils.getScreenWidth(New_MedicalBookFragment.this.getContext()) - 32) / 2.5);
                    // Worked example: on a 1080-pixel-wide screen, size is (1080 - 32) / 2.5 =
                    // 419.2, truncated to 419. The resize height is 419 * 100 / 145 = 288 by
                    // integer division, a box 145 wide to 100 high. Auto-rotate turns the image
                    // according to its orientation metadata.
                    com.facebook.imagepipeline.request.ImageRequest imageRequest =
                            com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(Uri.parse(info.getPicUrl()))
                                    .setAutoRotateEnabled(true)
                                    .setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(size, size * 100 / 145))
                                    .build();
                    // Passing the current controller lets Fresco reuse it when the holder is
                    // recycled. With tap-to-retry off, a failed load stays as it is until the row
                    // is bound again.
                    com.facebook.drawee.interfaces.DraweeController controller = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest)
                            .setTapToRetryEnabled(false)
                            .setOldController((itemHolder).image.getController())
                            .build();

                    ((ImageItemHolder) holder).image.setController(controller);
                }
                // The position is captured at bind time and handed on to openPreview.
                itemHolder.image.setOnClickListener(MedicalBookImageClickListener.create(this, position));
            }

        }

        void openPreview(int position, View v) {
            // The adapter's whole picture list goes to ImagePreviewActivity, along with the tapped
            // position.
            ImagePreviewActivity.startNet(New_MedicalBookFragment.this.activity, getItems(), 0, position, true);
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
     * The confirm button goes through MedicalBookRecordDialogListener with this fragment and the
     * record, and nothing is deleted before that.
     */
    private void confirmDelete(MedicalRecordSimpleInfo info) {
        CustomDialog
                .builder(activity)
                .setLeftButton("确定", MedicalBookRecordDialogListener.create(this, info))
                .setRightButton("取消", MedicalBookDialogCancelListener.create())
                .setIconMessage("确定删除？")
                .show();
    }

    /**
     * Asks the presenter to delete by record id, then closes the dialog at once without waiting
     * for the result. which is not used.
     */
    void deleteRecord(MedicalRecordSimpleInfo info, DialogInterface dialog, int which) {
        ((MedicalRecordPresenter2) getPresenter()).deleteRecord(info.getId());
        dialog.dismiss();
    }

    /**
     * Uses no fragment state, so it is static and can be called without an instance; which is
     * ignored.
     */
    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Returns true as soon as any non-null picture has isOcrApply set. A null or empty list gives
     * false, and null entries are skipped. Example: [null, pic(false), pic(true)] returns true at
     * the third entry.
     */
    private boolean hasOcrApplyPic(List<MedicalPicInfo> medicalPicInfoList) {
        if (medicalPicInfoList == null || medicalPicInfoList.size() == 0) {
            return false;
        } else {
            for (MedicalPicInfo medicalPicInfo : medicalPicInfoList) {
                if (medicalPicInfo == null) continue;

                if (medicalPicInfo.isOcrApply()) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Same as dismissDialog: it closes the dialog and ignores which.
     */
    static void dismissDialogOnCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
