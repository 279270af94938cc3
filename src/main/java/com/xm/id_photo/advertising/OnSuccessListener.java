package com.xm.id_photo.advertising;

/**
 * The ad type is passed back on completion, so one listener can handle several ad kinds.
 */
public interface OnSuccessListener {
    /**
     * 广告播放完成
     * @param count 时间
     * @param status 完成状态
     */
    void onComplete(int count,int adType,boolean status);

    /**
     * 视频播放失败
     * @param code 错误码
     */
    void onFail(int code);
}
