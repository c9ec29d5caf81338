/*
 * Screen that shows the doctor's QR code and lets the user share it or save it to the gallery.
 * onCreate sets a_doctor_code, binds the views and reads two intent flags, then posts for the code
 * image, with QrCodeCallback handling the reply. The share dialog and ShareSDK's one-key share
 * both build a link from the current user's doctor id. The static helpers write a bitmap or an
 * image file into MediaStore as a JPEG row with a 50 by 50 micro thumbnail, and copy a file byte
 * for byte.
 */
package com.pelnerio.doctor.module.common;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.Images.Thumbnails;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.widget.image.CircleImageView;
import com.pelnerio.doctor.common.widget.image.NetImageView;
import com.pelnerio.doctor.module.base.BaseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class DoctorCodeDialog extends BaseActivity
{
    /**
     * Scales src to exactly width by height, so the aspect ratio is not kept: a 512 by 384 source
     * at 50 by 50 gives scaleX about 0.098 and scaleY about 0.130. It then adds a Thumbnails row
     * tied to imageId and writes the scaled bitmap into that row as a quality 100 JPEG. It returns
     * the scaled bitmap, or null if the row's stream cannot be opened or written.
     */
    private static final Bitmap createThumbnail(ContentResolver cr, Bitmap src, long imageId, float width, float height, int kind)
    {
        Matrix matrix = new Matrix();

        float scaleX = width / src.getWidth();
        float scaleY = height / src.getHeight();
        matrix.setScale(scaleX, scaleY);

        Bitmap thumb = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);

        ContentValues values = new ContentValues(4);
        values.put(Thumbnails.KIND, kind);
        values.put(Thumbnails.IMAGE_ID, (int) imageId);
        values.put(Thumbnails.HEIGHT, thumb.getHeight());
        values.put(Thumbnails.WIDTH, thumb.getWidth());

        Uri url = cr.insert(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, values);

        try
        {
            OutputStream thumbOut = cr.openOutputStream(url);

            thumb.compress(Bitmap.CompressFormat.JPEG, 100, thumbOut);

            thumbOut.close();
            return thumb;
        } catch (FileNotFoundException ex)
        {
            return null;
        } catch (IOException ex)
        {
            return null;
        }

    }

    /**
     * Copies in to out in 1024-byte reads, writing only the count each read returned, so a
     * 2500-byte file goes as 1024, 1024 and 452 bytes; read returns -1 at end of file, which ends
     * the loop.
     */
    public static void forJava(File in, File out) throws IOException
    {
        FileInputStream fis = new FileInputStream(in);
        FileOutputStream fos = new FileOutputStream(out);
        byte[] buf = new byte[1024];
        int i = 0;
        while ((i = fis.read(buf)) != -1)
        {
            fos.write(buf, 0, i);
        }
        fis.close();
        fos.flush();
        fos.close();

    }

    /**
     * Adds an Images.Media row with title, description and JPEG type, writes source into it at
     * quality 50, then makes a micro thumbnail from the system mini thumbnail. Returns the new
     * content URI as a string, or null when source is null or any step throws; in both cases the
     * row just inserted is deleted, so no empty entry is left.
     */
    public static final String insertImage(ContentResolver cr, Bitmap source, String title, String description)
    {
        ContentValues values = new ContentValues();
        values.put(Images.Media.TITLE, title);
        values.put(Images.Media.DESCRIPTION, description);
        values.put(Images.Media.MIME_TYPE, "image/jpeg");
        // Add the date meta data
        values.put(Images.Media.DATE_ADDED, System.currentTimeMillis());
        values.put(Images.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000);

        Uri url = null;
        String stringUrl = null; /* value to be returned */
        try
        {
            url = cr.insert(Images.Media.EXTERNAL_CONTENT_URI, values);
            if (source != null)
            {
                OutputStream imageOut = cr.openOutputStream(url);
                try
                {
                    source.compress(Bitmap.CompressFormat.JPEG, 50, imageOut);
                } finally
                {
                    // Closing in finally releases the row's stream even when compress throws,
                    // before the outer catch deletes the row.
                    imageOut.close();
                }

                long id = ContentUris.parseId(url);
                // Wait until MINI_KIND thumbnail is generated.
                Bitmap miniThumb = Images.Thumbnails.getThumbnail(cr, id, Images.Thumbnails.MINI_KIND, null);
                createThumbnail(cr, miniThumb, id, 50F, 50F, Images.Thumbnails.MICRO_KIND);

            }
            else
            {
                cr.delete(url, null, null);
                url = null;
            }
        } catch (Exception e)
        {
            if (url != null)
            {
                cr.delete(url, null, null);
                url = null;
            }
        }

        if (url != null)
        {
            stringUrl = url.toString();
        }

        return stringUrl;
    }

    /**
     * Opening the file first makes a missing path throw FileNotFoundException to the caller before
     * any MediaStore row is made; the stream is closed afterwards and close errors are ignored.
     * The decoded bitmap is recycled once the bitmap overload returns, since that overload has
     * already written it out.
     */
    public static final String insertImage(ContentResolver cr, String imagePath, String name, String description) throws FileNotFoundException
    {

        // Check if file exists with a FileInputStream
        FileInputStream stream = new FileInputStream(imagePath);
        try
        {

            Bitmap bmp = BitmapFactory.decodeFile(imagePath);
            String result = insertImage(cr, bmp, name, description);
            bmp.recycle();
            return result;
        } finally
        {
            try
            {
                stream.close();
            } catch (IOException e)
            {
            }
        }
    }

    CircleImageView avatar;
    TextView nameText;
    TextView shareText;

    TextView subtitleText;

    String shareUrl;

    TextView titleText;
    NetImageView qrCodeImage;

    private Button actionButton;
    boolean fromMessage;

    /**
     * Posts with no parameters; QrCodeCallback handles the reply.
     */
    private void loadQrCode()
    {
        httpClient.post("https://www.doctor-app.example/docmti/getDoctorQRCode", new QrCodeCallback(this));
    }

    final void showShareDialog()
    {

        // Same relative share path as in showShare; keep the two in step if the link changes.
        String url = "/docmti3/shareQR?id=" + app.getUser().getDoctorId();
        Dialog dialog = DialogUtil.getDialog(activity, R.layout.dialog_share);
        dialog.findViewById(R.id.mask_layout).setOnClickListener(new ShareClickListener(this, dialog));
        dialog.findViewById(R.id.cancel_text).setOnClickListener(new CloseDialogListener(this, dialog));

        ((TextView) dialog.findViewById(R.id.share_title_text)).setText("分享");
        dialog.findViewById(R.id.share_title_text).setOnClickListener(new ShareTextListener(this, url, dialog));

        ((TextView) dialog.findViewById(R.id.save_title_text)).setText("保存二维码至相册");
        dialog.findViewById(R.id.save_title_text).setOnClickListener(new SaveQrListener(this, dialog));

        dialog.show();

    }

    @Override
    protected void initView()
    {
        super.initView();
        avatar = (CircleImageView) findViewById(R.id.doctor_avatar_image);
        nameText = (TextView) findViewById(R.id.doctor_name_text);
        shareText = (TextView) findViewById(R.id.share_text);
        subtitleText = (TextView) findViewById(R.id.doctor_subtitle_text);

        titleText = (TextView) findViewById(R.id.common_title_text);

        qrCodeImage = (NetImageView) findViewById(R.id.recommander_code_image);

        actionButton = (Button) findViewById(R.id.action_button);
        // Both flags default to false when the caller passes no extra; with isMobile false, the
        // action button is removed from layout.
        fromMessage = getIntent().getBooleanExtra("isFromMessage", false);
        qrCodeImage.setOnLongClickListener(new QrImageLongClickListener(this));
        if (getIntent().getBooleanExtra("isMobile", false))
        {
            actionButton.setOnClickListener(new MobileButtonListener(this));
        }
        else
        {
            actionButton.setVisibility(View.GONE);
        }
        DialogUtil.setViewFunction(activity, R.id.share_text_button, new QrViewFunctionListener(this));
        DialogUtil.setViewFunction(activity, R.id.mask_layout, new QrCloseFunctionListener(this));

    }

    /**
     * Saves the file at uri's path under title, which also serves as the description, and discards
     * the returned row URI, then asks the media scanner to index the same file. A missing file
     * throws before the broadcast is sent.
     */
    public void insertImage(Uri uri, String title) throws FileNotFoundException
    {
        insertImage(activity.getContentResolver(), uri.getPath(), title, title);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        activity.sendBroadcast(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Any activity launched from this screen that ends with RESULT_OK closes this one too and
        // passes RESULT_OK up; other results leave it open.
        if (resultCode == RESULT_OK)
        {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // setContentView replaces the frame that BaseActivity.onCreate set, so the navigation bar
        // and loader found there are no longer on screen, and views are looked up in a_doctor_code
        // only.
        setContentView(R.layout.a_doctor_code);

        initView();
        loadQrCode();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Activity.onTouchEvent only receives touches that no view consumed, so tapping an empty
        // area closes the screen.
        finish();
        return true;
    }

    public void showShare()
    {
        String url = "/docmti3/shareQR?id=" + app.getUser().getDoctorId();

        // The SDK is initialised before the share is built, on every call.
        ShareSDK.initSDK(this);
        OnekeyShare onekeyShare = new OnekeyShare();
        // 关闭sso授权
        onekeyShare.disableSSOWhenAuthorize();

        // address是接收人地址，仅在信息和邮件使用

        onekeyShare.setAddress("12345678901");

        // title标题，在印象笔记、邮箱、信息、微信（包括好友、朋友圈和收藏）和facebook等使用，开心网和人人网没有此字段

        onekeyShare.setTitle(getString(R.string.app_name));

        // titleUrl是标题的网络链接，仅在人人网和qq空间使用

        onekeyShare.setTitleUrl("www.doctor-app.example" + url);

        // text是分享文本，所有平台都需要这个字段

        onekeyShare.setText("健康助手医生版");

        // 这个是网络图片

        onekeyShare.setImageUrl("http://f1.sharesdk.cn/imgs/2014/02/26/owWpLZo_638x960.jpg");

        // url仅在微信（包括好友和朋友圈）中使用

        onekeyShare.setUrl("www.doctor-app.example" + url);

        // comment是我对这条分享的评论，仅在人人网和qq空间使用

        onekeyShare.setComment("我是测试评论文本");

        // site是分享此内容的网站名称，仅在qq空间使用

        onekeyShare.setSite(getString(2131230806));

        // siteUrl是分享此内容的网站地址，仅在qq空间使用

        onekeyShare.setSiteUrl("www.doctor-app.example" + url);

        // 启动分享GUI

        onekeyShare.show(this);
    }
}
