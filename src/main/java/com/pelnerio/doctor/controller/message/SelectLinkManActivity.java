/*
 * Lets a doctor pick one contact from grouped lists and asks the presenter to connect the current
 * chat to that contact. start passes the doctor id, patient id and chat id as extras. onCreate
 * copies them into an IMLinkManParam and requests the list, and the presenter answers through the
 * LinkManView callbacks. showLinkMen flattens the groups into the inner adapter, whose click
 * handlers keep the single checked row in selectedPosition. The commit menu item reads that index
 * to build an IMLinkManChatConnectParam, and the loading view's state is set on each result or
 * error.
 */
package com.pelnerio.doctor.controller.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.CheckableListAdapter;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.model.IMLinkManChatConnectParam;
import com.pelnerio.doctor.model.IMLinkManParam;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.LinkManChatPresenter;
import com.pelnerio.doctor.mvp.view.LinkManView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.ChatThroughLinkManInfo;
import com.pelnerio.doctor.restful.model.ChatThroughLinkManInsideInfo;
import com.pelnerio.doctor.ui.widget.DividerItemDecoration;
import com.pelnerio.doctor.utils.DurianLoading;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectLinkManActivity extends MvpBaseActivity implements LinkManView {

    @BindView(R.id.select_linkman_item_recycle_view)
    RecyclerView recheckItemList;

    /**
     * Index of the checked row in the adapter's flattened list, or -1 when nothing is chosen. It
     * is shared by both click handlers, onBindViewHolder and the commit action.
     */
    private int selectedPosition;
    private IMLinkManParam linkManParam;
    private RecheckItemsAdapter adapter;
    /**
     * Taken from the intent extra, or -1 if the extra is missing, and copied unchanged into the
     * connect request.
     */
    private long chatId;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.durian_loading_img)
    DurianLoading durianLoading;

    ApiService apiService;

    /**
     * This is not bound by ButterKnife, and it is read when the commit item is pressed, so
     * injection has to have set it by then.
     */
    DoctorAccountManger accountManager;

    /**
     * The extra keys must match those read in onCreate. The caller gets its result through
     * requestCode, and showSendError is the only place in this class that sets one.
     */
    public static void start(Activity activity, int docId, int rid, long chatId, int requestCode) {
        Intent starter = new Intent(activity, SelectLinkManActivity.class);
        starter.putExtra("userId", docId);
        starter.putExtra("patientId", rid);
        starter.putExtra("chatId", chatId);
        activity.startActivityForResult(starter, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_linkman);
        // -1 means no row is chosen, so commit shows a toast until the user checks a row.
        selectedPosition = -1;
        linkManParam = new IMLinkManParam();
        // If an extra is missing, the param fields get -1.
        linkManParam.setUserId(getIntent().getIntExtra("userId", -1));
        linkManParam.setRidUserId(getIntent().getIntExtra("patientId", -1));
        chatId = getIntent().getLongExtra("chatId", -1);

        // initViews must run before the load request so that the adapter exists when showLinkMen
        // calls setItems.
        initViews();
        ((LinkManChatPresenter) getMvpPresenter()).loadLinkManList(linkManParam);
    }

    private void initViews() {
        // The toolbar and list fields stay null until this call, so it has to come before every
        // use of them below.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
        recheckItemList.setHasFixedSize(false);
        recheckItemList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recheckItemList.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this,
                R.drawable.shape_divider), true));
        adapter = new RecheckItemsAdapter(this);
        recheckItemList.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.setting_commit, menu);
        // The first item's title is replaced with a fixed label. That item's id, R.id.commit, is
        // the one handled in onOptionsItemSelected.
        MenuItem item = menu.getItem(0);
        item.setTitle("确定");
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        durianLoading.release();
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    protected LinkManView getView() {
        return this;
    }

    /**
     * The activity returns itself as the MvpView. Later calls cast getMvpPresenter() to
     * LinkManChatPresenter, so any other presenter type would throw ClassCastException there.
     */
    @Override
    protected MvpView createPresenter() {
        return getView();
    }

    @Override
    public void showLinkManError(String errMsg) {
        ToastUtils.showToast(this, errMsg);
        durianLoading.setLoading(true, 0);
    }

    @Override
    public void showLinkMen(List<ChatThroughLinkManInfo> list) {
        durianLoading.setLoading(true, 0);
        List<ChatThroughLinkManInsideInfo> data = new ArrayList<>();
        // Flatten the groups; only the first entry of each group shows the group name
        for (ChatThroughLinkManInfo chatThroughLinkManInfo : list) {
            // Groups with no children add nothing. For example, groups A=[x,y], B=[] and C=[z]
            // become [x, y, z], where x and z carry hasParentName=true and y carries false.
            if (chatThroughLinkManInfo.getChatThroughLinkManInsideInfos().size() != 0) {
                int index = 0;
                for (ChatThroughLinkManInsideInfo chatThroughLinkManInsideInfo : chatThroughLinkManInfo.getChatThroughLinkManInsideInfos()) {
                    // The parent type copied here later decides the row layout in getItemViewType.
                    chatThroughLinkManInsideInfo.setParentType(chatThroughLinkManInfo.getType());
                    chatThroughLinkManInsideInfo.setHasParentName(index == 0);
                    chatThroughLinkManInsideInfo.setParentName(chatThroughLinkManInfo.getGroupName());
                    index++;
                    data.add(chatThroughLinkManInsideInfo);
                }
            }
        }
        adapter.setItems(data);
    }

    @Override
    public void showChatError(String errMsg) {
        durianLoading.setLoading(true, 0);
        ToastUtils.showToast(this, errMsg);
    }

    @Override
    public void showSendError(String errMsg) {
        durianLoading.setLoading(true, 0);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.commit:
                // Bounds check against the current list: a selection of -1, or one that falls past
                // the end after a reload, ends in the toast branch instead.
                if (selectedPosition >= 0 && adapter.getItems() != null &&
                        adapter.getItems().size() > selectedPosition) {
                    ChatThroughLinkManInsideInfo recheckItem = adapter.getItem(selectedPosition);
                    IMLinkManChatConnectParam imMessage = new IMLinkManChatConnectParam();
                    imMessage.setChatId(chatId);
                    // The target is the chosen row's user id, and the source is the logged-in
                    // doctor's id from the account manager.
                    imMessage.setTargetObj(recheckItem.getUserId());
                    imMessage.setSourceObj(accountManager.getUserId());
                    ((LinkManChatPresenter) getMvpPresenter()).connectLinkManChat(imMessage);
                } else {
                    ToastUtils.showToast(this, "请选择转接联系人");
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }


    @Override
    public void onLoadComplete() {
        durianLoading.setLoading(false, 0);
    }

    @Override
    public void hideLoading() {
        durianLoading.setLoading(false, 0);
    }

    /**
     * Adapter over the flattened contact rows. View type 2 builds a RecheckItemHolder from the
     * item1 layout, and view type 1 builds a ReviewItemFootHolder from the item2 layout.
     */
    class RecheckItemsAdapter extends CheckableListAdapter<ChatThroughLinkManInsideInfo, RecyclerView.ViewHolder> {

        public RecheckItemsAdapter(Context context) {
            super(context);

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 2) {
                return new RecheckItemHolder(getInflater().inflate(R.layout.select_linkman_type_item1, parent, false));
            } else if (viewType == 1) {
                return new ReviewItemFootHolder(getInflater().inflate(R.layout.select_linkman_type_item2, parent, false));
            }
            // getItemViewType below only returns 1 or 2, so this branch is reached only for view
            // types that method does not produce.
            return null;
        }

        void onReviewItemClick(final ReviewItemFootHolder holder, final int position,
                                       View view) {
            // Toggles the clicked row. With row 3 selected and checked, clicking it sets -1.
            // Clicking unchecked row 5 makes 5 the selection. Checked rows other than the
            // selection leave the index unchanged. notifyDataSetChanged then rebinds every row
            // from selectedPosition, which unchecks the previous row.
            boolean currentCheckedState = holder.itemSelectCheckBox.isChecked();
            holder.itemSelectCheckBox.setChecked(!currentCheckedState);
            if (selectedPosition == position && currentCheckedState) {
                selectedPosition = -1;
            } else {
                selectedPosition = currentCheckedState ? selectedPosition : position;
            }
            notifyDataSetChanged();
        }

        class ReviewItemFootHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.review_item_name2)
            TextView reviewItemName;

            @BindView(R.id.header_image_view2)
            SimpleDraweeView headerImageView;

            @BindView(R.id.select_layout2)
            RelativeLayout selectLayout;

            @BindView(R.id.doctor_name_text_view2)
            TextView doctorName;

            @BindView(R.id.ks_text_view2)
            TextView ksName;

            @BindView(R.id.hospital_text_view2)
            TextView hosiptalName;

            @BindView(R.id.review_item_check_box2)
            CheckBox itemSelectCheckBox;


            public ReviewItemFootHolder(View itemView) {
                super(itemView);
                // Uses the matching ViewBinder for this holder to fill the seven view fields from
                // itemView.
                ButterKnife.bind(this, itemView);
            }
        }

        void onRecheckItemClick(final RecheckItemHolder holder,
                                        final int position, View view) {
            // Same toggle rule as onReviewItemClick. Both handlers write the one shared index, so
            // only one row in the whole list can be selected, whatever its layout.
            boolean currentCheckedState = holder.itemSelectCheckBox.isChecked();
            holder.itemSelectCheckBox.setChecked(!currentCheckedState);
            if (selectedPosition == position && currentCheckedState) {
                selectedPosition = -1;
            } else {
                selectedPosition = currentCheckedState ? selectedPosition : position;
            }
            notifyDataSetChanged();
        }

        class RecheckItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.review_item_name)
            TextView reviewItemName;

            @BindView(R.id.patient_header_image_view)
            SimpleDraweeView headerImageView;

            @BindView(R.id.select_layout)
            RelativeLayout selectLayout;

            @BindView(R.id.item_name_text_view)
            TextView itemSelectName;

            @BindView(R.id.review_item_check_box)
            CheckBox itemSelectCheckBox;

            public RecheckItemHolder(View itemView) {
                super(itemView);
                // Fills the five view fields from itemView through this holder's ViewBinder.
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof RecheckItemHolder) {
                RecheckItemHolder recheckItemHolder = (RecheckItemHolder) holder;
                // adapter is the activity's field, which refers to this same instance once
                // initViews has run.
                if (adapter.getItems() != null) {
                    ChatThroughLinkManInsideInfo recheckItem = getItem(position);
                    if (recheckItem != null) {
                        // Only the first row of each group shows the group name as a header, and
                        // the other rows hide it.
                        recheckItemHolder.reviewItemName.setVisibility(recheckItem.isHasParentName() ? View.VISIBLE :
                                View.GONE);
                        recheckItemHolder.reviewItemName.setText(recheckItem.getParentName());
                        recheckItemHolder.itemSelectName.setText(recheckItem.getDoctorName());
                        recheckItemHolder.headerImageView.setImageURI(PhotoUriHelper
                                .getDoctorPictureUri(recheckItem));
                        // The checkbox is set from selectedPosition on every bind, because
                        // recycled holders would otherwise keep another row's state.
                        recheckItemHolder.itemSelectCheckBox.setChecked
                                (selectedPosition == position);
                        // The lambda captures the position at bind time. Each click calls
                        // notifyDataSetChanged, so the listeners are rebound with current
                        // positions.
                        recheckItemHolder.selectLayout.setOnClickListener(
                                view -> onRecheckItemClick(recheckItemHolder, position, view));
                    }
                }
            } else if (holder instanceof ReviewItemFootHolder) {
                ReviewItemFootHolder reviewItemFootHolder = (ReviewItemFootHolder) holder;
                if (adapter.getItems() != null) {
                    ChatThroughLinkManInsideInfo recheckItem = getItem(position);
                    if (recheckItem != null) {
                        reviewItemFootHolder.reviewItemName.setVisibility(recheckItem.isHasParentName() ? View.VISIBLE :
                                View.GONE);
                        reviewItemFootHolder.reviewItemName.setText(recheckItem.getParentName());
                        reviewItemFootHolder.doctorName.setText(recheckItem.getDoctorName());
                        reviewItemFootHolder.ksName.setText(recheckItem.getDeptName());
                        reviewItemFootHolder.hosiptalName.setText(recheckItem.getHospitalName());
                        reviewItemFootHolder.itemSelectCheckBox.setChecked
                                (selectedPosition == position);
                        reviewItemFootHolder.headerImageView.setImageURI(PhotoUriHelper
                                .getDoctorPictureUri(recheckItem));
                        reviewItemFootHolder.selectLayout.setOnClickListener
                                (view -> onReviewItemClick(reviewItemFootHolder, position, view));
                    }
                }
            }
        }

        // Parent type 1 uses the simple layout (2), parent type 2 the detailed one (1)
        @Override
        public int getItemViewType(int position) {
            // For example, parent type 1 maps to view type 2, and parent type 2 maps to view type
            // 1. Any other type, or a null list, falls through to 2.
            if (getItems() != null) {
                ChatThroughLinkManInsideInfo item = getItems().get(position);
                if (item.getParentType() == 1) {
                    return 2;
                }
                if (item.getParentType() == 2) {
                    return 1;
                }
            }
            return 2;
        }
    }
}
