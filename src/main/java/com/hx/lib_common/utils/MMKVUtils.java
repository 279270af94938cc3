package com.hx.lib_common.utils;

import com.tencent.mmkv.MMKV;

/**
 * Key-value storage of the user's state and the app's switches.
 */
public class MMKVUtils {

    public static int getInt(String key, int defaultValue) {
        return MMKV.defaultMMKV().decodeInt(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }

    /**
     * Stores Integer and String values; other types are not stored.
     */
    public static void put(String key, Object value) {
        if (value instanceof Integer) {
            MMKV.defaultMMKV().encode(key, (Integer) value);
        } else if (value instanceof String) {
            MMKV.defaultMMKV().encode(key, (String) value);
        }
    }

    public static void remove(String key) {
        MMKV.defaultMMKV().removeValueForKey(key);
    }
}
