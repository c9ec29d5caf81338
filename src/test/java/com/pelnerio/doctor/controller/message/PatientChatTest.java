/*
 * Drives the patient chat screen end to end and shares its opener and typing helpers with the
 * other message tests. The tests cover four cases. The first checks that history shows and that a
 * typed text is sent and opens a follow-up notice. The second uploads a picked picture, a camera
 * photo and a recorded voice clip, then starts voice playback. The third fetches newer messages
 * after a scroll to the end. File helpers write a small JPEG and an AMR file of fixed-size frames,
 * and download reads back a served upload.
 */
package com.pelnerio.doctor.controller.message;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;

import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelnerio.doctor.repository.AudioRecorder;
import com.pelnerio.doctor.service.MusicPalyService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.addPatient;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.chatHolds;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.chatOf;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.clickShowing;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.messagesOf;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.openMainScreen;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.patientSays;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.rowShowing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat with a patient, opened from its row in the Message tab. */
@RunWith(RobolectricTestRunner.class)
public class PatientChatTest {

    /** Opens the chat with the patient from the chat list's row. */
    static Activity openChatFromList(String patientName) throws Exception {
        return openChatControllerFromList(patientName).get();
    }

    /**
     * Returns the controller rather than the activity so callers can drive its lifecycle, as the
     * unread test pauses and stops it.
     */
    static ActivityController<ImPatientMessageActivity> openChatControllerFromList(String patientName) throws Exception {
        MainActivityV2 main = openMainScreen();
        View row = rowShowing(main.findViewById(R.id.message_recycler_view), patientName);
        assertNotNull("the chat is listed", row);
        row.performClick();
        // The click only records the start intent; building the activity from that same intent
        // passes its extras on to the chat screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ImPatientMessageActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<ImPatientMessageActivity> chat =
                Robolectric.buildActivity(ImPatientMessageActivity.class, next).setup();
        // Lets the history load before callers search the rows.
        settle(2000);
        return chat;
    }

    /**
     * Sets the edit box and clicks send as a user would; the text is passed through unchanged, so
     * an empty string exercises the empty-send rule.
     */
    static void type(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.edit_text)).setText(text);
        chat.findViewById(R.id.sendMessage_menu_button).performClick();
    }

    @Test
    public void historyShowsAndATypedTextReachesThePatient() throws Exception {
        AppTestSupport.loginSeededDoctor();
        long patientId = addPatient("聊天患者");
        patientSays(patientId, "医生，我最近咳嗽");

        Activity chat = openChatFromList("聊天患者");
        RecyclerView messages = chat.findViewById(R.id.recycler_view);
        assertNotNull("the history shows", rowShowing(messages, "医生，我最近咳嗽"));
        // Until the doctor writes, the notice bar stays hidden.
        assertEquals("no service yet", View.GONE, chat.findViewById(R.id.notify_layout).getVisibility());

        // The first doctor message must show the notice bar, with the patient's name in its text,
        // and the summary button.
        type(chat, "请明天来门诊");
        settle(2000);
        assertEquals("the first message opens a follow-up service", View.VISIBLE,
                chat.findViewById(R.id.notify_layout).getVisibility());
        assertEquals("您与 聊天患者 患者正在进行随访对话...",
                ((TextView) chat.findViewById(R.id.notify_text_views)).getText().toString());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.summary_button).getVisibility());
        // The chat id is read after sending, from the server's chat list entry for this patient.
        long chatId = chatOf(patientId).get("chatId").getAsLong();
        assertTrue("the stand-in holds the message", chatHolds(chatId, "请明天来门诊"));
        View sent = rowShowing(messages, "请明天来门诊");
        assertNotNull("the message shows", sent);
        // Neither the failed mark nor the progress bar remains on a delivered message.
        assertEquals(View.GONE, sent.findViewById(R.id.send_failed_view).getVisibility());
        assertEquals(View.GONE, sent.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void pickedPictureTakenPhotoAndRecordedVoiceAreUploadedAndSent() throws Exception {
        AppTestSupport.loginSeededDoctor();
        long patientId = addPatient("图片患者");
        patientSays(patientId, "我把片子发您");
        Activity chat = openChatFromList("图片患者");
        View box = chat.findViewById(R.id.chatting_box_view);

        chat.findViewById(R.id.chatting_menu_button).performClick();
        // Lets the menu panel open before its entries are clicked.
        AppTestSupport.idle(200);
        clickShowing(box, "图片");
        // The picker's result is fed back through receiveResult, with a file URI pointing at a
        // real JPEG.
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = jpeg(new File(chat.getCacheDir(), "picked.jpg"));
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        settle(2000);

        File photos = chat.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Marks the pictures directory as mounted in the shadow environment before the camera
        // entry is clicked.
        ShadowEnvironment.setExternalStorageState(photos, Environment.MEDIA_MOUNTED);
        clickShowing(box, "拍照");
        Intent camera = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo is written to the path the app put in EXTRA_OUTPUT, and the result carries no
        // data intent.
        jpeg(new File(output.getPath()));
        shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, null);
        settle(2000);

        chat.findViewById(R.id.chang_mode_button).performClick();
        View voice = chat.findViewById(R.id.chatting_voice_button);
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // A press cancelled right after going down must leave the recorder's private recorder
        // field null.
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        assertNull("a cancelled press stops recording", ReflectionHelpers.getField(AudioRecorder.getInstance(chat), "recorder"));
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // The output file is read by reflection after the second press and filled with 100 frames;
        // at 20 ms each that is 2 seconds.
        File recording = (File) ReflectionHelpers.getField(AudioRecorder.getInstance(chat), "outputFile");
        amr(recording, 100);
        // Both the looper and the wall clock move past one second before release, so the press
        // lasts over a second on either clock.
        AppTestSupport.idle(1500);
        Thread.sleep(1100);
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        settle(2000);

        int images = 0;
        int voices = 0;
        for (JsonElement m : messagesOf(chatOf(patientId).get("chatId").getAsLong())) {
            // contentType 2 is counted as an image and 3 as voice, and other types such as the
            // patient's text are skipped; for these two, content is a JSON string holding the
            // file's URL.
            int type = m.getAsJsonObject().get("contentType").getAsInt();
            if (type == 2 || type == 3) {
                JsonObject file = JsonParser.parseString(m.getAsJsonObject().get("content").getAsString()).getAsJsonObject();
                assertTrue("the upload is served: " + file, download(file.get("url").getAsString()).length > 0);
                images += type == 2 ? 1 : 0;
                voices += type == 3 ? 1 : 0;
                if (type == 3) {
                    // 100 frames × 20 ms = 2000 ms, so the voice message reports 2.
                    assertEquals(2, file.get("audiotime").getAsInt());
                }
            }
        }
        // Two images: the picked picture and the camera photo.
        assertEquals(2, images);
        assertEquals(1, voices);

        // Voice rows show their length followed by a double-quote mark, so 2 seconds reads as 2".
        View voiceRow = rowShowing(chat.findViewById(R.id.recycler_view), "2\"");
        assertNotNull("the voice message shows its length", voiceRow);
        // Clears the services started before, so the next one read is the player started by this
        // click.
        shadowOf(chat.getApplication()).clearStartedServices();
        voiceRow.findViewById(R.id.audio_text_view).performClick();
        settle(1000);
        Intent playing = shadowOf(chat.getApplication()).getNextStartedService();
        assertEquals(MusicPalyService.class.getName(), playing.getComponent().getClassName());
    }

    /** A small JPEG, as the gallery or the camera leaves it. */
    static File jpeg(File file) throws Exception {
        // Creates the parent directories first, because the camera's output path may not exist
        // yet.
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /** What the microphone leaves in the recorder's file: AMR-NB 12.2 kbit/s frames of 20 ms each. */
    static void amr(File file, int frames) throws Exception {
        // The file starts with the AMR header line, then gets frames of 32 bytes in which only the
        // first byte is set; 100 frames give 6 + 3200 = 3206 bytes.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("#!AMR\n".getBytes(StandardCharsets.US_ASCII));
            for (int i = 0; i < frames; i++) {
                byte[] frame = new byte[32];
                frame[0] = 0x3C;
                out.write(frame);
            }
        }
    }

    /**
     * Reads the whole body of a served upload; the checks above need only its length.
     */
    static byte[] download(String url) throws Exception {
        return MessageTestSupport.readAll(new URL(url).openStream());
    }

    @Test
    public void scrollingDownToTheLastMessageFetchesNewerOnes() throws Exception {
        AppTestSupport.loginSeededDoctor();
        long patientId = addPatient("滚动患者");
        // Fifteen messages give the history enough rows for the list to scroll.
        for (int i = 1; i <= 15; i++) {
            patientSays(patientId, "第" + i + "条");
        }
        Activity chat = openChatFromList("滚动患者");
        RecyclerView messages = chat.findViewById(R.id.recycler_view);
        // This message arrives after the chat opened, so only a later fetch can bring it in.
        patientSays(patientId, "刚到的消息");
        // Scrolls up, then far down, so the list reaches its last message from above, which
        // triggers the fetch of newer ones.
        messages.scrollBy(0, -600);
        messages.scrollBy(0, 10_000);
        settle(2000);
        assertNotNull("the newer message is fetched", rowShowing(messages, "刚到的消息"));
    }
}
