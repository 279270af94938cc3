/*
 * Converts between bytes and Base64 text: encode produces one unbroken line, and decoderBase64File
 * writes the decoded bytes to a file.
 */
package com.hx.lib_common.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Base64Util {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Base64转文件：写入savePath并返回它。
     */
    public static String decoderBase64File(String base64, String savePath) throws IOException {
        // DEFAULT decoding accepts line breaks; text that is not valid Base64 throws
        // IllegalArgumentException.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        File parent = new File(savePath).getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        // Any existing file at savePath is overwritten.
        try (FileOutputStream out = new FileOutputStream(savePath)) {
            out.write(bytes);
        }
        return savePath;
    }
}
