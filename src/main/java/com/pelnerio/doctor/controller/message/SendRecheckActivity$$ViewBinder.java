/*
 * Links SendRecheckActivity to its layout. Four views are bound to fields, and three clickable
 * views forward taps to the activity's choose-date, send and choose-item methods. bind stores the
 * clickable views in the holder so unbind can detach their listeners. unbind then sets the fields
 * and the holder's target to null, and a second call throws.
 */
package com.pelnerio.doctor.controller.message;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;

public class SendRecheckActivity$$ViewBinder<T extends SendRecheckActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The holder is made first so each clickable view can be stored on it right after it is
        // found.
        SendRecheckActivity$$ViewBinder.RecheckViewHolder<T> holder = this.createUnbinder(target);
        target.toolbar = (Toolbar)finder.castView(finder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'"), R.id.toolbar, "field \'toolbar\'");
        target.recheckDate = (TextView)finder.castView(finder.findRequiredView(source, R.id.recheck_date_text_view, "field \'recheckDate\'"), R.id.recheck_date_text_view, "field \'recheckDate\'");
        target.recheckItem = (TextView)finder.castView(finder.findRequiredView(source, R.id.recheck_item_text_view, "field \'recheckItem\'"), R.id.recheck_item_text_view, "field \'recheckItem\'");
        target.remindNote = (EditText)finder.castView(finder.findRequiredView(source, R.id.remind_note_text_view, "field \'remindNote\'"), R.id.remind_note_text_view, "field \'remindNote\'");
        // The description string only feeds the error message; findRequiredView fails instead of
        // returning null when the id is absent.
        holder.chooseDateView = finder.findRequiredView(source, R.id.choose_recheck_date, "method \'onChooseRecheckDateClick\'");
        // Butter Knife's DebouncingOnClickListener ignores clicks that arrive while a previous
        // click is still being handled, which helps keep a double tap from calling the target
        // twice.
        holder.chooseDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onChooseRecheckDateClick();
            }
        });
        holder.sendView = finder.findRequiredView(source, R.id.send_button, "method \'onSendButtonClick\'");
        holder.sendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSendButtonClick();
            }
        });
        holder.chooseItemView = finder.findRequiredView(source, R.id.choose_recheck_item, "method \'onChooseItemClick\'");
        holder.chooseItemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onChooseItemClick();
            }
        });
        return holder;
    }

    protected RecheckViewHolder<T> createUnbinder(T target) {
        return new RecheckViewHolder<>(target);
    }

    protected static class RecheckViewHolder<T extends SendRecheckActivity> implements Unbinder {
        private T target;

        /**
         * Kept only so unbind can remove the listeners; they are null after unbind.
         */
        View chooseDateView;
        View sendView;
        View chooseItemView;

        protected RecheckViewHolder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // target is set to null at the end, so a repeated unbind throws IllegalStateException.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // Each listener holds the target, so it is removed before the view is dropped;
                // otherwise the view would keep the activity reachable.
                if(this.chooseDateView != null) {
                    this.chooseDateView.setOnClickListener(null);
                    this.chooseDateView = null;
                }

                if(this.sendView != null) {
                    this.sendView.setOnClickListener(null);
                    this.sendView = null;
                }

                if(this.chooseItemView != null) {
                    this.chooseItemView.setOnClickListener(null);
                    this.chooseItemView = null;
                }
                this.target.toolbar = null;
                this.target.recheckDate = null;
                this.target.recheckItem = null;
                this.target.remindNote = null;
                this.target = null;
            }
        }


    }
}
