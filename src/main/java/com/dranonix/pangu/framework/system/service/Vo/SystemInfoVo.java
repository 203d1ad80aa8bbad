package com.dranonix.pangu.framework.system.service.Vo;

import lombok.Data;

/**
 * 系统信息Vo: one platform's system info entry, e.g. its version, keyed by platform flag.
 */
@Data
public class SystemInfoVo {

    /** 平台标识 */
    private String platformFlg;

    /** 信息值(版本号) */
    private String value;
}
