/*
 * Shares to Sina Weibo through its SDK by registering the app first. If the Weibo client is
 * installed and supports the API, it sends a multi-message holding the entity's text, plus a
 * webpage card when a URL is set. Otherwise it shows a toast asking the user to install the
 * client.
 */
package com.pelnerio.share.library.handler;

import android.app.Activity;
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

class SinaWeiboShareHandler implements ShareHandler {
    @Override
    public void share(Activity activity, ShareEntity shareEntity) {

        Log.i("ShareProvider", "新浪微博分享-->" + shareEntity);

        //sina 微博分享
        IWeiboShareAPI weiboShareAPI = WeiboShareSDK.createWeiboAPI(activity.getApplicationContext(), "YOUR_WEIBO_APP_KEY");
        // Registration happens before the install check, so it runs even when the share ends in
        // the toast.
        weiboShareAPI.registerApp();

        // 当 Android 客户端不支持微博 Api 时，值为 false
        boolean flag = weiboShareAPI.isWeiboAppInstalled() && weiboShareAPI.isWeiboAppSupportAPI();

        if (flag) {
            SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
            // 用当前时间唯一标识一个请求
            request.transaction = String.valueOf(System.currentTimeMillis());
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

            String text = shareEntity.getText();
            TextObject textObject = new TextObject();
            textObject.text = text;
            weiboMessage.textObject = textObject;
            // With an empty or null URL, only the text object is sent and no webpage card is
            // added.
            if (!TextUtils.isEmpty(shareEntity.getUrl())) {
                WebpageObject mediaObject = new WebpageObject();
                mediaObject.title = shareEntity.getTitle();
                // Each card gets a newly generated GUID as its identifier, and the text doubles as
                // the card description.
                mediaObject.identify = Utility.generateGUID();
                mediaObject.description = text;
                mediaObject.actionUrl = shareEntity.getUrl();
                // The thumbnail comes from the entity's resource id, which is 0 unless setResId
                // was called.
                mediaObject.setThumbImage(BitmapFactory.decodeResource(activity.getResources(), shareEntity.getResId()));
                weiboMessage.mediaObject = mediaObject;
            }
            request.multiMessage = weiboMessage;
            weiboShareAPI.sendRequest(activity, request);
        } else {
            Toast.makeText(activity, "请安装微博客户端!", Toast.LENGTH_SHORT).show();
        }
    }
}
