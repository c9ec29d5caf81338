/*
 * Start, success and failure callbacks for loading the selectable MDT list; success carries
 * ProductDetailInfo entries and failure carries an error text.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.ProductDetailInfo;

import java.util.List;

public interface MdtSelectListActivityView extends MvpView {
    void onGetMdtListStart();
    void onGetMdtListSuccess(List<ProductDetailInfo> list);
    void onGetMdtListFailed(String error);
}
