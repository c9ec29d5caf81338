/*
 * Lets the user search a repository of MetaInfoICD03 entries and returns the tapped entry to the
 * calling activity. onCreate asks the repository to sync and then calls initViews, which binds the
 * views, attaches the adapter, and routes every search event to repository.search with one shared
 * callback. That callback fills the adapter on success, or hides the progress bar and shows a
 * toast on failure. A tap on a row passes its entry to returnResult, which sets RESULT_OK and
 * finishes.
 */
package com.pelnerio.doctor.controller.patient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.inject.InjectActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.repository.Icd03Repository;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.restful.model.MetaInfoICD03;
import com.pelnerio.doctor.ui.widget.DividerItemDecoration;
import com.pelnerio.doctor.ui.widget.SearchView;

import java.util.List;

public class SelectPathologyDiagnosisActivity extends InjectActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.search_view)
    SearchView mSearchView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    private PathologyAdapter adapter;

    @Inject
    Icd03Repository repository;
    /**
     * A single callback instance serves every search, so each response replaces the list with that
     * query's results.
     */
    private ResultCallback2<List<MetaInfoICD03>> listCallback = new ResultCallback2<List<MetaInfoICD03>>() {
        @Override public void onCompleted() {
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override public void onFailure(String message) {
            mProgressBar.setVisibility(View.GONE);
            ToastUtils.showToast(SelectPathologyDiagnosisActivity.this, message);
        }

        @Override public void onSuccess(List<MetaInfoICD03> data) {
            adapter.setItems(data);
            mProgressBar.setVisibility(View.GONE);
        }
    };

    /**
     * The caller reads the chosen entry from the result intent under the key "MetaInfoICD03".
     */
    public static void start(Activity activity, int requestCode) {
        Intent starter = new Intent(activity, SelectPathologyDiagnosisActivity.class);
        activity.startActivityForResult(starter, requestCode);
    }


    class PathologyAdapter extends BaseListAdapter {

        public PathologyAdapter(Context context) {

            super(context);
        }

        /**
         * The row's root view is itself the TextView, so the holder keeps that view as its label
         * rather than looking up a child.
         */
        class PathologyItemHolder extends RecyclerView.ViewHolder {
            TextView label;

            public PathologyItemHolder(TextView view) {
                super(view);
                this.label = view;
            }
        }

        void onItemClick(MetaInfoICD03 diagnosis, View v) {
            returnResult(diagnosis);
        }

        public SelectPathologyDiagnosisActivity.PathologyAdapter.PathologyItemHolder createItemHolder(ViewGroup parent, int viewType) {
            // This cast requires item_simple_text to have a TextView as its root; any other root
            // throws ClassCastException.
            TextView view = ((TextView) getInflater().inflate(R.layout.item_simple_text, parent, false));
            return new SelectPathologyDiagnosisActivity.PathologyAdapter.PathologyItemHolder(view);
        }

        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((SelectPathologyDiagnosisActivity.PathologyAdapter.PathologyItemHolder) holder, position);
        }

        public void bindItem(SelectPathologyDiagnosisActivity.PathologyAdapter.PathologyItemHolder holder, int position) {
            final MetaInfoICD03 diagnosis = (MetaInfoICD03) getItem(position);
            holder.label.setText(diagnosis.getName());
            // The listener captures the item object, not the position, so a tap returns the entry
            // that was shown when the row was bound.
            holder.itemView.setOnClickListener(v -> onItemClick(diagnosis, v));
        }

    }

    private void returnResult(MetaInfoICD03 diagnosis) {
        Intent intent = new Intent();
        // The key is a plain string literal; any caller must use exactly "MetaInfoICD03" to read
        // the result.
        intent.putExtra("MetaInfoICD03", diagnosis);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initViews() {
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();
        // Both a submitted search and each text change send the query to the repository with the
        // same callback.
        mSearchView.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearch(String regex) {
                repository.search(regex, listCallback);
            }

            @Override
            public void onSearchTextChanged(String regex) {
                repository.search(regex, listCallback);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.shape_divider), true));
        // Fixed size is allowed here because content changes do not resize the RecyclerView
        // itself.
        mRecyclerView.setHasFixedSize(true);
        adapter = new PathologyAdapter(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void inject(ActivityComponent injector) {
        injector.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_pathology_diagnosis);
        // The repository is used right after super.onCreate, so injection must already have
        // happened by this point.
        repository.sync();
        initViews();
    }
}
