/*
 * Shows a patient's medical records as an expandable list: each record row shows a type icon,
 * admission or visit times, hospital and diagnosis, and can open to reveal a nested list of detail
 * rows that open a web page. The patient passed through newInstance is read back in onViewCreated,
 * and onResume asks the presenter for the records while the adapter is empty. The answer comes
 * back through showBookItems or showError. showBookItems switches between the list and an
 * empty-state placeholder, and both callbacks post an EnabledEvent on the default EventBus.
 * Expanding a row flips the record's open flag and redraws the whole outer list.
 */
package com.pelnerio.doctor.controller.medical;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.controller.common.SimpleWebViewActivity;
import com.pelnerio.doctor.event.EnabledEvent;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.mvp.MvpBaseFragment;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.MedicalBookPresenter;
import com.pelnerio.doctor.mvp.view.InHospitalBookView;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.restful.model.InHospitalMedicalBookCellAllItem;
import com.pelnerio.doctor.restful.model.InHospitalMedicalBookCellShowItem;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class InHospitalMedicalBookFragment extends MvpBaseFragment implements InHospitalBookView {
    DoctorAccountManger accountManager;

    /**
     * Not assigned in this class; onResume and the scroll listener call isInvalidPatient on it, so
     * it must be set before either runs.
     */
    DemoDataRepository presenter;

    LoadingDialog loadingDialog;

    /**
     * Read from the arguments in onViewCreated; stays null when no arguments exist, and is also
     * handed to the web page opened from a detail row.
     */
    private PatientSimpleInfo patientInfo;

    @BindView(R.id.medical_recyclerview)
    RecyclerView medicalList;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.in_hosital_medical_book__none_pic)
    ImageView none_pic;

    private int currentPage = 0;
    private int lastPage = 0;
    /**
     * Set by the scroll listener and cleared only in showError, so the scroll check fires at
     * most once until showError runs.
     */
    private boolean loadingMore;
    /**
     * Captured in onViewCreated and used as the context for toasts, inner adapters and the nested
     * list's layout manager.
     */
    private Activity activity;

    @BindView(R.id.patient_in_hospital_remind_message)
    TextView remindMessageT;

    @BindView(R.id.in_hosital_medical_book__none_b1)
    View medicalb1;

    @BindView(R.id.in_hosital_medical_book__none_b2)
    View medicalb2;

    /**
     * Created in setupRecyclerView; onResume reads its item count, so onViewCreated must have run
     * before the first onResume.
     */
    private MedicalBookAdapter adapter;

    /**
     * Overwritten with the position of every row as it is bound, so it holds whichever row was
     * bound last, not a user choice.
     */
    private int selectedIndex = -1;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before setupRecyclerView, which uses medicalList.
        ButterKnife.bind(this, view);

        activity = getActivity();
        // Without arguments patientInfo stays null, and the load in onResume() is skipped.
        if (null != getArguments())
            patientInfo = getArguments().getParcelable("patientInfo");
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        medicalList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        medicalList.setHasFixedSize(true);

        adapter = new MedicalBookAdapter(getActivity());
        medicalList.setAdapter(adapter);

        medicalList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int visibleItemCount = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();

                // findLastVisibleItemPosition returns a zero-based position, so with 10 items the
                // check passes once position 9 is visible (9 >= 10 - 1) while scrolling down (dy >
                // 0).
                if (visibleItemCount >= totalItemCount - 1 && dy > 0 && !loadingMore) {
                    loadingMore = true;
                    if (!(currentPage > lastPage) && !presenter.isInvalidPatient(patientInfo)) {
                        // no further page is requested here
                    }
                }
            }
        });
    }

    /**
     * Creates a new instance of this fragment using the provided parameters.
     *
     * @return A new instance of fragment InHospitalMedicalBookFragment.
     */
    public static InHospitalMedicalBookFragment newInstance(PatientSimpleInfo patientInfo) {
        // The patient is stored under the key patientInfo, the same key onViewCreated reads back.
        InHospitalMedicalBookFragment fragment = new InHospitalMedicalBookFragment();
        Bundle args = new Bundle();
        args.putParcelable("patientInfo", patientInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initComponent(FragmentInjector injector) {
        injector.injectInHospitalMedicalBookFragment(this);
    }

    @Override
    public MvpView createPresenter() {
        return asView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.in_hospital_medical_book_fragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != patientInfo) {
            // A load is requested only for a valid patient while the adapter holds no items, so
            // resuming after a non-empty load does not fetch again; after an empty result the
            // adapter stays empty and the next resume requests once more.
            if (!presenter.isInvalidPatient(patientInfo) && adapter.getItems().size() < 1) {
                ((MedicalBookPresenter) getPresenter()).loadMedicalBook(patientInfo.getId(), 0, 1000, "desc", false);
            }
        }
    }

    @Override
    public void showBookItems(List<InHospitalMedicalBookCellAllItem> cellAllItemArr) {
        // An empty result shows the placeholder image and the two placeholder views and hides the
        // reminder text and the list; the adapter's old items are left in place, not cleared.
        if (cellAllItemArr.size() < 1) {
            none_pic.setVisibility(View.VISIBLE);
            medicalb1.setVisibility(View.VISIBLE);
            medicalb2.setVisibility(View.VISIBLE);
            remindMessageT.setVisibility(View.GONE);
            medicalList.setVisibility(View.GONE);
        } else {
            none_pic.setVisibility(View.GONE);
            medicalb1.setVisibility(View.GONE);
            medicalb2.setVisibility(View.GONE);
            remindMessageT.setVisibility(View.VISIBLE);
            medicalList.setVisibility(View.VISIBLE);
            // The whole list is replaced and redrawn; no partial change notification is sent.
            adapter.setItems(cellAllItemArr);
            adapter.notifyDataSetChanged();
        }

        // Posted for empty and non-empty results alike. showError posts the opposite value.
        EventBus.getDefault().post(new EnabledEvent(true));
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void showError(String message) {
        ToastUtils.showToast(activity, message);
        loadingMore = false;
        EventBus.getDefault().post(new EnabledEvent(false));
    }

    @Override
    public void hideProgress() {
        // showProgress does nothing, so any visibility the bar has comes from the layout until
        // this call hides it.
        progressBar.setVisibility(View.GONE);
    }

    /**
     * 查看病情列表
     */
    public class MedicalBookAdapter extends BaseListAdapter<InHospitalMedicalBookCellAllItem, RecyclerView.ViewHolder> {


        public MedicalBookAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemViewType(int position) {
            // Every row reports the same type, so onCreateViewHolder ignores viewType and always
            // inflates the record header layout.
            return 2;
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        public class ItemHolder extends RecyclerView.ViewHolder {
            public ItemHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

                // The nested list gets its layout manager once per holder; only its adapter is
                // replaced on each bind.
                detailMessageArrows.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            }

            /**
             * 住院图标
             */
            @BindView(R.id.patient_detail_in_hospital_isHospital_icon)
            ImageView hospital_type_img;

            /**
             * 住院时间
             */
            @BindView(R.id.patient_detail_in_hospital_textV)
            TextView medicalHeaderTime;

            /**
             * 医院名称
             */
            @BindView(R.id.patient_detail_in_hospital_nameV)
            TextView medicalHeaderHospitalName;


            /**
             * 诊断名称
             */
            @BindView(R.id.patient_detail_in_hospital_jb_v)
            TextView meicaljbName;

            @BindView(R.id.detail_message_arr_layout)
            RecyclerView detailMessageArrows;

            @BindView(R.id.radio_button)
            CheckBox checkBoxRow;

            @BindView(R.id.open_layout)
            FrameLayout checkBoxOpenlayout;

            @BindView(R.id.item_header_line111)
            View arrowHeaderLine1;

            @BindView(R.id.header_bottom_footer_line1)
            RelativeLayout headerFooterLine1;

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

            View view = getInflater().inflate(R.layout.item_in_hospital_header_section, parent, false);

            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            selectedIndex = position;
            ItemHolder headerItemHolder = ((ItemHolder) holder);
            InHospitalMedicalBookCellAllItem bookCell = getItem(position);

            if (null != bookCell) {
                // The icon picks in-hospital or outpatient art from isInHospitalBOOL.
                if (bookCell.isInHospitalBOOL()) {
                    headerItemHolder.hospital_type_img.setImageResource(R.drawable.detail_inhospitable_374);
                } else {
                    headerItemHolder.hospital_type_img.setImageResource(R.drawable.detail_outhospitable_374);
                }
                // Time text, traced: an in-hospital record with in-time T1 and out-time T2 gives
                // 入院: T1, a newline, then 出院: T2; with only T2 it gives 出院: T2 alone; an
                // outpatient record gives 门诊: T1 and its out-time is never shown; with no times
                // the text is empty.
                String inTime = "";
                if (!TextUtils.isEmpty(bookCell.getInHospitalTime())) {
                    String s = "入院: ";
                    if (!bookCell.isInHospitalBOOL())
                        s = "门诊: ";
                    inTime = s + bookCell.getInHospitalTime();
                }
                if (!TextUtils.isEmpty(bookCell.getOutHospitalTime()) && bookCell.isInHospitalBOOL()) {
                    String s = "出院: ";
                    if (inTime.length() > 0)
                        inTime = inTime + "\n" + s + bookCell.getOutHospitalTime();
                    else
                        inTime = inTime + s + bookCell.getOutHospitalTime();
                }
                headerItemHolder.medicalHeaderTime.setText(inTime);

                // An empty name still sets empty text so a recycled row does not keep the previous
                // record's hospital.
                if (!TextUtils.isEmpty(bookCell.getHospitalName()))
                    headerItemHolder.medicalHeaderHospitalName.setText(bookCell.getHospitalName());
                else
                    headerItemHolder.medicalHeaderHospitalName.setText("");

                headerItemHolder.meicaljbName.setText(bookCell.getDiagnoseName());

                boolean isOpen = bookCell.isOpenBOOL();
                headerItemHolder.checkBoxRow.setChecked(isOpen);

                // A fresh detail adapter is built on every bind, so the nested list always
                // reflects the record's current sub-items.
                MedicalSelectArrowAdapter selectArrowAdapter = new MedicalSelectArrowAdapter(activity);
                selectArrowAdapter.setItems(bookCell.getCellItemArr());
                headerItemHolder.detailMessageArrows.setAdapter(selectArrowAdapter);

                headerItemHolder.detailMessageArrows.setVisibility(isOpen ? View.VISIBLE : View.GONE);

                // With sub-items the divider line is hidden and the expand checkbox shown; with
                // none the line is shown and the checkbox hidden, so the checkbox cannot expand
                // such a row.
                headerItemHolder.arrowHeaderLine1.setVisibility(bookCell.getCellItemArr().size() > 0 ? View.GONE : View.VISIBLE);

                headerItemHolder.checkBoxRow.setVisibility(bookCell.getCellItemArr().size() > 0 ? View.VISIBLE : View.GONE);

                // Both listeners capture this record and flip its open flag; the checkbox's own
                // checked state is then overwritten when the redraw calls setChecked with the
                // flag.
                headerItemHolder.checkBoxRow.setOnClickListener(view -> toggleExpandFromCheckBox(bookCell, view));
                headerItemHolder.checkBoxOpenlayout.setOnClickListener(view -> toggleExpandFromLayout(bookCell, view));

                // The bottom line is hidden only on the last row; this reads the fragment's
                // adapter field, which is this same adapter instance.
                headerItemHolder.headerFooterLine1.setVisibility(position == adapter.getItems().size() - 1 ? View.GONE : View.VISIBLE);
            }
        }

        /**
         * Flipping the flag changes nothing on screen by itself; notifyDataSetChanged rebinds
         * every row, and onBindViewHolder then reads the new flag for the checkbox and nested list
         * visibility.
         */
        void toggleExpandFromCheckBox(InHospitalMedicalBookCellAllItem bookCell, View view) {
            boolean expandBOOL = bookCell.isOpenBOOL();
            bookCell.setOpenBOOL(!expandBOOL);
            notifyDataSetChanged();
        }

        /**
         * Same toggle as toggleExpandFromCheckBox, reached from the surrounding layout rather than
         * the checkbox.
         */
        void toggleExpandFromLayout(InHospitalMedicalBookCellAllItem bookCell, View view) {
            boolean leftArrowBOOL = bookCell.isOpenBOOL();
            bookCell.setOpenBOOL(!leftArrowBOOL);
            notifyDataSetChanged();
        }
    }

    /**
     * 查看病情详情
     */
    public class MedicalSelectArrowAdapter extends BaseListAdapter<InHospitalMedicalBookCellShowItem, RecyclerView.ViewHolder> {

        public MedicalSelectArrowAdapter(Context context) {
            super(context);
        }

        public class MedicalSelectItemHolder extends RecyclerView.ViewHolder {
            public MedicalSelectItemHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * 名称
             */
            @BindView(R.id.item_in_hospitai_medical_name)
            TextView nameText;

            /**
             * 详情
             */
            @BindView(R.id.consulation_text)
            TextView detailText;

            @BindView(R.id.right_image_view)
            ImageView rightArrow;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.item_in_hospital_medical_book_row, parent, false);
            return new MedicalSelectItemHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            InHospitalMedicalBookCellShowItem item = getItem(position);
            // Rows whose holder is of another type or whose item is null are left unbound.
            if (holder instanceof MedicalSelectItemHolder && null != item) {
                MedicalSelectItemHolder itemHolder = ((MedicalSelectItemHolder) holder);
                itemHolder.nameText.setText(item.getName());
                // With a positive exception count the count is wrapped in a font tag and rendered
                // through Html.fromHtml; for example detail name X with 3 gives X (异常:3项) with the
                // 3 colored. A count of zero or below shows the plain detail name.
                if (item.getExceptionNum() > 0) {
                    String detailName = item.getDetailName() + " (异常:<font color=#ff7178>" + item.getExceptionNum() + "</font>项)";
                    ((MedicalSelectItemHolder) holder).detailText.setText(Html.fromHtml(detailName));
                } else
                    ((MedicalSelectItemHolder) holder).detailText.setText(item.getDetailName());

                ((MedicalSelectItemHolder) holder).rightArrow.setVisibility(item.isArrShowBool() ? View.VISIBLE : View.GONE);
                ((MedicalSelectItemHolder) holder).itemView.setOnClickListener(view -> openItemUrl(item, view));
            }
        }

        void openItemUrl(InHospitalMedicalBookCellShowItem item, View view) {
            // Does nothing when the item has no URL; otherwise opens SimpleWebViewActivity with
            // that URL and the fragment's patient.
            if (!TextUtils.isEmpty(item.getShowUrl()))
                SimpleWebViewActivity.startWithPatient(getActivity(), "", item.getShowUrl(), patientInfo);
        }
    }

    /**
     * Returns this fragment typed as its view interface; createPresenter returns the same object.
     */
    public InHospitalBookView asView() {
        return this;
    }
}
