package com.hx.lib_common.bean;

/**
 * EventBus message: a code (105 new photo, 106 editing done, 107 VIP opened) and a text.
 */
public class MessageEvent {
    private int code;
    private String msg;

    public MessageEvent(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
