/*
 * Collects one follow-up record for a patient and submits it through a FollowupPresenter. Tapping
 * the date, result and way fields opens pickers whose callbacks write both the visible text and
 * either a Date field or the shared FollowupSubmitter. Picking a result also switches which detail
 * layouts (replase, transfer, death) are visible. The save menu item validates the three required
 * texts, copies the details that belong to the chosen result code into the submitter and passes it
 * to the presenter. showMessage then closes the screen, returning the result code as liveStatus,
 * while updateTitle only reports a network error.
 */
package com.pelnerio.doctor.controller.patient;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.ViewUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.FollowupPresenter;
import com.pelnerio.doctor.mvp.view.StringPatientStatusView;
import com.pelnerio.doctor.restful.model.FollowupSubmitter;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.DateTimePickerDialog;
import com.pelnerio.doctor.ui.widget.SelectSingleTypeWindow;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommitFollowupResultActivity extends MvpBaseActivity implements StringPatientStatusView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.followup_date_textview)
    TextView followupDateText;
    @BindView(R.id.followup_result_textview)
    TextView followupResultText;
    @BindView(R.id.followup_way_textview)
    TextView followupWayText;
    @BindView(R.id.death_date_layout)
    LinearLayout deathDateLayout;
    @BindView(R.id.death_date_textview)
    TextView deathDateText;
    @BindView(R.id.replase_place_layout)
    LinearLayout replasePlaceLayout;
    @BindView(R.id.replase_place_textview)
    EditText replasePlaceText;
    @BindView(R.id.replase_layout)
    LinearLayout replaseTimeLayout;
    @BindView(R.id.replase_date_textview)
    TextView replaseDateText;
    @BindView(R.id.transfer_place_layout)
    LinearLayout transferPlaceLayout;
    @BindView(R.id.transfer_place_textview)
    EditText transferPlaceText;
    @BindView(R.id.transfer_layout)
    LinearLayout transferTimeLayout;
    @BindView(R.id.transfer_date_textview)
    TextView transferDateText;

    /**
     * Supplies the hospital id and operator id in submitFollowup. Neither this nor loadingDialog
     * is assigned in this class, so both must be set before the save item is used or showProgress
     * is called.
     */
    DoctorAccountManger   accountManager;
    LoadingDialog         loadingDialog;
    /**
     * Read from the intent in onCreate. It falls back to -1 when the extra is missing, which is
     * the same value startForResult refuses.
     */
    private long          patientId;
    private MenuItem      customerServiceItem;
    /**
     * One submitter per activity instance. The pickers write the way and result codes into it as
     * soon as they are chosen, and submitFollowup adds the remaining values just before sending
     * it.
     */
    private FollowupSubmitter submitter = new FollowupSubmitter();
    /**
     * Each Date is assigned only together with its text view, either by its apply method or by its
     * set...ToNow button. So a non-empty text view means the matching Date is set.
     */
    private Date followupDate;
    private Date deathDate;
    private Date replaseDate;
    private Date transferDate;


    /**
     * For the -1 id, only a dialog is shown and nothing is launched, so the caller gets no result.
     * Otherwise requestCode comes back to the caller together with the liveStatus extra that
     * showMessage sets.
     */
    public static void startForResult(Activity activity, long patientId, int requestCode) {
        // a patient id of -1 marks example data
        if (patientId == -1) {
            CustomDialog.builder(activity).setMessage("示例数据不能添加随访结果!").setSingleButton("知道了",
                    CommitFollowupResultActivity::dismissDialog).show();
        } else {
            Intent intent = new Intent(activity, CommitFollowupResultActivity.class);
            intent.putExtra("patientId", patientId);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_followup_result);
        patientId = getIntent().getLongExtra("patientId", -1);
        initViews();
    }

    /**
     * This launches without a request code and without the -1 check, so the liveStatus result from
     * showMessage never reaches the caller.
     */
    public static void start(Context context, long patientId) {
        Intent intent = new Intent(context, CommitFollowupResultActivity.class);
        intent.putExtra("patientId", patientId);
        context.startActivity(intent);
    }

    private void initViews() {
        // Binding must come first because every later line here uses a bound view.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();
        // All detail layouts start hidden; setFollowupResult reveals the ones that fit the chosen
        // result.
        deathDateLayout.setVisibility(View.GONE);
        replasePlaceLayout.setVisibility(View.GONE);
        replaseTimeLayout.setVisibility(View.GONE);
        transferPlaceLayout.setVisibility(View.GONE);
        transferTimeLayout.setVisibility(View.GONE);
        // All four date callbacks share this formatter. Its pattern keeps whole seconds, so the
        // format-then-parse step in each apply method drops only the milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        followupDateText.setOnClickListener(view -> showFollowupDatePicker(simpleDateFormat, view));
        deathDateText.setOnClickListener(view -> showDeathDatePicker(simpleDateFormat, view));
        transferDateText.setOnClickListener(view -> showTransferDatePicker(simpleDateFormat, view));
        replaseDateText.setOnClickListener(view -> showReplaseDatePicker(simpleDateFormat, view));
        followupResultText.setOnClickListener(this::showFollowupResultPicker);
        followupWayText.setOnClickListener(this::showFollowupWayPicker);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected MvpView createPresenter() {
        return this.getPresenterView();
    }

    protected StringPatientStatusView getPresenterView() {
        return this;
    }

    @Override
    public void showProgress() {
        // showMessage and updateTitle both dismiss this dialog, so each submit is expected to end
        // in one of them.
        loadingDialog.show();
    }

    /**
     * Acts as the success path: the reason text is toasted, the chosen result code is returned as
     * the liveStatus extra with RESULT_OK, and the activity finishes.
     */
    @Override
    public void showMessage(String reason) {
        loadingDialog.dismiss();
        ToastUtils.showToast(this, reason);
        Intent intent = new Intent();
        intent.putExtra("liveStatus", submitter.getFollowupResultValue());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Acts as the failure path: msg is ignored and a fixed network-error toast is shown. The
     * activity stays open, so the user can save again with the same submitter.
     */
    @Override
    public void updateTitle(String msg) {
        loadingDialog.dismiss();
        ToastUtils.showToast(this, "网络异常，请稍后再试");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the customer service menu resource and retitles its item as the save action.
        // Returning true makes the menu show.
        this.getMenuInflater().inflate(R.menu.customer_service_menu, menu);
        this.customerServiceItem = menu.findItem(R.id.customer_service);
        this.customerServiceItem.setTitle("保存");
        // The listener returns submitFollowup's result, so the click counts as handled only when a
        // submit was sent.
        this.customerServiceItem.setOnMenuItemClickListener(this::submitFollowup);
        return true;
    }

    /**
     * Returns false and sends nothing when validateInput fails. Otherwise it always copies the
     * follow-up time, then copies only the details tied to the result code: code 2 reads the
     * replase date and place, 3 the transfer date and place, 4 the death date, and any other code
     * adds none. Each detail is optional and is skipped when its text is empty. Example: code 3
     * with a picked transfer date and an empty place sets only the transfer date.
     */
    boolean submitFollowup(MenuItem menuItem) {
        boolean submitted = false;
        if (this.validateInput()) {
            // followupDate is non-null here because validateInput required its text, and that text
            // is only ever set together with the Date.
            this.submitter.setFollowupTime(this.followupDate);
            switch (this.submitter.getFollowupResultValue()) {
                default: {
                    break;
                }
                case 2: {
                    if (!android.text.TextUtils.isEmpty(this.replaseDateText.getText())) {
                        this.submitter.setRelapseDate(this.replaseDate);
                    }
                    if (!android.text.TextUtils.isEmpty(this.replasePlaceText.getText())) {
                        this.submitter.setRelapseParts(this.replasePlaceText.getText().toString());
                    }
                    break;
                }
                case 3: {
                    if (!android.text.TextUtils.isEmpty(this.transferDateText.getText())) {
                        this.submitter.setTransferDate(this.transferDate);
                    }
                    if (!android.text.TextUtils.isEmpty(this.transferPlaceText.getText())) {
                        this.submitter.setTransferParts(this.transferPlaceText.getText().toString());
                    }
                    break;
                }
                case 4: {
                    if (!android.text.TextUtils.isEmpty(this.deathDateText.getText())) {
                        this.submitter.setDeathDate(this.deathDate);
                    }
                    break;
                }
            }
            // A fixed source flag and the signed-in account's hospital and doctor ids are added on
            // every submit, after the result-specific details.
            this.submitter.setSourceFlag(4);
            this.submitter.setHospitalId((int) this.accountManager.getUserInfo().getDoctorProfile().getHospitalId());
            this.submitter.setPatientId(this.patientId);
            this.submitter.setOperator(this.accountManager.getDoctorId());
            ((FollowupPresenter) this.getPresenter()).submitFollowup(this.submitter);
            submitted = true;
        }
        return submitted;
    }

    /**
     * Checks the date, the result and the way text in that order, and stops at the first empty
     * one, so each call shows at most one toast. Example: with the date and way filled but no
     * result, only the missing-result toast appears and false is returned. Only the texts are
     * checked, because the pickers set each text together with its value.
     */
    public boolean validateInput() {
        boolean valid = false;
        if (!android.text.TextUtils.isEmpty(this.followupDateText.getText())) {
            if (!android.text.TextUtils.isEmpty(this.followupResultText.getText())) {
                if (!android.text.TextUtils.isEmpty(this.followupWayText.getText())) {
                    valid = true;
                } else {
                    ToastUtils.showToast(this, "随访方式不能为空");
                }
            } else {
                ToastUtils.showToast(this, "随访结果不能为空");
            }
        } else {
            ToastUtils.showToast(this, "随访时间不能为空");
        }
        return valid;
    }

    /**
     * Button callback for the dialog in startForResult. It is static because that method has no
     * activity instance.
     */
    static void dismissDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    void showFollowupWayPicker(View view) {
        // Labels and codes are read from two separate resource arrays, and the window receives
        // both; the listener later gets one label with its code.
        String[] stringArray = this.getResources().getStringArray(R.array.followupWay);
        int[] intArray = this.getResources().getIntArray(R.array.followupWayCode);
        SelectSingleTypeWindow window = new SelectSingleTypeWindow(this, stringArray, intArray);
        window.showAtLocation(this.followupWayText, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Hides the keyboard, which may be open from one of the place EditTexts, so it does not
        // cover the window anchored at the bottom.
        ViewUtils.hideSoftInput(this, this.followupWayText);
        window.setListener(this::setFollowupWay);
    }

    void setFollowupWay(String label, int code) {
        // The code goes straight into the submitter, while the label is only displayed;
        // validateInput later checks this text.
        this.submitter.setFollowupWay(code);
        this.followupWayText.setText((CharSequence) label);
    }

    void showFollowupResultPicker(View view) {
        String[] stringArray = this.getResources().getStringArray(R.array.followupResult);
        int[] intArray = this.getResources().getIntArray(R.array.followupResultCode);
        SelectSingleTypeWindow window = new SelectSingleTypeWindow(this, stringArray, intArray);
        window.showAtLocation(this.followupResultText, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        ViewUtils.hideSoftInput(this, this.followupResultText);
        window.setListener(this::setFollowupResult);
    }

    void setFollowupResult(String label, int code) {
        // The code decides what submitFollowup sends, but the visibility below depends on the
        // label text. The label strings in the resource array must therefore match these cases for
        // the right layouts to appear.
        this.submitter.setFollowupResultValue(code);
        this.followupResultText.setText((CharSequence) label);
        // show only the detail fields that belong to the chosen result
        switch (label) {
            case "稳定": {
                this.deathDateLayout.setVisibility(View.GONE);
                this.replasePlaceLayout.setVisibility(View.GONE);
                this.replaseTimeLayout.setVisibility(View.GONE);
                this.transferPlaceLayout.setVisibility(View.GONE);
                this.transferTimeLayout.setVisibility(View.GONE);
                break;
            }
            // Hiding a layout keeps its text and Date. submitFollowup ignores those values because
            // it reads only the fields of the current code.
            case "复发": {
                this.deathDateLayout.setVisibility(View.GONE);
                this.replasePlaceLayout.setVisibility(View.VISIBLE);
                this.replaseTimeLayout.setVisibility(View.VISIBLE);
                this.transferPlaceLayout.setVisibility(View.GONE);
                this.transferTimeLayout.setVisibility(View.GONE);
                break;
            }
            case "转移": {
                this.deathDateLayout.setVisibility(View.GONE);
                this.replasePlaceLayout.setVisibility(View.GONE);
                this.replaseTimeLayout.setVisibility(View.GONE);
                this.transferPlaceLayout.setVisibility(View.VISIBLE);
                this.transferTimeLayout.setVisibility(View.VISIBLE);
                break;
            }
            case "死亡": {
                this.deathDateLayout.setVisibility(View.VISIBLE);
                this.replasePlaceLayout.setVisibility(View.GONE);
                this.replaseTimeLayout.setVisibility(View.GONE);
                this.transferPlaceLayout.setVisibility(View.GONE);
                this.transferTimeLayout.setVisibility(View.GONE);
                break;
            }
            // Like the first case, no detail layout is shown.
            case "其他原因": {
                this.deathDateLayout.setVisibility(View.GONE);
                this.replasePlaceLayout.setVisibility(View.GONE);
                this.replaseTimeLayout.setVisibility(View.GONE);
                this.transferPlaceLayout.setVisibility(View.GONE);
                this.transferTimeLayout.setVisibility(View.GONE);
                break;
            }
            // A label that matches no case leaves the layouts as the previous choice set them.
            default: {
                break;
            }
        }
    }

    void showTransferDatePicker(SimpleDateFormat simpleDateFormat, View view) {
        // Opens a date-only picker and passes the chosen day, with the shared formatter, to
        // applyTransferDate.
        DateTimePickerDialog.newInstance(DateTimePickerDialog.DATE)
                .setOnDateSelectedListener(date -> applyTransferDate(simpleDateFormat, date))
                .showDialog(this.getSupportFragmentManager());
    }

    void applyTransferDate(SimpleDateFormat simpleDateFormat, Date date) {
        // Formatting then parsing with the seconds pattern drops the milliseconds. If parsing
        // fails, the picker's Date is used unchanged.
        try {
            String formatDate = simpleDateFormat.format(date);
            date = simpleDateFormat.parse(formatDate);
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
        // A date later than now is discarded. The dialog's button then sets the transfer date to
        // the current moment rather than leaving the field empty.
        if (date.after(new Date())) {
            CustomDialog.builder(this).setMessage("选择时期不能晚于今天，请重新选择").setSingleButton("知道了", this::setTransferDateToNow).show();
        } else {
            this.transferDate = date;
            this.transferDateText.setText((CharSequence) DateUtils.formatDate(date));
        }
    }

    /**
     * Button for the rejection dialog in applyTransferDate. It keeps transferDate and its text in
     * step before closing the dialog.
     */
    private void setTransferDateToNow(DialogInterface dialogInterface, int which) {
        transferDate = new Date();
        transferDateText.setText(DateUtils.formatDate(transferDate));
        dialogInterface.dismiss();
    }

    void showReplaseDatePicker(SimpleDateFormat simpleDateFormat, View view) {
        DateTimePickerDialog.newInstance(DateTimePickerDialog.DATE)
                .setOnDateSelectedListener(date -> applyReplaseDate(simpleDateFormat, date))
                .showDialog(this.getSupportFragmentManager());
    }

    void applyReplaseDate(SimpleDateFormat simpleDateFormat, Date date) {
        // Same steps as applyTransferDate, for the replase date, with setReplaseDateToNow as the
        // dialog button.
        try {
            String formatDate = simpleDateFormat.format(date);
            date = simpleDateFormat.parse(formatDate);
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
        if (date.after(new Date())) {
            CustomDialog.builder(this).setMessage("选择时期不能晚于今天，请重新选择").setSingleButton("知道了", this::setReplaseDateToNow).show();
        } else {
            this.replaseDate = date;
            this.replaseDateText.setText((CharSequence) DateUtils.formatDate(date));
        }
    }

    private void setReplaseDateToNow(DialogInterface dialogInterface, int which) {
        replaseDate = new Date();
        replaseDateText.setText(DateUtils.formatDate(replaseDate));
        dialogInterface.dismiss();
    }

    /**
     * Button for the rejection dialog in applyFollowupDate. It sets the date and text together,
     * which validateInput and submitFollowup rely on.
     */
    final void setFollowupDateToNow(DialogInterface dialogInterface, int which) {
        this.followupDate = new Date();
        this.followupDateText.setText((CharSequence) DateUtils.formatDate(this.followupDate));
        dialogInterface.dismiss();
    }

    void showFollowupDatePicker(SimpleDateFormat simpleDateFormat, View view) {
        DateTimePickerDialog.newInstance(DateTimePickerDialog.DATE)
                .setOnDateSelectedListener(date -> applyFollowupDate(simpleDateFormat, date))
                .showDialog(this.getSupportFragmentManager());
    }

    void applyFollowupDate(SimpleDateFormat simpleDateFormat, Date date) {
        try {
            // the picked day gets the current time of day
            Date now = new Date();
            // The deprecated setters work in the local time zone and change the picker's Date
            // object in place.
            date.setHours(now.getHours());
            date.setMinutes(now.getMinutes());
            date.setSeconds(now.getSeconds());

            // The round trip trims milliseconds, which lets today pass the check below. Example:
            // at 10:15:30.742 with today picked, date becomes today at 10:15:30.000, which is not
            // after the later new Date(). Any later day is still rejected.
            String formatDate = simpleDateFormat.format(date);
            date = simpleDateFormat.parse(formatDate);
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
        if (date.after(new Date())) {
            CustomDialog.builder(this).setMessage("选择时期不能晚于今天，请重新选择").setSingleButton("知道了", this::setFollowupDateToNow).show();
        } else {
            this.followupDate = date;
            this.followupDateText.setText((CharSequence) DateUtils.formatDate(date));
        }
    }

    /**
     * Button for the rejection dialog in applyDeathDate. It stores the current moment in deathDate
     * and shows it before closing the dialog.
     */
    final void setDeathDateToNow(DialogInterface dialogInterface, int which) {
        deathDate = new Date();
        this.deathDateText.setText((CharSequence) DateUtils.formatDate(deathDate));
        dialogInterface.dismiss();
    }

    void showDeathDatePicker(SimpleDateFormat simpleDateFormat, View view) {
        DateTimePickerDialog.newInstance(DateTimePickerDialog.DATE)
                .setOnDateSelectedListener(date -> applyDeathDate(simpleDateFormat, date))
                .showDialog(this.getSupportFragmentManager());
    }

    /**
     * Same steps as applyTransferDate, for the death date, with setDeathDateToNow as the dialog
     * button.
     */
    void applyDeathDate(SimpleDateFormat simpleDateFormat, Date date) {
        try {
            String formatDate = simpleDateFormat.format(date);
            date = simpleDateFormat.parse(formatDate);
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
        if (date.after(new Date())) {
            CustomDialog.builder(this).setMessage("选择时期不能晚于今天，请重新选择").setSingleButton("知道了", this::setDeathDateToNow).show();
        } else {
            // deathDate is sent only when the result code is 4 and this text is non-empty.
            this.deathDate = date;
            this.deathDateText.setText((CharSequence) DateUtils.formatDate(date));
        }
    }
}
