package com.pelnerio.doctor.controller.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Patient search with multi-selection whose next step opens a confirm screen: the given activity
 * gets the caller's bundle plus the chosen patients under "selectPatients".
 */
public class SearchPatientWithMultiSelectActivityV2 extends SearchPatientWithMultiSelectActivity {

    private static final String CONFIRM_ACTIVITY_KEY = "confirmActivity";
    private static final String CONFIRM_DATA_KEY = "confirmData";

    private Class<? extends Activity> confirmActivityClass;
    private Bundle confirmBundle;

    public static void start(Context context, Class<? extends BaseConfirmSelectedPatientActivity> confirmActivity,
                             Bundle bundle) {
        startUnchecked(context, confirmActivity, bundle);
    }

    /**
     * Same as start, for a confirm screen of any type (for example FinalConfirmActivity).
     */
    public static void startUnchecked(Context context, Class<? extends Activity> confirmActivity, Bundle bundle) {
        Intent intent = new Intent(context, SearchPatientWithMultiSelectActivityV2.class);
        intent.putExtra(CONFIRM_ACTIVITY_KEY, confirmActivity);
        intent.putExtra(CONFIRM_DATA_KEY, bundle);
        context.startActivity(intent);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        confirmActivityClass = (Class<? extends Activity>) getIntent().getSerializableExtra(CONFIRM_ACTIVITY_KEY);
        confirmBundle = getIntent().getBundleExtra(CONFIRM_DATA_KEY);
        if (confirmBundle == null) {
            confirmBundle = new Bundle();
        }
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.next_step) {
            return super.onOptionsItemSelected(item);
        }
        if (multiSelectAdapter != null) {
            Collection<PatientSimpleInfo> selected = multiSelectAdapter.getSelectedItems();
            if (selected.size() == 0) {
                ToastUtils.showToast(this, "请选择患者");
            } else {
                Bundle extras = new Bundle(confirmBundle);
                extras.putParcelableArrayList("selectPatients", new ArrayList<>(selected));
                Intent intent = new Intent(this, confirmActivityClass);
                intent.putExtras(extras);
                startActivity(intent);
            }
        }
        return true;
    }
}
