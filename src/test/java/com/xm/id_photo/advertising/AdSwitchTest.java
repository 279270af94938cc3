/*
 * Tests how the server's ad switches change Home's own-photo flow in MainActivity. With banner and
 * motivational video on, the banner slot shows and a click on cut_size_iv does not open the picker
 * at once. With them off, the slot is gone and the picker opens directly. pick feeds a chosen file
 * back as the picker's result and returns the path handed to SearchActivity. That lets the tests
 * see which files pass through unchanged and which are written to a new, smaller file.
 */
package com.xm.id_photo.advertising;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.hx.lib_common.utils.FileUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.id_photo.AppTest;
import com.xm.id_photo.MainActivity;
import com.xm.id_photo.R;
import com.xm.id_photo.ui.activity.search.SearchActivity;

import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Random;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class AdSwitchTest extends AppTest {
    /**
     * The stub server is static, so every switch goes back to 0 after each test.
     */
    @After
    public void switchesOff() {
        server.adSwitches.replaceAll((k, v) -> 0);
    }

    /** Picks the file on Home's own-photo path (the picker must be open) and returns the path SearchActivity gets. */
    private static String pick(MainActivity main, File file) {
        Intent picker = nextIntent(main);
        assertEquals(ImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(file.getPath());
        // Delivers the picker's result in the form the code reads, a string list under
        // select_result.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        Intent[] search = new Intent[1];
        // Polls until a next started activity exists; the one-element array lets the lambda keep
        // it.
        await(() -> (search[0] = nextIntent(main)) != null);
        assertEquals(SearchActivity.class.getName(), search[0].getComponent().getClassName());
        return search[0].getStringExtra("path");
    }

    private static File image(MainActivity main, String name, int side) throws Exception {
        // Seeded noise gives the same pixels on every run, and a full-quality PNG of noise stays
        // large.
        int[] noise = new int[side * side];
        Random random = new Random(1);
        // OR with 0xff000000 sets the alpha byte, making every pixel opaque.
        for (int i = 0; i < noise.length; i++) noise[i] = random.nextInt() | 0xff000000;
        File file = new File(main.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(noise, side, side, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Switches fetched at start are stored; the banner slot shows and the video plays before Home's pick, which goes on through Luban (small or GIF: as is). */
    @Test
    public void videoGatesOwnPhotoPick() throws Exception {
        loginAs("13900000201");
        server.adSwitches.put("banner", 1);
        server.adSwitches.put("motivationalvideo", 1);
        // The first launch fetches and stores the switches; the second launch below reads them
        // when it builds Home.
        launch(MainActivity.class);
        await(() -> MMKVUtils.getInt("motivationalvideo", 0) == 1 && MMKVUtils.getInt("banner", 0) == 1);
        MainActivity main = launch(MainActivity.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.express_container).getVisibility());
        File small = image(main, "small.png", 20);
        File large = image(main, "large.png", 400);
        main.findViewById(R.id.cut_size_iv).performClick();
        // With the video switch on, the click starts no activity right away.
        assertNull(nextIntent(main));
        // await(() -> true) just runs the main looper once, after which pick expects the picker to
        // have been started.
        await(() -> true);
        // The 20-pixel image comes back at its own path, untouched.
        assertEquals(small.getPath(), pick(main, small));
        main.findViewById(R.id.cut_size_iv).performClick();
        await(() -> true);
        File out = new File(pick(main, large));
        // The 400-pixel image comes back as a new file in FileUtil.getPath(), smaller than the
        // source.
        assertEquals(FileUtil.getPath(), out.getParent());
        assertTrue(out.length() < large.length());
        byte[] head = Files.readAllBytes(out.toPath());
        // Reads the first two bytes little-endian, so byte 0 must be 0xff and byte 1 0xd8; the
        // output no longer starts like the PNG source.
        assertEquals(0xd8ff, (head[0] & 0xff) | (head[1] & 0xff) << 8);
        // Same bytes as the large PNG but an upper-case .GIF name; it still comes back at its own
        // path, so the name alone decides.
        File gif = new File(main.getFilesDir(), "large.GIF");
        Files.copy(large.toPath(), gif.toPath());
        main.findViewById(R.id.cut_size_iv).performClick();
        await(() -> true);
        assertEquals(gif.getPath(), pick(main, gif));
    }

    /** With the switches off there is no banner slot and the picker opens at once. */
    @Test
    public void offGoesOnWithoutAd() {
        loginAs("13900000202");
        MainActivity main = launch(MainActivity.class);
        // Switches stay off here, so the banner slot is hidden and the click opens the picker
        // without any await.
        assertEquals(View.GONE, main.findViewById(R.id.express_container).getVisibility());
        main.findViewById(R.id.cut_size_iv).performClick();
        assertEquals(ImageSelectorActivity.class.getName(), nextIntent(main).getComponent().getClassName());
    }
}
