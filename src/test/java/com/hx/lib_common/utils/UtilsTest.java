/*
 * Checks the lib_common helpers against real files in the Robolectric app's files folder. The jpeg
 * helper writes a blank JPEG of known size, and computeSize reports its size as width then height.
 * The tests cover file and folder sizes, a Base64 round trip, Gson parsing, and the output sizes
 * of ImageUtils' thumbnail and compression.
 */
package com.hx.lib_common.utils;

import android.graphics.Bitmap;
import android.media.ExifInterface;

import com.google.gson.stream.MalformedJsonException;
import com.xm.id_photo.AppTest;
import com.xm.id_photo.bean.AdvertisingBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.*;

public class UtilsTest extends AppTest {
    /**
     * Writes a blank w x h JPEG, so the image helpers have a real file of known dimensions.
     */
    private static File jpeg(String name, int w, int h) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The lib_common rules the jobs rest on: image size, file/folder size, Base64 to file, bad JSON. */
    @Test
    public void libCommonRules() throws Exception {
        assertArrayEquals(new int[]{300, 400}, FileUtil.computeSize(jpeg("a.jpg", 300, 400)));
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "d/e");
        dir.mkdirs();
        // f sits in d beside folder e, so d holds 2048 bytes directly and 1024 more one level
        // down.
        File f = new File(dir.getParentFile(), "f");
        Files.write(f.toPath(), new byte[2048]);
        Files.write(new File(dir, "g").toPath(), new byte[1024]);
        // The argument 2 yields kilobytes here: 2048/1024 = 2.0, and d's total 3072/1024 = 3.0,
        // which shows nested files are counted.
        assertEquals(2.0, FileSizeUtils.getFileOrFilesSize(f.getPath(), 2), 0);
        assertEquals(3.0, FileSizeUtils.getFileOrFilesSize(dir.getParent(), 2), 0);
        byte[] bytes = new byte[3000];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) i;
        // Folder x does not exist yet, so decoderBase64File must create the parents; it returns
        // the path it wrote.
        String saved = new File(dir, "x/y.bin").getPath();
        assertEquals(saved, Base64Util.decoderBase64File(Base64Util.encode(bytes), saved));
        assertTrue(Arrays.equals(bytes, Files.readAllBytes(new File(saved).toPath())));
        assertEquals(1, GsonUtils.fromJson("{\"banner\":1}", AdvertisingBean.class).getBanner());
        // A truncated object surfaces Gson's MalformedJsonException instead of yielding a bean.
        assertThrows(MalformedJsonException.class, () -> GsonUtils.fromJson("{\"banner\":", AdvertisingBean.class));
    }

    /** A 200x200 thumbnail named after its source; compressImage samples down and turns by EXIF. */
    @Test
    public void thumbAndCompress() throws Exception {
        File thumb = ImageUtils.genThumbImgFile(jpeg("s.jpg", 600, 800).getPath());
        assertTrue(thumb.getName().endsWith("s.jpg"));
        assertArrayEquals(new int[]{200, 200}, FileUtil.computeSize(thumb));
        File big = jpeg("b.jpg", 1000, 1600);
        // The call with -1 halves 1000x1600 to 500x800.
        assertArrayEquals(new int[]{500, 800}, FileUtil.computeSize(ImageUtils.compressImage(big.getPath(), -1)));
        ExifInterface exif = new ExifInterface(big.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // Once EXIF says rotate 90, the one-argument call returns 800x500, with width and height
        // swapped.
        assertArrayEquals(new int[]{800, 500}, FileUtil.computeSize(ImageUtils.compressImage(big.getPath())));
    }
}
