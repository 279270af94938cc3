package com.xm.id_photo.suite;

import android.app.Activity;

/**
 * 开发示例Activity类型基类
 *
 */
public class SampleActivityBase extends SampleBase
{
	/**
	 * 示例Activity
	 * @param groupId 分组ID
	 * @param title 标题
	 */
	public SampleActivityBase(SampleGroup.GroupType groupId, int title)
	{
		// Only stores group and title; activityClazz is set separately, and showSample does
		// nothing.
		super(groupId, title);
	}

	/** 示例Activity类名 */
	public Class<?> activityClazz;

	/**
	 * 显示示例
	 */
    @Override
	public void showSample(Activity sender)
	{
	}
}
