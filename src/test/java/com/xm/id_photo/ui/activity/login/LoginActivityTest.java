/*
 * Tests LoginActivity's code login, WeChat and QQ sign-in and its input checks against the stub
 * server, which records sent SMS codes and created users. Nothing proceeds until the agreement box
 * is ticked. A successful login stores the user id and phone in MMKV, finishes the screen and
 * starts MainActivity.
 */
package com.xm.id_photo.ui.activity.login;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.hx.lib_common.utils.MMKVUtils;
import com.xm.id_photo.AppTest;
import com.xm.id_photo.MainActivity;
import com.xm.id_photo.R;
import com.xm.id_photo.config.HttpApi;
import com.xm.id_photo.ui.activity.agreement.AgreementActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTest {

    /**
     * Sets both fields, so an empty code clears an earlier one.
     */
    private static void type(LoginActivity a, String phone, String code) {
        ((EditText) a.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.edit_code)).setText(code);
    }

    private static void click(LoginActivity a, int id) {
        a.findViewById(id).performClick();
        await(() -> true);
    }

    /**
     * Logged in means the stored user_id equals the server's id and the screen is finishing; the
     * next intent must start MainActivity.
     */
    private static void assertLoggedIn(LoginActivity a, int userId) {
        await(() -> MMKVUtils.getInt("user_id", 0) == userId && a.isFinishing());
        assertEquals(MainActivity.class.getName(), nextIntent(a).getComponent().getClassName());
    }

    private static StubServer.User wxUser() {
        // Reads the users while holding the server's lock; gives null until a user with a weixin_
        // openid exists.
        synchronized (server) {
            return server.users.values().stream().filter(u -> u.openid != null && u.openid.startsWith("weixin_")).findFirst().orElse(null);
        }
    }

    /** Tick, get code (countdown), login with it → stored → MainActivity; agreement link → AgreementActivity. */
    @Test
    public void codeLogin() {
        LoginActivity a = launch(LoginActivity.class);
        TextView terms = a.findViewById(R.id.termsService);
        ((Spanned) terms.getText()).getSpans(0, 10, ClickableSpan.class)[0].onClick(terms);
        Intent agreement = nextIntent(a);
        assertEquals(AgreementActivity.class.getName(), agreement.getComponent().getClassName());
        AgreementActivity shown = launch(AgreementActivity.class, agreement);
        assertEquals(HttpApi.USER_AGREEMENT, shadowOf((WebView) shown.findViewById(R.id.mWebView)).getLastLoadedUrl());
        assertTrue(texts(shown.getWindow().getDecorView()).contains("用户协议"));

        click(a, R.id.is_agree_iv);
        type(a, "13900000201", "");
        click(a, R.id.get_code);
        awaitToast("验证码发送成功");
        TextView getCode = a.findViewById(R.id.get_code);
        // While counting down the button shows digits followed by s and cannot be clicked.
        assertTrue(getCode.getText().toString().matches("\\d+s"));
        assertFalse(getCode.isClickable());
        // Uses the code the server recorded as sent to this number.
        type(a, "13900000201", server.smsCodes.get("13900000201"));
        click(a, R.id.register);
        await(() -> server.userByPhone("13900000201") != null);
        assertLoggedIn(a, server.userByPhone("13900000201").id);
        assertEquals("13900000201", MMKVUtils.getString("user_Telephone", ""));
    }

    /** WeChat/QQ missing → install toasts; WeChat installed → sign-in → APP_WX_LOGIN → MainActivity. */
    @Test
    public void socialLogin() throws Exception {
        LoginActivity a = launch(LoginActivity.class);
        click(a, R.id.is_agree_iv);
        click(a, R.id.login_wechat);
        // No WeChat or QQ app is registered in the shadow package manager yet, so both buttons
        // only toast.
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        click(a, R.id.login_qq);
        assertEquals("请安装QQ客户端", ShadowToast.getTextOfLatestToast());

        // Registers a launcher activity under WeChat's package so the app sees WeChat as
        // installed.
        ComponentName wx = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(wx);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(wx, filter);
        click(a, R.id.login_wechat);
        await(() -> wxUser() != null);
        StubServer.User u = wxUser();
        // The sign-in creates a user whose nickname starts with 微信用户.
        assertTrue(u.nickname.startsWith("微信用户"));
        assertLoggedIn(a, u.id);
    }

    /** Login checks: agreement, phone format, code, fixed test account. */
    @Test
    public void loginRules() {
        LoginActivity a = launch(LoginActivity.class);
        // Without the box ticked, both the test account and an ordinary number are refused; the
        // reset makes sure the second toast is a new one.
        type(a, StubServer.TEST_PHONE, StubServer.TEST_CODE);
        click(a, R.id.register);
        assertEquals("请先同意用户协议、隐私政策", ShadowToast.getTextOfLatestToast());
        type(a, "13900000301", "123456");
        ShadowToast.reset();
        click(a, R.id.register);
        assertEquals("请先同意用户协议、隐私政策", ShadowToast.getTextOfLatestToast());
        // Ticking twice leaves the box unticked, so WeChat login is refused too.
        click(a, R.id.is_agree_iv);
        click(a, R.id.is_agree_iv);
        ShadowToast.reset();
        click(a, R.id.login_wechat);
        assertEquals("请先同意用户协议、隐私政策", ShadowToast.getTextOfLatestToast());
        click(a, R.id.is_agree_iv);

        // Ten digits: refused before any SMS code is sent.
        type(a, "1390000030", "");
        click(a, R.id.get_code);
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        assertNull(server.smsCodes.get("1390000030"));
        type(a, "13900000301", "");
        click(a, R.id.get_code);
        awaitToast("验证码发送成功");
        String code = server.smsCodes.get("13900000301");
        // Chooses a code that cannot equal the one sent.
        type(a, "13900000301", code.equals("123456") ? "654321" : "123456");
        click(a, R.id.register);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(server.userByPhone("13900000301"));

        // The fixed test account logs in with its fixed code, without an SMS, and is created on
        // the server.
        type(a, StubServer.TEST_PHONE, StubServer.TEST_CODE);
        click(a, R.id.register);
        await(() -> server.userByPhone(StubServer.TEST_PHONE) != null);
        assertLoggedIn(a, server.userByPhone(StubServer.TEST_PHONE).id);
    }
}
