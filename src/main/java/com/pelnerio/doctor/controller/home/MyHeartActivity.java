/*
 * Shows a heart count passed in the launching intent, under a toolbar with a back arrow. Its menu
 * item opens a rules page in a web view.
 */
package com.pelnerio.doctor.controller.home;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.base.BaseActivity;
import com.pelnerio.doctor.controller.common.SimpleWebViewActivity;

public class MyHeartActivity extends BaseActivity {

    @BindView(R.id.heart_text_view)
    TextView mHeartTextView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Comes from the "heartCount" intent extra and defaults to 0 when the extra is absent.
     */
    private int heartCount;

    private void initViews() {
        // ButterKnife.bind needs the content view, which onCreate sets before calling initViews.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();
    }

    private void updateHeartCount() {
        mHeartTextView.setText(String.valueOf(heartCount));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_heart);

        // Read before updateHeartCount, which shows it.
        heartCount = getIntent().getIntExtra("heartCount", 0);

        initViews();
        updateHeartCount();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.my_heart, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            // The rule item opens the web page. After the switch, every item still goes on to the
            // superclass, and its result is returned.
            case R.id.rule:
                SimpleWebViewActivity.start(this, "积分规则", "https://h5.app.example/common/integralRule");
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
