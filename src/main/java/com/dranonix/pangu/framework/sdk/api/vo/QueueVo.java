package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 消息队列资源参数.
 * The s/i prefixed fields have hand-written accessors (getsName, getiType ...) that keep the
 * lowercase prefix, so Lombok skips them and bean tools read the properties as sName, iType ...
 */
@Data
public class QueueVo {
    /**
     * 源ID
     */
    private String sSrcId;
    /**
     * 队列名称
     */
    private String sName;
    /**
     * 队列类型，0 或 1
     */
    private Integer iType;
    /**
     * 状态，0 或 1
     */
    private Integer iStatus;
    /**
     * 频道ID
     */
    private String channelId;
    /**
     * 队列名称（查询条件）
     */
    private String queueName;
    /**
     * 资源名称（查询条件）
     */
    private String resourceName;
    /**
     * 页码
     */
    private Integer pageNum;
    /**
     * 每页条数
     */
    private Integer pageSize;
    /**
     * 是否分页
     */
    private Boolean isPage = false;

    public String getsSrcId() {
        return sSrcId;
    }

    public void setsSrcId(String sSrcId) {
        this.sSrcId = sSrcId;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public Integer getiType() {
        return iType;
    }

    public void setiType(Integer iType) {
        this.iType = iType;
    }

    public Integer getiStatus() {
        return iStatus;
    }

    public void setiStatus(Integer iStatus) {
        this.iStatus = iStatus;
    }
}
