/*
 * Picks pictures for a new medical record from the album: ten files in a Camera folder plus one
 * path whose folder does not exist are listed through MediaStoreStandIn. The flow goes from the
 * main screen's upload row to AddMedicalActivity, its menu's "相册" item, AlbumActivity's folder
 * list and ImageSelectActivity's grid, where a tenth pick is refused with a limit dialog. The nine
 * picked paths go back through the album screen into the record's grid, and tapping one of them
 * opens ImagePreviewActivity at that picture.
 */
package com.pelnerio.doctor.controller.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.medical.AddMedicalActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.mainScreen;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.openNext;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.row;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pictures for a new medical record picked from the album, at most nine, then previewed. */
@RunWith(RobolectricTestRunner.class)
public class AlbumPickTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void albumPickStopsAtNineAndReturnsThePictures() throws Exception {
        // Ten files IMG_0 to IMG_9 in a DCIM/Camera folder, each only four bytes long.
        File camera = folder.newFolder("DCIM", "Camera");
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            File picture = new File(camera, "IMG_" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            }
            paths.add(picture.getAbsolutePath());
        }
        // The media store still lists a picture whose folder has since been deleted.
        paths.add(new File(folder.getRoot(), "Gone/IMG_0.png").getAbsolutePath());
        // Registers the provider before any screen queries, so the album screen sees eleven paths.
        MediaStoreStandIn.install(paths);

        MainActivityV2 main = mainScreen();
        main.findViewById(R.id.upload_medical_view).performClick();
        Activity medical = openNext(main);
        assertTrue(medical instanceof AddMedicalActivity);
        GridView grid = medical.findViewById(R.id.medical_image_gridview);
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.medical_image_simpledraweeview).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        viewWithText(menu.getWindow().getDecorView(), "相册").performClick();

        Activity album = openNext(medical);
        assertTrue(album instanceof AlbumActivity);
        // Lets the album screen load its folders from the query.
        settle(1000);
        RecyclerView albums = album.findViewById(R.id.album_recycler_view);
        // Opening the deleted folder's album must not crash the album screen: it opens an empty grid.
        row(albums, 1).performClick();
        assertEquals(0, ((List<?>) shadowOf(album).getNextStartedActivity().getSerializableExtra("imagesPath")).size());
        View cameraAlbum = row(albums, 0);
        assertEquals("Camera", ((TextView) cameraAlbum.findViewById(R.id.album_name_text_view)).getText().toString());
        cameraAlbum.performClick();

        Activity select = openNext(album);
        assertTrue(select instanceof ImageSelectActivity);
        RecyclerView grid2 = select.findViewById(R.id.image_content_recyclerview);
        assertEquals(10, grid2.getAdapter().getItemCount());
        // Nine picks are taken; the tenth opens the limit dialog and its box stays unchecked.
        for (int i = 0; i < 9; i++) {
            row(grid2, i).performClick();
        }
        row(grid2, 9).performClick();
        Dialog limit = ShadowDialog.getLatestDialog();
        assertNotNull(viewWithText(limit.getWindow().getDecorView(), "每份病历最多选择9张照片"));
        assertTrue(!((android.widget.CheckBox) row(grid2, 9).findViewById(R.id.checkBox1)).isChecked());
        // The dialog's right button ends the pick, finishing the screen with the nine paths.
        limit.findViewById(R.id.right_button).performClick();

        assertTrue(select.isFinishing());
        Intent picked = shadowOf(select).getResultIntent();
        assertEquals(9, ((List<?>) picked.getSerializableExtra("Pictures")).size());
        // The album screen receives the pick, finishes, and its own result is passed on to the
        // record screen.
        shadowOf(album).receiveResult(select.getIntent(), Activity.RESULT_OK, picked);
        assertTrue(album.isFinishing());
        shadowOf(medical).receiveResult(album.getIntent(), Activity.RESULT_OK, shadowOf(album).getResultIntent());
        // Nine pictures fill the record: no add tile is left.
        assertEquals(9, grid.getAdapter().getCount());

        // Tapping the third picture, index 2, opens the preview on that page of nine.
        grid.getAdapter().getView(2, null, grid).findViewById(R.id.medical_image_simpledraweeview).performClick();
        Activity preview = openNext(medical);
        assertTrue(preview instanceof ImagePreviewActivity);
        android.support.v4.view.ViewPager pager = preview.findViewById(R.id.viewpager);
        assertEquals(9, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
    }
}
