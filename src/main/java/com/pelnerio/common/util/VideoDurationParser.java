/*
 * Estimates a file's duration by walking its frames, starting at offset 6. Each frame's header
 * byte gives a type, and a table maps that type to the frame's data length. Every frame counts as
 * 20 ms, and the result is truncated to whole seconds.
 */
package com.pelnerio.common.util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 逐帧读取帧头估算文件时长
 */
public class VideoDurationParser {
    /**
     * @param video 文件
     * @return 秒为单位的时间
     */
    public static long getVideoDuration(File video) {
        RandomAccessFile raf = null;
        long durationFrame = -1;//毫秒为单位
        //videoLengthTable是帧类型(下标)对应的每帧数据长度(具体值)
        int[] videoLengthTable = {12, 13, 15, 17, 19, 20, 26, 31, 5, 0, 0, 0, 0, 0, 0, 0};
        try {
            raf = new RandomAccessFile(video, "rw");
            long size = video.length();//文件大小
            int read = 0;//当前帧数
            byte[] temp = new byte[1];//存当前帧数据
            int dat;//当前帧类型
            int offset;// 当前读取位置
            for (offset = 6; offset <= size; offset++) {
                raf.seek(offset);
                int bytesRead = raf.read(temp, 0, 1);
                if (bytesRead != 1) {
                    // When a read returns no byte, the starting value of -1 is replaced by a
                    // size-based estimate, and the counted frame time is then added to it.
                    durationFrame = size > 0 ? (size - 6) / 650 : 0;//读不到数据时按文件大小估算
                    break;
                }
                // Bits 3 to 6 of the header byte select the type. For example, 0x3C gives 7, so
                // the next header is 31 bytes further on plus the loop's own step of 1.
                dat = (temp[0] >> 3) & 0x0F;
                offset = videoLengthTable[dat] + offset;
                read++;
            }
            //20ms是一帧的时长
            durationFrame = durationFrame + read * 20;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (raf != null) {
                    raf.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Converts milliseconds to whole seconds with truncation; for example, 5000 ms gives 5.
        return durationFrame / 1000;
    }
}
