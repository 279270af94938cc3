/*
 * Read-only model of the photo list: datas holds one DatasBean per photo.
 */
package com.xm.id_photo.bean;

import java.util.List;

/**
 * 用户照片列表
 */
public class OrderListBean {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Fields have getters only, so their values come from parsing rather than from code.
     */
    public static class DatasBean {
        private int id;
        private String imgAddress;//预览地址
        private String imgdowAddress;//下载地址

        public int getId() {
            return id;
        }

        public String getImgAddress() {
            return imgAddress;
        }

        public String getImgdowAddress() {
            return imgdowAddress;
        }
    }
}
