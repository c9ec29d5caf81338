package com.pelnerio.doctor.mvp;

import android.os.Bundle;

import com.pelnerio.doctor.inject.InjectActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.core.Presenter;

/**
 * Screen with a presenter. The presenter is injected (MvpActivityInjector sets the field) and
 * gets the view from createPresenter() right after injection, so it can be used as soon as
 * super.onCreate() returns. Its lifecycle calls follow the activity's.
 */
public abstract class MvpBaseActivity<V extends MvpView, P extends Presenter<V>> extends InjectActivity {

    P presenter;

    /**
     * The view the presenter works on, usually the activity itself.
     */
    protected abstract MvpView createPresenter();

    public P getPresenter() {
        return presenter;
    }

    /**
     * Same as getPresenter(), for screens that use getPresenter for another purpose.
     */
    public P getMvpPresenter() {
        return presenter;
    }

    public P getPresenterInstance() {
        return presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attachView((V) createPresenter());
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    /**
     * The presenters name their hooks as the original dialog base calls them: onDestroy() is the
     * work done each time the screen shows again (refreshes), onResume() the work done when it
     * leaves the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.onDestroy();
    }

    @Override
    protected void onPause() {
        presenter.onResume();
        super.onPause();
    }

    @Override
    protected void onStop() {
        presenter.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
