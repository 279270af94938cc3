/*
 * Read-only update-check result with a status code, a version name, change notes and a package
 * address.
 */
package com.xm.id_photo.bean;

/**
 * 版本更新信息，code "1"已是最新，"2"有新版本
 */
public class VersionBean {

    /**
     * A String, so compare it with equals("2") rather than as a number.
     */
    private String code;
    private String editionName;//版本名
    private String editionContent;//更新内容
    private String address;//apk下载地址

    public String getCode() {
        return code;
    }

    public String getEditionName() {
        return editionName;
    }

    public String getEditionContent() {
        return editionContent;
    }

    public String getAddress() {
        return address;
    }
}
