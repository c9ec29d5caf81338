/*
 * Radio-group listener for ActivitySendQuestionNewActivity. Whenever the checked button changes,
 * the group and the new checked id go to the activity's onTopRadioChecked; RadioGroup reports -1
 * when the selection is cleared.
 */
package com.pelnerio.doctor.controller.message;

import android.widget.RadioGroup;

final class SendQuestionCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final ActivitySendQuestionNewActivity activity;

    private SendQuestionCheckedListener(final ActivitySendQuestionNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        activity.onTopRadioChecked(radioGroup, i);
    }

    public static RadioGroup.OnCheckedChangeListener create(final ActivitySendQuestionNewActivity activity) {
        return new SendQuestionCheckedListener(activity);
    }
}
