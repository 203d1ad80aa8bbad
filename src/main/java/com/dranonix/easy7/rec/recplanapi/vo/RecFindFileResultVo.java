/*
 * Holds one recording file found by a search: camera id, channel, file name, size, lock, operation
 * and time fields, with accessors generated by Lombok's @Data.
 */
package com.dranonix.easy7.rec.recplanapi.vo;

import lombok.Data;

@Data
public class RecFindFileResultVo {
    //返回camera表的id
    private String cameraId;
    private String host_id;
    private int ch;
    private String filename;
    private long size;
    private String lock_time;
    private int lock_level;
    /**
     * 0 无标记录像文件
     * 1 定时录像文件
     * 2 手动录像文件
     * 3 活动检测文件
     * 4 报警录像文件
     * 5 动测和报警录像文件
     * 6 附加录像文件
     * 7 人CJ异常录像文件
     * 8 视频丢失录像文件
     * 9 智能分析录像文件
     * 10:表示所有类型
     */
    private int file_type;
    private int operate;
    /**
     * Times here are Strings, unlike the Date range of the query, so no date parsing happens in
     * this class.
     */
    private String operate_time;
    private String start_time;
    private String end_time;
    private int startcluster;
    private int driveno;
    private int ratio;
}
