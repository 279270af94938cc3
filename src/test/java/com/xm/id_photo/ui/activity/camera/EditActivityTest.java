/*
 * Exercises EditActivity end to end on a fixed screen. launchEditor feeds it a generated photo and
 * the one-inch spec (25x35 mm, 295x413 px) and waits for the bitmap. The tests then switch
 * backgrounds, sticker tabs and the size limit, and save. Saving uploads to the stub server,
 * finishes the editor and the spec screen, and grows the Orders list in MainActivity by one.
 * Without a logged-in user the upload fails and the editor stays open.
 */
package com.xm.id_photo.ui.activity.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.warkiz.widget.IndicatorSeekBar;
import com.xm.id_photo.AppTest;
import com.xm.id_photo.MainActivity;
import com.xm.id_photo.R;
import com.xm.id_photo.config.AppDataSourse;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.*;

/**
 * These screen qualifiers fix the geometry behind the 999 x 1403 px photo box asserted below.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class EditActivityTest extends AppTest {

    /**
     * Waits for mainBitmap so later steps work on a loaded photo.
     */
    private static EditActivity launchEditor() throws Exception {
        EditActivity a = launch(EditActivity.class, new Intent().putExtra("filePath", SpecificationDetailsActivityTest.photo())
                .putExtra("itemName", "一寸").putExtra("high", 35).putExtra("wide", 25).putExtra("pxHigh", 413).putExtra("pxWide", 295));
        await(() -> a.mainBitmap != null);
        return a;
    }

    /**
     * The cast assumes the backdrop buttons set a plain colour background on the box.
     */
    private static int background(EditActivity a) {
        return ((ColorDrawable) a.findViewById(R.id.layout_size).getBackground()).getColor();
    }

    /**
     * Rows of a BaseQuickAdapter-backed list, used to compare with the AppDataSourse lists and to
     * count orders.
     */
    private static List<?> rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    // Backgrounds, tabs, one formal-wear sticker, size limit, save → upload → flow closed, Orders refreshed.
    @Test
    public void editAndSaveUploadsPhoto() throws Exception {
        // Seeds one existing photo for this user, so the Orders tab starts with one row and the
        // saved photo shows up as the second; id 1000 + uid keeps ids distinct per user.
        int uid = loginAs("13900000801");
        StubServer.Photo old = new StubServer.Photo();
        old.id = 1000 + uid;
        old.userId = uid;
        old.view = old.download = new byte[2];
        server.photos.add(old);
        MainActivity main = launch(MainActivity.class);
        // rb_2 switches MainActivity to the tab holding the order list; the wait lasts until that
        // list exists and shows the seeded photo.
        main.findViewById(R.id.rb_2).performClick();
        await(() -> main.findViewById(R.id.recyclerView) != null && rows(main.findViewById(R.id.recyclerView)).size() == 1);
        // The spec screen is opened first so the test can check that saving finishes it too.
        SpecificationDetailsActivity spec = SpecificationDetailsActivityTest.launchSpec();
        EditActivity a = launchEditor();
        a.findViewById(R.id.red_backdrop).performClick();
        assertEquals(Color.RED, background(a));
        a.findViewById(R.id.white_backdrop).performClick();
        assertEquals(Color.WHITE, background(a));
        a.findViewById(R.id.blue_backdrop).performClick();
        assertEquals(Color.BLUE, background(a));

        a.findViewById(R.id.formal_wear).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.background_ll).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.formal_wear_ll).getVisibility());
        RecyclerView rcy = a.findViewById(R.id.mRcy);
        a.findViewById(R.id.tries_tv).performClick();
        assertEquals(AppDataSourse.getManList(), rows(rcy));
        a.findViewById(R.id.child_tv).performClick();
        assertEquals(AppDataSourse.getChildrenList(), rows(rcy));
        a.findViewById(R.id.women_tv).performClick();
        assertEquals(AppDataSourse.getGirlList(), rows(rcy));
        // Tapping two different rows leaves one sticker in the panel, so a second pick replaces
        // the first rather than adding to it.
        clickRow(rcy, 0, R.id.decorate_iv);
        clickRow(rcy, 1, R.id.decorate_iv);
        assertEquals(1, ((List<?>) ReflectionHelpers.getField(a.findViewById(R.id.sticker_panel), "stickers")).size());

        a.findViewById(R.id.beauty).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.beauty_ll).getVisibility());
        ((IndicatorSeekBar) a.findViewById(R.id.scale)).setProgress(20);
        // Progress 20 sets a 20 KB limit, the bound later checked on the download bytes.
        assertEquals("压缩后文件最大：20KB", ((TextView) a.findViewById(R.id.tv_size)).getText().toString());
        a.findViewById(R.id.tv_save).performClick();
        awaitToast("上传成功");
        assertTrue(a.isFinishing() && spec.isFinishing());
        assertEquals(2, server.photosOf(uid).size());
        // The user's second photo is the new one: view holds the drawn box at full size, download
        // the compressed copy.
        byte[] view = server.photosOf(uid).get(1).view, down = server.photosOf(uid).get(1).download;
        Bitmap drawn = BitmapFactory.decodeByteArray(view, 0, view.length);
        // The uploaded view has exactly the box size, so the whole box is drawn.
        assertEquals(999, drawn.getWidth());
        assertEquals(1403, drawn.getHeight());
        // The view exceeds 20 KB while the download copy keeps within it, so the limit applies
        // only to the download copy.
        assertTrue(view.length > 20 * 1024 && down.length <= 20 * 1024);
        // The Orders list gains its second row without relaunching MainActivity.
        await(() -> rows(main.findViewById(R.id.recyclerView)).size() == 2);
    }

    // The photo box for 25x35 mm on a 411x891 dp xxhdpi screen: (891-24-274-32) dp high / 1.2 and 1.4 times narrower; rulers follow it.
    @Test
    public void photoBoxFollowsSpec() throws Exception {
        EditActivity a = launchEditor();
        View box = a.findViewById(R.id.layout_size);
        assertEquals(999, box.getWidth());
        assertEquals(1403, box.getHeight());
        // The top and bottom rulers take the box width and the left and right rulers its height,
        // so they measure the same edges.
        assertEquals(999, a.findViewById(R.id.rl_top).getWidth());
        assertEquals(999, a.findViewById(R.id.rl_bottom).getWidth());
        assertEquals(1403, a.findViewById(R.id.rl_left).getHeight());
        assertEquals(1403, a.findViewById(R.id.rl_right).getHeight());
        // The ruler labels show the pixel sizes from the extras, while the spec label shows
        // millimetres.
        assertEquals("295px", ((TextView) a.findViewById(R.id.tv_top)).getText().toString());
        assertEquals("413px", ((TextView) a.findViewById(R.id.tv_left)).getText().toString());
        assertEquals("当前规格：25x35", ((TextView) a.findViewById(R.id.tv_specification)).getText().toString());
    }

    // Upload refused (no user stored) → "上传失败", the editor stays open.
    @Test
    public void refusedUploadKeepsEditor() throws Exception {
        // No loginAs here, so no user id is stored and the server refuses the upload.
        EditActivity a = launchEditor();
        a.findViewById(R.id.tv_save).performClick();
        awaitToast("上传失败");
        assertFalse(a.isFinishing());
    }
}
