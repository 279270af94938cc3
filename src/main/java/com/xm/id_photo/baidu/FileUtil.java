/*
 * Reads a whole file from a path into memory, either as a String or as a byte array. Both methods
 * throw FileNotFoundException when the path does not exist.
 */
package com.xm.id_photo.baidu;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 文件读取工具类
 */
public class FileUtil {
    public static String readFileAsString(String filePath) throws IOException {
        StringBuffer fileData;
        File file = new File(filePath);
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        }
        // The limit is 1024*1024*1024 = 1,073,741,824 bytes, so any length that passes fits the
        // int capacity cast below.
        if (file.length() > 1024 * 1024 * 1024) {
            throw new IOException("File is too large");
        }
        int capacity = (int)file.length();
        fileData = new StringBuffer(capacity);
        FileInputStream fis = new FileInputStream(filePath);
        byte[] buf = new byte[10 * 1024];
        int len;
        while ((len = fis.read(buf)) > 0) {
            // Each chunk of up to 10 KiB is decoded on its own with the platform default charset.
            fileData.append(new String(buf,0,len));
        }
        fis.close();
        return fileData.toString();
    }


    /**
     * 根据文件路径读取byte[] 数组
     */
    public static byte[] readFileByBytes(String filePath) throws IOException {
        File file = new File(filePath);
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        } else {
            // The output buffer is presized to the file length, so a typical read needs no
            // regrowth.
            ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file.length());
            BufferedInputStream in = null;
            try {
                in = new BufferedInputStream(new FileInputStream(file));
                short bufSize = 1024;
                byte[] buffer = new byte[bufSize];
                int len;
                // Copies in chunks of at most 1024 bytes until read reports end of stream with -1.
                while (-1 != (len = in.read(buffer, 0, bufSize))) {
                    bos.write(buffer, 0, len);
                }
                return bos.toByteArray();
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                    // A failure while closing the input is printed, not thrown, so it does not
                    // replace the returned bytes or an exception already in flight.
                    e.printStackTrace();
                }
                bos.close();
            }
        }
    }
}
