/*
 * Base fragment that leaves view building to createView and caches the host activity, the
 * application and its shared Volley client. Because onCreateView runs before onActivityCreated,
 * context is already set when createView is called, but app and httpClient are still null inside
 * it. Network calls therefore belong in later callbacks.
 */
package com.pelnerio.doctor.module.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnerio.doctor.app.AshineApplication;
import com.pelnerio.doctor.http.VolleyHttpClient;

public abstract class BaseFragment extends Fragment
{
    protected AshineApplication app;
    public Context context;

    public VolleyHttpClient httpClient;

    protected abstract View createView(LayoutInflater infalter);

    public Context getContext()
    {
        return context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        app = (AshineApplication) this.getActivity().getApplication();
        httpClient = app.getVolleyHttpClient();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        context = getActivity();
        View contentView = createView(inflater);
        return contentView;
    }
}
