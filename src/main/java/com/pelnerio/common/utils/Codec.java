/*
 * Forwards hexMD5 to PasswordEncoder.encode, so text encoded here matches the password screens'
 * encoding.
 */
package com.pelnerio.common.utils;

import com.pelnerio.common.util.PasswordEncoder;

/**
 * The older name of PasswordEncoder.
 */
public class Codec {

    private Codec() {
    }

    public static String hexMD5(String text) {
        return PasswordEncoder.encode(text);
    }
}
