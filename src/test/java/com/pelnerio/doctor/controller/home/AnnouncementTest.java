/*
 * Tests the announcement writer reached from the Home tab. A published text is confirmed by a
 * toast, read back as the first entry of the server's history list through stub, and shown in the
 * first row of the list screen the writer opens. A blank text is refused with a toast; no screen
 * starts and the history list keeps its size. openAnnouncement provides the writer to both tests.
 */
package com.pelnerio.doctor.controller.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.home.myannouncement.AnnounceSettingActivity;
import com.pelnerio.doctor.controller.home.myannouncement.MyAnnouncementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.pelnerio.doctor.AppTestSupport.nextScreen;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.home.HomeTabSupport.next;
import static com.pelnerio.doctor.controller.home.HomeTabSupport.openHomeTab;
import static com.pelnerio.doctor.controller.home.HomeTabSupport.row;
import static com.pelnerio.doctor.controller.home.HomeTabSupport.stub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** My announcements, published and then listed; an empty text is refused. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest {

    @Test
    public void publishedAnnouncementIsStoredAndListed() throws Exception {
        Activity write = openAnnouncement();
        // The nanoTime suffix makes the text unique, so the match below can only come from this
        // publish.
        String text = "下周一门诊停诊 " + System.nanoTime();
        ((EditText) write.findViewById(R.id.announce_content_text_view)).setText(text);
        write.findViewById(R.id.publish_button).performClick();
        settle(1500);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // stub performs a GET and returns the "result" member; the newest announcement is expected
        // at index 0.
        JsonArray stored = stub("/business/doctor/announcement/history/list").getAsJsonArray();
        assertEquals(text, stored.get(0).getAsJsonObject().get("content").getAsString());

        // A successful publish starts the list screen, opened here through next.
        Activity list = next(write);
        assertTrue(list instanceof AnnounceSettingActivity);
        RecyclerView rows = list.findViewById(R.id.announcement_recyclerview);
        assertEquals(text, ((TextView) row(rows, 0).findViewById(R.id.content_textview)).getText().toString());
    }

    @Test
    public void emptyAnnouncementIsRefused() throws Exception {
        Activity write = openAnnouncement();
        // The size before the publish attempt, compared at the end to show that nothing was
        // stored.
        int before = stub("/business/doctor/announcement/history/list").getAsJsonArray().size();
        ((EditText) write.findViewById(R.id.announce_content_text_view)).setText("   ");
        write.findViewById(R.id.publish_button).performClick();
        settle(1000);
        assertEquals("公告内容不能为空", ShadowToast.getTextOfLatestToast());
        // A refused publish starts no screen.
        assertNull(nextScreen(write));
        assertEquals(before, stub("/business/doctor/announcement/history/list").getAsJsonArray().size());
    }

    private static Activity openAnnouncement() throws Exception {
        HomeFragment home = openHomeTab();
        home.getView().findViewById(R.id.my_announcement_view).performClick();
        // The click records the started intent; next launches it and waits for the screen to load.
        Activity write = next(home.getActivity());
        assertTrue(write instanceof MyAnnouncementActivity);
        return write;
    }
}
