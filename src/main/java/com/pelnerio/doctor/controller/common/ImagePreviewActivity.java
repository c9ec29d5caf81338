/*
 * Shows a swipeable full-screen preview of either local image files or network MedicalPicInfo
 * entries, opened through startLocal or startNet. onCreate reads the intent extras into fields,
 * then initViews binds the views, sets the "n/total" title and the OCR bar for the starting page,
 * and attaches PreviewPagerAdapter. The adapter builds one PhotoDraweeView per page and loads it
 * through loadImage with Fresco. onPageSelected keeps the title and the OCR bar in step with the
 * current page, and the toolbar menu can download the current network image into DCIM.
 */
package com.pelnerio.doctor.controller.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.pelnerio.common.util.ScreenUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.download.DownloadManager;
import com.pelnerio.doctor.download.DownloadRequest;
import com.pelnerio.doctor.controller.medical.OcrResultActivity;
import com.pelnerio.doctor.inject.InjectActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.restful.model.MedicalPicInfo;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.BottomMenuWidget;
import com.pelnerio.doctor.ui.widget.photodraweeview.MultiTouchViewPager;
import com.pelnerio.doctor.ui.widget.photodraweeview.PhotoDraweeView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over either local file paths or network MedicalPicInfo entries. The pager
 * count and title use netImages when fromNet is set and localImages otherwise; the OCR bar uses
 * netImages when showOcrLayout is set.
 */
public class ImagePreviewActivity extends InjectActivity implements ViewPager.OnPageChangeListener {
	private List<String> localImages;
	private ArrayList<MedicalPicInfo> netImages;
	private boolean fromNet;
	/**
	 * Zero-based starting page, taken from the "index" extra with a default of 0.
	 */
	private int index;
	private PreviewPagerAdapter pagerAdapter;
	private boolean showOcrLayout;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.viewpager)
	MultiTouchViewPager viewPager;
	@BindView(R.id.ocr_layout)
	LinearLayout ocrLayout;
	@BindView(R.id.ocr_success_mark_imageview)
	ImageView ocrSuccessMark;
	@BindView(R.id.ocr_status_textview)
	TextView ocrStatus;
	LoadingDialog loadingDialog;

	/**
	 * The list is copied into an ArrayList so it can travel as a Serializable extra. OCR is turned
	 * off and "fromNet" is not put, so onCreate reads it as false.
	 */
	public static void startLocal(Activity activity, List<String> images, int index) {
		Intent intent = new Intent(activity, ImagePreviewActivity.class);
		intent.putExtra("localImages", new ArrayList(images));
		intent.putExtra("index", index);
		intent.putExtra("isShowOcrLayout", false);
		activity.startActivity(intent);
	}

	// 查看图片
	public static void startNet(Activity activity, List<MedicalPicInfo> images, int requestCode, int index, boolean isOcr) {
		// Opened for a result with requestCode. isOcr decides whether the OCR bar is shown, and
		// fromNet makes the adapter and the title use netImages.
		Intent intent = new Intent(activity, ImagePreviewActivity.class);
		intent.putExtra("netImages", new ArrayList(images));
		intent.putExtra("index", index);
		intent.putExtra("isShowOcrLayout", isOcr);
		intent.putExtra("fromNet", true);
		activity.startActivityForResult(intent, requestCode);
	}

	// 展示ocr结果
	void showOcrResult(int position, View view) {
		// position is the page that updateOcrStatus captured when it set the click listener, so
		// the result shown belongs to that entry.
		OcrResultActivity.start(this, netImages.get(position).getPlainContent());
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageSelected(int position) {
//  更新标题
		if (showOcrLayout) {
			updateOcrStatus(position);
			setTitle((position + 1) + "/" + netImages.size());
		} else {
			setTitle((position + 1) + "/" + (fromNet ? netImages.size() : localImages.size()));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_preview);
		// When an extra is missing, getParcelableArrayListExtra and getSerializableExtra return
		// null, so one of the two lists is null. Every later read chooses the list through
		// fromNet.
		netImages = getIntent().getParcelableArrayListExtra("netImages");
		localImages = (List<String>) getIntent().getSerializableExtra("localImages");
		fromNet = getIntent().getBooleanExtra("fromNet", false);
		showOcrLayout = getIntent().getBooleanExtra("isShowOcrLayout", false);
		index = getIntent().getIntExtra("index", 0);
		// initViews runs after the extras are read because it uses fromNet, showOcrLayout, index
		// and both lists.
		initViews();
	}

	private void loadImage(Uri uri, final PhotoDraweeView photoDraweeView) {
		// Decoding is capped at the larger screen side in both directions. A 1080x1920 screen
		// gives ResizeOptions(1920, 1920), so the image still fits after auto-rotation swaps its
		// sides.
		photoDraweeView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		int maxSize = Math.max(ScreenUtils.getScreenHeight(this), ScreenUtils.getScreenWidth(this));
		final ImageRequest request = ImageRequestBuilder
				.newBuilderWithSource(uri)
				.setAutoRotateEnabled(true)
				.setResizeOptions(new ResizeOptions(maxSize, maxSize))
				.build();
		PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
		builder.setImageRequest(request);
		builder.setAutoPlayAnimations(false);
		// Passing the view's current controller lets Fresco reuse it instead of starting from
		// nothing.
		builder.setOldController(photoDraweeView.getController());
		builder.setControllerListener(new ImagePreviewLoadingCallback(this, photoDraweeView));
		GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
				.setFadeDuration(300)
				.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
				.build();
		// The new hierarchy fades in over 300 ms and fits the image in the centre.
		photoDraweeView.setController(builder.build());
		photoDraweeView.setHierarchy(hierarchy);
	}

	@Override
	protected void inject(ActivityComponent component) {
		component.inject(this);
	}

	/**
	 * An inner class, so getCount reads the same fromNet and lists as the title, and the page
	 * count always matches the "n/total" text.
	 */
	class PreviewPagerAdapter extends PagerAdapter {

		private PreviewPagerAdapter() {
		}

		@Override
		public int getCount() {
			return fromNet ? netImages.size() : localImages.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page's key object is its own PhotoDraweeView, which instantiateItem returns and
			// destroyItem removes.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup viewGroup, int position) {
			// The loading dialog is shown every time a page is made, including neighbouring pages
			// that the pager builds ahead of time.
			runOnUiThread(() -> showLoading());
			PhotoDraweeView drawee = new PhotoDraweeView(viewGroup.getContext());
			//load the default high resolution picture
			if (fromNet) {
				String url = netImages.get(position).getPicUrl();
				// An http(s) URL is loaded over the network after every "_ico" is removed from it,
				// so "a_ico.jpg" becomes "a.jpg". Any other non-empty value is treated as a file
				// path. An empty or null URL leaves the page blank with no request.
				if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
					String thumbnailUrl = url.replace("_ico", "");
					Uri uri = Uri.parse(thumbnailUrl);
					loadImage(uri, drawee);
				} else if (!TextUtils.isEmpty(url)) {
					Uri uri = Uri.fromFile(new File(url));
					loadImage(uri, drawee);
				}
			} else {
				Uri uri = Uri.fromFile(new File(localImages.get(position)));
				loadImage(uri, drawee);
			}
			// The view has to be added to the container and returned so that isViewFromObject can
			// match it.
			viewGroup.addView(drawee);
			return drawee;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		public String getCurrentPicUrl() {
			// Returns null in local mode, so saveCurrentImage does nothing there.
			return fromNet ? netImages.get(viewPager.getCurrentItem()).getPicUrl() : null;
		}

		final void showLoading() {
			loadingDialog.show();
		}
	}

	private void updateOcrStatus(int position) {
		// A null isOcrApply counts as false and hides the bar. When it is true, getOcrFlag is
		// unboxed, so the flag must not be null then.
		if (netImages.get(position).isOcrApply() == null || !netImages.get(position).isOcrApply().booleanValue()) {
			ocrLayout.setVisibility(View.GONE);
			return;
		}
		ocrLayout.setVisibility(View.VISIBLE);
		// A flag of 1 shows the success mark and makes the bar open the result. A flag of 0 shows
		// the in-progress text, and any other value shows the failure text.
		if (netImages.get(position).getOcrFlag().intValue() == 1) {
			ocrSuccessMark.setVisibility(View.VISIBLE);
			ocrStatus.setText("识别成功，点击查看识别结果");
			ocrLayout.setOnClickListener(v -> showOcrResult(position, v));
		} else {
			ocrSuccessMark.setVisibility(View.GONE);
			if (netImages.get(position).getOcrFlag().intValue() == 0) {
				ocrStatus.setText("识别中");
			} else {
				ocrStatus.setText("识别失败");
			}
			// The listener is cleared so that a lambda from an earlier page cannot open the wrong
			// result.
			ocrLayout.setOnClickListener(null);
		}
	}

	private void initViews() {
		// bind must come first because every view field used below is null until then.
		ButterKnife.bind(this);
		setSupportActionBar(toolbar);
		enableBackArrow();
		ocrLayout.setVisibility(showOcrLayout ? View.VISIBLE : View.GONE);
		// The title and the OCR bar are set up here because at index 0 setCurrentItem does not
		// fire onPageSelected.
		if (showOcrLayout) {
			updateOcrStatus(index);
			setTitle((index + 1) + "/" + netImages.size());
		} else {
			setTitle((index + 1) + "/" + (fromNet ? netImages.size() : localImages.size()));
		}
		pagerAdapter = new PreviewPagerAdapter();
		viewPager.setAdapter(pagerAdapter);
		// The listener is added before setCurrentItem, so a non-zero index also passes through
		// onPageSelected.
		viewPager.addOnPageChangeListener(this);
		viewPager.setCurrentItem(index, false);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.medical_preview_image, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.image_setting:
				// Opens a bottom sheet with the edit actions instead of acting on the toolbar item
				// itself.
				showEditMenu();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	private void showEditMenu() {
		BottomMenuWidget menu = new BottomMenuWidget(this);
		menu.inflateMenu(R.menu.choose_preview_image_edit);
		menu.setOnMenuItemSelectedListener(item -> handleMenuSelection(item));
		menu.show();
	}

	private void saveCurrentImage() {
		if (pagerAdapter != null && pagerAdapter.getCurrentPicUrl() != null) {
			// Only http(s) URLs are downloaded, with "_ico" removed as in instantiateItem. The
			// name adds the current thread's CPU time in milliseconds, for example
			// net_image1234.jpg.
			if (pagerAdapter.getCurrentPicUrl().startsWith("http")) {
				String fileName = "net_image" + SystemClock.currentThreadTimeMillis() + ".jpg";
				saveImage(pagerAdapter.getCurrentPicUrl().replace("_ico", ""), fileName);
			}
		}

	}

	private void saveImage(String url, String fileName) {
		// The callbacks keep the application context instead of the activity, so a toast can still
		// show after the activity closes.
		final Context context = getApplicationContext();
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
		DownloadRequest request = new DownloadRequest(url, dir, fileName);
		DownloadManager manager = DownloadManager.getInstance(this);
		// The success callback receives a Void value, and a failure shows the throwable's message
		// as a toast.
		manager.download(request).subscribe(v -> showSaveSuccess(context, v), e -> showError(context, e));
	}

	// 选择编辑项
	boolean handleMenuSelection(MenuItem item) {
		switch (item.getItemId()) {
			// The save case runs on into default, so every item returns true and counts as
			// handled.
			case R.id.save:
				saveCurrentImage();
			default:
				return true;
		}
	}

	static void showSaveSuccess(Context context, Void v) {
		ToastUtils.showToast(context, "下载成功");
	}

	static void showError(Context context, Throwable e) {
		ToastUtils.showToast(context, e.getMessage());
	}

}
