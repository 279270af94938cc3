/*
 * Exercises the member centre's package list, payment choice and order creation against the stub
 * server. The test object itself subscribes on EventBus and records each MessageEvent code. open
 * registers the subscriber, logs in and waits for three packages. pay picks the second package and
 * a channel, presses the open button and waits for event 108, then returns the new server order. A
 * PayResp built by hand is passed to WXPayEntryActivity to drive a paid or a cancelled WeChat
 * callback. unregister runs after each test, so the subscriber does not outlive it.
 */
package com.xm.id_photo.ui.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.utils.MMKVUtils;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.xm.id_photo.AppTest;
import com.xm.id_photo.R;
import com.xm.id_photo.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MemberCenterActivityTest extends AppTest {
    /**
     * A CopyOnWriteArrayList, because events may be added on another thread while await polls the
     * list.
     */
    public final List<Integer> events = new CopyOnWriteArrayList<>();

    @Subscribe
    public void on(MessageEvent e) {
        // Every event code is kept in arrival order, duplicates included.
        events.add(e.getCode());
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the drawable resource the background was created from, read through the Robolectric
     * shadow; comparing these ids tells which selected or unselected look a view has.
     */
    private static int bg(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    private MemberCenterActivity open(String phone) {
        // Registering before login and launch means events posted while the screen starts are not
        // missed.
        EventBus.getDefault().register(this);
        loginAs(phone);
        MemberCenterActivity a = launch(MemberCenterActivity.class);
        RecyclerView list = a.findViewById(R.id.mRcy);
        // The screen counts as ready only once all three packages are in the adapter.
        await(() -> list.getAdapter().getItemCount() == 3);
        return a;
    }

    private StubServer.PayOrder pay(MemberCenterActivity a, int payChoice) {
        // The order count is read first, so the new order sits at that index; the size check below
        // proves exactly one order was added.
        int orders = server.payOrders.size();
        // Row 1 is the second package; its price view is the click target.
        clickRow(a.findViewById(R.id.mRcy), 1, R.id.iten_money);
        a.findViewById(payChoice).performClick();
        a.findViewById(R.id.immediately_opened).performClick();
        // pay returns only after event 108 has arrived.
        await(() -> events.contains(108));
        assertEquals(orders + 1, server.payOrders.size());
        return server.payOrders.get(orders);
    }

    /** Phone, VIP state, packages, selection, pay choice, WeChat order; a faked paid callback lights the crown. */
    @Test
    public void memberCenterSelectsPackageAndPaysByWeChat() {
        MemberCenterActivity a = open("13800001701");
        assertEquals("13800001701", ((TextView) a.findViewById(R.id.nickname)).getText().toString());
        assertEquals("未开通", ((TextView) a.findViewById(R.id.credit_card)).getText().toString());
        RecyclerView list = a.findViewById(R.id.mRcy);
        // With no package selected yet, pressing open only brings up a prompt toast.
        a.findViewById(R.id.immediately_opened).performClick();
        awaitToast("请选择开通套餐");

        // Alipay is chosen first so the WeChat click inside pay must switch the choice; the two
        // option icons checked below show that only WeChat ends up selected.
        a.findViewById(R.id.alipay_click).performClick();
        StubServer.PayOrder order = pay(a, R.id.wechat_click);
        // Row 1 shows the yearly package at 68.0, with 128.0 as its other price.
        assertTrue(texts(list).containsAll(List.of("年度会员", "68.0", "¥128.0")));
        assertEquals(R.drawable.shape_select_goods, bg(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iten_money)));
        assertEquals(R.drawable.shape_bg_goods, bg(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iten_money)));
        assertEquals(R.mipmap.ic_selected_pay, bg(a.findViewById(R.id.iv_wechat_option)));
        assertEquals(R.mipmap.ic_non_payment, bg(a.findViewById(R.id.iv_alipay_option)));
        // The order records the channel, package name, amount as a string and the server id of the
        // logged-in user.
        assertEquals("wx", order.channel);
        assertEquals("年度会员", order.subject);
        assertEquals("68.0", order.totalAmount);
        assertEquals(server.userByPhone("13800001701").id, order.userId);

        // The server user is made VIP before the callback, so the refresh that follows the paid
        // callback finds vip 1.
        server.userByPhone("13800001701").vip = 1;
        // errCode 0 is WeChat's success code.
        launch(WXPayEntryActivity.class).onResp(resp(0));
        String number = server.userByPhone("13800001701").userNumber;
        // Once the stored user_number matches the server's, the local VIP flag must be 1 and the
        // crown lit.
        await(() -> number.equals(MMKVUtils.getString("user_number", "")));
        assertEquals(1, MMKVUtils.getInt("user_vip", 0));
        assertEquals(R.mipmap.ic_crown_light, bg(a.findViewById(R.id.iv_crown)));
    }

    /** Alipay stand-in and a cancelled WeChat callback end in PAYMENT_FAILURE, never VIP. */
    @Test
    public void billingStaysUnpaid() {
        MemberCenterActivity a = open("13800001702");
        StubServer.PayOrder order = pay(a, R.id.alipay_click);
        assertEquals("ali", order.channel);
        assertEquals(R.mipmap.ic_selected_pay, bg(a.findViewById(R.id.iv_alipay_option)));
        // Cleared so that the 108 awaited next can only come from the cancelled callback, not from
        // pay.
        events.clear();
        // -2 is WeChat's user-cancel code.
        launch(WXPayEntryActivity.class).onResp(resp(-2));
        await(() -> events.contains(108));
        assertFalse(events.contains(107));
        assertFalse(order.paid);
        assertEquals(0, server.userByPhone("13800001702").vip);
        assertEquals(0, MMKVUtils.getInt("user_vip", 0));
        assertNotEquals(R.mipmap.ic_crown_light, bg(a.findViewById(R.id.iv_crown)));
    }

    /**
     * Builds a bare PayResp that carries only the given errCode.
     */
    private static PayResp resp(int errCode) {
        PayResp r = new PayResp();
        r.errCode = errCode;
        return r;
    }
}
