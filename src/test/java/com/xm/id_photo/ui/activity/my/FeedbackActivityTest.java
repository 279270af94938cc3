/*
 * Drives the feedback screen against the stub server: a live character counter, three rejected
 * submissions and one accepted one. Each fill call is one submission attempt, made with the three
 * inputs set. After each attempt the test reads the latest toast; after the accepted one it also
 * checks that the screen closed and what the server stored.
 */
package com.xm.id_photo.ui.activity.my;

import android.widget.EditText;
import android.widget.TextView;

import com.xm.id_photo.AppTest;
import com.xm.id_photo.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FeedbackActivityTest extends AppTest {
    /**
     * Set in the test before fill is first called, because fill looks up its views on this
     * activity.
     */
    private FeedbackActivity a;

    private void fill(String content, String phone, String mail) {
        ((EditText) a.findViewById(R.id.id_editor_detail)).setText(content);
        ((EditText) a.findViewById(R.id.mobile_et)).setText(phone);
        ((EditText) a.findViewById(R.id.mailbox_et)).setText(mail);
        // Submit is pressed last, so validation sees all three fields as they were just set.
        a.findViewById(R.id.submit).performClick();
    }

    // Counter, the three refusals (none reaches the server), then a good one is stored and closes.
    @Test
    public void counterRefusalsThenFeedbackStored() {
        int id = loginAs("13500000151");
        a = launch(FeedbackActivity.class);
        EditText content = a.findViewById(R.id.id_editor_detail);
        TextView count = a.findViewById(R.id.id_editor_detail_font_count);
        content.setText("你好");
        assertEquals("2/99", count.getText().toString());
        // 98 characters plus the two appended below would make 100; the counter stays at 99/99 and
        // a toast appears, so the field keeps at most 99.
        content.setText("x".repeat(98));
        content.append("xx");
        assertEquals("99/99", count.getText().toString());
        assertEquals("您最多能输入99个字", ShadowToast.getTextOfLatestToast());
        fill("  ", "13500000151", "a@b.cn");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        fill("refused", "1350000015", "a@b.cn");
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        fill("refused", "13500000151", " ");
        assertEquals("请输入邮箱地址", ShadowToast.getTextOfLatestToast());
        fill("保存后图片模糊", "13500000151", "a@b.cn");
        awaitToast("反馈成功");
        assertTrue(a.isFinishing());
        // The copy drops rows from other users, so the check ignores their feedback; exactly one
        // row must remain, with versionNumber "10".
        List<Map<String, String>> mine = new ArrayList<>(server.feedbacks);
        mine.removeIf(f -> !f.get("userid").equals("" + id));
        assertEquals(List.of(Map.of("userid", "" + id, "telephone", "13500000151", "email", "a@b.cn",
                "description", "保存后图片模糊", "versionNumber", "10")), mine);
    }
}
