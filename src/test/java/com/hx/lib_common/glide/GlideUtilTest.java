/*
 * Tests that GlideUtil.loadImage scales a file image to fill an ImageView by centre crop and
 * rejects a null view.
 */
package com.hx.lib_common.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.xm.id_photo.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.*;

public class GlideUtilTest extends AppTest {
    /** The file's picture ends up centre-cropped in the view; no view is refused. */
    @Test
    public void loadImageShowsPicture() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "g.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageView iv = new ImageView(context);
        // Gives the view a fixed 100x120 size, so the load has a target to fit.
        iv.layout(0, 0, 100, 120);
        GlideUtil.loadImage(context, file.getPath(), iv);
        // For centre crop, scale max(100/300, 120/400) = 1/3 gives 100x133, then the height is
        // cropped to 120, so the bitmap must be exactly 100x120.
        await(() -> iv.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) iv.getDrawable()).getBitmap().getWidth() == 100
                && ((BitmapDrawable) iv.getDrawable()).getBitmap().getHeight() == 120);
        assertThrows(IllegalArgumentException.class, () -> GlideUtil.loadImage(context, file.getPath(), null));
    }
}
