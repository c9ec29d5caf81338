package com.pelnerio.doctor;

/**
 * The attribute arrays the custom views read with obtainStyledAttributes; each is the aapt
 * R.styleable array of the same name, with the indices given in res/values/attrs.xml.
 */
public final class Styleables {

    private Styleables() {
    }

    public static final class Styleable {

        public static final int[] BottomNavigation = R.styleable.BottomNavigation;

        public static final int[] FoldLayout = R.styleable.FoldLayout;

        public static final int[] MyProgressBar = R.styleable.MyProgressBar;

        private Styleable() {
        }
    }
}
