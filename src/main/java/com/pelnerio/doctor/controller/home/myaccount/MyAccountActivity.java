/*
 * Account balance screen acting as the AccountView for AccountInfoPresenter. onCreate binds the
 * views, shows the balance cached in SharedPreferences and asks the presenter to load account
 * info; onResume subscribes it to data. When showAccount receives a balance higher than the one
 * saved on an earlier call, a "+amount" label slides in and out and the balance then counts up;
 * every call saves the new balance for the next comparison. setFlag, hideRedDot and
 * onCreateOptionsMenu share accountDetailItem and pendingRedDot, so a red-dot request can arrive
 * before the menu exists.
 */
package com.pelnerio.doctor.controller.home.myaccount;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.common.SimpleWebViewActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.AccountInfoPresenter;
import com.pelnerio.doctor.mvp.view.AccountView;
import com.pelnerio.doctor.restful.model.AccountInfo;

public class MyAccountActivity extends MvpBaseActivity implements AccountView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.myAccountMoney_balance_textview)
    TextView balance;
    @BindView(R.id.myAccount_add_textview)
    TextView addtextview;
    @BindView(R.id.withdraw_rule_layout)
    LinearLayout withdrawRule;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Null until onCreateOptionsMenu runs; setFlag and hideRedDot check it before reaching the red
     * dot.
     */
    private MenuItem accountDetailItem;

    /**
     * Kept so that a new animateBalanceChange call can cancel a still-running animation first.
     */
    private AnimatorSet balanceAnimator;

    /**
     * showAccount sets these before calling animateBalanceChange, which counts from currentBalance
     * - balanceIncrease up to currentBalance.
     */
    private float currentBalance;
    private float balanceIncrease;

    /**
     * Red-dot state requested by setFlag before the menu existed; onCreateOptionsMenu applies it.
     */
    private boolean pendingRedDot;

    void openIncomeDetail(View v) {
        IncomeOrExpensesDetailActivity.start(this);
    }

    void openWithdrawRule(View v) {
        SimpleWebViewActivity.start(this, "", "https://apph5.example/public/html/more/get_money_step.html");
    }

    private void initView() {
        ButterKnife.bind(this);
        this.setSupportActionBar(toolbar);
        this.enableBackArrow();

        // The last cached balance appears at once and stays until showAccount replaces it with the
        // loaded one.
        showCachedBalance();

        ((AccountInfoPresenter) getPresenter()).loadAccountInfo();
        withdrawRule.setOnClickListener(WithdrawRuleClickListener.create(this));
    }


    /**
     * Builds one AnimatorSet: the label sequence first, then the balance count-up over 1000 ms.
     * For example, with currentBalance 120 and balanceIncrease 20, the text counts from 100.00 to
     * 120.00 once the label has finished.
     */
    public void animateBalanceChange(final TextView balanceView, final View increaseView) {

        // Stops an earlier run so that two animations never write to the same views at once.
        if (balanceAnimator != null && balanceAnimator.isRunning()) {
            balanceAnimator.cancel();
        }

        // <editor-fold desc="余额数字变动">
        ValueAnimator countAnimator = ObjectAnimator.ofFloat(currentBalance - balanceIncrease, currentBalance);
        countAnimator.setDuration(1000);
        // Each frame formats the value to two decimals (107.3456 becomes "107.35") and posts the
        // text change to the view's next animation frame.
        countAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final String text = String.format("%.2f", animation.getAnimatedValue());

                ViewCompat.postOnAnimation(balanceView, new Runnable() {
                    @Override
                    public void run() {
                        balanceView.setText(text);
                    }
                });
            }
        });

        // </editor-fold>
        AnimatorSet sequence = new AnimatorSet();

        // <editor-fold desc=" ++ 百变动画">
        final int height = increaseView.getHeight();
        // The height is read when the method is called, so a label that has not been laid out yet
        // has height 0 and only fades, without sliding.
        final ObjectAnimator slideIn = ObjectAnimator.ofFloat(increaseView, "translationY", height, 0);
        slideIn.setDuration(800);

        final ObjectAnimator fadeIn = ObjectAnimator.ofFloat(increaseView, "alpha", 0.0f, 1.0f);
        fadeIn.setDuration(800);
        fadeIn.setInterpolator(new AccelerateDecelerateInterpolator());

        AnimatorSet showSet = new AnimatorSet();
        showSet.play(slideIn).with(fadeIn);


        final ObjectAnimator slideOut = ObjectAnimator.ofFloat(increaseView, "translationY", 0, -height);
        slideOut.setDuration(800);

        final ObjectAnimator fadeOut = ObjectAnimator.ofFloat(increaseView, "alpha", 1.0f, 0.0f);
        fadeOut.setDuration(800);
        fadeOut.setInterpolator(new AccelerateDecelerateInterpolator());

        AnimatorSet hideSet = new AnimatorSet();
        hideSet.play(slideOut).with(fadeOut);

        // The 2000 ms delay runs alongside showSet rather than after it, so the label shows during
        // 0–800 ms, hides during 2000–2800 ms, and the set waits for both the delay and showSet.
        sequence.play(hideSet).after(2000).after(showSet);
        // </editor-fold>

        balanceAnimator = new AnimatorSet();
        // The count-up therefore starts only after the whole label sequence, about 2800 ms after
        // start, and ends near 3800 ms.
        balanceAnimator.play(countAnimator).after(sequence);

        // The label is made visible but fully transparent, so it does not appear at full opacity
        // before fadeIn's first frame.
        increaseView.setVisibility(View.VISIBLE);
        increaseView.setAlpha(0.0f);
        balanceAnimator.start();
    }

    @Override
    protected void inject(ActivityComponent injectorComponent) {
        injectorComponent.inject(this);
    }

    /**
     * Compares the loaded balance with the one saved on the previous call. It animates only when a
     * save already exists (flag 1) and the new balance is positive and higher. Example: saved
     * 80.00 and new 95.50 set the label to "+15.50" and count from 80.00 to 95.50. Every other
     * case shows the balance through the my_balance string.
     */
    @Override
    public void showAccount(AccountInfo account) {
        SharedPreferences sharedPreferences = this.getSharedPreferences("MyAccountActivitySP", MODE_PRIVATE);
        float tempBalance = sharedPreferences.getFloat("MyAccountActivityBalance", 0.0f);
        // 0 means no balance has been saved yet, so the very first call never animates.
        int balanceIsFirstShowInt = sharedPreferences.getInt("MyAccountActivityBalanceIsFirstShowInt", 0);

        // 动画初始化,数值暂时设置一下
        currentBalance = account.getBalance();
        balanceIncrease = 0.0f;

        if (currentBalance > 0.0f && balanceIsFirstShowInt != 0) {
            balanceIncrease = currentBalance - tempBalance;
            if (balanceIncrease > 0.0f) {
                String increase = String.format("%.2f", balanceIncrease);
                addtextview.setText("+" + increase);
                animateBalanceChange(balance, addtextview);
            } else {
                // If the balance fell or stayed the same, the new value is shown without
                // animation.
                balance.setText(getString(R.string.my_balance, account.getBalance()));
            }
        } else {
            balance.setText(getString(R.string.my_balance, account.getBalance()));
        }


        // 用sharedPreferences记录余额数值,比较是否有数值变化
        SharedPreferences.Editor edit = this.getSharedPreferences("MyAccountActivitySP", MODE_PRIVATE).edit();
        // Saving after the comparison makes the next call compare against this balance; commit
        // writes synchronously.
        edit.putFloat("MyAccountActivityBalance", account.getBalance());
        edit.putInt("MyAccountActivityBalanceIsFirstShowInt", 1);
        edit.commit();

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(this, message);
    }


    /**
     * 显示小红点
     */

    @Override
    public void setFlag(boolean isShow) {
        // Before the menu exists, the request goes to pendingRedDot instead.
        if (accountDetailItem != null) {
            accountDetailItem.getActionView().findViewById(R.id.red_dot_imageview).setVisibility(isShow ? View.VISIBLE : View.GONE);
        } else {
            pendingRedDot = isShow;
        }
    }

    protected AccountView getViewContract() {
        return this;
    }

    @Override
    protected MvpView createPresenter() {
        return getViewContract();
    }

    public void showCachedBalance() {
        // Falls back to 0.0 ("0.00") when nothing is saved, and shows the bare number, unlike the
        // my_balance string used by showAccount.
        float cachedBalance = this.getSharedPreferences("MyAccountActivitySP", MODE_PRIVATE).getFloat("MyAccountActivityBalance", 0.0f);
        String balanceString = String.format("%.2f", cachedBalance);
        balance.setText(balanceString);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initView, whose ButterKnife.bind looks up the views in
        // it.
        setContentView(R.layout.activity_my_account);
        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.account_detail, menu);
        // From here on, setFlag and hideRedDot reach the red dot directly instead of going through
        // pendingRedDot.
        accountDetailItem = menu.findItem(R.id.account_detail);

        accountDetailItem.setActionView(R.layout.menu_account_detail);
        accountDetailItem.getActionView().findViewById(R.id.red_dot_imageview).setVisibility(pendingRedDot ? View.VISIBLE : View.GONE);
        // Clicks on the custom action view go to this listener, which opens the income detail
        // screen.
        accountDetailItem.getActionView().setOnClickListener(IncomeDetailClickListener.create(this));
        return true;
    }

    @Override
    protected void onResume() {
        // subscribeData runs on every resume, while loadAccountInfo runs only once, from onCreate.
        super.onResume();
        ((AccountInfoPresenter) getPresenter()).subscribeData();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideRedDot() {
        // Does nothing before the menu exists, and it does not touch pendingRedDot, so
        // onCreateOptionsMenu still applies whatever that flag holds.
        if (accountDetailItem != null) {
            accountDetailItem.getActionView().findViewById(R.id.red_dot_imageview).setVisibility(View.GONE);
        }
    }

}
