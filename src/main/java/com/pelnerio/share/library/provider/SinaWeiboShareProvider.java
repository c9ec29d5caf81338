/*
 * Shares the entity to Sina Weibo through its SDK: the text always, plus a webpage card with a
 * thumbnail when a URL is present, or a toast when the Weibo app cannot take the request.
 */
package com.pelnerio.share.library.provider;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.utils.Utility;
import com.pelnerio.share.library.ShareEntity;

class SinaWeiboShareProvider implements ShareProvider {

    @Override
    public void share(Activity activity, ShareEntity shareEntity) {
        if (DEBUG) {
            Log.i(TAG, "新浪微博分享-->" + shareEntity );
        }

        // The API object is created and registered with the app key on each share, using the
        // application context.
        IWeiboShareAPI weiboShareAPI = WeiboShareSDK.createWeiboAPI(
                activity.getApplicationContext(), "YOUR_WEIBO_APP_KEY");
        weiboShareAPI.registerApp();

        // Both checks must pass; a client that is installed but lacks API support also ends in the
        // toast.
        if (weiboShareAPI.isWeiboAppInstalled() && weiboShareAPI.isWeiboAppSupportAPI()) {
            SendMultiMessageToWeiboRequest sendMultiMessageRequest = new SendMultiMessageToWeiboRequest();
            // The current time in milliseconds serves as the request's transaction id.
            sendMultiMessageRequest.transaction = String.valueOf(System
                    .currentTimeMillis());
            WeiboMultiMessage multiMessage = new WeiboMultiMessage();

            String summary = shareEntity.getText();
            TextObject textObject = new TextObject();
            textObject.text = summary;
            multiMessage.textObject = textObject;

            // A null or empty URL leaves mediaObject unset, so only the plain text is sent.
            if (!TextUtils.isEmpty(shareEntity.getUrl())) {
                WebpageObject webpageObject = new WebpageObject();
                webpageObject.title = shareEntity.getTitle();
                // Each webpage object gets a freshly generated GUID as its identifier.
                webpageObject.identify = Utility.generateGUID();
                webpageObject.description = summary;
                webpageObject.actionUrl = shareEntity.getUrl();

                // 获得要分享的图片的bitmap
                Bitmap bitmap = BitmapFactory.decodeResource(
                        activity.getResources(), shareEntity.getIconRes());

                // The thumbnail is the entity's icon resource decoded into a Bitmap.
                webpageObject.setThumbImage(bitmap);
                multiMessage.mediaObject = webpageObject;
            }


            sendMultiMessageRequest.multiMessage = multiMessage;
            weiboShareAPI.sendRequest(activity, sendMultiMessageRequest);
        } else {
            // Shown when the Weibo client is missing or lacks API support, asking the user to
            // install it.
            Toast.makeText(activity, "请安装微博客户端!", Toast.LENGTH_SHORT).show();
        }
    }
}
