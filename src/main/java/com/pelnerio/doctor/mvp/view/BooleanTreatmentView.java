package com.pelnerio.doctor.mvp.view;

/**
 * Extends BasicActionView, so showLoading and hideLoading are inherited rather than declared
 * here.
 */
public interface BooleanTreatmentView extends BasicActionView {
    void showEmpty();
    void setFlag(boolean flag);
}
