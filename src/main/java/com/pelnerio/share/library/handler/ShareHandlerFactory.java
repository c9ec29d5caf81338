/*
 * Maps a ShareChannel to a new handler instance; the caller then invokes share with an activity
 * and an entity.
 */
package com.pelnerio.share.library.handler;

import com.pelnerio.share.library.ShareChannel;

public class ShareHandlerFactory {
    /**
     * Builds a fresh handler on every call, with no caching. A null channel, which fromCode
     * returns for an unknown code, throws NullPointerException at the switch.
     */
    public static ShareHandler createHandler(ShareChannel channel) {
        ShareHandler handler = null;
        switch (channel) {
            case SinaWeibo:
                handler = new SinaWeiboShareHandler();
                break;
            case TencentWeibo:
                handler = new TencentWeiboShareHandler();
                break;
            case Wechat:
                handler = new WechatShareHandler();
                break;
            case WechatMoments:
                handler = new WechatMomentsShareHandler();
                break;
            case QQ:
                handler = new QqShareHandler();
                break;
            case QZone:
                handler = new QZoneShareHandler();
                break;
            case SMS:
                handler = new SmsShareHandler();
                break;
        }
        return handler;
    }
}
