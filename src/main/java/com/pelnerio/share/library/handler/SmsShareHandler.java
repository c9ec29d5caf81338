/*
 * Opens an SMS composer through an ACTION_SENDTO intent with the entity's text as the message
 * body. If no app can take the intent, it logs a warning instead of crashing.
 */
package com.pelnerio.share.library.handler;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.pelnerio.share.library.ShareEntity;

class SmsShareHandler implements ShareHandler {
    @Override
    public void share(Activity activity, ShareEntity shareEntity) {
        Log.i("ShareProvider", "短信分享-->" + shareEntity);
        // The smsto: address carries no number, so no recipient is filled in; the title and URL
        // are not sent.
        Uri smsToUri = Uri.parse("smsto:");
        Intent intent = new Intent(android.content.Intent.ACTION_SENDTO, smsToUri);
        intent.putExtra("sms_body", shareEntity.getText());
        // startActivity throws ActivityNotFoundException if no installed app handles ACTION_SENDTO.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("ShareProvider", "No app handles SMS sharing", e);
        }
    }
}
