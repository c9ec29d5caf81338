/*
 * Lists the doctor's orders in a CustomListView with pull-to-refresh and pull-to-load-more, paging
 * through the orders endpoint ten at a time. The first load and each refresh go through
 * loadOrders, which resets page to 0 and uses OrdersRefreshCallback. Load-more goes through
 * loadMoreOrders, which increments page and uses OrdersLoadMoreCallback, so both callbacks receive
 * pages of the same sequence. A successful return for request code 1 reloads the list, and
 * showOrderDialog shows one order's fields with a listener for each action button.
 */
package com.pelnerio.doctor.module.main.setting.orders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.widget.CustomListView;
import com.pelnerio.doctor.common.widget.CustomListViewListener;
import com.pelnerio.doctor.entity.Order;
import com.pelnerio.doctor.module.base.BaseListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 设置里我的订单界面
 * 
 */
public class OrdersActivity extends BaseListActivity implements CustomListViewListener {
	ArrayList<Order> orders;
    String patientName, serviceType, orderNumber, orderStatus, orderTime, doctorName;
	OrdersAdapter adapter;
	/**
	 * Zero-based index of the last requested page. For example, after a refresh, two load-mores
	 * request pages 1 and 2.
	 */
	int page;
	private final int pageSize = 10;
	/** 订单类别，默认为 0 */
	int type = 0;
	CustomListView listView;

	/**
	 * 加载订单
	 * @param orderType
	 */
	final void loadOrders(int orderType) {
		page = 0;
		Map<String, String> params = new HashMap<String, String>();
		params.put("type", String.valueOf(orderType));
		params.put("page", String.valueOf(page));
		params.put("pageSize", String.valueOf(pageSize));
		httpClient.post("http://www.clinic.example/docmti3/allOrders", params, new OrdersRefreshCallback(this, this), true);
	}

	/**
	 * 加载更多数据
	 * @param orderType
	 */
	private void loadMoreOrders(int orderType) {
		// page is advanced before the request, so it already names the page being fetched when the
		// callback runs.
		page++;
		Map<String, String> params = new HashMap<String, String>();
		params.put("type", String.valueOf(orderType));
		params.put("page", String.valueOf(page));
		params.put("pageSize", String.valueOf(pageSize));
		httpClient.post("http://www.clinic.example/docmti3/allOrders", params, new OrdersLoadMoreCallback(this, this));
	}

	final void showOrderDialog() {
		Dialog optionsDialog = DialogUtil.getDialog(activity, R.layout.dialog_order);
		// The text fields are filled from patientName, orderNumber and the other string fields,
		// which have to be set before this is called. A null field shows as empty text.
		optionsDialog.findViewById(R.id.btnOrderDialogOk).setOnClickListener(new OrderDialogConfirmListener(this, optionsDialog));
		((TextView) optionsDialog.findViewById(R.id.tvOrderDialogOrderNumber)).setText(orderNumber);
		((TextView) optionsDialog.findViewById(R.id.tvOrderDialogOrderTime)).setText(orderTime);
		((TextView) optionsDialog.findViewById(R.id.tvOrderDialogDoctorName)).setText(doctorName);
		((TextView) optionsDialog.findViewById(R.id.tvOrderDialogOrderStatus)).setText(orderStatus);
		((TextView) optionsDialog.findViewById(R.id.tvOrderDialogPatientName)).setText(patientName);
		((TextView) optionsDialog.findViewById(R.id.tvOrderDialogServiceType)).setText(serviceType);

		optionsDialog.findViewById(R.id.btnOrderDialogCall).setOnClickListener(new OrderDialogCallListener(this, optionsDialog));
		optionsDialog.findViewById(R.id.btnOrderDialogSms).setOnClickListener(new OrderDialogSmsListener(this, optionsDialog));
		optionsDialog.findViewById(R.id.btnOrderDialogCancel).setOnClickListener(new OrderDialogCancelListener(this, optionsDialog));
		optionsDialog.findViewById(R.id.btnOrderDialogRefund).setOnClickListener(new OrderDialogRefundListener(this, optionsDialog));
		optionsDialog.findViewById(R.id.btnOrderDialogRate).setOnClickListener(new OrderDialogRateListener(this, optionsDialog));
		optionsDialog.findViewById(R.id.btnOrderDialogClose).setOnClickListener(new OrderDialogCloseListener(this, optionsDialog));

		optionsDialog.show();
	}

	@Override
	protected void initBackButton() {
		super.initBackButton();
		setTitleText(R.string.orders);
		setSaveText(R.string.reset);
		// The title bar's save slot is relabelled as reset and wired to OrdersSaveListener.
		setSaveFunction(new OrdersSaveListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK results are handled; cancelled returns leave the list as it is.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 1:
				// 刷新订单
				loadOrders(0);
				break;

			default:
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_order_list);
		listView = (CustomListView) findViewById(R.id.orderList);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setCustomListViewListener(this);

		// type is still 0 here, so the first load fetches type 0.
		loadOrders(type);
		initBackButton();
	}

	@Override
	public void onLoadMore() {
		loadMoreOrders(type);
	}

	@Override
	public void onRefresh() {
		loadOrders(type);
	}
}
