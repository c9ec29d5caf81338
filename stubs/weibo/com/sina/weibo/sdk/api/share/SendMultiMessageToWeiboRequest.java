// Stand-in written for this project: the Sina Weibo SDK is served by no package registry.
// The "post this message" request.
package com.sina.weibo.sdk.api.share;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class SendMultiMessageToWeiboRequest extends BaseRequest {
    public WeiboMultiMessage multiMessage;

    @Override
    public boolean check() {
        return multiMessage != null && multiMessage.checkArgs();
    }
}
