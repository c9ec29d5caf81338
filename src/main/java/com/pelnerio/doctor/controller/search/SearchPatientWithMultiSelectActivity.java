/*
 * Runs a patient search with multi-selection: the user types a keyword, taps search, ticks
 * patients in the result list, and then moves on to a confirmation screen. search() records the
 * keyword in the injected history store and sends a keyword request through the presenter. The
 * reply arrives in onSuccess, onError and onFinish, which fill or hide the result list. A text
 * watcher switches between the history list for empty input and the result list for non-empty
 * input. MultiSelectAdapter keeps the selection, caps it at 500 and shows its count in the
 * next-step menu title, and the confirm screen's result can replace that selection.
 */
package com.pelnerio.doctor.controller.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.adapter.CheckableListAdapter;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.mvp.core.SimpleRestfulActivity;
import com.pelnerio.doctor.repository.LegacySearchHistoryStore;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.IsVipState;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.SearchPatientInfoParam;
import com.pelnerio.doctor.ui.widget.ClearEditText;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * The type argument is the payload the presenter hands to onSuccess, a list of patient summaries.
 */
@Deprecated
public class SearchPatientWithMultiSelectActivity extends SimpleRestfulActivity<List<PatientSimpleInfo>> {

    /**
     * Request code passed to the confirm screen and checked in onActivityResult before the
     * selection it returns is accepted.
     */
    private static final int START_MULTI_SELECT_PATIENT_FOR_RESULT = 1001;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.input_content_clear_edit_text)
    ClearEditText inputContent;

    @BindView(R.id.search_text_view)
    TextView search;

    @BindView(R.id.search_history_layout)
    LinearLayout searchHistoryLayout;

    @BindView(R.id.history_recycler_view)
    RecyclerView historyList;

    @BindView(R.id.search_result_recycler_view)
    RecyclerView searchResultList;

    @BindView(R.id.search_empty_text_view)
    TextView searchResultEmpty;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Filled by inject(ActivityComponent). initViews reads history from it, so injection must have
     * run by then.
     */
    @Inject
    LegacySearchHistoryStore historyStore;

    @Inject
    DoctorAccountManger accountManager;

    @Inject
    ApiService apiService;

    private HistoryAdapter historyAdapter;

    /**
     * Package-visible and created in initViews; the text watcher, onActivityResult and the menu
     * handler check it for null before use.
     */
    MultiSelectAdapter multiSelectAdapter;

    /**
     * Read from the "nextActivity" extra in onCreate and passed unchanged to the confirm screen;
     * it is null when the activity was started without that extra.
     */
    private Class<? extends Activity> nextActivityClass;

    /**
     * Set in onCreateOptionsMenu and null before the menu exists, so every title update checks it
     * first.
     */
    private MenuItem nextStepItem;

    /**
     * Puts the class into the intent as a Serializable extra, since Class implements Serializable,
     * and onCreate reads it back and casts it.
     */
    public static <T extends Activity> void start(Context context, Class<T> nextActivity) {
        Intent intent = new Intent(context, SearchPatientWithMultiSelectActivity.class);
        intent.putExtra("nextActivity", nextActivity);
        context.startActivity(intent);
    }

    private void initViews() {
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        enableBackArrow();

        historyList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        searchResultList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        multiSelectAdapter = new MultiSelectAdapter(this);
        historyAdapter = new HistoryAdapter(this);
        historyList.setAdapter(historyAdapter);
        searchResultList.setAdapter(multiSelectAdapter);

        // Loads the stored history into the list once at start; search() reloads it after each
        // query.
        historyAdapter.setItems(historyStore.getHistory());

        inputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // Any non-empty text, even a single space, switches to the result list. Typing
                // alone sends no request; only the search tap does.
                if (content.length() > 0) {
                    searchHistoryLayout.setVisibility(View.GONE);
                    historyList.setVisibility(View.GONE);
                    searchResultList.setVisibility(View.VISIBLE);
                } else {
                    // Emptying the field brings back the history and hides both the results and
                    // the empty label, then drops the previous results from the adapter.
                    searchHistoryLayout.setVisibility(View.VISIBLE);
                    historyList.setVisibility(View.VISIBLE);
                    searchResultList.setVisibility(View.GONE);
                    searchResultEmpty.setVisibility(View.GONE);

                    if (multiSelectAdapter != null) {
                        multiSelectAdapter.getItems().clear();
                        multiSelectAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    /**
     * Null or empty data shows the empty label and hides the list but leaves the adapter's
     * previous items in place. Otherwise the items are replaced as a whole, not merged.
     */
    @Override
    public void onSuccess(String arg, List<PatientSimpleInfo> data) {
        progressBar.setVisibility(View.GONE);
        if (data == null || data.size() == 0) {
            searchResultEmpty.setVisibility(View.VISIBLE);
            searchResultList.setVisibility(View.GONE);
        } else {
            searchResultEmpty.setVisibility(View.GONE);
            searchResultList.setVisibility(View.VISIBLE);
            multiSelectAdapter.getItems().clear();
            multiSelectAdapter.getItems().addAll(data);
            multiSelectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Any error shows the empty label, so a failed request looks like a search with no matches.
     */
    @Override
    public void onError(String msg) {
        progressBar.setVisibility(View.GONE);
        searchResultEmpty.setVisibility(View.VISIBLE);
        searchResultList.setVisibility(View.GONE);
    }

    /**
     * Hides the progress bar, as onSuccess and onError also do.
     */
    @Override
    public void onFinish() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews because ButterKnife.bind looks the views up in
        // it.
        setContentView(R.layout.activity_search_patient_with_multity);
        nextActivityClass = (Class<? extends Activity>) getIntent().getSerializableExtra("nextActivity");
        initViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the confirm-screen request changes anything. The returned
        // "selectPatients" list then replaces the current selection, and the menu title is updated
        // to its size.
        if (resultCode == RESULT_OK) {
            if (requestCode == START_MULTI_SELECT_PATIENT_FOR_RESULT && multiSelectAdapter != null) {
                ArrayList<PatientSimpleInfo> resultPatients = data.getParcelableArrayListExtra("selectPatients");
                multiSelectAdapter.setSelectedItems(resultPatients);

                if (nextStepItem != null) {
                    nextStepItem.setTitle(getString(
                            R.string.search_next_step,
                            multiSelectAdapter.getSelectedItems().size()
                    ));
                }
            }
        }
    }

    /**
     * Keeps the next-step item so its title can show the selection count later; returning true
     * makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.select_next_step, menu);
        nextStepItem = menu.findItem(R.id.next_step);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean invoked = true;
        switch (item.getItemId()) {
            // With nothing selected a toast is shown; otherwise the selection goes to the confirm
            // screen, which opens the next activity. The item is reported as handled either way.
            case R.id.next_step:
                if (multiSelectAdapter != null) {
                    if (multiSelectAdapter.getSelectedItems().size() == 0) {
                        ToastUtils.showToast(this, "请选择患者");
                    } else {
                        // The selection is copied into a new ArrayList before it is passed, and
                        // the request code sends the reply back to onActivityResult.
                        ConfirmSelectedPatientActivity.launchForResult(this,
                                new ArrayList<>(multiSelectAdapter.getSelectedItems()), nextActivityClass,
                                START_MULTI_SELECT_PATIENT_FOR_RESULT);
                    }
                }
                break;
            default:
                invoked = super.onOptionsItemSelected(item);
        }
        return invoked;
    }

    /**
     * Called by the ViewBinder's debounced click listener on the search text view and also from
     * history clicks.
     */
    @OnClick(R.id.search_text_view)
    void search() {
        searchHistoryLayout.setVisibility(View.GONE);
        historyList.setVisibility(View.GONE);
        searchResultEmpty.setVisibility(View.GONE);
        // The raw text is handed to the history store even when it is empty; how blanks or repeats
        // are treated is up to that store.
        historyStore.addHistory(inputContent.getText().toString());

        // History is reloaded from the store rather than appended locally, so the list follows
        // whatever order the store keeps.
        if (historyAdapter != null) {
            historyAdapter.setItems(historyStore.getHistory());
            historyAdapter.notifyDataSetChanged();
        }

        // The request carries the same text as the history entry, the doctor id from the account
        // manager and search type 0. The presenter call passes null as its second argument, and
        // the reply is handled in onSuccess, onError and onFinish.
        SearchPatientInfoParam param = new SearchPatientInfoParam();
        param.setKeyword(inputContent.getText().toString());
        param.setDoctorId(accountManager.getDoctorId());
        param.setSearchType(0);
        ((RestfulPresenter) getPresenter()).requestWithCallback(apiService.searchPatientInfoByKeyword(param), null);
    }

    /**
     * Shows the stored search strings; tapping one runs that search again.
     */
    class HistoryAdapter extends BaseListAdapter<String, RecyclerView.ViewHolder> {

        public HistoryAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HistoryItemHolder(
                    getInflater().inflate(R.layout.item_search_history, parent, false)
            );
        }

        /**
         * Each row's click listener captures the position it was bound at and looks the text up
         * again when clicked.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ((HistoryItemHolder) holder).historyItemContent.setText(getItem(position));
            ((HistoryItemHolder) holder).historyItemContent.setOnClickListener(v -> onHistoryClicked(position, v));
        }

        /**
         * setText also fires the text watcher, which hides the history for non-empty text. The
         * selection puts the cursor after the last character, and search() then sends the query
         * and records it in history again.
         */
        void onHistoryClicked(int position, View v) {
            inputContent.setText(getItem(position));
            inputContent.setSelection(getItem(position).length());
            inputContent.requestFocus();
            historyList.setVisibility(View.GONE);
            searchHistoryLayout.setVisibility(View.GONE);

            search();
        }

        /**
         * ButterKnife.bind in the constructor fills historyItemContent from the row view.
         */
        class HistoryItemHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.history_textview)
            TextView historyItemContent;

            public HistoryItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Patient result list with check-box selection; the selection state and onSelectionChanged
     * come from CheckableListAdapter.
     */
    class MultiSelectAdapter extends CheckableListAdapter {

        public MultiSelectAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItemHolder((MultiSelectItemHolder) holder, position);
        }

        /**
         * Inflates item_search_patient_multi_select without attaching it to parent, as
         * RecyclerView requires.
         */
        public MultiSelectItemHolder createItemHolder(ViewGroup parent, int viewType) {
            return new MultiSelectItemHolder(
                    getInflater().inflate(R.layout.item_search_patient_multi_select, parent, false)
            );
        }

        public void bindItemHolder(MultiSelectItemHolder holder, int position) {
            // A null item leaves the recycled row with its previous contents and click listener.
            PatientSimpleInfo info = (PatientSimpleInfo) getItem(position);
            if (info != null) {
                holder.patientHeader.setImageURI(PhotoUriHelper.getPatientPictureUri(info.getUserPictureUrl()));
                // Name and diagnosis are highlighted against the current input text, not against
                // the text that was searched.
                holder.patientName.setText(highlightKeyword(info.getTrueName()));
                holder.patientDiagnosis.setText(highlightKeyword(info.getSourceDiagnosis()));
                holder.selectCheckBox.setChecked(isSelected(info));
                // An age of 0 clears the text instead of showing a zero age.
                holder.patientAge.setText(info.getAge() == 0 ? null : getString(R.string.patient_age, info.getAge()));
                holder.wechatitemUsableImgV.setVisibility(info.getWeixinFlag() == 1 ? View.VISIBLE : View.GONE);//是否开通微信状态
                holder.wechatitemDisable_ImgV.setVisibility(info.getWeixinFlag() == 1 ? View.GONE : View.VISIBLE);//是否开通微信状态
                //住院和门诊状态
                int outPatientFlag = -100;
                // Start values match neither 1 nor 0, so a missing flag hides both icons.
                int inHospitalState = -101;
                String outpatientFlag = info.getOutPatientFlag();
                if (!TextUtils.isEmpty(outpatientFlag)) {
                    // Only non-empty strings are parsed; null or empty input keeps the start
                    // value.
                    outPatientFlag = Integer.parseInt(outpatientFlag);
                }
                String inhospitalFlag = info.getInhospitalState();
                if (!TextUtils.isEmpty(inhospitalFlag)) {
                    inHospitalState = Integer.parseInt(inhospitalFlag);
                }
                if (outPatientFlag == 1) {//是否是门诊状态
                    holder.outpatientimgV.setVisibility(View.VISIBLE);
                } else {
                    holder.outpatientimgV.setVisibility(View.GONE);
                }
                if (inHospitalState == 0) {//是否是住院状态
                    holder.inhospitalimgV.setVisibility(View.VISIBLE);
                } else {
                    holder.inhospitalimgV.setVisibility(View.GONE);
                }
                // Example: outpatient "1" and in-hospital "0" first show both icons, then this
                // step hides the outpatient icon, leaving only the in-hospital one.
                if (outPatientFlag == 1 && inHospitalState == 0) {//又是门诊，又是住院状态，则显示住院状态
                    holder.outpatientimgV.setVisibility(View.GONE);
                }
                IsVipState isVipState = info.getIsVipState();
                // Each of the five named states sets the visibility, and the image where the icon
                // is shown; the default branch changes nothing.
                switch (isVipState) {
                    case normalVip:
                        holder.isvipV.setVisibility(View.VISIBLE);
                        holder.isvipV.setImageResource(R.drawable.vip_normal_374);
                        break;
                    case notVip:
                        holder.isvipV.setVisibility(View.GONE);
                        break;
                    case PastVip:
                        holder.isvipV.setVisibility(View.VISIBLE);
                        holder.isvipV.setImageResource(R.drawable.vip_disabble_374);
                        break;
                    case trailVip:
                        holder.isvipV.setVisibility(View.VISIBLE);
                        holder.isvipV.setImageResource(R.drawable.vip_trial);
                        break;
                    case trailPastVip:
                        holder.isvipV.setVisibility(View.VISIBLE);
                        holder.isvipV.setImageResource(R.drawable.vip_trial_overdue);
                        break;
                    default:
                        break;
                }
                // The listener is reset on every bind of a non-null item, so a recycled row
                // toggles the patient it now shows.
                holder.itemView.setOnClickListener(v -> onItemSelectClicked(holder, info, v));
            }
        }

        /**
         * Returns null for null content. A keyword that is blank after trimming leaves the text
         * unmarked, but the text is still parsed as HTML.
         */
        private Spanned highlightKeyword(String content) {
            if (content == null) {
                return null;
            }

            String keyword = inputContent.getText().toString();
            Spanned result = null;

            if (!TextUtils.isEmpty(keyword.trim())) {
                // The untrimmed keyword is replaced wherever it occurs, case-sensitively. Example:
                // keyword "an" in "Dan Anne" marks only the "an" in "Dan".
                String highlighWord = "<font color=red>" + keyword + "</font>";
                String highlighContent = content.replace(keyword, highlighWord);
                result = Html.fromHtml(highlighContent);
            } else {
                result = Html.fromHtml(content);
            }
            return result;
        }

        /**
         * Reads the check box, not the adapter, for the current state. With exactly 500 selected,
         * checking another row shows an error while unchecking still works.
         */
        void onItemSelectClicked(MultiSelectItemHolder holder, PatientSimpleInfo info, View v) {
            boolean checked = holder.selectCheckBox.isChecked();
            if (!checked && getSelectedItems().size() == 500) {
                showMaxSelectError();
            } else {
                holder.selectCheckBox.setChecked(!checked);
                setSelected(info, !checked);
            }
        }

        /**
         * Flips the selection of one patient, within the same 500 limit, and redraws its row.
         */
        void toggleSelection(PatientSimpleInfo info, View view) {
            // Uses the adapter's own selection state and redraws the row through
            // notifyItemChanged, since no holder is at hand here.
            boolean selected = isSelected(info);
            if (!selected && getSelectedItems().size() == 500) {
                showMaxSelectError();
            } else {
                setSelected(info, !selected);
                notifyItemChanged(getItems().indexOf(info));
            }
        }

        /**
         * The limit 500 is passed into the message text, so it must match the checks above.
         */
        private void showMaxSelectError() {
            ToastUtils.showToast(
                    SearchPatientWithMultiSelectActivity.this,
                    getString(R.string.max_operate_patient_error, 500)
            );
        }

        /**
         * Puts the new count in the next-step title; before the menu exists the update is skipped.
         */
        @Override
        protected void onSelectionChanged(Collection selectedItems) {
            super.onSelectionChanged(selectedItems);

            if (nextStepItem != null) {
                nextStepItem.setTitle(getString(R.string.search_next_step, selectedItems.size()));
            }
        }

        /**
         * ButterKnife.bind in the constructor fills all ten fields from the row view.
         */
        class MultiSelectItemHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.patient_header)
            SimpleDraweeView patientHeader;

            @BindView(R.id.patient_name)
            TextView patientName;

            @BindView(R.id.age_text_view)
            TextView patientAge;

            @BindView(R.id.wechat_item_usable_Img)
            ImageView wechatitemUsableImgV;

            @BindView(R.id.wechat_item_disable_Img)
            ImageView wechatitemDisable_ImgV;

            @BindView(R.id.out_patient_img)
            ImageView outpatientimgV;

            @BindView(R.id.in_hospital_img)
            ImageView inhospitalimgV;

            @BindView(R.id.is_vip_img)
            ImageView isvipV;

            @BindView(R.id.patient_diagnosis)
            TextView patientDiagnosis;

            @BindView(R.id.select_check_box)
            CheckBox selectCheckBox;

            public MultiSelectItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
