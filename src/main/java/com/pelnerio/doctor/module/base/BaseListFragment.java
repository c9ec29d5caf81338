/*
 * Fragment base whose view is the classic_list_activity layout, with empty initData, initListeners
 * and list refresh and load-more callbacks for subclasses to fill in.
 */
package com.pelnerio.doctor.module.base;

import android.view.LayoutInflater;
import android.view.View;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.widget.CustomListViewListener;

public class BaseListFragment extends BaseFragment implements CustomListViewListener
{
    @Override
    protected View createView(LayoutInflater infalter)
    {
        // With a null root, the layout_ attributes on the XML's own root are not applied.
        View viewRes = infalter.inflate(R.layout.classic_list_activity, null);
        return viewRes;
    }

    protected void initData()
    {
    }

    protected void initListeners()
    {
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
