/*
 * Shows four follow-up outcomes (stable, recurrence, transfer and death), each as a round progress
 * bar with a head-count label. onViewCreated binds the views and gives every bar the same style on
 * a 0 to 100 scale, starting at 0. The parent then calls showCategories with the data and a login
 * flag. When that flag is false the whole content layout is hidden; otherwise each bar shows its
 * rate as a whole percent and each label its count.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.restful.model.FollowupResultSpreadInfo;
import com.pelnerio.doctor.ui.widget.RoundProgressBar;

public class FourCategoryFragment extends Fragment {

    @BindView(R.id.stable_circle)
    RoundProgressBar stableCircleBar;
    @BindView(R.id.stable_text)
    TextView stableTextView;
    @BindView(R.id.palindromia_circle)
    RoundProgressBar palindromiaCircleBar;
    @BindView(R.id.palindromia_text)
    TextView palindromiaTextView;
    @BindView(R.id.trans_circle)
    RoundProgressBar transCircleBar;
    @BindView(R.id.trans_text)
    TextView transTextView;
    @BindView(R.id.death_circle)
    RoundProgressBar deathCircleBar;
    @BindView(R.id.death_text)
    TextView deathTextView;
    @BindView(R.id.content_layout)
    LinearLayout allLayout;
    /**
     * Records the flag from the last showCategories call; true until the first call.
     */
    private boolean loggedIn = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are not bound yet at this point; onViewCreated binds them.
        View rootView = inflater.inflate(R.layout.fragment_four_category, container, false);
        return rootView;
    }

    /**
     * All four bars get width 8, maximum 100, the same track color, text size 25 and progress 0;
     * only the progress and text colors differ per category. Must run after ButterKnife.bind,
     * because it uses the bound fields.
     */
    public void initCircleBars(){
        stableCircleBar.setRoundWidth(8);
        // A maximum of 100 matches the whole percentages that showCategories sets.
        stableCircleBar.setMax(100);
        stableCircleBar.setCricleColor(Color.parseColor("#eeeef1"));
        stableCircleBar.setCricleProgressColor(Color.parseColor("#81c841"));
        stableCircleBar.setTextColor(Color.parseColor("#81c841"));
        stableCircleBar.setTextSize(25);
        stableCircleBar.setProgress(0);

        palindromiaCircleBar.setRoundWidth(8);
        palindromiaCircleBar.setMax(100);
        palindromiaCircleBar.setCricleColor(Color.parseColor("#eeeef1"));
        palindromiaCircleBar.setCricleProgressColor(Color.parseColor("#f3d820"));
        palindromiaCircleBar.setTextColor(Color.parseColor("#ebcd01"));
        palindromiaCircleBar.setTextSize(25);
        palindromiaCircleBar.setProgress(0);

        transCircleBar.setRoundWidth(8);
        transCircleBar.setMax(100);
        transCircleBar.setCricleColor(Color.parseColor("#eeeef1"));
        transCircleBar.setCricleProgressColor(Color.parseColor("#f89756"));
        transCircleBar.setTextColor(Color.parseColor("#f89756"));
        transCircleBar.setTextSize(25);
        transCircleBar.setProgress(0);

        deathCircleBar.setRoundWidth(8);
        deathCircleBar.setMax(100);
        deathCircleBar.setCricleColor(Color.parseColor("#eeeef1"));
        deathCircleBar.setCricleProgressColor(Color.parseColor("#f05b5b"));
        deathCircleBar.setTextColor(Color.parseColor("#f05b5b"));
        deathCircleBar.setTextSize(25);
        deathCircleBar.setProgress(0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Styling comes after binding because the bar fields stay null until bind sets them.
        initCircleBars();
    }


    /**
     * Each rate is a string holding a fraction: "0.456" parses to 0.456, which times 100 gives
     * 45.6, and the int cast truncates that to 45. A rate that is not a number makes
     * Float.parseFloat throw a NumberFormatException.
     */
    public void showCategories(FollowupResultSpreadInfo followupResultSpreadInfo, boolean isLogin) {
        loggedIn = isLogin;
        if (!isLogin){
            // Hiding keeps the bars' current values; they are not reset to 0.
            allLayout.setVisibility(View.GONE);
        }else{
            allLayout.setVisibility(View.VISIBLE);
            // With null data the layout is still shown, holding whatever the bars and labels
            // showed before.
            if (followupResultSpreadInfo!=null){
                // A null rate leaves this bar at its earlier progress (0 if none was set), while
                // the label below is still updated.
                if (followupResultSpreadInfo.getStableRate()!=null) {
                    stableCircleBar.setProgress((int) (100 * Float.parseFloat(followupResultSpreadInfo.getStableRate())));
                }
                // The count is shown followed by the character 人.
                stableTextView.setText(followupResultSpreadInfo.getStableNum() + "人");

                if (followupResultSpreadInfo.getRecurrenceRate()!=null) {
                    palindromiaCircleBar.setProgress((int) (100 * Float.parseFloat(followupResultSpreadInfo.getRecurrenceRate())));
                }
                palindromiaTextView.setText(followupResultSpreadInfo.getRecurrenceNum() + "人");

                if (followupResultSpreadInfo.getTransferRate()!=null) {
                    transCircleBar.setProgress((int) (100 * Float.parseFloat(followupResultSpreadInfo.getTransferRate())));
                }
                transTextView.setText(followupResultSpreadInfo.getTransferNum() + "人");

                if (followupResultSpreadInfo.getDeathRate()!=null) {
                    deathCircleBar.setProgress((int) (100 * Float.parseFloat(followupResultSpreadInfo.getDeathRate())));
                }
                deathTextView.setText(followupResultSpreadInfo.getDeathNum() + "人");
            }
        }
    }
}
