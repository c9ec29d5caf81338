/*
 * Points its view at a web statistics page for the current doctor. onCreate registers the
 * presenter with the default EventBus so that LoginStatusChangedEvent reaches onEventMainThread,
 * which calls loadUrl again. onDestroy unregisters it. loadUrl asks the account manager for the
 * doctor id and gives the view a page for that doctor, or a sample page if the id observable
 * signals an error.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.event.LoginStatusChangedEvent;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.FollowupStatisticalFragmentView;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

@Deprecated()
public class FollowupStatisticalFragmentPresenter  extends MvpBasePresenter<FollowupStatisticalFragmentView> {

  private Context mContext;

  @Inject
  public FollowupStatisticalFragmentPresenter(Context context) {
    // Keeping the application context rather than the one passed in avoids holding an Activity
    // reference.
    this.mContext = context.getApplicationContext();
  }

  /**
   * This field is filled by the members injector after construction, so it is still null inside
   * the constructor.
   */
  @Inject
  DoctorAccountManger mDoctorAccountManger;

  @Override
  public void onCreate() {
    super.onCreate();
    EventBus.getDefault().register(this);

  }

  public void loadUrl() {
    mDoctorAccountManger.getDoctorIdObserver().subscribe(
        doctorId -> {
          // The view is checked inside the callback because it may have detached before the id
          // arrives.
          if (getView() != null) {
            // %1$d formats the id as a decimal integer, so an id of 42 becomes doctorId=42. An id
            // that is not an integral type would throw IllegalFormatConversionException.
            String urlStr = String.format("http://h5.followup-app.example/public/html/followup/followup_statistics.html?doctorId=%1$d", doctorId);
            getView().onLoadURL(urlStr);
          }
        },
        throwable -> {
          // Without a doctor id, show the sample statistics page instead
          if (getView() != null)
            getView().onLoadURL("http://h5.followup-app.example/public/html/followup/sample_data.html");

        }
    );
  }



  /**
   * EventBus delivers this handler on the main thread, so the resulting view update also runs
   * there.
   */
  public void onEventMainThread(LoginStatusChangedEvent event) {
    loadUrl();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregistering is required; otherwise the bus keeps a reference to this presenter and keeps
    // calling loadUrl after destruction.
    EventBus.getDefault().unregister(this);
  }

}
