/*
 * Tests MyPreviewActivity against the stub server for an uploaded photo. It is opened through
 * startAct with view and download URLs built from the server's img path. Deleting closes the
 * preview and shrinks the Orders list in MainActivity, and reopening a deleted id makes both
 * actions fail. Downloads land in the image folder under the use-count rules, and saved files are
 * counted before and after to see whether a download wrote anything.
 */
package com.xm.id_photo.ui.activity.camera;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xm.id_photo.AppTest;
import com.xm.id_photo.MainActivity;
import com.xm.id_photo.R;
import com.xm.id_photo.config.FileConstant;
import com.xm.id_photo.ui.fragment.OrderFragmentTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyPreviewActivityTest extends AppTest {

    /**
     * startAct only fires an intent from main, and the preview is launched from that intent, so
     * its extras are exactly what startAct puts in; both URLs end in the photo id, under view/ and
     * down/.
     */
    private static MyPreviewActivity open(MainActivity main, int id, boolean single) {
        String url = server.baseUrl() + "img/";
        MyPreviewActivity.startAct(main, id, url + "view/" + id, url + "down/" + id, single);
        return launch(MyPreviewActivity.class, nextIntent(main));
    }

    /**
     * listFiles gives null while the folder does not exist, so that case counts as zero saved
     * files.
     */
    private static File[] saved(MyPreviewActivity a) {
        File[] files = new File(FileConstant.getImagePath(a)).listFiles();
        return files == null ? new File[0] : files;
    }

    /** Delete: image shown; delete → "删除成功", Orders list refreshed by event 105; a deleted photo can't be deleted or downloaded. */
    @Test
    public void delete() throws Exception {
        int uid = loginAs("13640004101");
        // Two photos, so after one is deleted the list still has a row to count.
        int photo = OrderFragmentTest.upload(uid);
        OrderFragmentTest.upload(uid);
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = OrderFragmentTest.orders(main, 2);
        MyPreviewActivity preview = open(main, photo, true);
        // Waits for the image from the view URL to load before deleting.
        await(() -> ((ImageView) preview.findViewById(R.id.imgPreview)).getDrawable() != null);

        preview.findViewById(R.id.delete).performClick();
        awaitToast("删除成功");
        assertTrue(preview.isFinishing());
        assertEquals(1, server.photosOf(uid).size());
        await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);

        // Reopening the deleted id: delete fails, download gets a 404 and nothing is saved.
        MyPreviewActivity again = open(main, photo, false);
        again.findViewById(R.id.delete).performClick();
        awaitToast("删除失败");
        again.findViewById(R.id.download).performClick();
        awaitToast("下载失败:404");
        assertEquals(0, saved(again).length);
    }

    /** Download (phone state denied): one use taken, file saved with progress; no use left → refused, nothing saved; VIP → no use taken. */
    @Test
    public void download() throws Exception {
        int uid = loginAs("13640004102");
        int photo = OrderFragmentTest.upload(uid);
        // One use left for this non-VIP user; the first download spends it.
        server.users.get(uid).vipUseNumber = 1;
        MainActivity main = launch(MainActivity.class);
        MyPreviewActivity preview = open(main, photo, true);
        // Storage granted, phone state denied: the download still runs.
        ShadowActivity.PermissionsRequest asked = shadowOf(preview).getLastRequestedPermission();
        // Answers the pending permission request with every permission granted (0 is
        // PERMISSION_GRANTED) except phone state, which is denied.
        int[] results = new int[asked.requestedPermissions.length];
        results[Arrays.asList(asked.requestedPermissions).indexOf(Manifest.permission.READ_PHONE_STATE)] = PackageManager.PERMISSION_DENIED;
        preview.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        // Counted now, since the folder may already hold files from earlier downloads.
        int before = saved(preview).length;
        preview.findViewById(R.id.download).performClick();
        awaitToast("下载成功,请到图库查看");
        assertEquals(0, server.users.get(uid).vipUseNumber);
        assertEquals("已下载:100%", ((TextView) preview.findViewById(R.id.tvProgress)).getText().toString());
        assertEquals(View.GONE, preview.findViewById(R.id.layoutProgress).getVisibility());
        assertTrue(preview.isFinishing());
        File[] files = saved(preview);
        assertEquals(before + 1, files.length);
        // Sorted by name, the last file is taken as the newest, and its bytes must equal the
        // photo's download bytes.
        Arrays.sort(files);
        assertArrayEquals(server.photosOf(uid).get(0).download, Files.readAllBytes(files[files.length - 1].toPath()));

        // With zero uses left the count check fails, the counter stays at zero and no file is
        // added.
        MyPreviewActivity none = open(main, photo, true);
        none.findViewById(R.id.download).performClick();
        awaitToast("使用次数查询失败");
        assertEquals(0, server.users.get(uid).vipUseNumber);
        assertEquals(before + 1, saved(none).length);

        // As a VIP the download runs without touching the counter; the toast reset makes sure the
        // awaited success toast comes from this download.
        server.users.get(uid).vip = 1;
        MyPreviewActivity vip = open(main, photo, false);
        ShadowToast.reset();
        vip.findViewById(R.id.download).performClick();
        // The progress layout shows while downloading and is hidden once done, as checked in the
        // first download.
        assertEquals(View.VISIBLE, vip.findViewById(R.id.layoutProgress).getVisibility());
        awaitToast("下载成功,请到图库查看");
        assertEquals(0, server.users.get(uid).vipUseNumber);
        assertEquals(before + 2, saved(vip).length);
    }
}
