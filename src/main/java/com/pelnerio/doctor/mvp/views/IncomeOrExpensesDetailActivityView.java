/*
 * Callbacks for the income or expenses detail list: a page of ParticularsInfo with an int count, a
 * failure message, and a loading dialog pair.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.ParticularsInfo;

import java.util.List;

/**
 * 收入明细和支出明细
 */
public interface IncomeOrExpensesDetailActivityView extends MvpView{


    void getDataListSuccess(List<ParticularsInfo> beanList, int count);
    void onNetRequestFailed(String message);

    void showLoadingDialog();
    void dismissLoadingDialog();

}
