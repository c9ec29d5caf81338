/*
 * Lets the user search hospitals by keyword and return a chosen hospital, with its departments, to
 * the calling activity. Keyword edits go to the presenter, whose callbacks fill the adapter's list
 * and toggle the progress bar. A tap on a result row, or on the add-new button for an unlisted
 * name, stores that hospital in clickHospital and asks the presenter for its departments. Only
 * getDepartmentListSuccess reads clickHospital back, putting it and the departments into the
 * result intent before finishing, so clickHospital must be set before each department request.
 */
package com.pelnerio.doctor.controller.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.BaseAdapter;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.presenters.SearchHospitalActivityPresenter;
import com.pelnerio.doctor.mvp.views.SearchHospitalActivityView;
import com.pelnerio.doctor.restful.model.DepartmentProfile;
import com.pelnerio.doctor.restful.model.HospitalProfile;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchHospitalActivity extends MvpBaseActivity<SearchHospitalActivityView, SearchHospitalActivityPresenter> implements SearchHospitalActivityView {

    /**
     * Result-intent keys: the caller reads the chosen hospital under EXTRA_KEY_HOSPITAL and its
     * departments under EXTRA_KEY_DEPARTMENT.
     */
    public static final String EXTRA_KEY_DEPARTMENT = "department";

    public static final String EXTRA_KEY_HOSPITAL = "searchHospital";

    private static final String EXTRA_KEY_HOSPITAL_NAME = "hospital";


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.keyword_textview)
    ClearEditText keyword;
    @Bind(R.id.search_result_recyclerview)
    RecyclerView searchResult;
    @Bind(R.id.add_new_hospital_button)
    Button addNewHospital;
    @Bind(R.id.loading_progress_bar)
    ProgressBar mProgressBar;

    private SearchHospitalAdapter adapter;

    private String initKeyword;

    @Inject
    LoadingDialog loadingDialog;

    private HospitalProfile clickHospital;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_hospital);
        // initKeyword is read before initView, which copies it into the keyword box.
        this.initKeyword = getIntent().getStringExtra(EXTRA_KEY_HOSPITAL_NAME);
        initView();
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected SearchHospitalActivityView createPresenter() {
        return this;
    }

    private void initView() {
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        enableBackArrow();

        // The text is set before the TextWatcher below is added, so the starting keyword fills the
        // box without firing a search or showing the add-new button.
        keyword.setText(initKeyword);

        searchResult.setHasFixedSize(true);
        searchResult.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new SearchHospitalAdapter(this);
        searchResult.setAdapter(adapter);

        // Only the search IME action searches, but returning true consumes every editor action.
        // This text is not trimmed: "  " passes the empty check and is searched, while the
        // TextWatcher trims it to empty.
        keyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String word = v.getText().toString();
                if (TextUtils.isEmpty(word)) {
                    ToastUtils.show(this, "请输入关键字!");
                } else {
                    getPresenter().searchHospital(word);
                }
            }
            return true;
        });

        keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit searches the trimmed text, so typing "ab" issues searches for "a" and
                // then for "ab". Each successful reply replaces the whole list.
                String word = s.toString().trim();
                // An empty or whitespace-only keyword hides the add-new button and empties the
                // list instead of searching.
                if (TextUtils.isEmpty(word)) {
                    addNewHospital.setVisibility(View.GONE);
                    //清空列表
                    if (adapter != null) {
                        adapter.getDataList().clear();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    addNewHospital.setVisibility(View.VISIBLE);
                    addNewHospital.setText("＋添加新医院 “" + word + "“");
                    getPresenter().searchHospital(word);
                }
            }
        });
    }

    @OnClick(R.id.add_new_hospital_button)
    void onAddNewHospitalButtonClick() {
        // The new hospital gets id 0 and the raw, untrimmed keyword as its name. It must be stored
        // before the request, because getDepartmentListSuccess returns clickHospital.
        clickHospital = new HospitalProfile();
        clickHospital.setId(0L);
        clickHospital.setName(keyword.getText().toString());
        getPresenter().getDepartmentList(0L);
    }

    /**
     * The caller receives RESULT_OK, with both extras, through onActivityResult for requestCode
     * only after a department list has loaded.
     */
    public static void launchForResult(Activity activity, String hospitalName, int requestCode) {
        Intent intent = new Intent(activity, SearchHospitalActivity.class);
        intent.putExtra(EXTRA_KEY_HOSPITAL_NAME, hospitalName);
        activity.startActivityForResult(intent, requestCode);
    }

    // =========================MVP View===========================

    @Override
    public void onSearchHospitalStart() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void searchHospitalSuccess(List<HospitalProfile> hospitals) {
        // Hides the bar shown by onSearchHospitalStart, then replaces the list rather than
        // appending to it.
        mProgressBar.setVisibility(View.GONE);
        if (adapter != null) {
            adapter.getDataList().clear();
            adapter.getDataList().addAll(hospitals);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void searchHospitalFailed(String errorMessage) {
        mProgressBar.setVisibility(View.GONE);
        ToastUtils.show(this, errorMessage);
    }

    @Override
    public void showGetDataDialog() {
        loadingDialog.show();
    }

    @Override
    public void dismissGetDataDialog() {
        loadingDialog.dismiss();
    }


    @Override
    public void getDepartmentListSuccess(List<DepartmentProfile> departmentList) {
        // The copy is needed because putParcelableArrayListExtra takes only an ArrayList.
        // setResult comes before finish so the caller receives both extras.
        Intent resultIntent = new Intent();
        resultIntent.putExtra(EXTRA_KEY_HOSPITAL, clickHospital);
        resultIntent.putParcelableArrayListExtra(EXTRA_KEY_DEPARTMENT, new ArrayList<>(departmentList));
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void getDepartmentListFailed(String errorMessage) {
        ToastUtils.show(this, errorMessage);
    }

    /**
     * A non-static inner class, so rows reach the activity's inflater, presenter and clickHospital
     * directly.
     */
    public class SearchHospitalAdapter extends BaseAdapter<HospitalProfile, RecyclerView.ViewHolder> {

        public SearchHospitalAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(getLayoutInflater().inflate(R.layout.item_search_hospital, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemHolder itemHolder = (ItemHolder) holder;
            HospitalProfile data = getData(position);
            // When getData returns null, the row keeps any text and click listener left from an
            // earlier bind of this recycled holder.
            if (data != null) {
                itemHolder.hospitalName.setText(data.getName());

                // The listener is replaced on every bind and captures this row's data, so a
                // recycled holder requests departments for the hospital it now shows.
                itemHolder.itemView.setOnClickListener((value) -> {
                    clickHospital = data;
                    getPresenter().getDepartmentList(clickHospital.getId());
                });
            }
        }

        public class ItemHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.hospital_name_textview)
            TextView hospitalName;

            public ItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
