/*
 * Identity helper: passThrough returns its argument unchanged, null included.
 */
package com.pelnerio.doctor.utils;

public class PassThroughStrings {

    public static String passThrough(String string) {
        return string;
    }
}
