/*
 * Receives WeChat payment results and turns them into EventBus PAY_SUCCESS or PAYMENT_FAILURE
 * events. Both onCreate and onNewIntent pass the intent to MyApp.api, which dispatches to onResp.
 * onResp posts the event with errStr as its text, then closes the activity.
 */
package com.xm.id_photo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hx.lib_common.bean.MessageEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.xm.id_photo.app.MyApp;
import com.xm.id_photo.config.EventConstant;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调页面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp.api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see the newest result rather than
        // the one the activity was created with.
        setIntent(intent);
        MyApp.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // errCode 0 支付成功，-1 错误，-2 用户取消
        int code = resp.errCode == 0 ? EventConstant.PAY_SUCCESS : EventConstant.PAYMENT_FAILURE;
        EventBus.getDefault().post(new MessageEvent(code, resp.errStr));
        finish();
    }
}
