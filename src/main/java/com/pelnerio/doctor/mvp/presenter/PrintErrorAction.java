package com.pelnerio.doctor.mvp.presenter;

final class PrintErrorAction implements f.c.b_2 {
  private static final PrintErrorAction INSTANCE = new PrintErrorAction();

  private PrintErrorAction() {
  }

  public static f.c.b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object arg0) {
    ((Throwable) arg0).printStackTrace();
  }
}
