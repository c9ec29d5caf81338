/*
 * Full-width popup for picking a visit type in two steps: a main-type NumberPicker plus one of two
 * subtype pickers, outpatient or hospital. Names and codes come from parallel resource arrays, so
 * a picker value is used directly as an index into both. Butter Knife binds the views and the
 * cancel and confirm clicks. MainTypeChangeListener swaps the subtype pickers,
 * MedicalTypeTouchListener closes the popup on a release above bottom_layout, and confirming
 * reports both names and codes to the listener.
 */
package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.doctor.R;

/**
 * 选择就诊类型的窗口
 */
public class SelectMedicalTypeWindow extends PopupWindow {


    /**
     * Set directly by the generated ViewBinder, so these fields must stay package-visible and keep
     * these names.
     */
    @BindView(R.id.select_main_type_picker)
    NumberPicker mainType;

    @BindView(R.id.select_subtype_picker1)
    NumberPicker outpatientSubType;

    @BindView(R.id.select_subtype_picker2)
    NumberPicker hospitalSubType;

    @BindView(R.id.sure_textview)
    TextView sure;

    private String[] mainTypeNames;
    private String[] outpatientNames;
    private String[] hospitalNames;
    /**
     * Each code array runs parallel to its name array (codes[i] belongs to names[i]); a shorter
     * code array would fail with an index error in setSelectContent.
     */
    private int[] hospitalCodes;
    private int[] outpatientCodes;
    private int[] mainCodes;

    private OnMedicalTypeSelectedListener listener;
    View contentView;

    public SelectMedicalTypeWindow(final Context context) {
        super();
        contentView = View.inflate(context, R.layout.popwindow_select_medical_type, null);
        // Must run before the pickers are configured below, because they are null until bound.
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        mainTypeNames = context.getResources().getStringArray(R.array.mainType);
        outpatientNames = context.getResources().getStringArray(R.array.outPatient);
        hospitalNames = context.getResources().getStringArray(R.array.inHospital);
        hospitalCodes = context.getResources().getIntArray(R.array.inHospitalCode);
        outpatientCodes = context.getResources().getIntArray(R.array.outPatientCode);
        mainCodes = context.getResources().getIntArray(R.array.mainCode);

        mainType.setMaxValue(0);
        // The maximum is length-1, so the picker value doubles as the index into names and codes.
        mainType.setMaxValue(mainTypeNames.length - 1);
        mainType.setDisplayedValues(mainTypeNames);

        outpatientSubType.setMinValue(0);
        outpatientSubType.setMaxValue(outpatientNames.length - 1);
        outpatientSubType.setDisplayedValues(outpatientNames);


        hospitalSubType.setMinValue(0);
        hospitalSubType.setMaxValue(hospitalNames.length - 1);
        hospitalSubType.setDisplayedValues(hospitalNames);

        // The main type starts at 0, the outpatient side, and the outpatient subtype starts at
        // index 1.
        mainType.setValue(0);
        outpatientSubType.setValue(1);
        // Blocks focus on each picker's inner text field, so values are scrolled, never typed.
        mainType.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        outpatientSubType.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        hospitalSubType.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mainType.setOnValueChangedListener(MainTypeChangeListener.create(this));
        contentView.setOnTouchListener(MedicalTypeTouchListener.create(this));

    }

    /**
     * Value 0 shows the outpatient picker and hides the hospital one with GONE, so it takes no
     * space; any other value does the reverse. This runs only on changes, not for the starting
     * value.
     */
    final void onMainTypeChanged(NumberPicker picker, int oldVal, int newVal) {
        if (newVal == 0) {
            outpatientSubType.setVisibility(View.VISIBLE);
            hospitalSubType.setVisibility(View.GONE);
        } else {
            outpatientSubType.setVisibility(View.GONE);
            hospitalSubType.setVisibility(View.VISIBLE);
        }
    }


    /**
     * A release above the top of bottom_layout dismisses; returning true consumes every touch.
     */
    final boolean onTouchOutside(View view, MotionEvent event) {
        int height = contentView.findViewById(R.id.bottom_layout).getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < height) {
                dismiss();
            }
        }
        return true;
    }

    public void setListener(OnMedicalTypeSelectedListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.cancel_textview)
    void onCancelClick() {
        dismiss();

    }

    @OnClick(R.id.sure_textview)
    void setSelectContent() {
        // Without a listener nothing is reported and the popup stays open.
        if (listener != null) {
            String typeName = mainType.getDisplayedValues()[mainType.getValue()];
            int mainTypeCode = mainCodes[mainType.getValue()];
            int subTypeCode;
            String subTypeName;
            // Uses the same 0-versus-other rule as onMainTypeChanged. For example, main value 1
            // with hospital value 2 reports hospitalNames[2] and hospitalCodes[2] along with
            // mainCodes[1].
            if (mainType.getValue() == 0) {
                subTypeName = outpatientSubType.getDisplayedValues()[outpatientSubType.getValue()];
                subTypeCode = outpatientCodes[outpatientSubType.getValue()];
            } else {
                subTypeName = hospitalSubType.getDisplayedValues()[hospitalSubType.getValue()];
                subTypeCode = hospitalCodes[hospitalSubType.getValue()];
            }
            listener.onSelected(typeName, mainTypeCode, subTypeName, subTypeCode);
            dismiss();
        }
    }

    public interface OnMedicalTypeSelectedListener{
        void onSelected(String mainName, int mainCode, String subName, int subCode);
    }
}
