/*
 * Carries one order string; with no setter or constructor, only reflection-based parsing fills
 * body.
 */
package com.xm.id_photo.bean;

/**
 * 支付宝下单结果，body为订单信息
 */
public class AlipayResult {

    private String body;

    public String getBody() {
        return body;
    }
}
