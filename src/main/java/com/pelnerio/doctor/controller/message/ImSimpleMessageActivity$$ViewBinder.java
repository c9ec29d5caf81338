/*
 * Puts the activity's toolbar, chatting box and content container into its fields. Each view is
 * looked up by id through the Finder and cast to the field's type. bind has to run after the
 * layout is set, because a required view that is missing makes the lookup fail. bind returns the
 * holder made by createUnbinder, which a subclass can override.
 */
package com.pelnerio.doctor.controller.message;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.ChattingBoxView;

public class ImSimpleMessageActivity$$ViewBinder<T extends com.pelnerio.doctor.controller.message.ImSimpleMessageActivity>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The holder only stores the target. It is returned as the Unbinder after all three fields are
    // set.
    ViewBinderHolder<T> viewBinderHolder = createUnbinder(target);
    View view;
    // Each lookup is a required one followed by a cast. The quoted field name is what the error
    // message shows if the id is absent or the view has another type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.chatting_box_view, "field 'mChattingBoxView'");
    target.mChattingBoxView = finder.castView(view, R.id.chatting_box_view, "field 'mChattingBoxView'");
    view = finder.findRequiredView(source, R.id.content_view, "field 'mContentView'");
    target.mContentView = finder.castView(view, R.id.content_view, "field 'mContentView'");
    return viewBinderHolder;
  }

  protected ViewBinderHolder<T> createUnbinder(T target) {
    return new ViewBinderHolder<T>(target);
  }

  /**
   * Kept generic on the same bound as the outer class, so that it can hold any subclass of the
   * activity.
   */
  protected static class ViewBinderHolder<T extends com.pelnerio.doctor.controller.message.ImSimpleMessageActivity>
          implements Unbinder {
    private T target;

    protected ViewBinderHolder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
    }
  }
}
