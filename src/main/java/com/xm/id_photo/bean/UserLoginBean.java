/*
 * Read-only model of a login or user-info response: code and result report the outcome, and user
 * holds the account, including its VIP state, remaining generation count and invitation data.
 */
package com.xm.id_photo.bean;

/**
 * 登录/用户信息
 */
public class UserLoginBean {

    private int code;//1成功
    private String result;//提示信息
    private UserBean user;

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * All fields have getters only; int fields default to 0 when not filled, so an empty UserBean
     * also reports vip 0 and vipUseNumber 0.
     */
    public static class UserBean {
        private int id;
        private String userTelephone;
        private String userNumber;
        private int vip;//1为VIP
        private int vipUseNumber;//剩余可生成次数
        private String invCode;//用户邀请码
        private int invCodeNumber;//邀请码底下的人数

        public int getId() {
            return id;
        }

        public String getUserTelephone() {
            return userTelephone;
        }

        public String getUserNumber() {
            return userNumber;
        }

        public int getVip() {
            return vip;
        }

        public int getVipUseNumber() {
            return vipUseNumber;
        }

        public String getInvCode() {
            return invCode;
        }

        public int getInvCodeNumber() {
            return invCodeNumber;
        }
    }
}
