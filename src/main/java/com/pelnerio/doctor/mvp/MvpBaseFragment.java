package com.pelnerio.doctor.mvp;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.pelnerio.doctor.inject.InjectFragment;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.core.Presenter;

/**
 * Fragment with a presenter. The presenter is injected on the first attach (InjectFragment) and
 * gets the view from createPresenter() on every attach; its lifecycle calls follow the
 * fragment's. A fragment only detached from its screen (tabs) keeps its presenter attached.
 */
public abstract class MvpBaseFragment<V extends MvpView, P extends Presenter<V>> extends InjectFragment {

    P presenter;

    /**
     * The view the presenter works on, usually the fragment itself.
     */
    protected abstract MvpView createPresenter();

    public P getPresenter() {
        return presenter;
    }

    /**
     * Same as getPresenter(), for fragments that use getPresenter or getMvpView for another
     * purpose.
     */
    public P getMvpPresenter() {
        return presenter;
    }

    public P presenter() {
        return presenter;
    }

    public P getMvpHelper() {
        return presenter;
    }

    /**
     * The activity this fragment is attached to; null while detached.
     */
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    /**
     * The hosting activity as the context for screens and dialogs opened from this fragment; null
     * while detached.
     */
    public FragmentActivity getAppContext() {
        return getActivity();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter.attachView((V) createPresenter());
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    /**
     * The presenters name their hooks as the original dialog base calls them: onDestroy() is the
     * work done each time the screen shows again (refreshes), onResume() the work done when it
     * leaves the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.onDestroy();
    }

    @Override
    public void onPause() {
        presenter.onResume();
        super.onPause();
    }

    @Override
    public void onStop() {
        presenter.onStop();
        super.onStop();
    }

    @Override
    public void onDetach() {
        presenter.detachView();
        super.onDetach();
    }
}
