/*
 * Binds the fragment's group list, refresh layout and send bar to their views, and wires the two
 * send views' clicks to the fragment's handlers through debounced listeners. bind fills the
 * target's fields and returns an unbinder. The unbinder also keeps the two clickable views, so
 * unbind can detach their listeners and then clear every bound field. unbind belongs after bind
 * and only once, because it nulls its own target reference.
 */
package com.pelnerio.doctor.controller.followup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class PatientGroupListFragmentV3$$ViewBinder<T extends PatientGroupListFragmentV3> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so each clickable view can be stored in it as
        // soon as it is found; createUnbinder is protected so a subclass binder can supply its own
        // unbinder type.
        FragmentUnbinder<T> unbinder = createUnbinder(target);
        View view;
        target.listView = finder.castView(view = finder.findRequiredView(source, R.id.list_view, "field 'listView'"), R.id.list_view, "field 'listView'");
        target.swipeRefreshLayout = finder.castView(view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
        target.sendLayout = view = finder.findRequiredView(source, R.id.send_layout, "field 'sendLayout'");
        // The clickable views are held only by the unbinder, not by the fragment, because they are
        // needed just to remove their listeners on unbind.
        unbinder.recheckRemindView = view = finder.findRequiredView(source, R.id.send_recheck_remind_view, "method 'onSendRecheckRemindViewClick'");
        // DebouncingOnClickListener forwards to doClick, so a burst of taps on bound views is
        // handled once rather than opening the send flow repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSendRecheckRemindViewClick(view);
            }
        });
        unbinder.announcementView = view = finder.findRequiredView(source, R.id.send_announcement_view, "method 'onSendAnnouncementViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSendAnnouncementViewClick();
            }
        });
        return unbinder;
    }

    protected FragmentUnbinder<T> createUnbinder(T target) {
        return new FragmentUnbinder<>(target);
    }

    protected static class FragmentUnbinder<T extends PatientGroupListFragmentV3> implements Unbinder {
        private T target;
        View recheckRemindView;
        View announcementView;

        protected FragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            T target = this.target;
            target.listView = null;
            target.swipeRefreshLayout = null;
            target.sendLayout = null;
            // Listeners are removed before the references are dropped; otherwise the views would
            // keep the fragment reachable through the anonymous listeners that capture it.
            recheckRemindView.setOnClickListener(null);
            recheckRemindView = null;
            announcementView.setOnClickListener(null);
            announcementView = null;
            this.target = null;
        }
    }
}
