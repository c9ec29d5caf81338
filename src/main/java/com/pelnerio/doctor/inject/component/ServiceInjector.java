/*
 * Declares the four injection entry points for Android services; ServiceComponent implements each
 * one by handing the service to a matching members injector.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.account.AuthenticationService;
import com.pelnerio.doctor.operate.OperateService;
import com.pelnerio.doctor.service.DiagnoseService;
import com.pelnerio.doctor.upgrade.UpgradeService;

public interface ServiceInjector {
  void injectAuthenticationService(AuthenticationService authenticationservice);

  void injectOperateService(OperateService operateservice);

  void injectDiagnoseService(DiagnoseService diagnoseservice);

  void injectUpgradeService(UpgradeService upgradeservice);
}
