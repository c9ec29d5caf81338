/*
 * Lets the user pick either one of the patient's listed diseases or an ICD-10 diagnosis found by
 * keyword search, and hands the choice back to the caller through setResult. onCreate binds the
 * views, shows search history, asks the presenter for the disease list and syncs the ICD-10
 * repository. showDiseases, the PatientDiseaseView callback, adds one clickable tag per disease. A
 * search hides history, records the keyword and fills the adapter through searchCallback. A tag or
 * row click ends the activity with one extra set and the other null.
 */
package com.pelnerio.doctor.controller.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.pelnerio.common.util.CollectionUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.controller.search.SearchHistoryFragmentV2;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.PatientDiseaseListPresenter;
import com.pelnerio.doctor.mvp.view.PatientDiseaseView;
import com.pelnerio.doctor.repository.Icd10Repository;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.repository.SearchHistoryStore;
import com.pelnerio.doctor.restful.model.MetaInfoICD10;
import com.pelnerio.doctor.restful.model.PatientDiseaseInfo;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.widget.DividerItemDecoration;
import com.pelnerio.doctor.ui.widget.FoldLayout;
import com.pelnerio.doctor.ui.widget.SearchView;

import java.util.List;

import javax.inject.Inject;

/**
 * 选择诊断或疾病
 */
public class SelectDiagnosisOrDiseaseActivity extends MvpBaseActivity
        implements SearchHistoryFragmentV2.HistoryItemListener,
                   PatientDiseaseView {

    /**
     * Started for a result, so the caller receives the choice under the request code given here.
     */
    public static void start(final Activity activity, int requestCode) {
        Intent intent  = new Intent(activity, SelectDiagnosisOrDiseaseActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Filled by ButterKnife.bind in initViews. Butter Knife needs these fields to be non-private,
     * and they stay null until that call.
     */
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.disease_layout) ViewGroup mDiseaseLayout;
    @BindView(R.id.empty_view) View mEmptyView;
    @BindView(R.id.disease_content) FoldLayout mDiseaseContent;
    @BindView(R.id.search_view) SearchView mSearchView;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.space_view) View mSpaceView;
    @BindView(R.id.show_more_button) CheckBox mShowMoreButton;

    @Inject Icd10Repository diagnosisSearcher;
    /**
     * Created in onCreate before initViews, because both the search listener and
     * toggleSearchHistory read it.
     */
    SearchHistoryStore searchHistoryManager;

    private DiagnosisAdapter adapter;

    /**
     * Shared by typed searches and by history clicks. A null or empty result shows the empty view,
     * and the adapter still receives that result. Failure and completion do nothing, so the list
     * on screen is left as it was.
     */
    private ResultCallback2<List<MetaInfoICD10>> searchCallback = new ResultCallback2<List<MetaInfoICD10>>() {

        @Override public void onSuccess(List<MetaInfoICD10> result) {
            mEmptyView.setVisibility(result == null || result.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setItems(result);
        }

        @Override public void onFailure(String errorInfo) {}

        @Override public void onCompleted() {}
    };

    /**
     * A single listener shared by every disease tag. It reads the disease from the clicked view's
     * tag, so each tag must carry its PatientDiseaseInfo.
     */
    private View.OnClickListener tagClickListener =
            SelectDiagnosisOrDiseaseActivityTagClickListener.create(
                    this
            );

    class DiagnosisAdapter extends BaseListAdapter {

        class ItemHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.name_text_view)
            TextView nameTextView;

            @BindView(R.id.code_text_view)
            TextView codeTextView;

            public ItemHolder(final View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        public DiagnosisAdapter(final Context context) {
            super(context);
        }

        @Override public ItemHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            return new ItemHolder(getInflater().inflate(R.layout.item_simple_diagnosis, parent, false));
        }

        @Override public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
            ItemHolder itemHolder = (ItemHolder)viewHolder;
            // getItem's result is cast, so the list must hold only MetaInfoICD10 entries, which is
            // what searchCallback supplies.
            final MetaInfoICD10 data = (MetaInfoICD10) getItem(position);
            itemHolder.nameTextView.setText(data.getDiseaseName());
            itemHolder.codeTextView.setText(data.getDiseaseCode());
            // A fresh listener on each bind captures this row's current data, so a recycled row
            // never reports the entry it showed before.
            itemHolder.itemView.setOnClickListener(DiagnosisClickListener.create(this, data));
        }

        /**
         * Returns the diagnosis and leaves the disease extra null.
         */
        void onDiagnosisClicked(MetaInfoICD10 data, View view) {
            finishWithResult(null, data);
        }
    }

    /**
     * Inflated against mDiseaseContent for its layout parameters, then added explicitly. The
     * disease rides on the view's tag so that onDiseaseTagClicked can read it.
     */
    void addDiseaseTag(LayoutInflater inflater, PatientDiseaseInfo data) {
        TextView textView = (TextView) inflater.inflate(R.layout.view_simple_tag, mDiseaseContent, false);
        textView.setOnClickListener(tagClickListener);
        textView.setText(data.getName());
        textView.setTag(data);
        mDiseaseContent.addView(textView);
    }

    void onDiseaseTagClicked(View view) {
        PatientDiseaseInfo diseaseInfo = (PatientDiseaseInfo) view.getTag();
        finishWithResult(diseaseInfo, null);
    }

    /**
     * Both extras are always put, one of them null, so the caller tells a disease pick from a
     * diagnosis pick by which key holds a value.
     */
    private void finishWithResult(PatientDiseaseInfo disease, MetaInfoICD10 diagnosis) {
        Intent data = new Intent();
        data.putExtra("patientDisease", disease);
        data.putExtra("icd10", diagnosis);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Must run after setContentView, because ButterKnife.bind looks up views in the inflated
     * layout. It ends by showing the history fragment at start.
     */
    private void initViews() {
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.shape_divider), true);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mRecyclerView.setHasFixedSize(true);

        adapter = new DiagnosisAdapter(this);
        mRecyclerView.setAdapter(adapter);

        mSearchView.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearch(final String keyword) {
                toggleSearchHistory(false);
                searchHistoryManager.addHistory(keyword);
                diagnosisSearcher.search(keyword, searchCallback);
            }

            @Override
            public void onSearchTextChanged(final String input) {
                // Clearing the input brings history back; any non-empty text hides it.
                toggleSearchHistory(TextUtils.isEmpty(input));
            }
        });

        toggleSearchHistory(true);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_diagnosis_or_disease);
        searchHistoryManager = new SearchHistoryStore(this, "disease");
        initViews();
        ((PatientDiseaseListPresenter)getMvpPresenter()).loadDiseaseList();
        diagnosisSearcher.sync();
    }

    /**
     * Shows the toggle only when the tags wrap onto more than one line; with a single line there
     * is nothing to fold.
     */
    final void updateShowMoreButton() {
        mShowMoreButton.setVisibility(mDiseaseContent.getLineNumber() > 1 ? View.VISIBLE : View.GONE);
    }

    @OnCheckedChanged(R.id.show_more_button)
    public void onShowMoreChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked means expanded: the label flips and folding is turned off, so unchecking folds
        // the tags again.
        buttonView.setText(isChecked ? "收起" : "展开");
        mDiseaseContent.setmIsFold(!isChecked);
    }

    @Override protected void inject(final ActivityComponent component) {
        component.inject(this);
    }

    /**
     * A history entry runs the same search as typing it, but it is not added to history again.
     */
    @Override
    public void onHistoryItemClick(final String item) {
        toggleSearchHistory(false);
        diagnosisSearcher.search(item, searchCallback);
    }

    @Override public void showDiseases(final List<PatientDiseaseInfo> diseases) {
        // A null or empty list returns before any visibility change, and no tags are added.
        if (diseases == null || diseases.size() == 0) {
            return;
        }
        mDiseaseLayout.setVisibility(View.VISIBLE);
        mSpaceView.setVisibility(View.VISIBLE);
        CollectionUtils.forEach(diseases, DiseaseTagConsumer.create(this, LayoutInflater.from(this)));
        // Posted to the button's queue, so the line count is checked after the new tags have had a
        // chance to lay out.
        mShowMoreButton.post(ShowMoreUpdateRunnable.create(this));
    }

    /**
     * Finds the fragment by the tag "searchHistory". It adds one only when none exists and removes
     * it only when one does. The stored history is read only when a new fragment is added.
     */
    public void toggleSearchHistory(boolean visible) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment historyFragment = fm.findFragmentByTag("searchHistory");

        if (visible) {
            if (historyFragment == null) {
                fm.beginTransaction().add(R.id.content_layout, SearchHistoryFragmentV2.newInstance(searchHistoryManager.getHistory()), "searchHistory").commit();
            }
        } else {
            if (historyFragment != null) {
                fm.beginTransaction().remove(historyFragment).commit();
            }
        }
    }

    protected PatientDiseaseView createMvpView() {
        return this;
    }

    @Override protected MvpView createPresenter() {
        return createMvpView();
    }

    /**
     * Static because it needs no activity state; DismissDialogListener calls it for the cancel
     * button.
     */
    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Hides the history fragment, clears the store, then closes the confirmation dialog.
     */
    final void onClearHistoryConfirmed(DialogInterface dialog, int which) {
        toggleSearchHistory(false);
        searchHistoryManager.clearHistory();
        dialog.dismiss();
    }

    @Override
    public void onClearHistory() {
        // Asks for confirmation first: only the right-hand button clears history, and the left one
        // just dismisses the dialog.
        CustomDialog.builder(this)
                .setMessage("确定清空历史记录？")
                .setLeftButton("取消", DismissDialogListener.getInstance())
                .setRightButton("清空", ClearHistoryConfirmListener.create(this))
                .show();
    }
}
