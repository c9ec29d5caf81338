/*
 * Wires SettingActivity's layout to its fields and its click handler. bind finds each required
 * view in the source and stores three of them in the activity's fields. It also gives eight views
 * a debouncing listener that calls onViewClick. The returned holder keeps the clicked views so
 * that unbind can detach their listeners and clear the fields. bind must run after the layout
 * exists, and unbind may run only once.
 */
package com.pelnerio.doctor.controller.home;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, java.lang.Object source) {
    // The holder is made first so each view can be recorded as soon as it is found; createHolder
    // is protected, so a subclass can supply its own holder.
    ViewBinderHolder<T> holder = createHolder(target);
    View view;
    // findRequiredView throws if the layout has no view with this id; the text names the field and
    // the method for that error message.
    view = finder.findRequiredView(source, R.id.logout_view, "field 'mLogoutLayout' and method 'onViewClick'");
    target.mLogoutLayout = view;
    // The logout view is both a field and a click target, so it is kept twice: the field for
    // setFlag, and the holder entry for unbind.
    holder.logoutView = view;
    // DebouncingOnClickListener drops a further click that arrives before the main thread
    // re-enables clicks, so one quick double tap cannot open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.onViewClick(p0);
      }
    });
    // castView converts the found view to the field's type; a layout whose view has a different
    // type fails here rather than at first use.
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.versionTextView = finder.castView(finder.findRequiredView(source, R.id.version_text_view, "field 'versionTextView'"), R.id.version_text_view, "field 'versionTextView'");
    // The remaining rows only get listeners, so they are kept in the holder and not in the
    // activity.
    view = finder.findRequiredView(source, R.id.modify_password_view, "method 'onViewClick'");
    holder.modifyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.about_us_view, "method 'onViewClick'");
    holder.aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hot_line_view, "method 'onViewClick'");
    holder.hotLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service_agreement_view, "method 'onViewClick'");
    holder.serviceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.feedback_view, "method 'onViewClick'");
    holder.feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.help_view, "method 'onViewClick'");
    holder.helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.judgement_view, "method 'onViewClick'");
    holder.judgementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.onViewClick(p0);
      }
    });
    return holder;
  }

  protected ViewBinderHolder<T> createHolder(T target) {
    return new ViewBinderHolder<>(target);
  }

  /**
   * Holds the target and each view that got a listener; unbind clears target last, which marks the
   * bindings as released.
   */
  protected static class ViewBinderHolder<T extends SettingActivity> implements Unbinder {
    private T target;

    View logoutView;

    View modifyPasswordView;

    View aboutUsView;

    View hotLineView;

    View serviceAgreementView;

    View feedbackView;

    View helpView;

    View judgementView;

    protected ViewBinderHolder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A second unbind throws because target is already null.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      logoutView.setOnClickListener(null);
      logoutView = null;
      target.mLogoutLayout = null;
      // The toolbar and version text have no listener, so only the activity's fields are cleared.
      target.mToolbar = null;
      target.versionTextView = null;
      modifyPasswordView.setOnClickListener(null);
      modifyPasswordView = null;
      aboutUsView.setOnClickListener(null);
      aboutUsView = null;
      hotLineView.setOnClickListener(null);
      hotLineView = null;
      serviceAgreementView.setOnClickListener(null);
      serviceAgreementView = null;
      feedbackView.setOnClickListener(null);
      feedbackView = null;
      helpView.setOnClickListener(null);
      helpView = null;
      judgementView.setOnClickListener(null);
      judgementView = null;
      this.target = null;
    }
  }
}
