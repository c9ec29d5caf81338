/*
 * Wires BannerView's pager and indicator fields to the matching children in the source after
 * inflation, and clears them again on unbind. bind uses required lookups, so a missing id fails
 * through the Finder instead of leaving a null field. The returned unbinder holds the target until
 * unbind nulls both fields and drops its own reference.
 */
package com.pelnerio.doctor.ui.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class BannerView$$ViewBinder<T extends com.pelnerio.doctor.ui.widget.BannerView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        BannerViewUnbinder<T> unbinder = createUnbinder(target);

        View view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = (ViewPager) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.indicator_view, "field 'mIndicatorView'"), R.id.indicator_view, "field 'mIndicatorView'");
        target.mIndicatorView = (IndicatorView) view;

        return unbinder;
    }


    /**
     * A protected factory, so a subclass binder can supply its own unbinder type.
     */
    protected BannerViewUnbinder<T> createUnbinder(T target) {
        return new BannerViewUnbinder<T>(target);
    }

    protected static class BannerViewUnbinder<T extends com.pelnerio.doctor.ui.widget.BannerView> implements Unbinder {
        private T target;

        protected BannerViewUnbinder(final T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            target.mViewPager = null;
            target.mIndicatorView = null;
            target = null;
        }
    }
}
