/*
 * Renders one MdtDetailInfo as a screen: the report fields come through data binding, the member
 * doctors fill a vertical list and the consult attachments fill a horizontal strip of thumbnails.
 * newInstance stores the info in the fragment arguments and onCreate reads it back. onViewCreated
 * runs after onCreateView has inflated the binding, and feeds the info to the binding and to both
 * adapters. Tapping a thumbnail opens the image preview with the full attachment list. Both
 * adapters rely on BaseListAdapter for their item list and inflater.
 */
package com.pelnerio.doctor.controller.mdt;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.pelnerio.common.util.ScreenUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.controller.home.myorder.OrderDetailImagePreviewActivity;
import com.pelnerio.doctor.databinding.FragmentMdtReportDetailBinding;
import com.pelnerio.doctor.databinding.ItemMdtDoctorBinding;
import com.pelnerio.doctor.restful.model.DoctorGroupMemberInfo;
import com.pelnerio.doctor.restful.model.MdtDetailInfo;

public class MdtReportDetailFragment extends Fragment {

    private FragmentMdtReportDetailBinding binding;
    private MdtDetailInfo detailInfo;

    /**
     * Items are read as URL strings, and each becomes a square thumbnail.
     */
    class AttachmentAdapter extends BaseListAdapter {

        private int padding;
        private int imageSize;

        public AttachmentAdapter(Context context) {
            super(context);
            // padding is an 8 dp margin, in pixels, put on both sides of each thumbnail, so each
            // item takes imageSize plus twice that across the strip.
            padding = ScreenUtils.dpToPx(context, 8.0F);
            imageSize = context.getResources().getDimensionPixelSize(R.dimen.mdt_picture_size);
        }

        class AttachmentViewHolder extends RecyclerView.ViewHolder {
            SimpleDraweeView imageView;

            public AttachmentViewHolder(SimpleDraweeView view) {
                super(view);
                this.imageView = view;
            }
        }


        void openImagePreview(int position, View view) {
            // Hands the preview the adapter's whole item list and the tapped index, rather than
            // just the one URL.
            OrderDetailImagePreviewActivity.start(MdtReportDetailFragment.this.getActivity(), getItems(), position);
        }

        public AttachmentViewHolder createAttachmentHolder(ViewGroup parent, int viewType) {
            SimpleDraweeView draweeView = (SimpleDraweeView) getInflater().inflate(R.layout.item_mdt_pictrue, parent, false);
            // Inflating against the RecyclerView parent yields RecyclerView.LayoutParams, a
            // subclass of MarginLayoutParams, so the cast holds. The layout's own size is then
            // overridden with the square imageSize.
            ViewGroup.MarginLayoutParams params =  (ViewGroup.MarginLayoutParams)draweeView.getLayoutParams();
            params.height = imageSize;
            params.width = imageSize;
            params.setMargins(padding,0, padding,0);
            draweeView.setLayoutParams(params);

            return new AttachmentViewHolder(draweeView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindImage((AttachmentViewHolder) holder, position);
        }

        public void bindImage(AttachmentViewHolder holder, final int position) {
            String url = (String) getItem(position);

            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(!TextUtils.isEmpty(url) ? Uri.parse(url) : null)
                    .setResizeOptions(new ResizeOptions(200,200))
                    .setAutoRotateEnabled(true).build();



            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setAutoPlayAnimations(false)
                    .setOldController(holder.imageView.getController())
                    .build();
            holder.imageView.setController(controller);

            // position is captured at bind time, so the listener opens the index the holder had
            // when it was last bound.
            holder.itemView.setOnClickListener(view -> openImagePreview(position, view));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createAttachmentHolder(parent, viewType);
        }

    }

    /**
     * Items are DoctorGroupMemberInfo objects, and the item_mdt_doctor binding renders each row
     * entirely.
     */
    private class DoctorAdapter extends BaseListAdapter {

        public DoctorAdapter(Context context) {
            super(context);
        }

        class DoctorViewHolder extends RecyclerView.ViewHolder {
            ItemMdtDoctorBinding binding;

            public DoctorViewHolder(ItemMdtDoctorBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        public DoctorViewHolder createDoctorHolder(ViewGroup parent, int viewType) {
            ItemMdtDoctorBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.item_mdt_doctor, parent, false);
            return new DoctorViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindDoctor((DoctorViewHolder) holder, position);
        }

        public void bindDoctor(DoctorViewHolder holder, final int position) {
            DoctorGroupMemberInfo item = (DoctorGroupMemberInfo) getItem(position);
            Log.i("morn","---" + item);
            holder.binding.setDoctorGroupMemberInfo(item);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createDoctorHolder(parent, viewType);
        }

    }

    public static MdtReportDetailFragment newInstance(MdtDetailInfo mdtDetailInfo) {
        MdtReportDetailFragment fragment = new MdtReportDetailFragment();
        Bundle args = new Bundle();
        // Storing the info in arguments rather than a field lets the framework restore it when it
        // recreates the fragment through the empty constructor.
        args.putParcelable("mdtDetailInfo", mdtDetailInfo);
        fragment.setArguments(args);
        return fragment;
    }

    public MdtReportDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mdt_report_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // detailInfo is set in onCreate from the arguments. If no arguments were given it stays null, and
        // the getters below throw.
        binding.setMdtDetailInfo(detailInfo);
        DoctorAdapter doctorAdapter = new DoctorAdapter(getContext());
        doctorAdapter.setItems(detailInfo.getDoctorGroupMemberInfoList());
        binding.doctorRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // setHasFixedSize tells RecyclerView that its own size does not depend on adapter
        // contents, which lets it skip a relayout when items change.
        binding.doctorRecyclerView.setHasFixedSize(true);
        binding.doctorRecyclerView.setAdapter(doctorAdapter);

        AttachmentAdapter attachmentAdapter = new AttachmentAdapter(getActivity());
        attachmentAdapter.setItems(detailInfo.getConsultAttachementList());
        binding.pictureRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.pictureRecyclerView.setHasFixedSize(true);
        binding.pictureRecyclerView.setAdapter(attachmentAdapter);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reading the info here, before onCreateView, means detailInfo is ready by the time
            // onViewCreated uses it.
            detailInfo = getArguments().getParcelable("mdtDetailInfo");
        }
    }
}
