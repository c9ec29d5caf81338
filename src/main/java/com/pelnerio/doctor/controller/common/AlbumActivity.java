/*
 * Lists the local image folders and passes a picture selection back to its caller. onCreate loads
 * the albums through LocalAlbumLoader on an IO thread and hands them to AlbumAdapter on the main
 * thread; a failure only shows a toast. Tapping a row collects the files next to the album's
 * thumbnail and opens ImageSelectActivity for a result. Only a RESULT_OK for that request finishes
 * this screen, and it returns the same Intent, so cancelling the grid leads back to the album
 * list. The load subscription is cancelled in onDestroy.
 */
package com.pelnerio.doctor.controller.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.inject.InjectActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.model.LocalAlbumBean;
import com.pelnerio.doctor.repository.LocalAlbumLoader;

import java.io.File;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The phone's photo albums (one row per folder holding images: thumbnail, name, count). Tapping
 * an album opens ImageSelectActivity on its pictures; the pictures chosen there are returned to
 * the caller unchanged (paths under "Pictures", RESULT_OK).
 */
public class AlbumActivity extends InjectActivity {

    /**
     * This screen's own request code for ImageSelectActivity. It is separate from the requestCode
     * the caller passed to start.
     */
    private static final int REQUEST_CODE_SELECT_IMAGE = 1;

    /**
     * Set by component.inject in inject(). It must be present before onCreate subscribes to
     * loadAlbums and before any row tap.
     */
    LocalAlbumLoader albumLoader;

    private AlbumAdapter adapter;
    /**
     * Passed unchanged to ImageSelectActivity as the selection limit.
     */
    private int maxSize;
    private Subscription loadSubscription;

    /**
     * maxSize is how many pictures may still be chosen.
     */
    public static void start(Activity activity, int maxSize, int requestCode) {
        Intent intent = new Intent(activity, AlbumActivity.class);
        intent.putExtra("MaxSize", maxSize);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        // When the extra is missing, up to 9 pictures may be chosen.
        maxSize = getIntent().getIntExtra("MaxSize", 9);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        enableBackArrow();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.album_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new AlbumAdapter(this);
        recyclerView.setAdapter(adapter);

        // The media query runs off the main thread.
        loadSubscription = Observable.fromCallable(albumLoader::loadAlbums)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showAlbums, this::showError);
    }

    /**
     * observeOn makes this run on the main thread, where touching the adapter is allowed.
     */
    void showAlbums(List<LocalAlbumBean> albums) {
        adapter.setItems(albums);
    }

    /**
     * The Throwable itself is not used. The toast tells the user the albums could not be read, and
     * the list stays as it was.
     */
    void showError(Throwable throwable) {
        ToastUtils.showToast(this, "读取相册失败");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result other than OK, is ignored, so backing out of the
        // picture grid leaves this list open.
        if (requestCode == REQUEST_CODE_SELECT_IMAGE && resultCode == RESULT_OK) {
            // The selection Intent is forwarded as it is, so the caller reads exactly the extras
            // that ImageSelectActivity set.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a load that is still pending from calling showAlbums or showError
        // after the activity is destroyed.
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    class AlbumAdapter extends BaseListAdapter<LocalAlbumBean, AlbumAdapter.AlbumItemHolder> {

        AlbumAdapter(Context context) {
            super(context);
        }

        @Override
        public AlbumItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AlbumItemHolder(getInflater().inflate(R.layout.item_album, parent, false));
        }

        @Override
        public void onBindViewHolder(AlbumItemHolder holder, int position) {
            LocalAlbumBean bean = getItem(position);
            holder.nameText.setText(bean.getName());
            // The count is shown in parentheses; an album of 12 pictures reads "(12)".
            holder.countText.setText("(" + bean.getCount() + ")");
            if (bean.getThumbnail() != null) {
                // Thumbnails are decoded small to keep the list light.
                ImageRequest request = ImageRequestBuilder
                        .newBuilderWithSource(Uri.fromFile(new File(bean.getThumbnail())))
                        .setAutoRotateEnabled(true)
                        .setResizeOptions(new ResizeOptions(200, 200))
                        .build();
                // Handing Fresco the old controller lets it reuse that controller when the holder
                // is recycled.
                holder.thumbnail.setController(Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setOldController(holder.thumbnail.getController())
                        .build());
            }
            // The listener is rebuilt on every bind so that it refers to the bean at this
            // position.
            holder.itemView.setOnClickListener(AlbumItemClickListener.create(this, bean));
        }

        /**
         * Opens the picture grid on the album's folder.
         */
        void onItemClick(LocalAlbumBean bean, View view) {
            // Without a thumbnail path there is no file from which to find the folder, so the tap
            // does nothing.
            if (bean.getThumbnail() == null) {
                return;
            }
            // The album's pictures are taken as the files that sit in the same directory as its
            // thumbnail.
            List<String> paths = albumLoader.listSiblingFiles(bean.getThumbnail());
            // Started from the activity rather than the adapter, so the result arrives in this
            // activity's onActivityResult.
            ImageSelectActivity.start(AlbumActivity.this, paths, maxSize, REQUEST_CODE_SELECT_IMAGE);
        }

        class AlbumItemHolder extends RecyclerView.ViewHolder {
            final SimpleDraweeView thumbnail;
            final TextView nameText;
            final TextView countText;

            AlbumItemHolder(View itemView) {
                super(itemView);
                thumbnail = (SimpleDraweeView) itemView.findViewById(R.id.album_image_view);
                nameText = (TextView) itemView.findViewById(R.id.album_name_text_view);
                countText = (TextView) itemView.findViewById(R.id.album_count_text_view);
            }
        }
    }
}
