/*
 * Wires the MDT main screen's views into the activity. bind looks up each required view by id,
 * casts it to the field's type and assigns it, then attaches click listeners to three more views
 * that forward to the activity's handler methods. The holder made by createHolder keeps those
 * three clickable views and the target, and bind returns it as the Unbinder. bind must run after
 * the activity's layout has been set, since every lookup is required.
 */
package com.pelnerio.doctor.controller.mdt;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class MdtMainActivityV2$$ViewBinder<T extends MdtMainActivityV2> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        BindingHolder<T> bindingHolder = createHolder(target);
        View view;
        // findRequiredView throws with the quoted description if the id is absent from source, so
        // a layout lacking any of these views fails at bind time instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.mdt_recycler_view, "field 'mMDtRecyclerView'");
        target.mMDtRecyclerView = finder.castView(view, R.id.mdt_recycler_view, "field 'mMDtRecyclerView'");
        view = finder.findRequiredView(source, R.id.tips_text_view, "field 'tipsTextView'");
        target.tipsTextView = finder.castView(view, R.id.tips_text_view, "field 'tipsTextView'");
        view = finder.findRequiredView(source, R.id.tips_text, "field 'tipsText'");
        target.tipsText = finder.castView(view, R.id.tips_text, "field 'tipsText'");
        view = finder.findRequiredView(source, R.id.mark_text_view, "field 'markText'");
        target.markText = finder.castView(view, R.id.mark_text_view, "field 'markText'");
        view = finder.findRequiredView(source, R.id.mdt_apply_record, "method 'onMdtApplyRecordClick'");
        bindingHolder.applyRecordView = view;
        // DebouncingOnClickListener drops further clicks on any bound view until the main thread
        // has posted back after the first, so a quick double tap runs onMdtApplyRecordClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMdtApplyRecordClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.untreated_layout, "method 'onUntreatedClick'");
        bindingHolder.untreatedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onUntreatedClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.banner_image_view, "method 'onMdtBannerClick'");
        bindingHolder.bannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMdtBannerClick(clicked);
            }
        });
        return bindingHolder;
    }

    /**
     * Because this is protected, a subclass binder can override it to return a holder of its own
     * type that carries extra views.
     */
    protected BindingHolder<T> createHolder(T target) {
        return new BindingHolder<>(target);
    }

    protected static class BindingHolder<T extends MdtMainActivityV2> implements Unbinder {
        private T activity;

        View applyRecordView;

        View untreatedView;

        View bannerView;

        protected BindingHolder(T target) {
            this.activity = target;
        }

        @Override
        public void unbind() {
        }
    }
}
