/*
 * Screen for picking disease tags. Two DiseaseTypeLayouts show the chosen and unchosen tags as
 * clickable TextViews, and a tap moves a tag across. The starting selection arrives in the intent
 * extra "tagList", and the full list comes from the presenter through showTags. selectedTags and
 * allTags hold the state, and refreshTags redraws both layouts from them. Back returns the
 * selection under the same key with RESULT_OK.
 */
package com.pelnerio.doctor.controller.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.presenter.DoctorTagPresenter;
import com.pelnerio.doctor.mvp.view.DiseaseTagView;
import com.pelnerio.doctor.restful.model.DiseaseTag;
import com.pelnerio.doctor.ui.widget.DiseaseTypeLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DoctorTagsActivity extends MvpBaseActivity implements DiseaseTagView {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.select_tags_layout)
    DiseaseTypeLayout selectTagsLayout;
    @BindView(R.id.un_selected_tags_layout)
    DiseaseTypeLayout unSelectedTagsLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Both sets rely on DiseaseTag equality, so a tag from the intent matches the same tag from
     * the presenter; layouts follow set iteration order, not list order.
     */
    private Set<DiseaseTag> selectedTags = new HashSet<>();
    private Set<DiseaseTag> allTags = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_tags);

        // Absent when start was given a null list, leaving the selection empty.
        ArrayList<DiseaseTag> tags = getIntent().getParcelableArrayListExtra("tagList");
        if (tags != null) {
            selectedTags.addAll(tags);
        }
        initViews();
    }


    /**
     * The caller gets the selection back in onActivityResult with this requestCode; the list is
     * copied because the extra needs an ArrayList.
     */
    public static void start(Activity activity, List<DiseaseTag> list, int requestCode) {
        Intent intent = new Intent(activity, DoctorTagsActivity.class);
        if (list != null) {
            intent.putParcelableArrayListExtra("tagList", new ArrayList<>(list));
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The tag object travels in the view's tag; the old view is dropped and a fresh one is built
     * so it gets the opposite click listener.
     */
    private void selectTagView(View view) {
        DiseaseTag tag = (DiseaseTag) view.getTag();
        selectedTags.add(tag);
        unSelectedTagsLayout.removeView(view);
        addTagToSelected(tag);

    }

    private void addTagToSelected(DiseaseTag tag) {
        TextView textView = new TextView(this);
        textView.setBackgroundResource(R.drawable.disease_type_bg);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setText(tag.getName());
        textView.setTag(tag);
        selectTagsLayout.addView(textView);
        // Tapping a selected tag moves it back to the unselected layout.
        textView.setOnClickListener(this::unselectTagView);

    }

    private void unselectTagView(View view) {
        DiseaseTag tag = (DiseaseTag) view.getTag();
        selectedTags.remove(tag);
        selectTagsLayout.removeView(view);
        addTagToUnselected(tag);
    }

    private void addTagToUnselected(DiseaseTag tag) {
        TextView textView = new TextView(this);
        textView.setTag(tag);
        textView.setText(tag.getName());
        textView.setBackgroundResource(R.drawable.disease_type_bg);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        unSelectedTagsLayout.addView(textView);
        textView.setOnClickListener(this::selectTagView);
    }

    private void initViews() {
        // Binding must come before setSupportActionBar, since toolbar is null until bound; loading
        // tags last lets showTags find bound layouts.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
        ((DoctorTagPresenter) getPresenter()).loadDoctorTags();
    }

    private void refreshTags() {
        refreshSelectedTags();
        refreshUnselectedTags();
    }

    /**
     * Selected tags are drawn even if allTags does not contain them.
     */
    private void refreshSelectedTags() {
        selectTagsLayout.removeAllViews();
        for (DiseaseTag tag : selectedTags) {
            addTagToSelected(tag);
        }
    }

    /**
     * Example: allTags {A,B,C} and selectedTags {B} give an unselected layout of A and C.
     */
    private void refreshUnselectedTags() {
        unSelectedTagsLayout.removeAllViews();
        for (DiseaseTag tag : allTags) {
            if (!selectedTags.contains(tag)) {
                addTagToUnselected(tag);
            }
        }
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void showMessage(String message) {
        // Redrawing here keeps the layouts matching the sets; if tags never loaded, the unselected
        // layout stays empty.
        ToastUtils.showToast(this, message);
        refreshTags();
    }

    @Override
    public void showTags(List<DiseaseTag> list) {
        // A null list keeps the previously loaded tags and skips the redraw.
        if (list != null) {
            allTags.clear();
            allTags.addAll(list);
            refreshTags();
        }
    }

    protected DiseaseTagView getTagsView() {
        return this;
    }

    @Override
    protected com.pelnerio.doctor.mvp.core.MvpView createPresenter() {
        return getTagsView();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("tagList", new ArrayList<>(selectedTags));
        setResult(RESULT_OK, intent);
        finish();
    }
}
