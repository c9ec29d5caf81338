/*
 * Fragment base whose createView returns null, so it shows no view.
 */
package com.pelnerio.doctor.module.base;

import android.view.LayoutInflater;
import android.view.View;

public class BaseTabFragment extends BaseFragment
{
    @Override
    protected View createView(LayoutInflater infalter)
    {
        return null;
    }
    
}
