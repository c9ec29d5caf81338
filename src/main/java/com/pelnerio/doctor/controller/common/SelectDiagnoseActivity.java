package com.pelnerio.doctor.controller.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.database.DiseaseBodyModel;
import com.pelnerio.doctor.database.DiseaseTypeModel;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.core.RestfulView;
import com.pelnerio.doctor.mvp.presenter.Icd10ListPresenter;
import com.pelnerio.doctor.restful.model.MetaInfoICD10;
import com.pelnerio.doctor.ui.widget.DividerItemDecoration;
import com.pelnerio.doctor.ui.widget.SearchView;

import java.util.List;

/**
 * Search-and-pick screen for the main diagnosis (ICD-10) of one disease body part and type. The
 * picked entry goes back under the "MetaInfoICD10" extra with RESULT_OK. Opened from the main
 * diagnosis card.
 */
public class SelectDiagnoseActivity extends MvpBaseActivity<RestfulView<List<MetaInfoICD10>>, Icd10ListPresenter>
        implements RestfulView<List<MetaInfoICD10>> {

    Toolbar mToolbar;
    SearchView mSearchView;
    RecyclerView mRecyclerView;
    ProgressBar mProgressBar;

    private SelectDiagnoseAdapter adapter;

    /**
     * The models travel as id and name, the only parts the search and the title use.
     */
    public static void start(Fragment fragment, DiseaseBodyModel bodyModel, DiseaseTypeModel typeModel, int requestCode) {
        Intent starter = new Intent(fragment.getContext(), SelectDiagnoseActivity.class);
        starter.putExtra("bodyId", bodyModel.getId());
        starter.putExtra("bodyName", bodyModel.getName());
        starter.putExtra("typeId", typeModel.getId());
        starter.putExtra("typeName", typeModel.getName());
        fragment.startActivityForResult(starter, requestCode);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected MvpView createPresenter() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_pathology_diagnosis);

        DiseaseBodyModel bodyModel = new DiseaseBodyModel();
        bodyModel.setId(getIntent().getLongExtra("bodyId", 0));
        bodyModel.setName(getIntent().getStringExtra("bodyName"));
        DiseaseTypeModel typeModel = new DiseaseTypeModel();
        typeModel.setId(getIntent().getLongExtra("typeId", 0));
        typeModel.setName(getIntent().getStringExtra("typeName"));
        getPresenter().setDiseaseModels(bodyModel, typeModel);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mSearchView = (SearchView) findViewById(R.id.search_view);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        setSupportActionBar(mToolbar);
        enableBackArrow();
        setTitle(typeModel.getName());
        mSearchView.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearch(String keyword) {
                getPresenter().search(keyword);
            }

            @Override
            public void onSearchTextChanged(String keyword) {
                getPresenter().search(keyword);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.shape_divider), true));
        mRecyclerView.setHasFixedSize(true);
        adapter = new SelectDiagnoseAdapter(this);
        mRecyclerView.setAdapter(adapter);

        // An empty keyword lists every diagnosis of the body part and type.
        getPresenter().search("");
    }

    /**
     * Called as a search starts.
     */
    @Override
    public void onFinish() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(String message, List<MetaInfoICD10> result) {
        mProgressBar.setVisibility(View.GONE);
        adapter.setItems(result);
    }

    @Override
    public void onError(String message) {
        mProgressBar.setVisibility(View.GONE);
        ToastUtils.showToast(this, message);
    }

    private void returnResult(MetaInfoICD10 diagnosis) {
        Intent intent = new Intent();
        intent.putExtra("MetaInfoICD10", diagnosis);
        setResult(RESULT_OK, intent);
        finish();
    }

    class SelectDiagnoseAdapter extends BaseListAdapter<MetaInfoICD10, SelectDiagnoseAdapter.ItemHolder> {

        SelectDiagnoseAdapter(Context context) {
            super(context);
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            TextView nameTextView;
            TextView codeTextView;

            ItemHolder(View itemView) {
                super(itemView);
                nameTextView = (TextView) itemView.findViewById(R.id.name_text_view);
                codeTextView = (TextView) itemView.findViewById(R.id.code_text_view);
            }
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(getInflater().inflate(R.layout.item_simple_diagnosis, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            final MetaInfoICD10 diagnosis = getItem(position);
            holder.nameTextView.setText(diagnosis.getDiseaseName());
            holder.codeTextView.setText(diagnosis.getDiseaseCode());
            holder.itemView.setOnClickListener(SelectDiagnoseItemClickListener.create(this, diagnosis));
        }

        void onItemClick(MetaInfoICD10 diagnosis, View view) {
            returnResult(diagnosis);
        }
    }
}
