/*
 * Shares a webpage card to the WeChat Moments timeline. If the WeChat app is installed, it builds
 * a WXWebpageObject from the entity's URL, adds the title, text and a thumbnail decoded from the
 * resource id, and sends the request. Otherwise it shows an install toast.
 */
package com.pelnerio.share.library.handler;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.mm.sdk.platformtools.Util;
import com.pelnerio.share.library.ShareEntity;

class WechatMomentsShareHandler implements ShareHandler {

    /**
     * Appends the current time in milliseconds to the type, so type webpage at 12345 ms gives
     * webpage12345; a null type yields just the digits.
     */
    private String buildTransactionId(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void share(Activity activity, ShareEntity shareEntity) {

        Log.i("ShareProvider", "朋友圈分享-->" + shareEntity);

        //微信分享
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        if (api.isWXAppInstalled()) {
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = shareEntity.getUrl();
            WXMediaMessage msg = new WXMediaMessage(webpageObject);
            msg.title = shareEntity.getTitle();
            msg.description = shareEntity.getText();

            // The image named by resId is decoded and converted by bmpToByteArray into the byte
            // array stored in thumbData.
            Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), shareEntity.getResId());
            byte[] bytes = Util.bmpToByteArray(thumb, true);
            msg.thumbData = bytes;

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransactionId("webpage");
            req.message = msg;
            // 发送到朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);

        } else {
            Toast.makeText(activity, "请安装微信客户端", Toast.LENGTH_SHORT).show();
        }
    }
}
