/*
 * The view builds its two centred TextViews in code and keeps the three counts and the show flag
 * in fields. Each setter stores its value and calls updateTexts, which rewrites both lines from
 * all fields, so the setters can run in any order.
 */
package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows the doctor's total patient count and, below it, the in-hospital / not-in-hospital split.
 * The split line can be hidden with setNeedShowNum(false), e.g. on the statistics screen.
 */
public class PatientNumberView extends LinearLayout {

    private TextView totalTextView;
    private TextView hospitalTextView;
    private int patientNumber;
    private int hospitalCount;
    private int nonHospitalCount;
    /**
     * Starts true, so the split line shows unless turned off.
     */
    private boolean needShowNum = true;

    public PatientNumberView(Context context) {
        this(context, null);
    }

    public PatientNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        totalTextView = new TextView(context);
        totalTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        totalTextView.setGravity(Gravity.CENTER);
        addView(totalTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        hospitalTextView = new TextView(context);
        hospitalTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        hospitalTextView.setGravity(Gravity.CENTER);
        addView(hospitalTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Fills the texts at once, so the view shows zeros before any setter runs.
        updateTexts();
    }

    public void setPatientNumber(int patientNumber) {
        this.patientNumber = patientNumber;
        updateTexts();
    }

    /**
     * The pair is not checked against the total, so the two counts need not add up to
     * patientNumber.
     */
    public void setHospitalCounts(int hospitalCount, int nonHospitalCount) {
        this.hospitalCount = hospitalCount;
        this.nonHospitalCount = nonHospitalCount;
        updateTexts();
    }

    public void setNeedShowNum(boolean needShowNum) {
        this.needShowNum = needShowNum;
        updateTexts();
    }

    private void updateTexts() {
        totalTextView.setText("患者总数 " + patientNumber);
        hospitalTextView.setText("住院 " + hospitalCount + "    非住院 " + nonHospitalCount);
        // GONE rather than INVISIBLE, so the hidden line takes no space and the total sits centred
        // alone.
        hospitalTextView.setVisibility(needShowNum ? View.VISIBLE : View.GONE);
    }
}
