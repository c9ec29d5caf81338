package com.pelnerio.doctor.controller.home;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.pelnerio.doctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static com.pelnerio.doctor.controller.home.HomeTabSupport.next;
import static com.pelnerio.doctor.controller.home.HomeTabSupport.openHomeTab;

/**
 * Saves pictures of the Home tab and of the settings and service-settings screens it opens under
 * target/screens/home/, with the backend stand-in running, to look at. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreens {

    @Test
    public void save() throws Exception {
        File dir = new File("target/screens/home");
        dir.mkdirs();
        HomeFragment home = openHomeTab("/_stub/patient/buy?name=%E6%9D%8E%E5%9B%9B&title=%E5%9B%BE%E6%96%87%E5%92%A8%E8%AF%A2&price=30");
        save(home.getActivity(), new File(dir, "1-HomeFragment.png"));
        ((Toolbar) home.getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.setting, 0);
        save(next(home.getActivity()), new File(dir, "2-SettingActivity.png"));
        home.getView().findViewById(R.id.service_setting_view).performClick();
        save(next(home.getActivity()), new File(dir, "3-ServiceSettingActivity.png"));
        home.getView().findViewById(R.id.outpatient_setting_view).performClick();
        save(next(home.getActivity()), new File(dir, "4-OutpatientSettingActivity.png"));
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
