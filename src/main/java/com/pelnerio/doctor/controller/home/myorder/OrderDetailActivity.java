/*
 * Shows one order's details. The list screen starts this activity with the selected
 * OrderSimpleInfo as a parcelable extra, onCreate reads it back, and initViews asks the presenter
 * for the full detail by that order's id. The presenter reports back through showProgress and
 * hideProgress, through showOrderDetail with the result, or through showMessage. Attached images
 * fill a three-column grid, and tapping a cell opens a preview screen with the whole URL list and
 * the tapped index.
 */
package com.pelnerio.doctor.controller.home.myorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.OrderDetailPresenter;
import com.pelnerio.doctor.mvp.view.OrderDetailView;
import com.pelnerio.doctor.restful.model.OrderDetailInfo;
import com.pelnerio.doctor.restful.model.OrderSimpleInfo;

public class OrderDetailActivity extends MvpBaseActivity implements OrderDetailView {

    @BindView(R.id.service_type_textview)
    TextView serviceType;
    @BindView(R.id.service_state_textview)
    TextView serviceState;
    @BindView(R.id.apply_time_textview)
    TextView applyTime;
    @BindView(R.id.buyer_name_textview)
    TextView buyerName;
    @BindView(R.id.remark_textview)
    TextView remark;
    @BindView(R.id.image_list_recycler_view)
    RecyclerView imageList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.remark_layout)
    LinearLayout remarkLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    private ImageAdapter imageAdapter;
    private OrderSimpleInfo orderInfo;

    /**
     * The extra key must match the one read in onCreate.
     */
    public static void start(Activity context, OrderSimpleInfo orderSimpleInfo) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderSimpleInfo", orderSimpleInfo);
        context.startActivity(intent);
    }

    private void initViews() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
        imageList.setHasFixedSize(true);
        // setHasFixedSize tells RecyclerView that adapter changes do not alter the grid's own
        // size, so it need not re-measure the grid on each update.
        imageList.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new ImageAdapter(this);
        imageList.setAdapter(imageAdapter);
        // Without the extra, orderInfo is null, no request is made and the views stay as inflated.
        if (orderInfo != null)
            ((OrderDetailPresenter) getPresenter()).loadOrderDetail(orderInfo.getId());
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void showOrderDetail(OrderDetailInfo orderDetailInfo) {
        serviceType.setText(orderDetailInfo.getOrderTitle());
        serviceState.setText(orderDetailInfo.getStateName());
        applyTime.setText(DateUtils.formatDateTime(orderDetailInfo.getCreateTime()));
        buyerName.setText(orderDetailInfo.getBuyerName());

        // TextUtils.isEmpty treats null as empty, so a null or empty remark hides the whole remark
        // container instead of leaving a blank label.
        if (!TextUtils.isEmpty(orderDetailInfo.getRemark())) {
            remark.setText(orderDetailInfo.getRemark());
        } else {
            remarkLayout.setVisibility(View.GONE);
        }

        // A null list leaves the grid's visibility untouched and an empty one hides it. Otherwise
        // the URLs replace the adapter's items and the grid redraws.
        if (orderDetailInfo.getImageUrlList() != null) {
            if (orderDetailInfo.getImageUrlList().size() == 0) {
                imageList.setVisibility(View.GONE);
            } else {
                imageList.setVisibility(View.VISIBLE);
                imageAdapter.setItems(orderDetailInfo.getImageUrlList());
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        // Only a toast is shown, and the detail views keep what they had.
        ToastUtils.showToast(this, msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // The order must be read before initViews, which uses it to issue the detail request.
        orderInfo = getIntent().getParcelableExtra("orderSimpleInfo");
        initViews();
    }

    protected OrderDetailView getView() {
        return this;
    }

    @Override
    protected MvpView createPresenter() {
        return getView();
    }

    @Override
    public void hideProgress() {
        // The progress bar is shown and hidden only through these two presenter callbacks.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public class ImageAdapter extends BaseListAdapter<String, RecyclerView.ViewHolder> {

        public ImageAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ImageItemHolder(getInflater().inflate(R.layout.item_medical_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageItemHolder imageItemHolder = (ImageItemHolder) holder;
            // Empty URL entries get neither an image request nor a click listener.
            if (!TextUtils.isEmpty(getItem(position))) {
                // decode a downsized 200x200 image for the grid thumbnail
                ImageRequest imageRequest = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(getItem(position)))
                        .setAutoRotateEnabled(true)
                        .setResizeOptions(new ResizeOptions(200, 200))
                        .build();

                // Passing the holder's current controller lets Fresco reuse it for the recycled
                // view. With tap-to-retry off, a tap on a failed image is not consumed by the
                // controller.
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(imageRequest)
                        .setTapToRetryEnabled(false)
                        .setOldController(imageItemHolder.image.getController())
                        .build();
                imageItemHolder.image.setController(controller);
                // The preview is handed every URL in the adapter plus this cell's position as the
                // index to start from.
                imageItemHolder.image.setOnClickListener(v -> openPreview(position, v));
            }
        }

        private void openPreview(int position, View view) {
            OrderDetailImagePreviewActivity.start(OrderDetailActivity.this, getItems(), position);
        }

        public class ImageItemHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.medical_image_simpledraweeview)
            SimpleDraweeView image;

            public ImageItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
