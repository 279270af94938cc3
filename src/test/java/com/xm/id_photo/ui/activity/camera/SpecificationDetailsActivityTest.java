/*
 * Tests SpecificationDetailsActivity, which sends a picked or captured photo to segmentation and
 * opens EditActivity with the cut-out and the size extras. The static helpers are shared with
 * other test classes: photo writes a test JPEG, pick answers the picker intent, awaitNext waits
 * for the next activity, unwritableStorage breaks external storage and launchSpec opens the
 * one-inch spec. The access token comes from AuthService and is stored in MMKV under access_token;
 * tests wait for it so requests carry a token.
 */
package com.xm.id_photo.ui.activity.camera;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.TextView;

import com.hx.lib_common.utils.MMKVUtils;
import com.xm.id_photo.AppTest;
import com.xm.id_photo.R;
import com.xm.id_photo.baidu.AuthService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Random;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SpecificationDetailsActivityTest extends AppTest {

    static String photo() throws Exception {
        // A 600x800 white image with a 300x500 block of dark random pixels (x 150 to 449, y 200 to
        // 699); seed 1 makes every run draw the same image, and the block is the part the cut-out
        // must keep.
        Bitmap b = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        Random r = new Random(1);
        for (int y = 200; y < 700; y++) for (int x = 150; x < 450; x++) b.setPixel(x, y, Color.rgb(r.nextInt(120), r.nextInt(120), r.nextInt(120)));
        // nanoTime in the name gives each call its own file.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return f.getPath();
    }

    /**
     * Replies to the last started intent, the picker, as if one image had been chosen, under the
     * select_result key.
     */
    static void pick(Activity a, String path) {
        ArrayList<String> sel = new ArrayList<>();
        sel.add(path);
        shadowOf(a).receiveResult(nextIntent(a), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", sel));
    }

    static Intent awaitNext(Activity a) {
        // Keeps the intent found inside await in a one-element array, because the lambda cannot
        // assign a local.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextIntent(a)) != null);
        return next[0];
    }

    /** External storage that can't be written: a folder under a plain file. */
    static void unwritableStorage() throws Exception {
        // createNewFile makes blocker a plain file, so blocker/sdcard cannot become a directory
        // and writes to external storage fail.
        File blocker = new File(RuntimeEnvironment.getApplication().getCacheDir(), "blocker");
        blocker.createNewFile();
        ShadowEnvironment.setExternalStorageDirectory(new File(blocker, "sdcard").toPath());
    }

    static SpecificationDetailsActivity launchSpec() {
        return launch(SpecificationDetailsActivity.class, new Intent().putExtra("itemName", "一寸").putExtra("high", 35)
                .putExtra("wide", 25).putExtra("pxHigh", 413).putExtra("pxWide", 295));
    }

    // Pick a photo → compress → segmentation → EditActivity with the cut-out and the spec.
    @Test
    public void pickedPhotoOpensEditorWithCutOut() throws Exception {
        SpecificationDetailsActivity a = launchSpec();
        assertEquals("25x35mm", ((TextView) a.findViewById(R.id.measure_tv)).getText().toString());
        AuthService.getAuth(a);
        // Waits for the token so segmentation is called with it.
        await(() -> !MMKVUtils.getString("access_token", "").isEmpty());
        a.findViewById(R.id.photo_select).performClick();
        pick(a, photo());
        Intent next = awaitNext(a);
        assertEquals(EditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("一寸", next.getStringExtra("itemName"));
        assertEquals(25, next.getIntExtra("wide", 0));
        assertEquals(35, next.getIntExtra("high", 0));
        assertEquals(295, next.getIntExtra("pxWide", 0));
        assertEquals(413, next.getIntExtra("pxHigh", 0));
        Bitmap cut = BitmapFactory.decodeFile(next.getStringExtra("filePath"));
        // A transparent corner and an opaque block centre show that the cut-out kept the block and
        // dropped the white background.
        assertEquals(0, Color.alpha(cut.getPixel(5, 5)));
        assertEquals(255, Color.alpha(cut.getPixel(300, 400)));
    }

    // Taking a photo: no camera → "摄像头不支持"; with one → the captured frame goes on to the editor.
    @Test
    public void takePhotoNeedsCamera() {
        SpecificationDetailsActivity a = launchSpec();
        AuthService.getAuth(a);
        // The camera feature is not set yet, so the click only toasts and starts nothing.
        a.findViewById(R.id.taken_directly).performClick();
        awaitToast("摄像头不支持");
        assertNull(nextIntent(a));
        shadowOf(a.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        // The token is awaited after the camera is enabled and before the second click.
        await(() -> !MMKVUtils.getString("access_token", "").isEmpty());
        a.findViewById(R.id.taken_directly).performClick();
        assertEquals(EditActivity.class.getName(), awaitNext(a).getComponent().getClassName());
    }

    // A bad token: the service answers without "foreground" → progress closed, no editor; the cut-out can't be saved → no editor.
    @Test
    public void segmentationErrorOpensNoEditor() throws Exception {
        // A token the stub server never issued; a progress dialog found closed with no intent
        // means segmentation ended without an editor.
        MMKVUtils.put("access_token", "not-issued");
        SpecificationDetailsActivity a = launchSpec();
        a.findViewById(R.id.photo_select).performClick();
        pick(a, photo());
        await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && !d.isShowing();
        });
        assertNull(nextIntent(a));

        // A valid token makes segmentation succeed, so the later failure comes only from saving
        // the cut-out.
        server.tokens.add("t12-token");
        MMKVUtils.put("access_token", "t12-token");
        unwritableStorage();
        a.findViewById(R.id.photo_select).performClick();
        pick(a, photo());
        awaitToast("图片保存失败");
        assertNull(nextIntent(a));
    }
}
