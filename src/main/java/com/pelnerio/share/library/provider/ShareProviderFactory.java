/*
 * Maps a platform to a newly created provider on every call, so no provider instance is shared
 * between shares.
 */
package com.pelnerio.share.library.provider;

import com.pelnerio.share.library.SharePlatform;

public class ShareProviderFactory {

    public static ShareProvider getShareProvider(SharePlatform sharePlatform) {
        ShareProvider result = null;
        // All seven constants have a case, so a non-null platform never yields null; a null
        // argument makes the enum switch throw NullPointerException.
        switch (sharePlatform) {
            case SinaWeibo:
                result = new SinaWeiboShareProvider();
                break;
            case TencentWeibo:
                result = new TencentWeiboShareProvider();
                break;
            case Wechat:
                result = new WechatShareProvider();
                break;
            case WechatMoments:
                result = new WechatMomentsShareProvider();
                break;
            case QQ:
                result = new QQShareProvider();
                break;
            case QZone:
                result = new QZoneShareProvider();
                break;
            case SMS:
                result = new SmsShareProvider();
                break;
        }

        return result;
    }
}
