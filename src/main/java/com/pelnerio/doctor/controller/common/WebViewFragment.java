/*
 * Declares a support Fragment subclass with no members or behaviour beyond what Fragment provides.
 */
package com.pelnerio.doctor.controller.common;

import android.support.v4.app.Fragment;

public class WebViewFragment extends Fragment {
}
