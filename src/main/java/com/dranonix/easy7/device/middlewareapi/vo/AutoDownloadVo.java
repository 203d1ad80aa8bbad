package com.dranonix.easy7.device.middlewareapi.vo;

import lombok.Data;

/**
 * Body of autoUploadRouter. Lombok generates isPage() and setPage() for boolean isPage, so the
 * bean property is "page". Unset Integer fields stay null.
 */
@Data
public class AutoDownloadVo {
    /**
     * 实体类型
     */
    private Integer iDeviceType;

    /**
     * 页号
     */
    private Integer pageNum;

    /**
     * 页大小
     */
    private Integer pageSize;

    /**
     * 是否分页
     */
    private boolean isPage;

    /**
     * 单位id
     */
    private String sOrgId;

    /**
     * 是否工程控
     */
    private Integer iProjectControl;

    /**
     * 下载类型 1中间件信息  2 增量rt  3 全量rt
     */
    private Integer iDownloadType;
}
