// Stand-in written for this project: the Sina Weibo SDK is served by no package registry.
// A web page card in a Weibo message, with its thumbnail kept as PNG bytes.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class WebpageObject extends BaseMediaObject {
    public byte[] thumbData;

    public void setThumbImage(Bitmap bitmap) {
        if (bitmap == null) {
            thumbData = null;
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        thumbData = out.toByteArray();
    }

    @Override
    public boolean checkArgs() {
        return actionUrl != null && actionUrl.length() > 0;
    }
}
