/*
 * Ties a presenter's life cycle to a dialog fragment: on attach the presenter receives the view
 * returned by createPresenter and is started, on detach it is detached and stopped, and destroy
 * and resume are forwarded. presenter must already be set when onAttach and onDestroy run, since
 * they call it unchecked.
 */
package com.pelnerio.doctor.mvp;

import android.content.Context;

import com.pelnerio.doctor.inject.InjectDialogFragment;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.core.Presenter;

public abstract class MvpBaseDialogFragment<V extends MvpView, P extends Presenter<V>> extends InjectDialogFragment {

    P presenter;

    protected abstract V createPresenter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter.attachView(createPresenter());
        presenter.onStart();
    }

    @Override
    public void onDetach() {
        if(presenter != null){
            presenter.detachView();
            presenter.onStop();
        }
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onResume() {
        // The presenter resumes before the fragment's own onResume.
        if(presenter != null){
            presenter.onResume();
        }
        super.onResume();
    }
}
