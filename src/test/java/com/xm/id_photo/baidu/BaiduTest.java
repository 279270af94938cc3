/*
 * Tests the Baidu helpers against the stub server. AuthService must store an access token, BodySeg
 * must cut the subject out of a photo, and this package's FileUtil must read whole files.
 * LoginActivity is launched only to supply a Context and its cache folder.
 */
package com.xm.id_photo.baidu;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;

import com.hx.lib_common.utils.MMKVUtils;
import com.xm.id_photo.AppTest;
import com.xm.id_photo.ui.activity.login.LoginActivity;

import org.json.JSONObject;
import org.junit.Test;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.*;

public class BaiduTest extends AppTest {
    /** getAuth stores the token; body_seg answers a PNG whose background-coloured pixels are transparent. */
    @Test
    public void authThenBodySeg() throws Exception {
        LoginActivity activity = launch(LoginActivity.class);
        AuthService.getAuth(activity);
        // Waits until the stored token is one the server actually issued.
        await(() -> server.tokens.contains(MMKVUtils.getString("access_token", "")));
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        // Paints a 20x20 black square (10..29) on white; the white pixels are expected to come
        // back transparent.
        for (int x = 10; x < 30; x++) for (int y = 10; y < 30; y++) photo.setPixel(x, y, Color.BLACK);
        File file = new File(activity.getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String[] answer = new String[1];
        // Both callbacks fill the same slot, so the await ends on success or on error.
        BodySeg.body_seg(activity, file.getPath(), new BodySeg.BaiDuCallback() {
            public void onSuccess(String result) { answer[0] = result; }
            public void onError(String error) { answer[0] = error; }
        });
        await(() -> answer[0] != null);
        // The answer is JSON whose foreground field holds a Base64 PNG.
        byte[] png = Base64.decode(new JSONObject(answer[0]).getString("foreground"), Base64.DEFAULT);
        Bitmap cut = BitmapFactory.decodeByteArray(png, 0, png.length);
        // Corner (0,0) lies in the white border, so its alpha is 0; centre (20,20) lies inside the
        // square and must stay opaque black.
        assertEquals(0, Color.alpha(cut.getPixel(0, 0)));
        assertEquals(Color.BLACK, cut.getPixel(20, 20));
    }

    /** readFileByBytes / readFileAsString give the whole file across buffers; a missing file is FileNotFoundException. */
    @Test
    public void readsWholeFiles() throws Exception {
        Activity activity = launch(LoginActivity.class);
        File file = new File(activity.getCacheDir(), "t.txt");
        char[] text = new char[25000];
        // 25000 chars of a..z repeating, enough to need several buffer reads.
        for (int i = 0; i < text.length; i++) text[i] = (char) ('a' + i % 26);
        Files.write(file.toPath(), new String(text).getBytes());
        assertEquals(new String(text), FileUtil.readFileAsString(file.getPath()));
        assertTrue(Arrays.equals(Files.readAllBytes(file.toPath()), FileUtil.readFileByBytes(file.getPath())));
        String missing = new File(activity.getCacheDir(), "none").getPath();
        // A missing file raises FileNotFoundException from both readers rather than giving null or
        // empty data.
        assertThrows(FileNotFoundException.class, () -> FileUtil.readFileByBytes(missing));
        assertThrows(FileNotFoundException.class, () -> FileUtil.readFileAsString(missing));
    }
}
