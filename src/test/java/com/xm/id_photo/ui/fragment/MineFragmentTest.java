/*
 * Tests the Mine tab: user info and VIP state, where each list row leads, the QQ copy row, the
 * open-VIP button, and the delete-account and log-out dialogs. openMine logs in, switches to the
 * third tab and keeps the MineFragment's view. next clicks a row and returns the class name of the
 * screen it starts. confirm clicks a row, checks the dialog's four texts and presses the chosen
 * button. Rows are addressed by positions 0 to 8, so reordering the list breaks these tests.
 */
package com.xm.id_photo.ui.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.id_photo.AppTest;
import com.xm.id_photo.MainActivity;
import com.xm.id_photo.R;
import com.xm.id_photo.ui.activity.login.LoginActivity;
import com.xm.id_photo.ui.activity.my.AboutActivity;
import com.xm.id_photo.ui.activity.my.FeedbackActivity;
import com.xm.id_photo.ui.activity.my.FillInvitationCodeActivity;
import com.xm.id_photo.ui.activity.my.InvitationActivity;
import com.xm.id_photo.ui.activity.my.MemberCenterActivity;
import com.xm.id_photo.ui.activity.my.PhotoStrategyActivity;
import com.xm.id_photo.ui.activity.search.ChooseSpecificationsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MineFragmentTest extends AppTest {
    /**
     * Both fields are set by openMine; next and confirm rely on it having run.
     */
    private MainActivity main;
    private View mine;

    private void openMine(String phone) {
        loginAs(phone);
        main = launch(MainActivity.class);
        main.findViewById(R.id.rb_3).performClick();
        await(() -> true);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // If several MineFragment instances are present, the last one listed is kept.
            if (f instanceof MineFragment) mine = f.getView();
        }
        // One pending intent is discarded, so later checks see only intents started by their own
        // clicks.
        nextIntent(main);
    }

    private String next(int row) {
        clickRow(mine.findViewById(R.id.mRcy), row, R.id.item_click);
        return nextIntent(main).getComponent().getClassName();
    }

    private void confirm(int row, String msg, int button) {
        clickRow(mine.findViewById(R.id.mRcy), row, R.id.item_click);
        // The root view is reached from the button, so texts covers the whole dialog: title,
        // message, then the two buttons in order.
        View dialog = ShadowDialog.getLatestDialog().findViewById(button).getRootView();
        assertEquals(List.of("温馨提示", msg, "取消", "确定"), texts(dialog));
        dialog.findViewById(button).performClick();
    }

    // Phone and VIP state, each row's screen, QQ copied, the open button, event 107 shows VIP.
    @Test
    public void showsUserAndRowsOpenTheirScreens() {
        openMine("13500000121");
        assertTrue(texts(mine).containsAll(List.of("13500000121", "已登录", "开通超级VIP会员")));
        assertEquals(ChooseSpecificationsActivity.class.getName(), next(0));
        assertEquals(PhotoStrategyActivity.class.getName(), next(1));
        // Row 2 copies the QQ number instead of opening a screen, so it is checked through the
        // toast and the clipboard.
        clickRow(mine.findViewById(R.id.mRcy), 2, R.id.item_click);
        assertEquals("复制客服QQ号成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("10000001", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(InvitationActivity.class.getName(), next(3));
        assertEquals(FillInvitationCodeActivity.class.getName(), next(4));
        assertEquals(FeedbackActivity.class.getName(), next(5));
        assertEquals(AboutActivity.class.getName(), next(6));
        mine.findViewById(R.id.open).performClick();
        assertEquals(MemberCenterActivity.class.getName(), nextIntent(main).getComponent().getClassName());
        // Event 107 is posted directly, with no payment; the fragment must show the VIP text and
        // hide the open button.
        EventBus.getDefault().post(new MessageEvent(107, ""));
        await(() -> texts(mine).contains("您已开通超级VIP会员"));
        assertEquals(View.GONE, mine.findViewById(R.id.open).getVisibility());
    }

    // Confirming deletion removes the user on the server, clears it here and opens login.
    @Test
    public void deleteAccountRemovesUserOnServerAndReturnsToLogin() {
        openMine("13500000122");
        int id = MMKVUtils.getInt("user_id", 0);
        // Row 7, with the right-hand button confirming.
        confirm(7, "确认注销账号吗？", R.id.dialog_right);
        // The local user id drops to 0 once deletion has gone through.
        await(() -> MMKVUtils.getInt("user_id", 0) == 0);
        assertNull(server.users.get(id));
        assertEquals(LoginActivity.class.getName(), nextIntent(main).getComponent().getClassName());
    }

    // The dialog's cancel keeps the user; confirm clears it locally only and opens login.
    @Test
    public void logOutCancelKeepsUserConfirmClearsIt() {
        openMine("13500000123");
        int id = MMKVUtils.getInt("user_id", 0);
        // The left-hand button cancels: the dialog closes, the id is unchanged and nothing starts.
        confirm(8, "确认退出登录吗？", R.id.dialog_left);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(id, MMKVUtils.getInt("user_id", 0));
        assertNull(nextIntent(main));
        confirm(8, "确认退出登录吗？", R.id.dialog_right);
        assertEquals(0, MMKVUtils.getInt("user_id", 0));
        // Log-out clears the local id and phone, while the server still has the user, unlike
        // deletion.
        assertEquals("", MMKVUtils.getString("user_Telephone", ""));
        assertNotNull(server.users.get(id));
        assertEquals(LoginActivity.class.getName(), nextIntent(main).getComponent().getClassName());
    }
}
