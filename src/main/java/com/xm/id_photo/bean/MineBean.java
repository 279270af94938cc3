/*
 * Plain row model with public fields, set by the constructor and readable or writable directly.
 */
package com.xm.id_photo.bean;

/**
 * 我的页面列表项
 */
public class MineBean {

    public int itemIcon;
    public String itemName;
    public String itemContent;

    public MineBean(int itemIcon, String itemName, String itemContent) {
        this.itemIcon = itemIcon;
        this.itemName = itemName;
        this.itemContent = itemContent;
    }
}
