/*
 * Base for fragments shown inside MainActivity. Each time the fragment starts, it borrows the
 * activity's toolbar so the subclass can set up its left button, and it clears the navigation icon
 * again on stop.
 */
package com.pelnerio.doctor.controller.base;

import android.support.v7.widget.Toolbar;

import com.pelnerio.doctor.controller.MainActivity;
import com.pelnerio.doctor.mvp.MvpBaseFragment;
import com.pelnerio.doctor.mvp.core.MvpPresenter;
import com.pelnerio.doctor.mvp.core.MvpView;

public abstract class BaseMainFragment<V extends MvpView, P extends MvpPresenter<V>> extends MvpBaseFragment<V, P> {

    private Toolbar mToolbar;

    @Override
    public void onStart() {
        super.onStart();
        // The cast assumes the host is MainActivity; any other host throws ClassCastException.
        MainActivity activity = (MainActivity) getActivity();
        mToolbar  = activity.getToolbar();
        onLeftButtonCreate(mToolbar);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes this fragment's icon, so the next fragment to start sets up its own.
        mToolbar.setNavigationIcon(null);
    }

    /**
     * 左侧按钮
     * @param toolbar
     */
    protected abstract void onLeftButtonCreate(Toolbar toolbar);
}
