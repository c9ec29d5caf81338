package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

final class ProcessResponseFunc7 implements f.c.e_2 {
  private static final ProcessResponseFunc7 INSTANCE = new ProcessResponseFunc7();

  private ProcessResponseFunc7() {
  }

  public static f.c.e_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object arg0) {
    return RestfulResponseUtils.processorResponse((RestfulResponse) arg0);
  }
}
