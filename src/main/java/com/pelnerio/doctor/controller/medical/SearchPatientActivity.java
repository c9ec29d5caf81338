/*
 * Lets a doctor search their patients by keyword and send the chosen patient back to the screen
 * that opened it. Callers start it through launchForResult and pass a source tag, which later
 * decides whether follow-up tips appear in result rows. Typing in the input switches between the
 * stored search history and the result list. search saves the keyword to history, builds a request
 * with the doctor id and passes it to the presenter. The view callbacks then drive the progress
 * bar, the result rows and the empty or error state. Tapping a result row returns that patient
 * with RESULT_OK, and tapping a history entry reruns its keyword.
 */
package com.pelnerio.doctor.controller.medical;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.utils.KeyBoardUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.BaseAdapter;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.presenters.SearchPatientActivityPresenter;
import com.pelnerio.doctor.mvp.views.SearchPatientActivityView;
import com.pelnerio.doctor.provider.SearchHistoryProvider;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.SearchPatientInfoParam;
import com.pelnerio.doctor.restful.model.VipState;
import com.pelnerio.doctor.ui.widget.ClearEditText;
import com.pelnerio.doctor.utils.UserHeaderHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the MVP view and hosts two non-static adapters, which read inputContent, source,
 * setResult and finish from the activity directly.
 */
public class SearchPatientActivity extends MvpBaseActivity<SearchPatientActivityView, SearchPatientActivityPresenter> implements SearchPatientActivityView {
    /**
     * Key for the selected PatientSimpleInfo in the result intent, which callers use to read the
     * patient back.
     */
    public static final String EXTRA_KEY_SEARCH_PATIENT = "search_result";
    private static final String EXTRA_KEY_SOURCE = "source";
    /**
     * Source tag values. ASSOCIATE_PATIENT and any unknown tag hide the follow-up tips. FOLLOWUP
     * shows them when the patient's current follow-up days are nonzero.
     */
    public static final String SOURCE_TAG_ASSOCIATE_PATIENT = "AssociatePatientActivity";
    public static final String SOURCE_TAG_FOLLOWUP = "FollowupFragment";
    @Bind(R.id.back_imageview)
    ImageView back;
    @Bind(R.id.input_content_layout)
    LinearLayout inputLayout;
    @Bind(R.id.input_content_clearediittext)
    ClearEditText inputContent;
    @Bind(R.id.serach_textview)
    TextView search;
    @Bind(R.id.search_history_layout)
    LinearLayout searchHistoryLayout;
    @Bind(R.id.history_recyclerview)
    RecyclerView historyList;
    @Bind(R.id.search_result_recyclerview)
    RecyclerView searchResultList;
    @Bind(R.id.search_empty_textview)
    TextView searchResultEmpty;
    @Bind(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Filled by component.inject(this), and initView reads historyProvider, so injection must
     * happen before initView runs.
     */
    @Inject
    DoctorAccountManger accountManger;
    @Inject
    SearchHistoryProvider historyProvider;
    private SearchResultAdapter resultAdapter;
    private HistoryAdapter historyAdapter;
    /**
     * Tag from the launch intent. It is null when the activity is started without the extra, and
     * that case takes the branch that hides the tips.
     */
    private String source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_patient);
        source = getIntent().getStringExtra(EXTRA_KEY_SOURCE);
        initView();
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    private void initView() {
        // Must come before the layout-manager and adapter setup below, because those view fields
        // stay null until bound.
        ButterKnife.bind(this);
        historyList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        searchResultList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        resultAdapter = new SearchResultAdapter(this);
        historyAdapter = new HistoryAdapter(this);
        historyList.setAdapter(historyAdapter);
        searchResultList.setAdapter(resultAdapter);
        // The history list starts filled from the provider, while the result adapter stays empty
        // until a search returns.
        historyAdapter.setDataList(historyProvider.getHistory());
        inputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, even a single space, shows the search button and the result
                // list. Clearing the field brings back the history and drops the old result data.
                if (s.toString().length() > 0) {
                    search.setVisibility(View.VISIBLE);
                    searchHistoryLayout.setVisibility(View.GONE);
                    historyList.setVisibility(View.GONE);
                    searchResultList.setVisibility(View.VISIBLE);
                } else {
                    search.setVisibility(View.GONE);
                    searchHistoryLayout.setVisibility(View.VISIBLE);
                    historyList.setVisibility(View.VISIBLE);
                    searchResultList.setVisibility(View.GONE);
                    if (resultAdapter != null) {
                        // Old results are dropped while the result list is hidden, so they are
                        // gone before the next search shows the list again.
                        resultAdapter.getDataList().clear();
                    }
                }
            }
        });
    }

    /**
     * Runs from the search button and from a history tap. The keyword is the raw field text
     * without trimming, for both the saved history and the request.
     */
    @OnClick(R.id.serach_textview)
    void search() {
        searchHistoryLayout.setVisibility(View.GONE);
        historyList.setVisibility(View.GONE);
        searchResultEmpty.setVisibility(View.GONE);
        SearchPatientInfoParam param = new SearchPatientInfoParam();
        param.setKeyword(inputContent.getText().toString());
        param.setDoctorId(accountManger.getDoctorId());
        param.setSearchType(0);
        //存储历史
        historyProvider.saveHistory(inputContent.getText().toString());
        // The list is reloaded from the provider instead of appended to, so it shows exactly what
        // the provider stored.
        if (historyAdapter != null) {
            historyAdapter.setDataList(historyProvider.getHistory());
            historyAdapter.notifyDataSetChanged();
        }
        // The request goes out last, after the empty text has been hidden, so a previous empty
        // state doesn't show while the new search loads.
        getPresenter().searchPatient(param);
    }

    @OnClick(R.id.back_imageview)
    void back() {
        // Hides the soft keyboard, with back as the anchor view, before the activity closes.
        KeyBoardUtils.hideSoftInputMode(this, back);
        finish();
    }

    @Override
    protected SearchPatientActivityView createPresenter() {
        return this;
    }

    /**
     * The result goes to whichever activity or fragment called startActivityForResult, with the
     * same requestCode.
     */
    public static void launchForResult(Activity context, int requestCode, String source) {
        Intent intent = new Intent(context, SearchPatientActivity.class);
        intent.putExtra(EXTRA_KEY_SOURCE, source);
        context.startActivityForResult(intent, requestCode);
    }

    public static void launchForResult(Fragment fragment, int requestCode, String source) {
        // Builds the intent from fragment.getContext(), so the fragment must be attached for the
        // context to be non-null.
        Intent intent = new Intent(fragment.getContext(), SearchPatientActivity.class);
        intent.putExtra(EXTRA_KEY_SOURCE, source);
        fragment.startActivityForResult(intent, requestCode);
    }


    @Override
    public void showLoadingDialog() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSearchResult(List<PatientSimpleInfo> result) {
        // A null or empty result shows the empty text. The adapter keeps its previous data in that
        // case, but its list is hidden.
        if (result == null || result.size() == 0) {
            searchResultEmpty.setVisibility(View.VISIBLE);
            searchResultList.setVisibility(View.GONE);
        } else {
            searchResultEmpty.setVisibility(View.GONE);
            searchResultList.setVisibility(View.VISIBLE);
            // Highlighting is computed when rows bind, from the current input text, so a full
            // redraw after setDataList marks the keyword in every row.
            resultAdapter.setDataList(result);
            resultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showOnNetRequestErrorMessage(String errorMessageFromThrowable) {
        // On a failed request the message is shown as a toast, and the result area switches to the
        // empty text.
        ToastUtils.show(this, errorMessageFromThrowable);
        searchResultEmpty.setVisibility(View.VISIBLE);
        searchResultList.setVisibility(View.GONE);
    }

    @Override
    public void dismissLoadingDialog() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key does the same as the back arrow: hide the keyboard, then finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            KeyBoardUtils.hideSoftInputMode(this, back);
            finish();
        }
        return true;
    }

    /**
     * onCreateViewHolder always builds a SearchItemHolder, and onBindViewHolder relies on that for
     * its cast.
     */
    public class SearchResultAdapter extends BaseAdapter<PatientSimpleInfo, RecyclerView.ViewHolder> {

        public SearchResultAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SearchItemHolder(getLayoutInflater().inflate(R.layout.item_associate_patient, parent, false));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final PatientSimpleInfo patientSimpleInfo = getData(position);
            SearchItemHolder searchItemHolder = (SearchItemHolder) holder;
            if (patientSimpleInfo != null) {
                // UserHeaderHelper turns the stored picture URL into the Uri that the drawee view
                // loads.
                searchItemHolder.patientHeader.setImageURI(UserHeaderHelper.getPatientHeaderUri(patientSimpleInfo.getUserPictureUrl()));
                searchItemHolder.patientName.setText(setSearchTextHighLightColor(patientSimpleInfo.getTrueName()));
                // Year and Month each show their own label, and any other state hides the flag.
                if (VipState.Year == patientSimpleInfo.getVipState()) {
                    searchItemHolder.vipFlag.setVisibility(View.VISIBLE);
                    searchItemHolder.vipFlag.setText("VIP年");
                } else if (VipState.Month == patientSimpleInfo.getVipState()) {
                    searchItemHolder.vipFlag.setVisibility(View.VISIBLE);
                    searchItemHolder.vipFlag.setText("VIP");
                } else {
                    searchItemHolder.vipFlag.setVisibility(View.GONE);
                }
                // The enabled state is set even when the flag is hidden. An overdue membership
                // leaves the flag disabled, which the layout can style differently.
                searchItemHolder.vipFlag.setEnabled(!patientSimpleInfo.isVipOverdue());
                // A null or empty diagnosis shows placeholder text without highlighting, and any
                // other diagnosis is highlighted like the name.
                searchItemHolder.patientDiagnosis.setText(TextUtils.isEmpty(patientSimpleInfo.getSourceDiagnosis()) ? "暂无诊断" : setSearchTextHighLightColor(patientSimpleInfo.getSourceDiagnosis()));
                // Age 0 counts as unknown and clears the text. An age such as 35 is formatted
                // through the patient_age string.
                searchItemHolder.patientAge.setText(patientSimpleInfo.getAge() == 0 ? null : getString(R.string.patient_age, patientSimpleInfo.getAge()));
                searchItemHolder.patientPhone.setText(setSearchTextHighLightColor(patientSimpleInfo.getMobile()));
            }
            if (SOURCE_TAG_ASSOCIATE_PATIENT.equals(source)) {
                searchItemHolder.tipsLayout.setVisibility(View.GONE);
            } else if (SOURCE_TAG_FOLLOWUP.equals(source)) {
                // With FOLLOWUP, 0 current follow-up days hides the tips row. A value of 3 shows
                // it, with tips2 formatted from patient_tips and 3. tips2 is filled in both cases.
                searchItemHolder.tipsLayout.setVisibility(patientSimpleInfo.getCurrFollowupPerformDays() == 0 ? View.GONE : View.VISIBLE);
                searchItemHolder.tips2.setText(getString(R.string.patient_tips, patientSimpleInfo.getCurrFollowupPerformDays()));
            } else {
                searchItemHolder.tipsLayout.setVisibility(View.GONE);
            }
            // The click sends this row's patient, captured as final, back to the caller and closes
            // the screen.
            searchItemHolder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_KEY_SEARCH_PATIENT, patientSimpleInfo);
                setResult(Activity.RESULT_OK, intent);
                finish();
            });
        }

        /**
         * Wraps each occurrence of the current input text in a red font tag and parses the result
         * as HTML. For example, keyword 138 in 13800138000 marks both places it appears. A keyword
         * that is blank after trimming skips the replace, and matching is case-sensitive.
         */
        private Spanned setSearchTextHighLightColor(String content) {
            String key = inputContent.getText().toString();
            // the keyword is matched literally, not as a regular expression
            return Html.fromHtml(!TextUtils.isEmpty(key.trim()) ? content.replace(key, "<font color=red>" + key + "</font>") : content);
        }

        /**
         * ButterKnife.bind in the constructor fills these fields, so they are set before
         * onBindViewHolder reads them.
         */
        public class SearchItemHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.patient_header_simpledraweeview)
            SimpleDraweeView patientHeader;
            @Bind(R.id.patient_name_textview)
            TextView patientName;
            @Bind(R.id.patient_diagnosis_textview)
            TextView patientDiagnosis;
            @Bind(R.id.patient_phone_textview)
            TextView patientPhone;
            @Bind(R.id.patient_age_textview)
            TextView patientAge;

            @Bind(R.id.tips_layout)
            LinearLayout tipsLayout;

            @Bind(R.id.tips_text_view2)
            TextView tips2;


            @Bind(R.id.patient_vip_flag)
            TextView vipFlag;

            public SearchItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Rows for past keywords, as strings taken from historyProvider.
     */
    public class HistoryAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

        public HistoryAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HistoryItemHolder(getLayoutInflater().inflate(R.layout.item_search_history, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((HistoryItemHolder) holder).historyItemContent.setText(getData(position));
            ((HistoryItemHolder) holder).historyItemContent.setOnClickListener(v -> {
                // Setting the text fires the TextWatcher, which switches to the result list. The
                // hiding and the search call that follow then run the query right away.
                inputContent.setText(getData(position));
                historyList.setVisibility(View.GONE);
                searchHistoryLayout.setVisibility(View.GONE);
                search();
            });
        }

        /**
         * Holder for one history row, bound to its text view in the constructor.
         */
        public class HistoryItemHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.history_textview)
            TextView historyItemContent;

            public HistoryItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
