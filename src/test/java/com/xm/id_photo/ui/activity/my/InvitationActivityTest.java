/*
 * Checks the invitation screen and both of its copy buttons. The code and the count come from
 * values put in MMKV before launch. The download URL comes from the stub server, so the test waits
 * for it before checking the texts. After each copy button the test reads the clipboard.
 */
package com.xm.id_photo.ui.activity.my;

import android.content.ClipboardManager;
import android.content.Context;

import com.hx.lib_common.utils.MMKVUtils;
import com.xm.id_photo.AppTest;
import com.xm.id_photo.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class InvitationActivityTest extends AppTest {
    // Stored code and count, rule 3 and the URL from the server; both copy buttons.
    @Test
    public void showsCodeRulesAndUrlAndCopiesThem() {
        loginAs("13500000131");
        // Written before launch, so they are in place when the screen is created; the exact values
        // must then appear on screen.
        MMKVUtils.put("MY_INV_CODE", "ABC234");
        MMKVUtils.put("INV_CODE_NUMBER", 2);
        InvitationActivity a = launch(InvitationActivity.class);
        // The expected URL is the stub server's base URL followed by a fixed apk path.
        String url = server.baseUrl() + "apk/id_photo.apk";
        await(() -> texts(a.getWindow().getDecorView()).contains(url));
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(List.of("ABC234", "2",
                "3. 每成功邀请3位好友，即可获得1次免费下载高清证件照的机会；")));
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        a.findViewById(R.id.copy_code).performClick();
        assertEquals("邀请码复制成功", ShadowToast.getTextOfLatestToast());
        // Each copy replaces the primary clip, so item 0 holds the latest copied text.
        assertEquals("ABC234", cm.getPrimaryClip().getItemAt(0).getText().toString());
        a.findViewById(R.id.copy_link).performClick();
        assertEquals("下载地址复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals(url, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
