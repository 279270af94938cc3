/*
 * Holds the GroupType enum, whose sole constant is SuiteSample.
 */
package com.xm.id_photo.suite;

/**
 * 开发示例分组
 */
public class SampleGroup
{
	/** 分组类型 */
	public enum GroupType
	{
		SuiteSample
	}
}
