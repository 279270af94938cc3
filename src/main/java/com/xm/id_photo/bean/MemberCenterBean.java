/*
 * Response shape for the membership packages: a status code plus a list of DataBean entries, each
 * with a name, a description, a sale price and an original price.
 */
package com.xm.id_photo.bean;

import java.util.List;

/**
 * 会员套餐
 */
public class MemberCenterBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Prices are doubles, so displayed amounts need formatting.
     */
    public static class DataBean {
        private String setmealName;//套餐名称
        private String setmealDescribe;//套餐描述
        private double sjPrice;//售价
        private double ckPrice;//原价

        public String getSetmealName() {
            return setmealName;
        }

        public String getSetmealDescribe() {
            return setmealDescribe;
        }

        public double getSjPrice() {
            return sjPrice;
        }

        public double getCkPrice() {
            return ckPrice;
        }
    }
}
