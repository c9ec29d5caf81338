/*
 * Connects GeneralResultFragment to its layout. bind looks up the progress bar, the total text and
 * the two login-state layouts by id and stores them on the fragment. It also makes the go button
 * call injectPatientInstruction through a debouncing listener. The holder keeps that button and
 * the fragment; unbind clears the four view fields.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.ui.widget.MyProgressBar;

public class GeneralResultFragment$$ViewBinder<T extends GeneralResultFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        GeneralResultHolder<T> holder = createHolder(target);
        target.followupBar = (MyProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.percentage_bar,
                "field 'followupBar'"), R.id.percentage_bar, "field 'followupBar'");
        target.totalNumText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.total_num_text, "field 'totalNumText'"),
                R.id.total_num_text, "field 'totalNumText'");
        target.signInView = (LinearLayoutCompat) finder.castView((View) finder.findRequiredView(source, R.id.sign_in_view,
                "field 'signInView'"), R.id.sign_in_view, "field 'signInView'");
        target.unsignInView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.not_sign_in_view,
                "field 'unsignInView'"), R.id.not_sign_in_view, "field 'unsignInView'");
        View view;
        // The go button has no field of its own, so only the holder records it.
        view = finder.findRequiredView(source, R.id.go_btn, "method 'injectPatientInstruction'");
        holder.goView = view;
        // The debouncing listener ignores a repeat click that comes before the main thread's next
        // message, so one quick double tap runs the action once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // injectPatientInstruction is package-private; this binder can call it because it
                // sits in the same package.
                target.injectPatientInstruction();
            }
        });
        return holder;
    }

    protected GeneralResultHolder<T> createHolder(T target) {
        return new GeneralResultHolder<>(target);
    }

    protected static class GeneralResultHolder<T extends GeneralResultFragment> implements Unbinder {

        private T target;
        View goView;
        
        protected GeneralResultHolder(T target) {
            this.target = target;
        }

        /**
         * Clears the four fragment fields; goView and its listener are left as they are.
         */
        @Override
        public void unbind() {
            T target = this.target;
            target.followupBar = null;
            target.totalNumText = null;
            target.signInView = null;
            target.unsignInView = null;
            // Once the target is null, a second unbind call throws a NullPointerException.
            this.target = null;
        }
    }
}
