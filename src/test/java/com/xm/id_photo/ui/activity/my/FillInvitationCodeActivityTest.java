/*
 * Submits invitation codes on the fill-in screen and checks the server's answer for each case.
 * submit launches a fresh activity for every attempt, sets the code with spaces around it and
 * waits for the expected toast. It then returns the activity, so the caller can check whether the
 * screen closed.
 */
package com.xm.id_photo.ui.activity.my;

import android.widget.EditText;

import com.xm.id_photo.AppTest;
import com.xm.id_photo.R;

import org.junit.Test;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FillInvitationCodeActivityTest extends AppTest {
    private FillInvitationCodeActivity submit(String code, String toast) {
        FillInvitationCodeActivity a = launch(FillInvitationCodeActivity.class);
        ((EditText) a.findViewById(R.id.code_et)).setText(" " + code + " ");
        a.findViewById(R.id.submit).performClick();
        awaitToast(toast);
        return a;
    }

    // Unknown, own, a good code (closes, inviter counted), then a second code.
    @Test
    public void serverAnswersZeroToThree() {
        StubServer.User inviter = server.newUser();
        StubServer.User me = server.users.get(loginAs("13500000141"));
        assertFalse(submit("000000", "邀请码不存在").isFinishing());
        assertFalse(submit(me.invCode, "不能填写自己的邀请码").isFinishing());
        assertTrue(submit(inviter.invCode, "填写成功").isFinishing());
        // After the accepted code, the inviter's counter on the stub server reads 1.
        assertEquals(1, inviter.invCodeNumber);
        // Even a new user's valid code is refused once this user has filled one in.
        assertFalse(submit(server.newUser().invCode, "你已填写过邀请码").isFinishing());
    }
}
