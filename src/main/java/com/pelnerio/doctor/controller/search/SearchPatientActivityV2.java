/*
 * Shows a search screen whose toolbar holds a SearchView stretched across its width. onCreate sets
 * the layout before initViews because ButterKnife.bind needs the toolbar to exist in the inflated
 * view tree.
 */
package com.pelnerio.doctor.controller.search;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.base.BaseActivity;
import com.pelnerio.doctor.ui.widget.SearchView;

public class SearchPatientActivityV2 extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private void initViews() {
        ButterKnife.bind(this);
        SearchView searchView = new SearchView(this);
        // MATCH_PARENT makes the search field span the toolbar's width, and its height wraps its
        // content.
        toolbar.addView(
                searchView,
                Toolbar.LayoutParams.MATCH_PARENT,
                Toolbar.LayoutParams.WRAP_CONTENT
        );

        setSupportActionBar(toolbar);
        enableBackArrow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_patient_v2);
        initViews();
    }
}
