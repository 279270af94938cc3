/*
 * Tests AboutActivity's info rows, cache clearing, agreement link and update check against the
 * stub server. The shown cache size comes from a 2048-byte file written before launch, and the
 * clear dialog deletes it only on the right button. The update check reads latestEditionNumber and
 * apkAddress from the server. Equal versions just toast, and a newer one with an empty address
 * toasts inside the dialog. With the address null, the app downloads an APK to external storage
 * and starts an install intent through its file provider.
 */
package com.xm.id_photo.ui.activity.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.id_photo.AppTest;
import com.xm.id_photo.R;
import com.xm.id_photo.config.HttpApi;
import com.xm.id_photo.ui.activity.agreement.AgreementActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.zip.ZipFile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class AboutActivityTest extends AppTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Version, app name, cache size, clear cache (cancel / confirm), user agreement page. */
    @Test
    public void aboutShowsInfoClearsCacheAndOpensAgreement() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "c.bin");
        // 2048 bytes show as 2.0KB; once cleared the label reads 0.0Byte.
        Files.write(cached.toPath(), new byte[2048]);
        AboutActivity about = launch(AboutActivity.class);
        assertEquals("版本号：1.0", text(about, R.id.tv_version));
        assertEquals(about.getString(R.string.app_name), text(about, R.id.app_name));
        assertEquals("2.0KB", text(about, R.id.cache_tv));

        about.findViewById(R.id.clear_cache_rl).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The left button cancels: the dialog closes and the file is kept.
        dialog.findViewById(R.id.dialog_left).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(cached.exists());
        about.findViewById(R.id.clear_cache_rl).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_right).performClick();
        assertFalse(confirm.isShowing());
        assertFalse(cached.exists());
        assertEquals("0.0Byte", text(about, R.id.cache_tv));

        about.findViewById(R.id.user_agreement).performClick();
        Intent next = nextIntent(about);
        AgreementActivity agreement = launch(AgreementActivity.class, next);
        assertEquals("用户协议", text(agreement, R.id.tv_title));
        assertEquals(HttpApi.USER_AGREEMENT, shadowOf((WebView) agreement.findViewById(R.id.mWebView)).getLastLoadedUrl());
    }

    /** Update check: latest, new version with empty address, new version downloaded and installed. */
    @Test
    public void updateBranches() throws Exception {
        AboutActivity about = launch(AboutActivity.class);
        about.findViewById(R.id.check_for_updates).performClick();
        awaitToast("当前已是最新版本");
        // When the app is up to date no dialog appears.
        assertNull(ShadowDialog.getLatestDialog());

        // Version 2 is newer than the app's 1.0; the finally block restores both fields so later
        // tests see the default server.
        server.latestEditionNumber = 2;
        server.apkAddress = "";
        try {
            about.findViewById(R.id.check_for_updates).performClick();
            await(() -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("发现当前最新版本V1.0", ((TextView) dialog.findViewById(R.id.version_number_tv)).getText().toString());
            RecyclerView list = dialog.findViewById(R.id.mRecyclerView);
            // The dialog's list is not laid out by itself here, so it is measured and laid out by
            // hand before its row texts are read.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 1000);
            assertEquals("[1.修复已知问题, 2.优化使用体验]", texts(list).toString());
            dialog.findViewById(R.id.update_now).performClick();
            assertEquals("暂无下载地址", ShadowToast.getTextOfLatestToast());
            // With no address the dialog stays open.
            assertTrue(dialog.isShowing());

            server.apkAddress = null;
            about.findViewById(R.id.check_for_updates).performClick();
            // Waits for a new dialog instance rather than the one left open.
            await(() -> ShadowDialog.getLatestDialog() != dialog);
            Dialog second = ShadowDialog.getLatestDialog();
            second.findViewById(R.id.update_now).performClick();
            assertFalse(second.isShowing());
            // The install intent follows the download, so it is awaited.
            Intent install = awaitNextIntent(about);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            File apk = new File(Environment.getExternalStorageDirectory(), "download/update.apk");
            assertEquals("content://com.xm.id_photo.fileprovider/external/download/update.apk", install.getData().toString());
            // Opening the file as a zip and finding edition.txt shows the whole APK was written.
            try (ZipFile zip = new ZipFile(apk)) {
                assertNotNull(zip.getEntry("edition.txt"));
            }
        } finally {
            server.latestEditionNumber = 1;
            server.apkAddress = null;
        }
    }

    /**
     * Loops in await until the next intent appears, holding it in a one-element array for the
     * lambda.
     */
    private static Intent awaitNextIntent(Activity a) {
        Intent[] got = new Intent[1];
        await(() -> (got[0] = nextIntent(a)) != null);
        return got[0];
    }
}
