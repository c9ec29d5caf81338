/*
 * Dialog button handler that forwards the dialog and button index to the static
 * ImMessageFragment.clearHistory, passing the fragment captured by create as the first argument.
 */
package com.pelnerio.doctor.controller.message;

import android.content.DialogInterface;

final class ImMessageDialogListener implements DialogInterface.OnClickListener {
  private final ImMessageFragment fragment;

  private ImMessageDialogListener(ImMessageFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(ImMessageFragment fragment) {
    return new ImMessageDialogListener(fragment);
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    ImMessageFragment.clearHistory(fragment, dialogInterface, i);
  }
}
