/*
 * Hosts two tabs, patient records and pending records, each backed by a list fragment. Tab ids are
 * the localized title strings, so onTabChanged compares the selected id with those titles. The
 * patient fragment is added in onCreate; the pending fragment is created only when its tab is
 * first chosen. Result codes and refresh requests are passed down to whichever fragments exist,
 * while badge and new-record updates go up to the parent MainActivity. A static field keeps the
 * most recently created instance for getInstance.
 */
package com.pelnerio.doctor.module.main.medical;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.module.base.BaseTabActivity;
import com.pelnerio.doctor.module.main.MainActivity;

/**
 * 病历标签页：患者病历与待查病历
 */
public class MedicalTabActivity extends BaseTabActivity implements TabHost.OnTabChangeListener {
    private MedicalPendingFragment pendingFragment;

    /**
     * Assigned in onCreate and returned by getInstance; null before the first onCreate.
     */
    private static MedicalTabActivity instance;

    private TabHost tabHost;
    private LayoutInflater inflater;

    MedicalPatientFragment patientFragment;
    /**
     * True while the patient tab is showing; set in onCreate and onTabChanged.
     */
    public boolean isPatientTab = false;
    private TextView titleText;
    /**
     * Only the patient tab's indicator has a badge; createTabSpec assigns this when building that
     * tab.
     */
    public ImageView badgeImage;

    private String patientTabTitle;
    private String pendingTabTitle;

    /**
     * Adds the fragment only if none is registered under the tag, so a second call for the same
     * tab adds nothing. replace swaps out whatever is already in the container.
     */
    private void addFragmentIfAbsent(String tag, int containerId, Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragmentWithTag = fragmentManager.findFragmentByTag(tag);
        if (fragmentWithTag == null) {
            // 无此Fragment，则添加
            fragmentManager.beginTransaction()
                    .replace(containerId, fragment, tag)
                    .commit();
        }
    }

    /**
     * The tag is both the indicator label and the tab id, which onTabChanged relies on.
     */
    private TabHost.TabSpec createTabSpec(String tag, int containerId) {
        View tabIndicatorView;
        if (containerId == R.id.patientLayout) {
            tabIndicatorView = inflater.inflate(R.layout.layout_tab_new, null);
            badgeImage = (ImageView) tabIndicatorView.findViewById(R.id.badgeImage);
        } else {
            tabIndicatorView = inflater.inflate(R.layout.layout_tab_default, null);
        }
        TextView tabIndicator = (TextView) tabIndicatorView.findViewById(R.id.indicatorText);
        tabIndicator.setText(tag);

        TabHost.TabSpec tabSpec = tabHost.newTabSpec(tag);
        tabSpec.setIndicator(tabIndicatorView);
        tabSpec.setContent(containerId);

        return tabSpec;
    }

    private void setupTabs() {
        // TabHost.setup must run before addTab when the host is found with findViewById. The
        // patient tab is added first, so it is index 0.
        tabHost.setup();
        tabHost.addTab(createTabSpec(patientTabTitle, R.id.patientLayout));
        tabHost.addTab(createTabSpec(pendingTabTitle, R.id.pendingLayout));
    }

    public static MedicalTabActivity getInstance() {
        return instance;
    }

    /**
     * onTabChanged uses titleText, so a tab change before this runs would find it null.
     */
    protected void initTopBar() {
        titleText = (TextView) DialogUtil.getView(activity, R.id.txt_title);
        titleText.setOnClickListener(new TitleClickListener(this));

        DialogUtil.setViewFunction(activity, R.id.img_tab_title_right, new TitleRightClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload; requestCode is ignored.
        switch (resultCode) {
            case RESULT_OK:
                refreshData();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_tab);

        inflater = LayoutInflater.from(activity);

        patientTabTitle = getResources().getString(R.string.patientMedical);
        pendingTabTitle = getResources().getString(R.string.pendingMedical);

        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        setupTabs();

        tabHost.setOnTabChangedListener(this);
        tabHost.setCurrentTab(0);

        // Set after the tabs are built and before the fragment is added.
        instance = this;

        // 默认加载患者病历列表
        patientFragment = new MedicalPatientFragment();
        // The patient fragment is added here directly, since selecting tab 0 in onCreate does not
        // go through the patientFragment == null branch of onTabChanged.
        isPatientTab = true;
        addFragmentIfAbsent(patientTabTitle, R.id.patientLayout, patientFragment);
        initTopBar();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Activity activityParent = getParent();
        // Key events go to the parent only when it is a MainActivity; otherwise default handling
        // applies.
        if (activityParent != null && activityParent instanceof MainActivity) {
            return activityParent.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabChanged(String tabId) {
        if (patientTabTitle.equals(tabId)) {
            if (patientFragment == null) {
                patientFragment = new MedicalPatientFragment();
                addFragmentIfAbsent(tabId, R.id.patientLayout, patientFragment);
            }
            titleText.setVisibility(View.VISIBLE);
            isPatientTab = true;
            // When the badge shows, it is cleared through DialogUtil.isShow and the patient list
            // reloads page 0 to show the new records.
            if (badgeImage.getVisibility() == View.VISIBLE) {
                DialogUtil.isShow(false, badgeImage);
                if (patientFragment != null) { // 有新病历提示时自动刷新
                    patientFragment.init();
                }
            }
        } else if (pendingTabTitle.equals(tabId)) {
            if (pendingFragment == null) {
                pendingFragment = new MedicalPendingFragment();
                addFragmentIfAbsent(tabId, R.id.pendingLayout, pendingFragment);
            }
            isPatientTab = false;
            titleText.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the first page of each fragment already created; a tab never opened has no fragment
     * and is skipped.
     */
    public void refreshData() {
        if (patientFragment != null) {
            patientFragment.refreshData();
        }
        if (pendingFragment != null) {
            pendingFragment.refreshData();
        }

    }

    /**
     * 刷新主页获取到新电子病历通知上面的提示
     */
    public void refreshNewMedical(String num) {
        ((MainActivity) getParent()).setMedicalRecord(num);
    }

    /**
     * Requires the parent to be a MainActivity, as the cast fails otherwise; the badge view is
     * passed up for the parent to update.
     */
    public void refreshNewMedicalonMain() {
        ((MainActivity) getParent()).checkRefresh(badgeImage);

    }

    /**
     * Each option listener receives the dialog so it can dismiss it after acting.
     */
    final void showMenuDialog() {
        final Dialog dialog = DialogUtil.getDialog(activity, R.layout.dialog_repeat_send);
        dialog.findViewById(R.id.dialog_title_right).setOnClickListener(new MenuTitleRightClickListener(this, dialog));
        dialog.findViewById(R.id.patient_care_layout).setOnClickListener(new PatientCareClickListener(this, dialog));
        dialog.findViewById(R.id.medical_case_layout).setOnClickListener(new MedicalCaseClickListener(this, dialog));
        dialog.findViewById(R.id.examination_suggest_layout).setOnClickListener(new ExaminationSuggestClickListener(this, dialog));
        dialog.findViewById(R.id.reference_model_layout).setOnClickListener(new ReferenceModelClickListener(this, dialog));
        dialog.findViewById(R.id.txt_how_repeat).setOnClickListener(new HowRepeatClickListener(this, dialog));
        dialog.findViewById(R.id.btn_close).setOnClickListener(new MenuCloseClickListener(this, dialog));
        dialog.show();
    }
}
