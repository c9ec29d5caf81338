/*
 * Shows the details of a phone consultation order. onCreate reads the serviceID extra before
 * initView, so the request sent there carries it. PhoneDetailCallback receives this activity,
 * whose detailLayout holds the details container.
 */
package com.pelnerio.doctor.module.main.setting.orders;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.module.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单里电话会诊详情界面
 */
public class OrderPhoneDetailActivity extends BaseActivity {
    String patientId;
    private String serviceId;
    LinearLayout detailLayout;

    @Override
    protected void initBackButton() {
        super.initBackButton();
        // Only the exact extra value "order" picks the orders title. A missing extra is null,
        // which falls through to the patient title without error.
        if ("order".equals(getIntent().getStringExtra("isFromOrder"))) {
            setTitleText(R.string.orderSlash);
        } else {
            setTitleText(R.string.myPatient);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        detailLayout = (LinearLayout) findViewById(R.id.phoneDetailLayout);
        Map<String, String> params = new HashMap<String, String>();
        // The key is sent spelled exactly as heathlId, and its value is null if the serviceID
        // extra is absent.
        params.put("heathlId", serviceId);
        httpClient.post("http://www.clinic.example/docmti/seachOrderInformation", params, new PhoneDetailCallback(this, this), true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_phone_order_detail);
        serviceId = this.getIntent().getStringExtra("serviceID");
        patientId = this.getIntent().getStringExtra("patientId");
        initView();
        initBackButton();
    }
}
