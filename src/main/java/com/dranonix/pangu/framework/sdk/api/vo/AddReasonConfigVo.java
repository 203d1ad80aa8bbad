package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

/**
 * 来访事由配置参数
 */
@Data
public class AddReasonConfigVo {
    /**
     * 主键
     */
    private String sId;
    /**
     * 来访事由
     */
    private String sVisitReason;
    /**
     * 审核流程ID
     */
    private String sAuditProcessSid;
    /**
     * 通行区域ID列表
     */
    private List<String> sAccessArea;
    /**
     * 是否允许重复通行，0 或 1
     */
    private Integer iAllowRepeateAccess;
}
