package com.pelnerio.doctor.controller.message;

import android.content.DialogInterface;

/**
 * Dialog button handler that passes the text captured at creation to copyToClipboard, along with
 * the dialog and button index.
 */
final class ImMessageStringDialogListener implements DialogInterface.OnClickListener {
  private final ImMessageFragment fragment;

  private final String text;

  private ImMessageStringDialogListener(ImMessageFragment fragment, String text) {
    this.fragment = fragment;
    this.text = text;
  }

  public static DialogInterface.OnClickListener create(ImMessageFragment fragment, String text) {
    return new ImMessageStringDialogListener(fragment, text);
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    fragment.copyToClipboard(text, dialogInterface, i);
  }
}
