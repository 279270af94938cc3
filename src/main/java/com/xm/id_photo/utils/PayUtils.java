/*
 * Starts WeChat or Alipay payments for an activity and reports the outcome as EventBus
 * MessageEvents. getInstance builds a new instance on each call, and the activity is used only by
 * Alipay's PayTask. payWX hands the prepared order to MyApp.api and posts a failure itself only
 * when the request cannot be sent. payAli runs the blocking Alipay call on a new thread and posts
 * success or failure from that thread.
 */
package com.xm.id_photo.utils;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.hx.lib_common.bean.MessageEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.xm.id_photo.app.MyApp;
import com.xm.id_photo.bean.WXResult;
import com.xm.id_photo.config.EventConstant;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * 微信、支付宝支付；支付结果通过EventBus发出 PAY_SUCCESS / PAYMENT_FAILURE
 */
public class PayUtils {
    private final Activity activity;

    private PayUtils(Activity activity) {
        this.activity = activity;
    }

    public static PayUtils getInstance(Activity activity) {
        return new PayUtils(activity);
    }

    /**
     * 微信支付，结果在 WXPayEntryActivity 中回调
     */
    public void payWX(String extData, WXResult result) {
        PayReq req = new PayReq();
        req.appId = result.getAppId();
        req.partnerId = result.getPartnerId();
        req.prepayId = result.getPrepayId();
        req.packageValue = result.getPackageValue();
        req.nonceStr = result.getNonceStr();
        req.timeStamp = result.getTimeStamp();
        req.sign = result.getSign();
        req.extData = extData;
        // A false return from sendReq is reported here as a launch failure; otherwise the result
        // arrives later through WXPayEntryActivity.
        if (!MyApp.api.sendReq(req)) {
            EventBus.getDefault().post(new MessageEvent(EventConstant.PAYMENT_FAILURE, "微信支付调起失败"));
        }
    }

    /**
     * 支付宝支付，需在子线程调用 PayTask
     */
    public void payAli(String type, String orderInfo) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String status = result.get("resultStatus");
            // 9000 支付成功
            int code = "9000".equals(status) ? EventConstant.PAY_SUCCESS : EventConstant.PAYMENT_FAILURE;
            EventBus.getDefault().post(new MessageEvent(code, status));
        }).start();
    }
}
