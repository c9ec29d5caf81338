/*
 * Declares an empty class with no fields or methods.
 */
package com.pelnerio.doctor.ui.widget;

public class SimplePopupMenu {
}
