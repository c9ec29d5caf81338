package com.pelnerio.common.util;

/**
 * Another name of PasswordEncoder used by the password screens.
 */
public class PasswordUtils {

    private PasswordUtils() {
    }

    public static String encrypt(String password) {
        return PasswordEncoder.encode(password);
    }
}
