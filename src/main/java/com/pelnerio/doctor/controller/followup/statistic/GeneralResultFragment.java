/*
 * Shows the overall follow-up split. A progress bar is filled with the followed-up share of all
 * patients, labeled above with the effective and invalid shares and below with the not-followed-up
 * share. onViewCreated binds the views and resets them to zero. The parent then calls showResult,
 * which picks between the signed-in and signed-out layouts and stores the login flag that the go
 * button checks.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.controller.followup.HowToInjectPatientActivity;
import com.pelnerio.doctor.restful.model.FollowupSpreadResultInfo;
import com.pelnerio.doctor.ui.widget.MyProgressBar;

import java.text.DecimalFormat;

public class GeneralResultFragment extends Fragment {

    /**
     * Set by showResult and read by injectPatientInstruction. It is false until the first
     * showResult, so before then the go button asks for login.
     */
    private boolean loggedIn = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_general_result, container, false);
        return rootView;
    }


    @BindView(R.id.percentage_bar) MyProgressBar followupBar;
    @BindView(R.id.total_num_text) TextView totalNumText;
    @BindView(R.id.not_sign_in_view) LinearLayout unsignInView;
    @BindView(R.id.sign_in_view) LinearLayoutCompat signInView;
    /**
     * The bar runs on a 0 to 100000 scale, which showResult scales the followed-up share to. This
     * is called after binding, once the fields are set.
     */
    public void initViews(){
        followupBar.setMaxProgess(100000);
        followupBar.setProgress(0);
        totalNumText.setText("患者共0例");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initViews();
    }

    public void showResult(FollowupSpreadResultInfo followupSpreadResultInfo, boolean isLogin){
        loggedIn = isLogin;
        // The signed-in layout needs login, data and a nonzero total; the nonzero total also
        // guards every division by getTotalPatients below.
        if(isLogin && followupSpreadResultInfo != null && followupSpreadResultInfo.getTotalPatients() != 0) {
            signInView.setVisibility(View.VISIBLE);
            unsignInView.setVisibility(View.GONE);
            if (followupSpreadResultInfo!=null){
                totalNumText.setText("患者共" + followupSpreadResultInfo.getTotalPatients() + "例");
                // Progress is (effective + invalid) × 100000 / total in integer arithmetic: 30
                // effective and 10 invalid out of 200 give 40 × 100000 / 200 = 20000, a fifth of
                // the bar.
                followupBar.setProgress((followupSpreadResultInfo.getEffectiveFollowup()+followupSpreadResultInfo.getInvalidFollowup())*
                        100000/followupSpreadResultInfo.getTotalPatients());
                // "0.0" keeps one decimal place, so 12.34 shows as "12.3".
                DecimalFormat df = new DecimalFormat("0.0");
                // The text is set only when someone was followed up; otherwise it is cleared.
                // Values under 0.1 show as "<0.1", so 1 of 2000 (0.05%) reads
                // "<0.1%".
                if(followupSpreadResultInfo.getEffectiveFollowup()+followupSpreadResultInfo.getInvalidFollowup() != 0) {
                    // Multiplying by 100 before the float division gives a percent: 30 × 100 /
                    // 200f = 15.0, formatted as "15.0".
                    float effectiveFollowupValueF = followupSpreadResultInfo.getEffectiveFollowup() * 100 / (float) followupSpreadResultInfo.getTotalPatients();
                    float invalidFollowupValueF = followupSpreadResultInfo.getInvalidFollowup() * 100 / (float) followupSpreadResultInfo.getTotalPatients();
                    String effectiveFollowupValue = effectiveFollowupValueF < 0.1 ? "<0.1" : df.format(effectiveFollowupValueF);
                    String invalidFollowupValue = invalidFollowupValueF < 0.1 ? "<0.1" : df.format(invalidFollowupValueF);
                    followupBar.setUpText("有效随访" + effectiveFollowupValue + "%，" + followupSpreadResultInfo.getEffectiveFollowup() +"例；无效随访"+ invalidFollowupValue +"%，"
                            + followupSpreadResultInfo.getInvalidFollowup() +"例");
                } else {
                    followupBar.setUpText("");
                }
                // The lower text is set only while some patients are not followed up; when
                // effective plus invalid equals the total, it is cleared.
                if(followupSpreadResultInfo.getEffectiveFollowup()+followupSpreadResultInfo.getInvalidFollowup() != followupSpreadResultInfo.getTotalPatients()) {
                    // The not-followed-up share is 100 minus the followed-up percent, so 40 of 200
                    // gives 100 − 20 = 80.0. The count beside it comes from getNoFollowup, not
                    // from this difference.
                    float noFollowupValueF = 100 - ((followupSpreadResultInfo.getEffectiveFollowup()+followupSpreadResultInfo.getInvalidFollowup()) * 100 /
                            (float) followupSpreadResultInfo.getTotalPatients());
                    String noFollowupValue = noFollowupValueF < 0.1? "<0.1":df.format(noFollowupValueF);
                    followupBar.setDownText("未随访"+noFollowupValue+"%，"
                            + followupSpreadResultInfo.getNoFollowup() +"例");
                } else {
                    followupBar.setDownText("");
                }
            }

        }else{
            // Covers logged out, missing data and a zero total alike; the signed-in views keep
            // their old values, only hidden.
            signInView.setVisibility(View.GONE);
            unsignInView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.go_btn)
    void injectPatientInstruction(){
        if(loggedIn){
            HowToInjectPatientActivity.start(getActivity());
        }else{
            AccountHelper.showLoginDialog(getActivity());
        }
    }
}
