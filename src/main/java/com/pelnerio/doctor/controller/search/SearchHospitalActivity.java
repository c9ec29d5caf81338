/*
 * Lets the user search hospitals by keyword, pick one or add a new one by name, and returns the
 * chosen hospital with its departments to the caller. Text changes and the keyboard search action
 * send the keyword to the HospitalSearchPresenter, and the HospitalDepartmentView methods
 * implemented here show results, messages and progress. Choosing a hospital stores it in
 * selectedHospital and asks the presenter for departments; updateDepartments packs both into the
 * result intent and finishes. Views are bound in initViews, which onCreate calls after
 * setContentView.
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
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.HospitalSearchPresenter;
import com.pelnerio.doctor.mvp.view.HospitalDepartmentView;
import com.pelnerio.doctor.restful.model.DepartmentProfile;
import com.pelnerio.doctor.restful.model.HospitalProfile;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class SearchHospitalActivity extends MvpBaseActivity implements HospitalDepartmentView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.keyword_textview)
    ClearEditText keyword;
    @BindView(R.id.search_result_recyclerview)
    RecyclerView searchResult;
    @BindView(R.id.add_new_hospital_button)
    Button addNewHospital;
    @BindView(R.id.loading_progress_bar)
    ProgressBar mProgressBar;
    LoadingDialog loadingDialog;

    private String initialKeyword;
    private SearchHospitalAdapter adapter;
    /**
     * Set by a row tap or by the add button and read by updateDepartments, so it must be set
     * before loadDepartments is requested.
     */
    private HospitalProfile selectedHospital;

    /**
     * The keyword travels under the "hospital" extra, which onCreate reads back, and the result
     * comes back to the caller under requestCode.
     */
    public static void start(Activity activity, String keyword, int requestCode) {
        Intent starter = new Intent(activity, SearchHospitalActivity.class);
        starter.putExtra("hospital", keyword);
        activity.startActivityForResult(starter, requestCode);
    }

    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other actions start no search.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keywordText = v.getText().toString();
            // An empty keyword shows a toast prompt instead of searching.
            if (TextUtils.isEmpty(keywordText)) {
                ToastUtils.showToast(this, "请输入关键字!");
            } else {
                ((HospitalSearchPresenter) getPresenter()).searchHospital(keywordText);
            }
        }
        // Returning true for every action, including ones other than search, tells the editor the
        // action was handled.
        return true;
    }

    private void initViews() {
        // Binding comes first because every field used below is a bound view.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
        // The initial keyword is set before the text watcher is added, so it fills the field
        // without showing the add button or starting a search.
        keyword.setText(initialKeyword);
        searchResult.setHasFixedSize(true);
        searchResult.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new SearchHospitalAdapter(this);
        searchResult.setAdapter(adapter);

        keyword.setOnEditorActionListener((view, actionId, event) -> onEditorAction(view, actionId, event));
        keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text decides the branch: "  " counts as empty, hiding the add button
                // and clearing the results, while "abc " searches for "abc" and labels the button
                // with it.
                String text = s.toString().trim();
                if (TextUtils.isEmpty(text)) {
                    addNewHospital.setVisibility(View.GONE);
                    if(null != adapter){
                        adapter.getItems().clear();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Each edit that leaves non-empty text starts a search, so the results follow
                    // the field as the user types.
                    addNewHospital.setVisibility(View.VISIBLE);
                    addNewHospital.setText("＋添加新医院 “" + text + "“");
                    ((HospitalSearchPresenter) getPresenter()).searchHospital(text);
                }
            }
        });
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void showMessage(String message) {
        // Hides the progress bar, so an error message also ends the search spinner.
        mProgressBar.setVisibility(View.GONE);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void showHospitals(List<HospitalProfile> hospitals) {
        mProgressBar.setVisibility(View.GONE);
        if (null != adapter) {
            // Replaces rather than appends, so each search shows only its own results.
            adapter.getItems().clear();
            adapter.getItems().addAll(hospitals);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateTitle(String title) {
        ToastUtils.showToast(this, title);
    }

    @Override
    public void updateDepartments(List<DepartmentProfile> departments) {
        Intent intentResult = new Intent();
        // The hospital travels under "searchHospital" and the departments under "department"; a
        // new hospital arrives with id 0 and the typed name.
        intentResult.putExtra("searchHospital", selectedHospital);
        // Copied into an ArrayList because putParcelableArrayListExtra takes that type.
        ArrayList<DepartmentProfile> list = new ArrayList<>(departments);
        intentResult.putParcelableArrayListExtra("department", list);
        setResult(RESULT_OK, intentResult);
        finish();
    }

    protected HospitalDepartmentView getView() {
        return this;
    }

    @Override
    protected MvpView createPresenter() {
        return getView();
    }

    @Override
    public void showSearchProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }


    @OnClick(R.id.add_new_hospital_button)
    void onAddNewHospitalButtonClick() {
        // A new hospital is marked by id 0 and takes its name from the raw field text, not the
        // trimmed text shown on the button; departments are then loaded for id 0.
        selectedHospital = new HospitalProfile();
        selectedHospital.setId(0L);
        selectedHospital.setName(keyword.getText().toString());
        ((HospitalSearchPresenter) getPresenter()).loadDepartments(0L);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_hospital);
        // Read before initViews, which writes it into the keyword field.
        initialKeyword = getIntent().getStringExtra("hospital");
        initViews();
    }

    @Override
    public void showProgress() {
        loadingDialog.show();
    }

    @Override
    public void dismissDialog() {
        loadingDialog.dismiss();
    }

    public class SearchHospitalAdapter extends BaseListAdapter<HospitalProfile, RecyclerView.ViewHolder> {

        public SearchHospitalAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses one layout and one holder type.
            View view = getInflater().inflate(R.layout.item_search_hospital, parent, false);
            return new ItemHolder(view);
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemHolder itemHolder = (ItemHolder) holder;
            HospitalProfile profile = getItem(position);
            // A null item leaves the recycled row showing whatever it held before.
            if (null != profile) {
                itemHolder.onBindViewHolder(profile);
            }
        }

        public class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.hospital_name_textview)
            TextView hospitalName;

            public ItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void onBindViewHolder(HospitalProfile profile) {
                hospitalName.setText(profile.getName());
                // The listener is set again on each bind, so a recycled row reports the profile it
                // now shows.
                itemView.setOnClickListener(SearchHospitalItemClickListener.create(SearchHospitalAdapter.this, profile));
            }
        }

        void onHospitalClick(HospitalProfile profile, View view) {
            // Stored first so updateDepartments can return this hospital together with the
            // departments loaded for its id.
            selectedHospital = profile;
            ((HospitalSearchPresenter) getPresenter()).loadDepartments(selectedHospital.getId());
        }
    }
}
