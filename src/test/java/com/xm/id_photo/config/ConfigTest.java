/*
 * Checks two configuration helpers. The search list from AppDataSourse must cover every entry of
 * the five tab lists, compared through a text key. FileConstant must build image, video and folder
 * paths under external storage and a version segment.
 */
package com.xm.id_photo.config;

import android.content.Context;
import android.os.Environment;

import com.xm.id_photo.AppTest;
import com.xm.id_photo.bean.CertificateResultBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import static org.junit.Assert.*;

public class ConfigTest extends AppTest {
    /**
     * Builds a key from the name and both sizes, so equal entries match even when the lists hold
     * different objects; name 一寸 with 25, 35, 295 and 413 gives "一寸25x35/295x413".
     */
    private static String key(CertificateResultBean b) {
        return b.itemName + b.wide + "x" + b.high + "/" + b.pxWide + "x" + b.pxHigh;
    }

    /** Every tab's size is searchable, and each call gives a fresh list a caller may change. */
    @Test
    public void searchListHoldsEveryTabSize() {
        List<String> search = new ArrayList<>();
        for (CertificateResultBean b : AppDataSourse.getSearchResultList()) search.add(key(b));
        List<CertificateResultBean> all = new ArrayList<>(AppDataSourse.getCommonResultList());
        all.addAll(AppDataSourse.getSizeResultList());
        all.addAll(AppDataSourse.getTouristVisaResultList());
        all.addAll(AppDataSourse.getLanguageResultList());
        all.addAll(AppDataSourse.getExamResultList());
        for (CertificateResultBean b : all) assertTrue(key(b), search.contains(key(b)));
        // Clearing a returned list must not shrink what the next call returns; the size is
        // compared with the copy taken first.
        AppDataSourse.getSearchResultList().clear();
        assertEquals(search.size(), AppDataSourse.getSearchResultList().size());
    }

    /** Image and video files go under external storage / version name / image|video. */
    @Test
    public void filePaths() {
        Context context = RuntimeEnvironment.getApplication();
        // Pattern.quote makes the storage path match literally, so dots or slashes in it are not
        // read as regex; the digits after IMG_ or VIDEO_ only need to be one or more.
        String root = Pattern.quote(Environment.getExternalStorageDirectory().getAbsolutePath() + "/1.0/");
        assertTrue(FileConstant.getImageFilePath(context).matches(root + "image/IMG_\\d+\\.jpg"));
        assertTrue(FileConstant.getVideoFilePath(context).matches(root + "video/VIDEO_\\d+\\.mp4"));
        // The folder's last segment is the literal 1.0 followed by digits, so the version text
        // appears twice in this path.
        assertTrue(FileConstant.getFilePath(context).matches(root + "video/1\\.0\\d+/"));
    }
}
