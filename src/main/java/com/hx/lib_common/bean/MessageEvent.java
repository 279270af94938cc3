package com.hx.lib_common.bean;

/**
 * EventBus message: a code from EventConstant; the text is not read.
 */
public class MessageEvent {
    private int code;

    public MessageEvent(int code, String msg) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
