/*
 * Runs a patient keyword search for the signed-in doctor and leaves showing the results to
 * subclasses through bindPatients and getAdapter. Clearing the query shows the saved
 * search-history fragment and empties the list. Submitting a query hides the history, stores the
 * keyword and starts a request whose result arrives in onSuccess or onError. The select-all box
 * drives the adapter's selection: checking it selects every current result and unchecking it
 * clears the selection.
 */
package com.pelnerio.doctor.controller.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.CheckableListAdapter;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.mvp.core.SimpleRestfulActivity;
import com.pelnerio.doctor.repository.LegacySearchHistoryStore;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.SearchPatientInfoParam;
import com.pelnerio.doctor.ui.widget.SearchView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSearchPatientActivity extends SimpleRestfulActivity<List<PatientSimpleInfo>> implements SearchHistoryFragment.OnHistoryClickListener {
  @BindView(R.id.toolbar) Toolbar mToolbar;
  @BindView(R.id.search_view) SearchView mSearchView;
  @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
  @BindView(R.id.progress_bar) ProgressBar mProgressBar;
  @BindView(R.id.all_select_check_box) CheckBox allCheckBox;

  /**
   * These three are read but never assigned in this class. searchHistoryStore is already needed
   * during onCreate, because initViews opens the history fragment.
   */
  LegacySearchHistoryStore searchHistoryStore;
  DoctorAccountManger accountManager;
  ApiService apiService;

  /**
   * Stored when a search starts, so onSuccess can pass along the keyword its results belong to.
   */
  private String keyword;

  public abstract CheckableListAdapter<PatientSimpleInfo, ?> getAdapter();

  protected abstract void bindPatients(String keyword, List<PatientSimpleInfo> data);

  /**
   * Changes the passed param by stamping in the doctor id before the API call.
   */
  private rx.Observable createSearch(SearchPatientInfoParam param, Long doctor_id) {
    param.setDoctorId(doctor_id);
    return apiService.searchPatientInfoByKeyword(param);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_base_search_patient);

    initViews();
  }

  private void initViews() {
    ButterKnife.bind(this);

    setSupportActionBar(mToolbar);
    showDefaultUpMenu();

    mSearchView.setOnSearchListener(new SearchView.OnSearchListener() {
      @Override public void onSearch(String keyword) {
        showSearchHistory(false);
        search(keyword);
        // A new search unticks select-all; if the box was ticked, its listener also clears the
        // selection.
        allCheckBox.setChecked(false);
      }

      @Override public void onTextChanged(String s) {
        if (s != null || s.length() > 0) {
          showSearchHistory(TextUtils.isEmpty(s));
        }
        // Emptying the field empties the list and calls the onSearchCleared hook for subclasses.
        if (s.length() == 0 && getAdapter() != null) {
          getAdapter().getItems().clear();
          getAdapter().setItems(null);
          allCheckBox.setChecked(false);
          onSearchCleared();
        }
      }
    });

    mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    mRecyclerView.setHasFixedSize(true);

    mRecyclerView.setAdapter(getAdapter());
    allCheckBox.setClickable(true);
    allCheckBox.setEnabled(true);
    // The listener fires on programmatic setChecked calls as well as taps, which is how the
    // unticks above reset the selection.
    allCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (!isChecked) {
          getAdapter().setSelectedItems(new ArrayList<PatientSimpleInfo>());
        }
        if (isChecked) {
          getAdapter().setSelectedItems(getAdapter().getItems());
        }
      }
    });
    showSearchHistory(true);
  }

  @Override public void onError(String message) {
    mProgressBar.setVisibility(View.GONE);
    ToastUtils.showToast(this, message);
  }

  @Override public void onSuccess(String msg, List<PatientSimpleInfo> data) {
    mProgressBar.setVisibility(View.GONE);
    bindPatients(keyword, data);
  }

  /**
   * A null or empty keyword only shows a toast. Otherwise the keyword is saved to history before
   * the request is sent, with search type 0.
   */
  public void search(String keyword) {
    if (keyword != null && keyword.length() >= 1) {
      this.keyword = keyword;
      searchHistoryStore.addHistory(keyword);
      SearchPatientInfoParam param = new SearchPatientInfoParam();
      param.setKeyword(keyword);
      param.setSearchType(0);
      // Shown here and hidden again by onSuccess, onError or onFinish.
      mProgressBar.setVisibility(View.VISIBLE);
      ((RestfulPresenter) getPresenter()).requestWithCallback(accountManager.getDoctorIdObserver().d(doctorId -> createSearch(param, doctorId)), null);
    } else {
      ToastUtils.showToast(this, "搜索内容不能为空");
    }
  }

  /**
   * Finds the fragment by its tag, so showing it twice adds it only once and hiding it when absent
   * does nothing. The history list is read only when the fragment is created.
   */
  public void showSearchHistory(boolean show) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    Fragment fragment = fragmentManager.findFragmentByTag("searchHistory");
    if (show) {
      if (fragment == null) {
        fragmentManager.beginTransaction()
            .add(R.id.content_layout, SearchHistoryFragment.newInstance(searchHistoryStore.getHistory()), "searchHistory")
            .commit();
      }
    } else {
      if (fragment != null) {
        fragmentManager.beginTransaction().remove(fragment).commit();
      }
    }
  }

  /**
   * Empty hook that subclasses override to react when the search text is cleared.
   */
  protected void onSearchCleared(){};

  /**
   * Puts the clicked keyword into the search view and runs it as if the user had submitted it.
   */
  @Override public void onHistoryClick(String keyword) {
    mSearchView.setKeyword(keyword);
    search(keyword);
  }

  @Override
  public void onFinish() {
    // The search shows the progress bar, and onFinish hides it when the request ends.
    mProgressBar.setVisibility(View.GONE);
  }
}
