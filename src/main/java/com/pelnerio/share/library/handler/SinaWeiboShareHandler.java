package com.pelnerio.share.library.handler;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.a_2;
import com.sina.weibo.sdk.api.a.f_2;
import com.sina.weibo.sdk.api.a.h;
import com.sina.weibo.sdk.api.a.l;
import com.sina.weibo.sdk.e.j;
import com.pelnerio.share.library.ShareEntity;

class SinaWeiboShareHandler implements ShareHandler {
    @Override
    public void share(Activity activity, ShareEntity shareEntity) {

        Log.i("ShareProvider", "新浪微博分享-->" + shareEntity);

        //sina 微博分享
        f_2 weiboShareAPI = l.a(activity.getApplicationContext(), "YOUR_WEIBO_APP_KEY");
        weiboShareAPI.c();

        // 当 Android 客户端不支持微博 Api 时，值为 false
        boolean flag = weiboShareAPI.a() && weiboShareAPI.b();

        // When this check is false, no request is built and only a toast is shown.
        if (flag) {
            h request = new h();
            // 用当前时间唯一标识一个请求
            request.a = String.valueOf(System.currentTimeMillis());
            a_2 weiboMessage = new a_2();

            String text = shareEntity.getText();
            TextObject textObject = new TextObject();
            // The text object is always attached. The webpage card below is added only when a URL
            // is present.
            textObject.g = text;
            weiboMessage.a = textObject;
            if (!TextUtils.isEmpty(shareEntity.getUrl())) {
                WebpageObject mediaObject = new WebpageObject();
                mediaObject.d = shareEntity.getTitle();
                mediaObject.c = j.a();
                mediaObject.e = text;
                mediaObject.a = shareEntity.getUrl();
                // An unset resId of 0, or one that cannot be decoded, makes decodeResource return
                // null. That null is passed on unchanged.
                mediaObject.a(BitmapFactory.decodeResource(activity.getResources(), shareEntity.getResId()));
                weiboMessage.c = mediaObject;
            }
            request.b = weiboMessage;
            weiboShareAPI.a(activity, request);
        } else {
            Toast.makeText(activity, "请安装微博客户端!", Toast.LENGTH_SHORT).show();
        }
    }
}
