/*
 * Shows the details of an order with an appointed doctor. onCreate reads the serviceID extra
 * before initView, so the request sent there carries it as visitId. AppointmentDetailCallback
 * receives this activity, whose detailLayout holds the details container.
 */
package com.pelnerio.doctor.module.main.setting.orders;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.module.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单里指定预约医生详情界面
 */
public class OrderAppointmentDetailActivity extends BaseActivity {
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
        detailLayout = (LinearLayout) findViewById(R.id.appointmentDetailLayout);
        Map<String, String> params = new HashMap<String, String>();
        // visitId is null if the serviceID extra is absent.
        params.put("visitId", serviceId);
        httpClient.post("http://www.clinic.example/docmti/seachVisitformation", params, new AppointmentDetailCallback(this, this), true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_appointment_order_detail);
        serviceId = this.getIntent().getStringExtra("serviceID");
        patientId = this.getIntent().getStringExtra("patientId");
        initView();
        initBackButton();
    }
}
