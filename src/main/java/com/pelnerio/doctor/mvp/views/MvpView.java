package com.pelnerio.doctor.mvp.views;

/**
 * Marker interface for the views of the MVP screens.
 */
public interface MvpView {


}
