// Stand-in written for this project: the Sina Weibo SDK is served by no package registry.
// Identifiers for the media objects of a Weibo message.
package com.sina.weibo.sdk.utils;

import java.util.UUID;

public class Utility {

    private Utility() {
    }

    /** A new random id, 32 hex digits. */
    public static String generateGUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
