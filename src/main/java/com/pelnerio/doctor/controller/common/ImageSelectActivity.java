/*
 * Lets the user pick up to maxSize images from a list of local paths in a four-column grid and
 * sends the picks back to the caller. start passes the paths and the limit, onCreate reads them,
 * and initViews binds the views and fills ImageSelectAdapter. The adapter's selected set drives
 * the count on the next button, the preview, which opens ImagePreviewActivity in local mode, and
 * the result. submitSelection returns the selected paths under "Pictures" with RESULT_OK and
 * closes.
 */
package com.pelnerio.doctor.controller.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.CheckableListAdapter;
import com.pelnerio.doctor.inject.InjectActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.ui.dialog.CustomDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ImageSelectActivity extends InjectActivity implements View.OnClickListener {
	/**
	 * Used when the "maxSize" extra is missing.
	 */
	private static int defaultMaxSize = 9;
	Integer maxSize;
	private List<String> imagePaths;
	private ImageSelectAdapter adapter;
	@BindView(R.id.preview_textview)
	TextView preview;
	@BindView(R.id.next_textview)
	TextView sureSelectPic;
	@BindView(R.id.image_content_recyclerview)
	RecyclerView imgRecyclerView;
	@BindView(R.id.toolbar)
	Toolbar mToolbar;

	public static void start(Activity activity, List<String> images, int maxSize, int requestCode) {
		Intent intent = new Intent(activity, ImageSelectActivity.class);
		intent.putExtra("imagesPath", new ArrayList(images));
		intent.putExtra("maxSize", maxSize);
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photogrally);
		maxSize = getIntent().getIntExtra("maxSize", defaultMaxSize);
		// This is null when the "imagesPath" extra is absent. It goes straight to the adapter
		// through setItems.
		imagePaths = (List<String>) getIntent().getSerializableExtra("imagesPath");
		initViews();
	}

	private void initViews() {
		ButterKnife.bind(this);
		setSupportActionBar(mToolbar);
		enableBackArrow();
		imgRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
		adapter = new ImageSelectAdapter(this);
		imgRecyclerView.setAdapter(adapter);
		adapter.setItems(imagePaths);
		sureSelectPic.setOnClickListener(this);
		preview.setOnClickListener(this);
	}

	private void previewSelected() {
		if (adapter.getSelectedItems().size() > 0) {
			// The preview always starts on the first selected image and never shows the OCR bar.
			ImagePreviewActivity.startLocal(this, new ArrayList(adapter.getSelectedItems()), 0);
		} else {
			Toast.makeText(this, "请选择图片", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void inject(ActivityComponent component) {
		component.inject(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.preview_textview:
				previewSelected();
				break;
			case R.id.next_textview:
				submitSelection();
				break;
			default:
				break;
		}
	}

	class ImageSelectAdapter extends CheckableListAdapter<String, RecyclerView.ViewHolder> {
		public ImageSelectAdapter(Context context) {
			super(context);
		}

		@Override
		protected void onSelectionChanged(Collection<String> selectedKeys) {
			// Three selected images show a count of 3. The button stops being clickable only when
			// the count is above maxSize.
			sureSelectPic.setText("下一步(" + selectedKeys.size() + ")");
			sureSelectPic.setClickable(selectedKeys.size() <= maxSize);
		}

		public ImageSelectItemHolder inflateItemView(ViewGroup parent, int viewType) {
			LayoutInflater inflator = getInflater();
			View view = inflator.inflate(R.layout.item_image_select, parent, false);
			return new ImageSelectItemHolder(view);
		}

		@Override
		public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
			final String imagePath = getItem(position);
			// Thumbnails are decoded at no more than 200x200 and auto-rotated. The holder's old
			// controller is reused because holders are recycled.
			ImageRequest rq = ImageRequestBuilder
					.newBuilderWithSource(Uri.fromFile(new File(imagePath)))
					.setAutoRotateEnabled(true)
					.setResizeOptions(new ResizeOptions(200, 200))
					.build();
			AbstractDraweeController mDraweeController = Fresco.newDraweeControllerBuilder()
					.setImageRequest(rq)
					.setAutoPlayAnimations(false)
					.setOldController(((ImageSelectItemHolder) holder).image.getController())
					.build();
			((ImageSelectItemHolder) holder).image.setController(mDraweeController);
			((ImageSelectItemHolder) holder).checkBox.setChecked(isSelected(imagePath));
			holder.itemView.setOnClickListener(v -> onItemClick(holder, imagePath, v));
		}

		void onItemClick(RecyclerView.ViewHolder holder, final String item, View v) {
			// The checkbox state is the current selection state. A new pick when the count already
			// equals maxSize opens a dialog instead, where cancel only dismisses it and confirm
			// submits what is already selected.
			boolean currentChecked = ((ImageSelectItemHolder) holder).checkBox.isChecked();
			if (getSelectedItems().size() == maxSize && currentChecked == false) {
				CustomDialog.builder(ImageSelectActivity.this)
						.setMessage("每份病历最多选择9张照片\n您可以多次导入更多内容")
						.setLeftButton("取消", (dialog, w) -> onDialogCancel(dialog, w))
						.setRightButton("保存", (dialog, w) -> onDialogConfirm(dialog, w)).show();
			} else {
				((ImageSelectItemHolder) holder).checkBox.setChecked(!currentChecked);
				// The checkbox and the adapter's selection are changed together so that they stay
				// the same.
				setSelected(item, !currentChecked);
			}
		}


		void onDialogCancel(DialogInterface dialog, int w) {
			dialog.dismiss();
		}

		void onDialogConfirm(DialogInterface dialog, int w) {
			// With at least one image selected this finishes the activity before the dialog is
			// dismissed. At the limit the selection always holds maxSize items.
			submitSelection();
			dialog.dismiss();
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return inflateItemView(parent, viewType);
		}

		class ImageSelectItemHolder extends RecyclerView.ViewHolder {
			SimpleDraweeView image;
			CheckBox checkBox;

			public ImageSelectItemHolder(View view) {
				super(view);
				// The views come from the item_image_select layout, with the image in imageView1
				// and the checkbox in checkBox1.
				image = (SimpleDraweeView) view.findViewById(R.id.imageView1);
				checkBox = (CheckBox) view.findViewById(R.id.checkBox1);
			}
		}
	}

	private void submitSelection() {
		Intent intent = new Intent();
		// An empty selection shows a toast and stays open. Otherwise the selection is copied into
		// an ArrayList so it can go out as a Serializable extra.
		if (adapter.getSelectedItems().size() > 0) {
			intent.putExtra("Pictures", new ArrayList(adapter.getSelectedItems()));
			setResult(RESULT_OK, intent);
			finish();
		} else {
			Toast.makeText(this, "请选择图片", Toast.LENGTH_LONG).show();
		}
	}

}
