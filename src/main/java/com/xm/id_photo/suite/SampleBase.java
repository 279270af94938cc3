package com.xm.id_photo.suite;

import android.app.Activity;

import org.lasque.tusdk.modules.components.TuSdkHelperComponent;

/**
 * 开发示例基类
 *
 */
public abstract class SampleBase
{
	/**
	 * 开发示例基类
	 *
	 * @param groupId 分组ID
	 * @param titleResId  标题
	 */
	public SampleBase(SampleGroup.GroupType groupId, int titleResId)
	{
		// componentHelper stays null until a subclass's showSample creates it. Each presentation
		// then replaces the earlier helper.
		this.groupId = groupId;
		this.titleResId = titleResId;
	}

	/** 标题 */
	public int titleResId;

	/** 分组ID */
	public SampleGroup.GroupType groupId;

	/** 组件助手 */
	public TuSdkHelperComponent componentHelper;

	/**
	 * 显示示例
	 * @param activity 当前Activity
	 */
	public abstract void showSample(Activity activity);
}
