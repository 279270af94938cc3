package com.xm.id_photo.ui.activity.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.lib_common.utils.FileUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.id_photo.AppTest;
import com.xm.id_photo.R;
import com.xm.id_photo.baidu.AuthService;
import com.xm.id_photo.config.AppDataSourse;

import org.junit.Test;

import java.io.File;
import java.util.List;

import static com.xm.id_photo.ui.activity.camera.SpecificationDetailsActivityTest.*;
import static org.junit.Assert.*;

public class WeddingPhotoSizeActivityTest extends AppTest {

    private static int background(Activity a) {
        return ((ColorDrawable) a.findViewById(R.id.layout_size).getBackground()).getColor();
    }

    // Job 9: startAct → take (camera only) / pick → segmentation → editor: first colour, pick one, save → upload, files deleted.
    @Test
    public void weddingPhotoIsMadeAndUploaded() throws Exception {
        int uid = loginAs("13900000901");
        Activity host = launch(Activity.class);
        WeddingPhotoSizeActivity.startAct(host);
        WeddingPhotoSizeActivity a = launch(WeddingPhotoSizeActivity.class, nextIntent(host));
        AuthService.getAuth(a);
        a.findViewById(R.id.taken_directly).performClick();
        assertTrue(nextIntent(a).getBooleanExtra("only_take_photo", false));
        await(() -> !MMKVUtils.getString("access_token", "").isEmpty());
        a.findViewById(R.id.photo_select).performClick();
        pick(a, photo());
        Intent next = awaitNext(a);
        assertEquals(WeddingPhotoEditorActivity.class.getName(), next.getComponent().getClassName());
        File cut = new File(next.getStringExtra("filePath"));
        assertTrue(cut.isFile());

        WeddingPhotoEditorActivity e = launch(WeddingPhotoEditorActivity.class, next);
        List<Integer> colours = AppDataSourse.getMLColorList();
        RecyclerView rcy = e.findViewById(R.id.mRcy);
        assertEquals(colours.size(), rcy.getAdapter().getItemCount());
        assertEquals(e.getColor(colours.get(0)), background(e));
        clickRow(rcy, 3, R.id.item_col);
        assertEquals(e.getColor(colours.get(3)), background(e));
        e.findViewById(R.id.confirm_save).performClick();
        awaitToast("上传成功");
        assertTrue(e.isFinishing());
        assertEquals(1, server.photosOf(uid).size());
        assertFalse(cut.exists());
        assertEquals(0, new File(FileUtil.getPath()).list((d, n) -> n.startsWith("IMG")).length);
    }
}
