/*
 * Holds an ad configuration reply: a status code and message, plus one int setting for each ad
 * kind. Each value is read and written through a plain getter and setter.
 */
package com.xm.id_photo.bean;

/**
 * 广告列表
 */

public class AdvertisingBean {

    /**
     * Status of the reply as sent by the server. The class itself never checks it.
     */
    private int code;
    private String message;
    /**
     * This field and every ad field below have an AppConstant.SPKey constant whose value is
     * spelled the same as the field name, for example "plugInScreen" for plugInScreen.
     */
    private int editiongg;
    /**
     * Per the SPKey comments, editiongg belongs to the Google edition and editionff to the
     * non-Google edition.
     */
    private int editionff;
    /**
     * Any field that is never set keeps Java's int default of 0.
     */
    private int informationFlow;//信息流
    private int banner;//banner图
    private int openScreen;//开屏
    private int plugInScreen;//插屏
    private int motivationalvideo;//激励视频
    private int fullScreenVideo;//全屏视频
    private int drawInformationFlow;//draw信息流
    /**
     * newPlugInAds is separate from plugInScreen and has its own key, NEW_PLUGIN_ADS.
     */
    private int newPlugInAds;//新插屏广告

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getEditiongg() {
        return editiongg;
    }

    public void setEditiongg(int editiongg) {
        this.editiongg = editiongg;
    }

    public int getEditionff() {
        return editionff;
    }

    public void setEditionff(int editionff) {
        this.editionff = editionff;
    }

    public int getInformationFlow() {
        return informationFlow;
    }

    public void setInformationFlow(int informationFlow) {
        this.informationFlow = informationFlow;
    }

    public int getBanner() {
        return banner;
    }

    public void setBanner(int banner) {
        this.banner = banner;
    }

    public int getOpenScreen() {
        return openScreen;
    }

    public void setOpenScreen(int openScreen) {
        this.openScreen = openScreen;
    }

    public int getPlugInScreen() {
        return plugInScreen;
    }

    public void setPlugInScreen(int plugInScreen) {
        this.plugInScreen = plugInScreen;
    }

    public int getMotivationalvideo() {
        return motivationalvideo;
    }

    public void setMotivationalvideo(int motivationalvideo) {
        this.motivationalvideo = motivationalvideo;
    }

    public int getFullScreenVideo() {
        return fullScreenVideo;
    }

    public void setFullScreenVideo(int fullScreenVideo) {
        this.fullScreenVideo = fullScreenVideo;
    }

    public int getDrawInformationFlow() {
        return drawInformationFlow;
    }

    public void setDrawInformationFlow(int drawInformationFlow) {
        this.drawInformationFlow = drawInformationFlow;
    }

    public int getNewPlugInAds() {
        return newPlugInAds;
    }

    public void setNewPlugInAds(int newPlugInAds) {
        this.newPlugInAds = newPlugInAds;
    }
}
