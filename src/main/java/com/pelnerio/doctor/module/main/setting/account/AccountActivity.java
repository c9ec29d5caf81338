/*
 * Shows the doctor's account balance. onCreate builds the screen, sets the back button and title,
 * then posts an account request whose AccountCallback receives this activity. showBalance takes a
 * Bundle and writes the total and usable amounts, each with two decimals, into the total and
 * remain text views.
 */
package com.pelnerio.doctor.module.main.setting.account;

import android.os.Bundle;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.module.base.BaseActivity;

import java.text.DecimalFormat;
import java.util.HashMap;

/**
 * 显示账户余额
 */
public class AccountActivity extends BaseActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.layout_my_account);
		initView();
		initBackButton();

		// The request carries no parameters, but an empty map is still passed.
		HashMap<String, String> map = new HashMap<String, String>();

		httpClient.post("http://www.medservice.example/docmti/getAccount", map, new AccountCallback(this, this), true);
	}

	final void showBalance(Bundle data)
	{   //显示余额数据
		// The pattern "0.00" always prints two decimals, so 12.5 shows as "12.50" and 3 shows as
		// "3.00".
		DecimalFormat df = new DecimalFormat("0.00");     //两位小数
		// A missing key falls back to 0 and shows as "0.00".
		double balance = data.getDouble("count", 0);
		double usable = data.getDouble("useablemony", 0);
		DialogUtil.setTextViewText(activity, R.id.total, df.format(balance));
		DialogUtil.setTextViewText(activity, R.id.remain, df.format(usable));

	}
	@Override
	protected void initBackButton()
	{
		super.initBackButton();
		setTitleText(R.string.str_my_account);
	}

	@Override
	protected void initView()
	{
		super.initView();
		DialogUtil.setViewFunction(activity, R.id.record, new AccountRecordClickListener(this));
	}

}
