/*
 * Binds the views of HomeFragment's layout into the fragment's fields and wires its click rows to
 * the fragment's handler methods. It then returns a holder that can undo all of this. bind looks
 * up each id from the source through the Finder and assigns the typed view to a target field. Each
 * id that gets a click listener is also kept on the holder, so unbind can later clear that
 * listener. Every lookup uses findRequiredView, so a missing id makes binding fail with a message
 * naming the field or method it was meant for. unbind first clears the listeners, then nulls the
 * holder's view references and every bound field on the target.
 */
package com.pelnerio.doctor.controller.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;

/**
 * T is bounded by HomeFragment, so the same binder serves the fragment or any subclass of it.
 */
public class HomeFragment$$ViewBinder<T extends com.pelnerio.doctor.controller.home.HomeFragment> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
        // The holder is created before any lookup so that each clickable view can be recorded on
        // it as soon as its listener is attached.
        HomeFragmentViewHolder<T> unbinder = createHolder(target);
        View view;

        // This id is both a field and a click target, so the view goes to the fragment field and
        // to the holder in turn.
        view = finder.findRequiredView(source, R.id.unlogined_layout, "field 'mUnloginedLayout' and method 'onUnLoginClick'");
        target.mUnloginedLayout = view;
        unbinder.unloginedView = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens
        // only one screen.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUnLoginClick();
            }
        });
        // The logged-in layout is handled the same way: field, holder slot and a debounced
        // listener that calls onLoginClick.
        view = finder.findRequiredView(source, R.id.logined_layout, "field 'mLoginLayout' and method 'onLoginClick'");
        target.mLoginLayout = view;
        unbinder.loginedView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLoginClick();
            }
        });
        // castView checks that the found view fits the field type before assignment. A wrong
        // widget type in the layout fails here with the id and field named, rather than later at
        // the cast.
        view = finder.castView(finder.findRequiredView(source, R.id.user_header_simpledraweeview, "field 'userHeader'"), R.id.user_header_simpledraweeview, "field 'userHeader'");
        target.userHeader = (SimpleDraweeView) view;
        view = finder.castView(finder.findRequiredView(source, R.id.username_text_view, "field 'userName'"), R.id.username_text_view, "field 'userName'");
        target.userName = (TextView) view;
        view = finder.castView(finder.findRequiredView(source, R.id.audit_textview, "field 'auditState'"), R.id.audit_textview, "field 'auditState'");
        target.auditState = (TextView) view;
        view = finder.castView(finder.findRequiredView(source, R.id.hospital_textview, "field 'hospital'"), R.id.hospital_textview, "field 'hospital'");
        target.hospital = (TextView) view;
        view = finder.castView(finder.findRequiredView(source, R.id.disease_label_layout, "field 'diseaseTypeLayout'"), R.id.disease_label_layout, "field 'diseaseTypeLayout'");
        target.diseaseTypeLayout = (ViewGroup) view;
        view = finder.castView(finder.findRequiredView(source, R.id.order_count_textview, "field 'orderCount'"), R.id.order_count_textview, "field 'orderCount'");
        target.orderCount = (TextView) view;
        view = finder.castView(finder.findRequiredView(source, R.id.version_tip_textview, "field 'versionTip'"), R.id.version_tip_textview, "field 'versionTip'");
        target.versionTip = (TextView) view;
        view = finder.castView(finder.findRequiredView(source, R.id.version_red_dot_tip_imageview, "field 'versionRedTip'"), R.id.version_red_dot_tip_imageview, "field 'versionRedTip'");
        target.versionRedTip = (ImageView) view;
        view = finder.castView(finder.findRequiredView(source, R.id.refresh_swiperefreshlayout, "field 'refreshLayout'"), R.id.refresh_swiperefreshlayout, "field 'refreshLayout'");
        target.refreshLayout = (SwipeRefreshLayout) view;
        view = finder.castView(finder.findRequiredView(source, R.id.account_red_dot_tip_imageview, "field 'accountRedDot'"), R.id.account_red_dot_tip_imageview, "field 'accountRedDot'");
        target.accountRedDot = (ImageView) view;
        view = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar) view;
        view = finder.castView(finder.findRequiredView(source, R.id.title_text_view, "field 'mTitleTextView'"), R.id.title_text_view, "field 'mTitleTextView'");
        target.mTitleTextView = (TextView) view;
        // From here on, the ids are bound only to methods, not fields. They are kept on the holder
        // alone so their listeners can be cleared.
        view = finder.findRequiredView(source, R.id.my_order_view, "method 'onMyOrderClick'");
        unbinder.orderView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMyOrderClick();
            }
        });
        view = finder.findRequiredView(source, R.id.my_account_view, "method 'onMyAccountClick'");
        unbinder.accountView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMyAccountClick();
            }
        });
        view = finder.findRequiredView(source, R.id.service_setting_view, "method 'onServiceSettingClick'");
        unbinder.serviceSettingView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onServiceSettingClick();
            }
        });
        view = finder.findRequiredView(source, R.id.outpatient_setting_view, "method 'onOutpatientSettingClick'");
        unbinder.outpatientSettingView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOutpatientSettingClick();
            }
        });
        view = finder.findRequiredView(source, R.id.my_announcement_view, "method 'onAnnouncementClick'");
        unbinder.announcementView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAnnouncementClick();
            }
        });
        view = finder.findRequiredView(source, R.id.share_app_view, "method 'shareApp'");
        unbinder.shareAppView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareApp();
            }
        });
        view = finder.findRequiredView(source, R.id.upgrade_view, "method 'checkUpdate'");
        unbinder.upgradeView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.checkUpdate();
            }
        });
        // The caller keeps this holder and calls unbind on it when the fragment's views go away.
        return unbinder;
    }

    /**
     * Subclasses can override this to supply their own holder. bind relies on it returning a
     * holder tied to the same target.
     */
    protected HomeFragmentViewHolder<T> createHolder(T target) {
        return new HomeFragmentViewHolder<>(target);
    }

    /**
     * Holds the nine views that received listeners, plus the target, so unbind can release both
     * sides.
     */
    protected static class HomeFragmentViewHolder<T extends HomeFragment> implements Unbinder {
        View unloginedView;
        View loginedView;
        View orderView;
        View accountView;
        View serviceSettingView;
        View outpatientSettingView;
        View announcementView;
        View shareAppView;
        View upgradeView;
        private T target;

        protected HomeFragmentViewHolder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // The listeners are anonymous classes that capture target, so they are cleared first.
            // Otherwise the views would keep the fragment reachable after unbind.
            View[] clickViews = {unloginedView, loginedView, orderView, accountView, serviceSettingView,
                    outpatientSettingView, announcementView, shareAppView, upgradeView};
            for (View clickView : clickViews) {
                clickView.setOnClickListener(null);
            }
            // These assignments drop the holder's own view references once their listeners are
            // gone.
            unloginedView = loginedView = orderView = accountView = serviceSettingView = null;
            outpatientSettingView = announcementView = shareAppView = upgradeView = null;
            // Mirrors the field assignments in bind, field by field. A field added to bind needs a
            // matching null here.
            target.mUnloginedLayout = null;
            target.mLoginLayout = null;
            target.userHeader = null;
            target.userName = null;
            target.auditState = null;
            target.hospital = null;
            target.diseaseTypeLayout = null;
            target.orderCount = null;
            target.versionTip = null;
            target.versionRedTip = null;
            target.refreshLayout = null;
            target.accountRedDot = null;
            target.mToolbar = null;
            target.mTitleTextView = null;
            // target is cleared last because the lines above still dereference it.
            target = null;
        }
    }
}
