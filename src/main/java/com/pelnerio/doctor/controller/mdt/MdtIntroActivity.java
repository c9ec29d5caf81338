/*
 * Shows the activity_mdt_intro layout with its toolbar as the action bar and a back arrow, and
 * start opens it from any Context. ButterKnife.bind must run before setSupportActionBar, because
 * toolbar stays null until views are bound.
 */
package com.pelnerio.doctor.controller.mdt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.base.BaseActivity;

public class MdtIntroActivity extends BaseActivity{

    public static void start(Context context){
        context.startActivity(new Intent(context,MdtIntroActivity.class));
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdt_intro);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        enableBackArrow();
    }

}
