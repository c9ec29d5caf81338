package com.pelnerio.doctor.controller.followup;

import android.widget.RadioGroup;

/**
 * Sends the group and the newly checked radio button id to the captured fragment's selectTab.
 */
final class FollowupFragmentCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final FollowupFragment fragment;

    private FollowupFragmentCheckedChangeListener(FollowupFragment fragment) {
        this.fragment = fragment;
    }

    public static RadioGroup.OnCheckedChangeListener create(FollowupFragment fragment) {
        return new FollowupFragmentCheckedChangeListener(fragment);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        fragment.selectTab(group, checkedId);
    }

}
