/*
 * Lets the user pick disease tags and returns the chosen codes to the caller. onCreate reads
 * previously saved codes from the SelectedDisease preferences, binds the views and asks the
 * PatientDiseasePresenter to load diseases. showDiseases then inflates one tag per disease, stores
 * its PatientDiseaseInfo as the view tag, and reselects the saved codes. Tapping a tag toggles its
 * selected state. The save menu item gathers the selected codes and rejects more than ten;
 * otherwise it persists them and finishes with RESULT_OK.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.PatientDiseasePresenter;
import com.pelnerio.doctor.mvp.view.PatientDiseaseListView;
import com.pelnerio.doctor.repository.DiseaseCallback;
import com.pelnerio.doctor.restful.model.PatientDiseaseInfo;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.inject.component.ActivityComponent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectDiseaseActivity extends MvpBaseActivity implements PatientDiseaseListView {
  @BindView(R.id.toolbar) Toolbar mToolbar;
  @BindView(R.id.diseases_layout) ViewGroup mDiseaLyout;
  /**
   * Both fields are set by SelectDiseaseActivityMembersInjector. loadingDialog must be set before
   * showProgress or a result callback runs.
   */
  DiseaseCallback diseaseDataManager;
  LoadingDialog loadingDialog;

  private View.OnClickListener tagClickListener;
  private MenuItem saveMenuItem;
  /**
   * Holds the codes restored from preferences. Only markSelected reads it, to preselect tags, and
   * later taps do not update it.
   */
  private List<Integer> selectedDiseaseIds = new ArrayList<>();
  private SharedPreferences preferences;
  private SharedPreferences.Editor preferencesEditor;

  public SelectDiseaseActivity() {
    // The shared listener holds no activity reference, so a toggle acts on the clicked view alone.
    tagClickListener = DiseaseTagClickListener.getInstance();
  }

  public static void startForResult(Activity activity, int requestCode) {
    activity.startActivityForResult(new Intent(activity, SelectDiseaseActivity.class), requestCode);
  }

  static void onDiseaseTagClick(View view) {
    toggleSelected(view);
  }

  static boolean onSaveMenuClick(SelectDiseaseActivity activity, MenuItem item) {
    return activity.saveSelection(item);
  }

  @Override protected void inject(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override protected MvpView createPresenter() {
    return getView();
  }

  protected PatientDiseaseListView getView() {
    return this;
  }


  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_select_disease);
    // The editor is created once and reused by saveSelection. getStringSet returns null on first
    // use, which restoreSelected treats as no saved selection.
    preferences = getSharedPreferences("SelectedDisease", MODE_PRIVATE);
    preferencesEditor = preferences.edit();
    Set<String> selectedDiseases = preferences.getStringSet("diseases", null);
    restoreSelected(selectedDiseases);
    initViews();
  }

  private void restoreSelected(Set<String> selectedDiseases) {
    if (selectedDiseases != null) {
      for (String disease : selectedDiseases) {
        // Each stored string is parsed as an int, so a non-numeric entry would throw
        // NumberFormatException.
        selectedDiseaseIds.add(Integer.parseInt(disease));
      }
    }
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.customer_service_menu, menu);
    // The customer service menu layout is reused, and its customer_service item is retitled as the
    // save action.
    saveMenuItem = menu.findItem(R.id.customer_service);
    saveMenuItem.setTitle("保存");
    saveMenuItem.setOnMenuItemClickListener(SelectDiseaseMenuListener.create(this));
    return true;
  }

  private boolean saveSelection(MenuItem item) {
    // The selection is read from the tags' selected state, not from the restored field. For
    // example, eleven selected tags show the limit toast and the screen stays open, while ten or
    // fewer are saved.
    List<Integer> selectedDiseaseIds = collectSelectedIds();
    if (selectedDiseaseIds.size() > 10) {
      ToastUtils.showToast(this, "最多选择10个病种");
    } else {
      Intent intent = new Intent();
      // The codes are stored as strings because SharedPreferences holds only string sets. commit
      // writes synchronously before the result is sent.
      preferencesEditor.putStringSet("diseases", toStringSet(selectedDiseaseIds));
      preferencesEditor.commit();
      intent.putIntegerArrayListExtra("selectedDiseases", (ArrayList<Integer>) selectedDiseaseIds);
      setResult(Activity.RESULT_OK, intent);
      finish();
    }
    // True is returned in both branches, so the click is always consumed.
    return true;
  }

  private static void toggleSelected(View view) {
    view.setSelected(!view.isSelected());
  }

  private void addDiseaseTags(List<PatientDiseaseInfo> patientDiseaseInfos) {
    LayoutInflater inflater = LayoutInflater.from(this);
    for (PatientDiseaseInfo disease : patientDiseaseInfos) {
      TextView diseaseTV = (TextView) inflater.inflate(R.layout.view_simple_tag, mDiseaLyout, false);

      diseaseTV.setOnClickListener(tagClickListener);
      diseaseTV.setText(disease.getName());
      // markSelected and collectSelectedIds both read this PatientDiseaseInfo tag back.
      diseaseTV.setTag(disease);
      mDiseaLyout.addView(diseaseTV);
    }
    // Preselection runs only after all tags are added, since it walks the layout's children.
    markSelected();
  }

  private Set<String> toStringSet(List<Integer> selectedDiseaseIds) {
    Set<String> diseasesStringSet = new HashSet<>();
    for (Integer i : selectedDiseaseIds) {
      diseasesStringSet.add("" + i);
    }
    return diseasesStringSet;
  }

  @Override public void showMessage(String message) {
    // Any error dismisses the dialog and shows a fixed network message; the text passed in is not
    // displayed.
    loadingDialog.dismiss();
    ToastUtils.showToast(this, "网络异常，请稍后再试");
  }

  @Override public void showDiseases(List<PatientDiseaseInfo> diseases) {
    loadingDialog.dismiss();
    addDiseaseTags(diseases);
  }

  @Override public void showProgress() {
    loadingDialog.show();
  }

  private void initViews() {
    ButterKnife.bind(this);
    setSupportActionBar(mToolbar);
    enableBackArrow();
    setTitle("分病种生存率");
    ((PatientDiseasePresenter) getPresenter()).loadPatientDiseases();
  }

  private void markSelected() {
    if (selectedDiseaseIds.size() == 0)
      return;
    int childCount = mDiseaLyout.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View view = mDiseaLyout.getChildAt(i);
      PatientDiseaseInfo disease = (PatientDiseaseInfo) view.getTag();
      // Restored codes are compared with each tag's getCode, so a code that was saved but is no
      // longer offered selects nothing.
      if (selectedDiseaseIds.contains(disease.getCode())) {
        view.setSelected(true);
      }
    }

  }

  private List<Integer> collectSelectedIds() {
    List<Integer> selectedDiseaseIds = new ArrayList<>();
    final int childCount = mDiseaLyout.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View view = mDiseaLyout.getChildAt(i);
      if (view.isSelected()) {
        PatientDiseaseInfo disease = (PatientDiseaseInfo) view.getTag();
        selectedDiseaseIds.add(disease.getCode());
      }
    }
    return selectedDiseaseIds;
  }


}
