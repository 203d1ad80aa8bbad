/*
 * Holds the query passed to queryMediaInfoByDeviceSId, with single-value filters, list filters,
 * paging fields and a start and end time in one mutable bean.
 */
package com.dranonix.easy7.device.media.mediaapi.vo;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok adds accessors, equals, hashCode and toString; currentPage, pageSize and
 * deleteTransServer are primitives, so unset they are 0, 0 and false, while the boxed fields stay
 * null.
 */
@Data
public class MediaDeviceRelationVo {
    /**
     * Lombok names these accessors getSId and setSId by capitalizing the first letter, and the
     * other prefixed fields follow the same pattern.
     */
    private String sId;

    /**
     * 系统名称
     */
    private String sSystemName;

    /**
     * 编号列表
     */
    private List<String> sIdList;

    /**
     * 媒体ID
     */
    private String sMediaId;

    /**
     * 设备ID
     */
    private String sDeviceId;

    /**
     * 设备名称
     */
    private String sDeviceName;

    /**
     * 默认取哪个流
     */
    private Integer iNum;

    /**
     * 多设备
     */
    private String sMsId;

    /**
     * 总设备ID（多设备为总设备ID）
     */
    private String sHostId;

    /**
     * 查找文件位置
     */
    private Integer iFindFileLocation;

    /**
     * 数据类型
     */
    private Integer iDataType;

    /**
     * 机构名称
     */
    private String sOrgName;

    /**
     * 设备类型
     */
    private Integer iDeviceType;

    /**
     * 录像存储类型顺序
     */
    private List<Integer> recStorageTypeOrderList;

    /**
     * 机构ID列表
     */
    private List<String> sOrgIdList;

    /**
     * 设备ID列表
     */
    private List<String> sDeviceIdList;

    /**
     * 当前页
     */
    private int currentPage;

    /**
     * 每页的条数
     */
    private int pageSize;

    /**
     * 开始时间
     */
    private Date startTime;

    /**
     * 结束时间
     */
    private Date endTime;

    /**
     * 是否删除转发
     */
    private boolean deleteTransServer;
}
