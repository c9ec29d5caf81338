/*
 * BaseActivity with empty list hooks: it answers CustomListViewListener's onRefresh and onLoadMore
 * with no-ops and adds a second inflater from LayoutInflater.from, so subclasses override only the
 * callbacks their list needs.
 */
package com.pelnerio.doctor.module.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelnerio.doctor.common.widget.CustomListViewListener;

public class BaseListActivity extends BaseActivity implements CustomListViewListener
{
    public LayoutInflater inflater2;

    @Override
    protected void initData()
    {
    }

    protected void initList()
    {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        inflater2 = LayoutInflater.from(this);

    }

    @Override
    public void onLoadMore()
    {
    }

    @Override
    public void onRefresh()
    {
    }

}
