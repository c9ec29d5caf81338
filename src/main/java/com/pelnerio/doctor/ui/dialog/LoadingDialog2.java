/*
 * Shows a centered loading dialog built from the loading_dialog_center layout, keeping one dialog
 * in a static field that Builders with the same context reuse. Builder.show displays that dialog,
 * calls setLoading(false, 0) on the loading image and stops touches outside from cancelling it.
 * The loading image is looked up in onCreate and stored in a static field, so it refers to the
 * view of the dialog whose onCreate ran most recently.
 */
package com.pelnerio.doctor.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.utils.DurianLoading;

public class LoadingDialog2 extends Dialog {

    private Context context;


    private static DurianLoading loadingImage;

    public LoadingDialog2(final Context context) {

        super(context,R.style.dialog_style);//修改主题
        this.context = context;
        View view = getLayoutInflater().inflate(R.layout.loading_dialog_center, null);



        // 通过组合LayoutParams修改大小属性
        this.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // 通过Window修改属性
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setAttributes(lp);




    }

    public static Builder builder(Context mContext) {

        return new Builder(mContext);
    }

    /**
     * Shared by every Builder. It is created with the context of the Builder that asks, and later
     * Builders with the same context reuse that dialog.
     */
    private static LoadingDialog2 instance ;
    public static class Builder {

        private Context context;

        public Builder(Context context) {
            this.context = context;

        }


        public LoadingDialog2 getDialog() {
            // Contexts are compared by identity: a Builder with any other context replaces the
            // shared dialog, and the old one is no longer referenced here.
            if (instance==null || instance.context != context)
            instance = new LoadingDialog2(context);
            return instance;
        }

        public void show() {
            instance = this.getDialog();
            if (instance != null) {
                instance.show();
                // loadingImage is set only in onCreate, which runs during the first show, so this
                // call has to come after instance.show().
                loadingImage.setLoading(false, 0);
                instance.setCanceledOnTouchOutside(false);
            }
        }
        /**
         * Dismisses the shared dialog, whichever Builder created it.
         */
        public void dismiss(){
            if (instance!=null){
                instance.dismiss();
            }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadingImage = (DurianLoading) findViewById(R.id.durian_loading_img);

    }
}
