/*
 * Empty view contract that adds no methods beyond the MvpView marker.
 */
package com.pelnerio.doctor.mvp.views;

public interface ProjectListFragmentView extends MvpView {

}
