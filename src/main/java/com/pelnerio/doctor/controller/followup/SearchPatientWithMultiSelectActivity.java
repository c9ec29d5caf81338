/*
 * Lets the user search patients by keyword, tick several in a result list, and pass the ticked set
 * to a confirmation screen together with the activity class the caller chose to open next. Typing
 * switches between the saved search history and the results. Tapping search or a history entry
 * saves the keyword and sends a keyword search through the presenter, and the request callbacks
 * fill or hide the result list. Selection is held by MultiSelectAdapter and capped at 500, and
 * each change rewrites the menu item's title with the current count. The confirmation screen can
 * return an edited selection, which replaces the adapter's.
 */
package com.pelnerio.doctor.controller.followup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.BaseAdapter;
import com.pelnerio.doctor.adapter.BaseMultipleSelectAdapter;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.core.SimpleRestfulActivity;
import com.pelnerio.doctor.mvp.core.SimpleRestfulPresenter;
import com.pelnerio.doctor.provider.SearchHistoryProvider;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.SearchPatientInfoParam;
import com.pelnerio.doctor.ui.widget.ClearEditText;
import com.pelnerio.doctor.utils.UserHeaderHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * The type argument is the response type, so onGetRequestSuccess receives a List of
 * PatientSimpleInfo.
 */
public class SearchPatientWithMultiSelectActivity extends SimpleRestfulActivity<List<PatientSimpleInfo>> {

    @Bind(R.id.search_history_layout)
    LinearLayout searchHistoryLayout;
    @Inject DoctorAccountManger accountManger;
    @Inject ApiService apiService;
    @Bind(R.id.search_empty_text_view)
    TextView searchResultEmpty;
    @Bind(R.id.history_recycler_view)
    RecyclerView historyList;
    @Inject SearchHistoryProvider historyProvider;
    @Bind(R.id.search_result_recycler_view)
    RecyclerView searchResultList;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.input_content_clear_edit_text)
    ClearEditText inputContent;
    @Bind(R.id.search_text_view)
    TextView search;
    @Bind(R.id.progress_bar)
    ProgressBar progressBar;
    private MultiSelectAdapter adapter;
    /**
     * Intent extra key under which launch stores the next activity class and onCreate reads it
     * back.
     */
    private static final String EXTRA_KEY_NEXT_ACTIVITY = "nextActivity";
    /**
     * Handed unchanged to ConfirmSelectedPatientActivity; null when the intent carried no such
     * extra.
     */
    private Class<? extends Activity> nextActivity;
    private HistoryAdapter historyAdapter;
    /**
     * Set in onCreateOptionsMenu and null until then, which is why each title update checks it
     * first.
     */
    private MenuItem menuItem;

    /**
     * onActivityResult applies a returned selection only when this request code comes back.
     */
    private static final int REQUEST_CODE_CONFIRM_PATIENT = 0x3e9;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_patient_with_multity);
        // Reads the class that launch put in the intent.
        nextActivity = (Class<? extends Activity>) getIntent().getSerializableExtra(EXTRA_KEY_NEXT_ACTIVITY);

        initView();
    }

    @Override protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    private void initView() {
        // Must come first, because every following line uses the bound views.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();

        // Both lists scroll vertically and are never reversed.
        historyList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        searchResultList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MultiSelectAdapter(this);
        historyAdapter = new HistoryAdapter(this);
        historyList.setAdapter(historyAdapter);
        searchResultList.setAdapter(adapter);

        // History is shown at once; the layout keeps it visible until the user types.
        historyAdapter.setDataList(historyProvider.getHistory());

        inputContent.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Any non-empty text, even spaces only, switches to the result list. Clearing the
            // field brings history back and empties the result rows. For example, typing "a" hides
            // history, and deleting it back to "" clears the rows so old matches do not reappear
            // on the next search.
            @Override public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    searchHistoryLayout.setVisibility(View.GONE);
                    historyList.setVisibility(View.GONE);
                    searchResultList.setVisibility(View.VISIBLE);
                } else {
                    searchHistoryLayout.setVisibility(View.VISIBLE);
                    historyList.setVisibility(View.VISIBLE);
                    searchResultList.setVisibility(View.GONE);
                    searchResultEmpty.setVisibility(View.GONE);
                    if (adapter != null) {
                        adapter.getDataList().clear();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.select_next_step, menu);
        // Kept so that selection changes can put the current count into this item's title.
        menuItem = menu.findItem(R.id.next_step);
        return true;
    }


    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.next_step:
                // With nothing selected, a toast asks the user to choose a patient. Otherwise a
                // new ArrayList copy of the selection is sent, so the confirmation screen gets its
                // own list.
                if (adapter != null) {
                    if (adapter.getSelectedCollection().size() == 0) {
                        ToastUtils.show(this, "请选择患者");
                    } else {
                            ConfirmSelectedPatientActivity.launchForResult(this, new ArrayList<PatientSimpleInfo>(adapter.getSelectedCollection()), nextActivity,
                                    REQUEST_CODE_CONFIRM_PATIENT);

                    }
                }
                // Returned in both branches, so the item counts as handled even when nothing is
                // launched.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * 点击搜索
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.search_text_view)
    void search() {
        // History and any earlier empty message are hidden first, so the spinner and then the
        // results or empty message take their place.
        searchHistoryLayout.setVisibility(View.GONE);
        historyList.setVisibility(View.GONE);
        searchResultEmpty.setVisibility(View.GONE);
        // The keyword is saved before history is read back, so the refreshed history list already
        // contains this search.
        historyProvider.saveHistory(inputContent.getText().toString());
        if (historyAdapter != null) {
            historyAdapter.setDataList(historyProvider.getHistory());
            historyAdapter.notifyDataSetChanged();
        }
        // The request carries the keyword, the account manager's doctor id and a fixed search type
        // of 0.
        SearchPatientInfoParam param = new SearchPatientInfoParam();
        param.setKeyword(inputContent.getText().toString());
        param.setDoctorId(accountManger.getDoctorId());
        param.setSearchType(0);
        ((SimpleRestfulPresenter) getPresenter()).request(apiService.searchPatientInfoByKeyword(param), null);
    }

    /**
     * The spinner stays up until the success or the failure callback hides it.
     */
    @Override public void onGetRequestStart() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override public void onGetRequestSuccess(String tag, List<PatientSimpleInfo> data) {
        progressBar.setVisibility(View.GONE);
        // A null list and an empty list are handled the same way: the empty message replaces the
        // result list.
        if (data == null || data.size() == 0) {
            searchResultEmpty.setVisibility(View.VISIBLE);
            searchResultList.setVisibility(View.GONE);
        } else {
            searchResultEmpty.setVisibility(View.GONE);
            searchResultList.setVisibility(View.VISIBLE);
            // The adapter's own list is cleared and refilled in place rather than replaced with a
            // new list object.
            adapter.getDataList().clear();
            adapter.getDataList().addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A failed request shows the same empty message as a search with no matches.
     */
    @Override public void onGetRequestFailed(String errorMessage) {
        progressBar.setVisibility(View.GONE);
        searchResultEmpty.setVisibility(View.VISIBLE);
        searchResultList.setVisibility(View.GONE);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a confirmed return from the confirmation screen replaces the selection; a cancelled
        // return leaves the current ticks as they are. The new list comes from the selectPatients
        // extra.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CONFIRM_PATIENT && adapter != null) {
            adapter.setSelected(data.<PatientSimpleInfo>getParcelableArrayListExtra("selectPatients"));
            if (menuItem != null) {
                // The title is formatted through search_next_step with the new selection size.
                menuItem.setTitle(getString(R.string.search_next_step, adapter.getSelectedCollection().size()));
            }
        }

    }

    /**
     * Adapter for the result list; the base class keeps the selection, and rows are drawn from
     * isSelected and changed through setSelected.
     */
    class MultiSelectAdapter extends BaseMultipleSelectAdapter<PatientSimpleInfo, MultiSelectAdapter.MultiSelectItemHolder> {

        public MultiSelectAdapter(Context context) {
            super(context);
        }

        @Override
        public MultiSelectItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MultiSelectItemHolder(getLayoutInflater().inflate(R.layout.item_search_patient_multi_select, parent, false));
        }

        @Override
        public void onBindViewHolder(final MultiSelectItemHolder holder, int position) {
            // Rows whose data is null are not bound.
            final PatientSimpleInfo patientSimpleInfo = getData(position);
            if (patientSimpleInfo != null) {
                holder.patientHeader.setImageURI(UserHeaderHelper.getPatientHeaderUri(patientSimpleInfo.getUserPictureUrl()));
                holder.patientName.setText(setSearchTextHighLightColor(patientSimpleInfo.getTrueName()));
                holder.patientDiagnosis.setText(setSearchTextHighLightColor(patientSimpleInfo.getSourceDiagnosis()));
                holder.selectCheckBox.setChecked(isSelected(patientSimpleInfo));
                // An age of 0 leaves the age text empty. Any other value, for example 35, is
                // formatted through patient_age.
                holder.patientAge.setText(patientSimpleInfo.getAge() == 0 ? null : getString(R.string.patient_age, patientSimpleInfo.getAge()));
                // Month and Year show the flag with different labels and Non hides it, so a reused
                // holder always gets the flag state for its current patient.
                switch (patientSimpleInfo.getVipState()) {
                    case Month:
                        holder.vipFlag.setVisibility(View.VISIBLE);
                        holder.vipFlag.setText("VIP");
                        break;
                    case Year:
                        holder.vipFlag.setText("VIP年");
                        holder.vipFlag.setVisibility(View.VISIBLE);
                        break;
                    case Non:
                        holder.vipFlag.setVisibility(View.GONE);
                        break;
                }

                // true ^ overdue equals !overdue: an overdue VIP still shows its flag, but in the
                // disabled state.
                holder.vipFlag.setEnabled(true ^ patientSimpleInfo.isVipOverdue());

                // The click reads the checkbox, not the selection set, so the two must agree; the
                // setChecked call from isSelected above keeps them in step.
                holder.itemView.setOnClickListener(v -> {
                    final boolean isSelect = holder.selectCheckBox.isChecked();
                    // The cap applies only when adding. With exactly 500 selected, tapping an
                    // unticked row shows a toast and changes nothing, while unticking still works.
                    if (!isSelect && getSelectedCollection().size() == 500) {
                        showCanNotSelectPatientDialog();
                    } else {
                        holder.selectCheckBox.setChecked(!isSelect);
                        setSelected(patientSimpleInfo, !isSelect);
                    }
                });
            }
        }

        /**
         * The message is filled with the same limit of 500 that the click handler checks.
         */
        private void showCanNotSelectPatientDialog() {
            ToastUtils.show(SearchPatientWithMultiSelectActivity.this,getString(R.string.max_operate_patient_error, 500));
        }


        /**
         * Runs with the current selection after it changes. For example, three ticked patients
         * give search_next_step the value 3 for the menu title.
         */
        @Override
        protected void onSelectedChanged(@NonNull Collection<PatientSimpleInfo> selectedCollection) {
            super.onSelectedChanged(selectedCollection);
            if (menuItem != null) {
                menuItem.setTitle(getString(R.string.search_next_step, selectedCollection.size()));
            }
        }

        /**
         * Wraps each literal occurrence of the current search text in a red font tag and parses
         * the result as HTML. For example, content "abcab" with key "ab" becomes "<font
         * color=red>ab</font>c<font color=red>ab</font>". A blank or whitespace-only key skips the
         * wrapping, but the content is still parsed as HTML. Null content returns null.
         */
        private Spanned setSearchTextHighLightColor(String content) {
            if (content == null) return null;
            String key = inputContent.getText().toString();
            if (!TextUtils.isEmpty(key.trim())) {
                String color = "<font color=red>" + key + "</font>";
                content = content.replace(key, color);
            }
            return Html.fromHtml(content);
        }

        /**
         * Binds its views in the constructor, so the fields are set before onBindViewHolder uses
         * them.
         */
        class MultiSelectItemHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.patient_header)
            SimpleDraweeView patientHeader;
            @Bind(R.id.patient_name)
            TextView patientName;
            @Bind(R.id.age_text_view)
            TextView patientAge;
            @Bind(R.id.vip_flag_view)
            TextView vipFlag;
            @Bind(R.id.patient_diagnosis)
            TextView patientDiagnosis;
            @Bind(R.id.select_check_box)
            CheckBox selectCheckBox;

            public MultiSelectItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lists saved keywords, and tapping one reruns that search.
     */
    class HistoryAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

        public HistoryAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HistoryItemHolder(getLayoutInflater().inflate(R.layout.item_search_history, parent, false));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            ((HistoryItemHolder) holder).historyItemContent.setText(getData(position));
            ((HistoryItemHolder) holder).historyItemContent.setOnClickListener(v -> {
                // Setting the text fires the watcher, which shows the result list because the text
                // is non-empty. search() then hides history again, saves the keyword and sends the
                // request.
                inputContent.setText(getData(position));
                historyList.setVisibility(View.GONE);
                searchHistoryLayout.setVisibility(View.GONE);
                search();
            });
        }

        class HistoryItemHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.history_textview)
            TextView historyItemContent;

            public HistoryItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }


    }

    /**
     * Starts the screen without asking for a result. nextActivity travels in the intent and is
     * later handed to the confirmation screen.
     */
    public static <T extends Activity> void launch(Context context, Class<T> nextActivity) {
        Intent intent = new Intent(context, SearchPatientWithMultiSelectActivity.class);
        intent.putExtra(EXTRA_KEY_NEXT_ACTIVITY, nextActivity);
        context.startActivity(intent);
    }
}
