package com.pelnerio.common.util;

/**
 * Another name of PasswordEncoder used by the password screens.
 */
public class PasswordUtil {

    private PasswordUtil() {
    }

    public static String encrypt(String password) {
        return PasswordEncoder.encode(password);
    }
}
