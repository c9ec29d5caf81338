/*
 * Lets the user type a custom medical record type and hands it back to the launching activity as a
 * result. launchForResult starts the screen for a result; onCreate shows the layout, binds the
 * toolbar and text field, and makes the toolbar the action bar; the commit menu item then returns
 * the text with RESULT_OK and closes, or shows a toast when the field is blank.
 */
package com.pelnerio.doctor.controller.medical;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.inject.InjectActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;

/**
 * 已废弃
 */
@Deprecated
public class CustomMedicalTypeActivity extends InjectActivity {

    /**
     * Intent extra key under which the entered type is returned to the caller.
     */
    public static final String EXTRA_KEY_CUSTOM_MEDICAL_TYPE = "customMedicalType";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.custom_medical_type_edittext)
    EditText customMedicalType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_medical_type);
        // Must run after setContentView so the views exist, and before setSupportActionBar, which
        // would otherwise receive a null toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
    }

    /**
     * Left empty: this screen takes nothing from the injection component.
     */
    @Override
    protected void inject(ActivityComponent component) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.setting_commit, menu);
        // Relabels the first item of the shared commit menu to the Chinese word for save; the menu
        // must have at least one item.
        menu.getItem(0).setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.commit:
                // The blank check trims, but the returned text is not trimmed, so " abc " comes
                // back with its spaces.
                if (!TextUtils.isEmpty(customMedicalType.getText().toString().trim())) {
                    Intent intent = new Intent().putExtra(EXTRA_KEY_CUSTOM_MEDICAL_TYPE, customMedicalType.getText().toString());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.show(CustomMedicalTypeActivity.this, "请输入自定义病历类型");
                }
                break;

            default:
                // Other items, such as the back arrow, fall through to the superclass.
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    public static void launchForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CustomMedicalTypeActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
