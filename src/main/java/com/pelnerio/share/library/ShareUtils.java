/*
 * Shows a bottom share menu inflated from a menu resource and, when an item is tapped, hands the
 * entity to a provider for that item's platform.
 */
package com.pelnerio.share.library;

import android.app.Activity;
import android.support.annotation.MenuRes;
import android.support.annotation.NonNull;

import com.pelnerio.share.library.provider.ShareProvider;
import com.pelnerio.share.library.provider.ShareProviderFactory;
import com.pelnerio.share.library.widget.ShareMenu;
import com.pelnerio.share.library.widget.ShareMenuItem;

public class ShareUtils {

    public static void shareEntity(@NonNull final Activity activity, @MenuRes final int menu, @NonNull final ShareEntity shareEntity) {
        ShareMenu shareMenu = new ShareMenu(activity);
        shareMenu.inflate(menu);
        shareMenu.setOnMenuItemClickListener(new ShareMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(ShareMenuItem item) {
                // Items whose XML had no recognised platform code carry null here and are skipped.
                SharePlatform sharePlatform = item.getSharePlatform();
                if (sharePlatform != null) {
                    ShareProvider shareProvider = ShareProviderFactory.getShareProvider(sharePlatform);
                    shareProvider.share(activity, shareEntity);
                }
                // The tap counts as handled even when no provider ran.
                return true;
            }
        });

        // Show comes last, because the dialog content is built from whatever items were inflated
        // by then.
        shareMenu.show();
    }
}
