/*
 * A single shared click listener that passes every tag click to SelectDiseaseActivity, which flips
 * the clicked view's selected state.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.view.View;

final class DiseaseTagClickListener implements View.OnClickListener {
  private static final DiseaseTagClickListener INSTANCE = new DiseaseTagClickListener();

  private DiseaseTagClickListener() {
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(View view) {
    SelectDiseaseActivity.onDiseaseTagClick(view);
  }
}
