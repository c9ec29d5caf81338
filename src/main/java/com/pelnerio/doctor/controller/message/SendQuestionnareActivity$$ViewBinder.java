/*
 * Binds the three views of the questionnaire screen onto fields of a SendQuestionnareActivity and
 * returns an Unbinder that clears them later. bind looks up each id in source and fails if a view
 * is missing, then returns the holder it created first. Calling unbind on that holder sets the
 * fields to null, and a second call throws.
 */
package com.pelnerio.doctor.controller.message;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.utils.DurianLoading;

public class SendQuestionnareActivity$$ViewBinder<T extends SendQuestionnareActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The holder keeps only the target, and unbind reaches the views again through the
        // target's fields.
        SendQuestionnareActivity$$ViewBinder.QuestionnaireViewHolder<T> holder = this.createUnbinder(target);
        target.mWebView = (WebView)finder.castView(finder.findRequiredView(source, R.id.web_view, "field \'mWebView\'"), R.id.web_view, "field \'mWebView\'");
        target.toolbar = (Toolbar)finder.castView(finder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'"), R.id.toolbar, "field \'toolbar\'");
        target.durianLoading = (DurianLoading)finder.castView(finder.findRequiredView(source, R.id.durian_loading_img, "field \'durianLoading\'"), R.id.durian_loading_img, "field \'durianLoading\'");
        return holder;
    }

    protected QuestionnaireViewHolder<T> createUnbinder(T target) {
        return new QuestionnaireViewHolder(target);
    }


    protected static class QuestionnaireViewHolder<T extends SendQuestionnareActivity> implements Unbinder {
        private T target;

        protected QuestionnaireViewHolder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // unbind sets target to null at its end, so this check makes a repeated unbind throw
            // IllegalStateException instead of passing silently.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.target.mWebView = null;
                this.target.toolbar = null;
                this.target.durianLoading = null;
                this.target = null;
            }
        }

    }
}
