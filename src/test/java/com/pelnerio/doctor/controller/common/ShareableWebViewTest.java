/*
 * Drives the banner path end to end under Robolectric. An operator banner with a PNG picture is
 * posted over HTTP, the main screen's banner service is started by hand, and the banner's picture
 * is tapped. The test then checks four things: the shareable web screen opened, its intent carries
 * the tapped banner whose image URL returns the same PNG bytes, its WebView loaded the banner
 * link, and the share menu item shows a dialog.
 */
package com.pelnerio.doctor.controller.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.operate.OperateService;
import com.pelnerio.doctor.restful.model.OperateInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static com.pelnerio.doctor.AppTestSupport.find;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.mainScreen;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.openNext;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An operator's banner on the message tab opens its page in the shareable web screen, whose menu shares it. */
@RunWith(RobolectricTestRunner.class)
public class ShareableWebViewTest {

    @Test
    public void bannerPageOpensAndOffersSharing() throws Exception {
        AppTestSupport.server();
        // The operator publishes the banner with its picture.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 72×24 bitmap compressed to PNG at quality 100; the bytes are kept so they can be
        // compared byte for byte with what the banner's image URL returns later.
        Bitmap.createBitmap(72, 24, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        OkHttpClient http = new OkHttpClient();
        // Link and title go in the query string, URL-encoded as UTF-8 because the title is not
        // ASCII; the picture goes as the multipart form part named file.
        Response operator = http.newCall(new Request.Builder().url("http://api.clinic-app.example/_stub/banner?link="
                + URLEncoder.encode("https://apph5.clinic-app.example/activity/spring.html", "UTF-8")
                + "&title=" + URLEncoder.encode("春季义诊", "UTF-8")).post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "spring.png", RequestBody.create(MediaType.parse("image/png"), png.toByteArray())).build()).build()).execute();
        assertEquals(200, operator.code());
        // The response content is not needed, but closing the body releases the OkHttp connection.
        operator.body().close();

        MainActivityV2 main = mainScreen();
        // The main screen starts the banner service; the system would run it.
        Intent service;
        // Robolectric queues started services instead of running them, so the queue is drained
        // until the OperateService intent turns up and any other service started by the main
        // screen is skipped; if none matches, service ends null and the next assertion fails.
        do {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (service != null && !service.getComponent().getClassName().equals(OperateService.class.getName()));
        assertNotNull(service);
        // Runs the service's onCreate and then onStartCommand with flags 0 and start id 1, which
        // is what the system would do for the queued intent.
        Robolectric.buildService(OperateService.class, service).create().startCommand(0, 1);
        settle(1500);
        View banner = main.findViewById(R.id.banner_view);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Clicks the ImageView inside the banner view, the click that opens the web screen.
        find(banner, ImageView.class).performClick();
        Activity web = openNext(main);
        assertTrue(web instanceof ShareableWebViewActivity);
        // The banner item tapped is the one whose imageUrl the banner view draws: it serves the picture.
        OperateInfo tapped = web.getIntent().getParcelableExtra("operate_info");
        // Fetching the image URL of the parcelled OperateInfo and comparing it with the uploaded
        // PNG ties the opened page to the banner that was just published.
        assertArrayEquals(png.toByteArray(), http.newCall(new Request.Builder().url(tapped.getImage()).build()).execute().body().bytes());
        // The shadow records the URL last passed to the WebView. Only the page name is checked, so
        // the assertion does not depend on the rest of the URL.
        String url = shadowOf(find(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.contains("spring.html"));

        // Clicks the share item through the activity's options menu; getLatestDialog then reports
        // the most recently created dialog, which must be showing.
        shadowOf(web).clickMenuItem(R.id.share);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
