/*
 * Shows a pull-to-refresh list of the doctor's announcements and swaps in an empty placeholder
 * when there are none. The activity is its own AnnouncementView. It asks the presenter, cast to
 * AnnouncementPresenter2, to load on each resume and each pull, and the presenter calls back
 * showProgress, hideProgress, showMessage and showAnnouncements. Views are looked up once in
 * onCreate and shared by these callbacks, so onCreate must run before any of them. The adapter
 * holds the items of the latest load.
 */
package com.pelnerio.doctor.controller.home.myannouncement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.AnnouncementPresenter2;
import com.pelnerio.doctor.mvp.view.AnnouncementView;
import com.pelnerio.doctor.restful.model.AnnouncementInfo;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;

import java.util.List;

/**
 * The announcements the doctor has published, newest as the server orders them, loaded by
 * AnnouncementPresenter2 on every resume and on pull-to-refresh.
 */
public class AnnounceSettingActivity extends MvpBaseActivity implements AnnouncementView {

    private Toolbar mToolbar;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView announcementList;
    private View emptyView;
    /**
     * Created once in onCreate; every later load replaces its items through showAnnouncements
     * rather than creating a new adapter.
     */
    private AnnouncementAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, AnnounceSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announce_setting);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        enableBackArrow();
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_swiperefreshlayout);
        announcementList = (RecyclerView) findViewById(R.id.announcement_recyclerview);
        emptyView = findViewById(R.id.empty_view);
        announcementList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new AnnouncementAdapter(this);
        announcementList.setAdapter(adapter);
        refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        // Pull-to-refresh triggers the same load as onResume, so both paths end in
        // showAnnouncements and the progress callbacks.
        refreshLayout.setOnRefreshListener(() -> ((AnnouncementPresenter2) getPresenter()).loadAnnouncements());
    }

    @Override
    protected void onResume() {
        // Loading on every resume means a return to this screen reloads the list, in addition to
        // the first load after onCreate.
        super.onResume();
        ((AnnouncementPresenter2) getPresenter()).loadAnnouncements();
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected MvpView createPresenter() {
        return this;
    }

    @Override
    public void showProgress() {
        SwipeRefreshHelper.postRefreshing(refreshLayout, true);
    }

    @Override
    public void hideProgress() {
        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showAnnouncements(List<AnnouncementInfo> list) {
        adapter.setItems(list);
        // A null list and an empty list are treated the same. An empty result hides the
        // RecyclerView and shows emptyView, while a list of three items does the reverse. The
        // adapter is given the list first, even when it is null.
        boolean empty = list == null || list.isEmpty();
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        announcementList.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Binds each AnnouncementInfo to one row of item_announcement, using BaseListAdapter's
     * inflater and item lookup.
     */
    static class AnnouncementAdapter extends BaseListAdapter<AnnouncementInfo, AnnouncementAdapter.ItemHolder> {

        AnnouncementAdapter(Context context) {
            super(context);
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(getInflater().inflate(R.layout.item_announcement, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            AnnouncementInfo info = getItem(position);
            holder.content.setText(info.getContent());
            // A missing creation time leaves the date text empty instead of passing null to
            // DateUtils.formatDateTime.
            holder.date.setText(info.getCreateTime() == null ? null : DateUtils.formatDateTime(info.getCreateTime()));
        }

        /**
         * Keeps the row's two text views found once, so binding does not search the view tree
         * again.
         */
        static class ItemHolder extends RecyclerView.ViewHolder {
            final TextView content;
            final TextView date;

            ItemHolder(View itemView) {
                super(itemView);
                content = (TextView) itemView.findViewById(R.id.content_textview);
                date = (TextView) itemView.findViewById(R.id.date_textview);
            }
        }
    }
}
