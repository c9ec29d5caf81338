/*
 * Declares view callbacks for progress, messages, an empty state, dialog dismissal, the title, a
 * boolean flag, a tag selection and a ProductDetailInfo list update.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.ProductDetailInfo;

import java.util.List;

public interface ProductDetailView extends MvpView {
    void showProgress();
    void showMessage(String msg);
    void hideProgress();
    void showEmpty();
    void dismissDialog();
    void updateProducts(List<ProductDetailInfo> list);
    void updateTitle(String title);
    void setFlag(boolean flag);
    void selectItem(String tag);
}
