/*
 * Describes one ID photo size: a sequence number, a type name, the print size in millimetres, the
 * pixel size and a background-colour code. All are set in one constructor and exposed both as
 * public fields and through matching accessors.
 */
package com.xm.id_photo.bean;

public class CertificateResultBean {

    public int id;//序号
    public String itemName;//证件照类型
    public int wide;//宽(mm)
    public int high;//高(mm)
    public int pxWide;//宽(px)
    public int pxHigh;//高(px)
    /**
     * The codes 0 to 3 equal AppConstant's Color_All, Color_White, Color_Blue and
     * Color_White_Blue, so compare against those constants rather than literals.
     */
    public int color; //底色  0.多个,1.白色，2.蓝色,3.白色和蓝色

    /**
     * Arguments go in field order, so pxWide and pxHigh come after the millimetre width and
     * height. Swapping them still compiles because all of them are int.
     */
    public CertificateResultBean(int id, String itemName, int wide, int high, int pxWide, int pxHigh, int color) {
        this.id = id;
        this.itemName = itemName;
        this.wide = wide;
        this.high = high;
        this.pxWide = pxWide;
        this.pxHigh = pxHigh;
        this.color = color;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getWide() {
        return wide;
    }

    public void setWide(int wide) {
        this.wide = wide;
    }

    public int getHigh() {
        return high;
    }

    public void setHigh(int high) {
        this.high = high;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getPxWide() {
        return pxWide;
    }

    public void setPxWide(int pxWide) {
        this.pxWide = pxWide;
    }

    public int getPxHigh() {
        return pxHigh;
    }

    public void setPxHigh(int pxHigh) {
        this.pxHigh = pxHigh;
    }

    @Override
    public String toString() {
        return "SearchResultBean{" +
                "id=" + id +
                ", itemName='" + itemName + '\'' +
                ", wide=" + wide +
                ", high=" + high +
                ", pxWide=" + pxWide +
                ", pxHigh=" + pxHigh +
                ", color=" + color +
                '}';
    }
}
