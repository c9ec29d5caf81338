/*
 * Runs a popup-style screen that lets the user take a photo or pick one from the gallery. The
 * photo is then cropped to a 400 by 400 square, and the cropped file's uri goes back to the
 * caller. A click starts request 1 (camera) or request 2 (picker), and onActivityResult turns
 * either one into request 3 (crop) through startPhotoCorp. Request 3 closes the screen. captureUri
 * and cropUri carry state from the moment an activity is launched until its result arrives.
 */
package com.pelnerio.doctor.module.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.util.FileUtils;
import com.pelnerio.doctor.common.util.ToastUtils;
import com.pelnerio.doctor.module.base.BaseActivity;

import java.io.File;

/**
 * 选择图片对话框
 */
public class SelectPicturePopupWindow extends BaseActivity implements View.OnClickListener {
	
	private TextView tvCapture;
	private TextView tvPick;
	private TextView tvCancel;
	private Uri captureUri; //拍照返回的照片uri
	private RelativeLayout rlPopup;
	private Uri cropUri;// 裁剪完之后的输出
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled or failed step at any stage closes the popup without setting a result, so
		// the caller sees RESULT_CANCELED.
		if(resultCode != RESULT_OK){
			finish();
		}else{
			switch (requestCode) {
			// 拍照完毕，裁剪以保证图片为正方形
			case 1:
				// captureUri was set in onClick before the camera started, so it still points at
				// the file the camera was told to write.
				startPhotoCorp(captureUri, null, 3);
				break;
			// 选取图片完毕
			case 2:
				// Without data, captureUri keeps its previous value, which is null unless a
				// capture was started earlier.
				if (data != null) {
					captureUri = DialogUtil.getPickPhotoUri(this, data);
				}
				startPhotoCorp(captureUri, data, 3);
				break;
			// 裁剪图片完毕
			case 3:
				// startPhotoCorp assigns cropUri before it launches the crop, so this is the file
				// the cropper was asked to write.
				if(cropUri != null){
					Intent retIntent = new Intent();
					retIntent.setData(cropUri);
					setResult(Activity.RESULT_OK, retIntent);
				}else {
					ToastUtils.show(activity, "未完成截图!");
				}
				
				finish();
				break;

			default:
				break;
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_capture:
			// Each capture gets a fresh file from FileUtils.createFile with argument 2, and the
			// camera writes into it.
			captureUri = Uri.fromFile(new File(FileUtils.createFile(activity, 2)));
			// 拍照前必须指定路径，否则得到的data为空
			DialogUtil.switchToCapturePhoto(this, captureUri , 1);
			break;
		case R.id.tv_pick:
			DialogUtil.switchToPickPhoto(this, 2);
			break;
		case R.id.tv_cancel:
			finish();
			break;


		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.popup_choose_photo_list);
		DialogUtil.setActivityMatchWidth(activity);
		
		tvCapture = (TextView) findViewById(R.id.tv_capture);
		tvPick = (TextView) findViewById(R.id.tv_pick);
		tvCancel = (TextView) findViewById(R.id.tv_cancel);
		rlPopup = (RelativeLayout) findViewById(R.id.rl_popup_root);
		
		rlPopup.setOnClickListener(new DismissClickListener(this));
		tvCancel.setOnClickListener(this);
		tvPick.setOnClickListener(this);
		tvCapture.setOnClickListener(this);
	}
	
	/**
	 * Any touch that no child view consumes closes the popup and is reported as handled.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		finish();
		return true;
	}
	
	/**
	 * 开始裁剪照片
	 */
	public void startPhotoCorp(Uri uri, Intent data, int requestCode) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		if(uri != null){
			intent.setDataAndType(uri, "image/*");
		}
		
		if(data != null){
			if(data.getExtras() != null){
				intent.putExtras(data.getExtras());
			}
			
			if(data.getData() != null){
				intent.setData(data.getData());
			}
		}
		
		intent.putExtra("crop", "true");
		//裁剪后的正方形，用于保证头像为正方形
		intent.putExtra("aspectX", 1);  
		intent.putExtra("aspectY", 1);  
		// 裁剪后的图片大小
		intent.putExtra("outputX", 400);  
		intent.putExtra("outputY", 400);
		intent.putExtra("scale", true);
		intent.putExtra("scaleUpIfNeeded", true);
		// 输出格式
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		// 关闭人脸识别
		intent.putExtra("noFaceDetection", true);  
		intent.putExtra("return-data", false);// false：返回uri
        // 指定裁剪过的图存放位置
        cropUri = Uri.fromFile(new File(FileUtils.createFile(activity, 2)));
		intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);   
		
		// cropUri must be assigned before this call, because case 3 reads it when the crop
		// returns.
		startActivityForResult(intent, requestCode);
	}
}
