package com.pelnerio.doctor.controller.base;

import android.support.v4.app.Fragment;

import com.umeng.analytics.MobclickAgent;

/**
 * Every subclass reports its class name to MobclickAgent as a page on resume and pause.
 */
public abstract class BaseFragment extends Fragment {

  @Override
  public void onResume() {
    super.onResume();
    MobclickAgent.onPageStart(this.getClass().getName());
  }

  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd(this.getClass().getName());
  }
}
