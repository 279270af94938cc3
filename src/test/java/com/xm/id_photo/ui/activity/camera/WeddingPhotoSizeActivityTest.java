/*
 * Follows the wedding photo flow through WeddingPhotoSizeActivity and WeddingPhotoEditorActivity.
 * The size screen gets a photo from the picker result or from a camera capture in
 * ImageSelectorActivity, sends it to segmentation and opens the editor with the cut-out path. The
 * editor paints the box from the AppDataSourse colour list, and on save uploads the photo and
 * deletes the temporary files. Breaking external storage at the end shows that a cut-out that
 * cannot be saved opens no editor.
 */
package com.xm.id_photo.ui.activity.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.hx.lib_common.utils.FileUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.id_photo.AppTest;
import com.xm.id_photo.R;
import com.xm.id_photo.baidu.AuthService;
import com.xm.id_photo.config.AppDataSourse;

import org.junit.Test;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import static com.xm.id_photo.ui.activity.camera.SpecificationDetailsActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class WeddingPhotoSizeActivityTest extends AppTest {

    private static int background(Activity a) {
        return ((ColorDrawable) a.findViewById(R.id.layout_size).getBackground()).getColor();
    }

    // startAct → pick / take (camera app writes the output) → segmentation → editor: first colour, pick one, save → upload, files deleted; a cut-out that can't be saved opens no editor.
    @Test
    public void weddingPhotoIsMadeAndUploaded() throws Exception {
        int uid = loginAs("13900000901");
        // A bare Activity is enough to call startAct; the intent it fires launches the size
        // screen.
        Activity host = launch(Activity.class);
        WeddingPhotoSizeActivity.startAct(host);
        WeddingPhotoSizeActivity a = launch(WeddingPhotoSizeActivity.class, nextIntent(host));
        AuthService.getAuth(a);
        await(() -> !MMKVUtils.getString("access_token", "").isEmpty());
        a.findViewById(R.id.photo_select).performClick();
        pick(a, photo());
        assertEquals(WeddingPhotoEditorActivity.class.getName(), awaitNext(a).getComponent().getClassName());

        // 直接拍摄: the picker opens the camera app, which writes its photo to the given output.
        a.findViewById(R.id.taken_directly).performClick();
        // The capture is simulated: the photo bytes are written to the EXTRA_OUTPUT URI, the
        // picker gets RESULT_OK, and the picker's own result is passed back to the size screen as
        // the answer to take.
        Intent take = nextIntent(a);
        ImageSelectorActivity picker = launch(ImageSelectorActivity.class, take);
        Intent capture = nextIntent(picker);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        try (OutputStream out = picker.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Files.copy(Paths.get(photo()), out);
        }
        shadowOf(picker).receiveResult(capture, Activity.RESULT_OK, null);
        shadowOf(a).receiveResult(take, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Intent next = awaitNext(a);
        assertEquals(WeddingPhotoEditorActivity.class.getName(), next.getComponent().getClassName());
        File cut = new File(next.getStringExtra("filePath"));
        assertTrue(cut.isFile());

        WeddingPhotoEditorActivity e = launch(WeddingPhotoEditorActivity.class, next);
        List<Integer> colours = AppDataSourse.getMLColorList();
        RecyclerView rcy = e.findViewById(R.id.mRcy);
        assertEquals(colours.size(), rcy.getAdapter().getItemCount());
        // The first colour is preselected; getColor turns each listed resource id into its colour
        // value.
        assertEquals(e.getColor(colours.get(0)), background(e));
        // Taps the fourth colour through its item_col view.
        clickRow(rcy, 3, R.id.item_col);
        assertEquals(e.getColor(colours.get(3)), background(e));
        e.findViewById(R.id.confirm_save).performClick();
        awaitToast("上传成功");
        assertTrue(e.isFinishing());
        assertEquals(1, server.photosOf(uid).size());
        // Saving removes the cut-out file and every IMG file in FileUtil's folder.
        assertFalse(cut.exists());
        assertEquals(0, new File(FileUtil.getPath()).list((d, n) -> n.startsWith("IMG")).length);

        unwritableStorage();
        a.findViewById(R.id.photo_select).performClick();
        pick(a, photo());
        awaitToast("图片保存失败");
        assertNull(nextIntent(a));
    }
}
