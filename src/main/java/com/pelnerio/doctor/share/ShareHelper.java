/*
 * Builds share entities for the app download page, an operate item and a doctor's profile page,
 * then opens a ShareDialog with the share_qr_code menu for each. The clicked item is routed
 * through a small listener class back to one of three dispatch methods here. Each dispatch maps
 * the menu item id to a ShareChannel, may rewrite the entity's title, text or image URL for that
 * channel, then shares it through a handler from ShareHandlerFactory. Every dispatch method
 * returns true whatever item was clicked, and an unmatched id shares nothing.
 */
package com.pelnerio.doctor.share;

import android.app.Activity;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.restful.model.OperateInfo;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.share.library.ShareChannel;
import com.pelnerio.share.library.ShareEntity;
import com.pelnerio.share.library.dialog.ShareDialog;
import com.pelnerio.share.library.widget.ShareMenuItem;
import com.pelnerio.share.library.handler.ShareHandler;
import com.pelnerio.share.library.handler.ShareHandlerFactory;

public class ShareHelper {

    /**
     * Returns whole seconds since the epoch as a decimal string, truncated by integer division, so
     * 5999 ms gives "5". It serves as the randomVersion query value, so each link built later in
     * time differs.
     */
    protected static String currentTimestamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static void shareApp(Activity activity) {
        ShareEntity shareEntity = new ShareEntity();
        shareEntity.setTitle(activity.getString(R.string.app_name));
        // The same link goes into both the text, as the share_app_title format argument, and the
        // entity URL.
        String url = "https://app.example/public/html/more/app_download.html";
        shareEntity.setText(activity.getString(R.string.share_app_title,
                url));
        shareEntity.setResId(R.mipmap.ic_launcher);
        shareEntity.setUrl(url);

        ShareDialog dialog = new ShareDialog(activity);
        dialog.inflateMenu(R.menu.share_qr_code);
        // The listener keeps this entity, and dispatchWithDefaultText overwrites its title or text
        // for the wechat, wechat_moments and qq items. The values set above therefore survive only
        // for sms and sina_weibo.
        dialog.setOnItemClickListener(ShareAppCallback.create(shareEntity,activity));

        dialog.show();
    }

    public static void shareOperateInfo(Activity activity, OperateInfo operateInfo) {
        // The entity carries the operate item's title and link plus the launcher icon, with no
        // text set. dispatchToPlatform shares it as built.
        ShareEntity shareEntityMoreDefault = new ShareEntity();
        shareEntityMoreDefault.setTitle(operateInfo.getTitle());
        shareEntityMoreDefault.setResId(R.mipmap.ic_launcher);
        shareEntityMoreDefault.setUrl(operateInfo.getLink());

        ShareDialog dialog = new ShareDialog(activity);
        dialog.inflateMenu(R.menu.share_qr_code);
        dialog.setOnItemClickListener(ShareActivityCallback.create(activity,shareEntityMoreDefault));

        dialog.show();
    }

    public static void shareUserInfo(Activity activity, UserInfo userInfo){

        ShareEntity shareEntity = new ShareEntity();
        // getUserProfile() must be non-null here. The name is read once and bound into the
        // listener for the per-channel titles and texts.
        String trueName = userInfo.getUserProfile().getTrueName();
        shareEntity.setTitle(activity.getString(R.string.app_name));
        shareEntity.setResId(R.mipmap.ic_launcher);
        // randomVersion takes the time the dialog opens, in seconds. The sms and sina_weibo
        // branches of dispatchWithUserInfo rebuild the same link with a click-time value for their
        // texts.
        shareEntity.setUrl("https://app.example/public/html/more/doctor_share.html?userId="
                + userInfo.getUserProfile().getId() + "&randomVersion=" + currentTimestamp());


        ShareDialog dialog = new ShareDialog(activity);
        dialog.inflateMenu(R.menu.share_qr_code);
        dialog.setOnItemClickListener(ShareUserInfoCallback.create(shareEntity, activity, trueName, userInfo));

        dialog.show();
    }

    // Shares the entity unchanged on the chosen channel.
    static boolean dispatchToPlatform(Activity activity, ShareEntity share, ShareMenuItem item) {
        // Stays null for item ids outside the five cases, so nothing is shared but true is still
        // returned.
        ShareHandler handler = null;

        switch (item.getItemId()) {
            case R.id.wechat: {
                handler = ShareHandlerFactory.createHandler(ShareChannel.Wechat);
                break;
            }
            case R.id.wechat_moments: {
                handler = ShareHandlerFactory.createHandler(ShareChannel.WechatMoments);
                break;
            }
            case R.id.qq: {
                handler = ShareHandlerFactory.createHandler(ShareChannel.QQ);
                break;
            }
            case R.id.sms: {
                handler = ShareHandlerFactory.createHandler(ShareChannel.SMS);
                break;
            }
            case R.id.sina_weibo: {
                handler = ShareHandlerFactory.createHandler(ShareChannel.SinaWeibo);
                break;
            }
            default:break;
        }
        if (handler != null) {
            handler.share(activity, share);
        }
        return true;
    }

    // Fills in the app share texts for the chosen channel, then shares.
    static boolean dispatchWithDefaultText(ShareEntity share, Activity activity, ShareMenuItem item) {
        ShareHandler handler = null;

        // The setters change the entity the listener holds. Values left by one click, such as a
        // cleared text or image URL, therefore remain on it for any later click handled by the
        // same listener.
        switch (item.getItemId()) {
            case R.id.wechat: {
                share.setTitle(activity.getString(R.string.share_app_commom_title));
                share.setText(activity.getString(R.string.share_app_wechat_text));
                handler = ShareHandlerFactory.createHandler(ShareChannel.Wechat);
                break;
            }
            case R.id.wechat_moments: {
                // The wechat_moments item drops the body text and puts
                // share_qpp_wechat_moment_text into the title instead.
                share.setText("");
                share.setTitle(activity.getString(R.string.share_qpp_wechat_moment_text));
                handler = ShareHandlerFactory.createHandler(ShareChannel.WechatMoments);
                break;
            }
            case R.id.qq: {
                share.setTitle(activity.getString(R.string.share_app_commom_title));
                share.setText(activity.getString(R.string.share_app_qq_text));
                handler = ShareHandlerFactory.createHandler(ShareChannel.QQ);
                break;
            }
            case R.id.sms: {
                // The sms item only clears the image URL and leaves the title and text untouched.
                share.setImageUrl("");
                handler = ShareHandlerFactory.createHandler(ShareChannel.SMS);
                break;
            }
            case R.id.sina_weibo: {
                handler = ShareHandlerFactory.createHandler(ShareChannel.SinaWeibo);
                break;
            }
            default:break;
        }
        if (handler != null) {
            handler.share(activity, share);
        }
        return true;
    }

    // Fills in the doctor's share texts for the chosen channel, then shares.
    static boolean dispatchWithUserInfo(ShareEntity share, Activity activity, String trueName, UserInfo userInfo, ShareMenuItem item) {
        ShareHandler handler = null;

        switch (item.getItemId()) {
            case R.id.wechat: {
                // The title is a fixed escaped prefix and suffix around trueName; the qq branch
                // builds the identical title.
                share.setTitle("\u6211\u662f" + trueName + "\uff0c\u6211\u662f\u793a\u4f8b\u533b\u751f");
                share.setText(activity.getString(R.string.share_qr_code_wechat));
                handler = ShareHandlerFactory.createHandler(ShareChannel.Wechat);
                break;
            }
            case R.id.wechat_moments: {
                // This item sets only the title, formatted with trueName, and keeps whatever text
                // the entity already has.
                share.setTitle(activity.getString(R.string.share_qr_code_wechat_moment, trueName));
                handler = ShareHandlerFactory.createHandler(ShareChannel.WechatMoments);
                break;
            }
            case R.id.qq: {
                share.setTitle("\u6211\u662f" + trueName + "\uff0c\u6211\u662f\u793a\u4f8b\u533b\u751f");
                share.setText(activity.getString(R.string.share_qr_code_qq, trueName));
                handler = ShareHandlerFactory.createHandler(ShareChannel.QQ);
                break;
            }
            case R.id.sms: {
                // The image URL is cleared and the link is rebuilt with a click-time
                // randomVersion. That link is then passed with trueName into the share_qr_code_sms
                // format.
                share.setImageUrl("");
                String url = "https://app.example/public/html/more/doctor_share.html?userId="
                        + userInfo.getUserProfile().getId() + "&randomVersion=" + currentTimestamp();
                share.setText(activity.getString(R.string.share_qr_code_sms, trueName, url));
                handler = ShareHandlerFactory.createHandler(ShareChannel.SMS);
                break;
            }
            case R.id.sina_weibo: {
                String url = "https://app.example/public/html/more/doctor_share.html?userId="
                        + userInfo.getUserProfile().getId() + "&randomVersion=" + currentTimestamp();
                share.setText(activity.getString(R.string.share_qr_code_wei_bo, trueName, url));
                // getDoctorProfile() must be non-null here; its QR code URL becomes the shared
                // image.
                share.setImageUrl(userInfo.getDoctorProfile().getQrCodeUrl());
                handler = ShareHandlerFactory.createHandler(ShareChannel.SinaWeibo);
                break;
            }
            default:break;
        }
        if (handler != null) {
            handler.share(activity, share);
        }
        return true;
    }
}
