/*
 * Connects ChattingBoxView's layout children to its fields and routes clicks on the mode, send and
 * menu buttons to the view's handler methods. bind finds each id in source with a required lookup
 * and casts it to the field's type. For the three clickable views, it installs a listener that
 * forwards to the matching target method and records the view on the unbinder. The edit text,
 * voice button and menu layout are only assigned. unbind nulls all six fields and then drops the
 * unbinder's target reference.
 */
package com.pelnerio.doctor.ui.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class ChattingBoxView$$ViewBinder<T extends ChattingBoxView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        ChattingBoxViewUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // The description names both the field and the click method, so a lookup failure reports
        // which bindings needed this id.
        view = finder.findRequiredView(source, R.id.chang_mode_button, "field 'mChangModeButton' and method 'onChangModeButtonClick'");
        target.mChangModeButton = (ImageView) finder.castView(view, R.id.chang_mode_button, "field 'mChangModeButton'");
        // The clickable view is kept on the unbinder along with the field assignment.
        unbinder.changeModeView = view;
        // ButterKnife's debouncing listener ignores repeat clicks that arrive before it re-enables
        // itself, so a fast double tap reaches onChangModeButtonClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onChangModeButtonClick(view);
                    }
                });
        // The same pattern applies to the send button: find, cast to ImageView, record on the
        // unbinder, and forward debounced clicks to onSendMessageMenuButtonClick.
        view = finder.findRequiredView(source, R.id.sendMessage_menu_button, "field 'mSendMessageButton' and method 'onSendMessageMenuButtonClick'");
        target.mSendMessageButton = (ImageView) finder.castView(view, R.id.sendMessage_menu_button, "field 'mSendMessageButton'");
        unbinder.sendMessageView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onSendMessageMenuButtonClick(view);
                    }
                });
        // These three views have no click handler here; each is only looked up, cast and assigned.
        view = finder.castView((View) finder.findRequiredView(source, R.id.edit_text, "field 'mEditText'"), R.id.edit_text, "field 'mEditText'");
        target.mEditText = (NoEmojiEditText) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.chatting_voice_button, "field 'mChattingVoiceButton'"), R.id.chatting_voice_button, "field 'mChattingVoiceButton'");
        target.mChattingVoiceButton = (TextView) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.chatting_menu_layout, "field 'mChattingMenuLayout'"), R.id.chatting_menu_layout, "field 'mChattingMenuLayout'");
        target.mChattingMenuLayout = (ViewGroup) view;
        view = finder.findRequiredView(
                source, R.id.chatting_menu_button, "field 'mChattingMenuButton' and method 'onChattingMenuButtonClick'");
        // The field type is View, so no cast step is needed before assignment.
        target.mChattingMenuButton = view;
        unbinder.menuButtonView = view;
        // Debounced clicks on the menu button go to onChattingMenuButtonClick.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onChattingMenuButtonClick(view);
                    }
                });

        return unbinder;
    }


    /**
     * A protected factory, so a subclass binder can supply its own unbinder type.
     */
    protected ChattingBoxViewUnbinder<T> createUnbinder(T target) {
        return new ChattingBoxViewUnbinder<T>(target);
    }

    protected static class ChattingBoxViewUnbinder<T extends ChattingBoxView> implements Unbinder {
        private T target;

        View changeModeView;
        View sendMessageView;

        View menuButtonView;
        protected ChattingBoxViewUnbinder(final T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // This clears each field that bind assigned, so the target no longer holds the
            // inflated views.
            target.mChangModeButton = null;
            target.mSendMessageButton = null;
            target.mEditText = null;
            target.mChattingVoiceButton = null;
            target.mChattingMenuLayout = null;
            target.mChattingMenuButton = null;
            target = null;
        }
    }
}
