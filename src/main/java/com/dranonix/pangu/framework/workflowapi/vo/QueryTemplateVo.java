package com.dranonix.pangu.framework.workflowapi.vo;

import java.util.Map;

import lombok.Data;

/**
 * 流程模板(流程定义)查询条件
 */
@Data
public class QueryTemplateVo {

    /** 流程定义key */
    private String proDefKey;

    /** 页码 */
    private Integer pageIndex;

    /** 每页条数 */
    private Integer pageSize;

    /** 查询键值条件 */
    private KeyDto keyDto;

    /**
     * Column conditions, e.g. equalKeyMap {"tenantId": tenant id}, fuzzyKeyMap {"DEFINITION_KEY_":
     * part of the template name}.
     */
    @Data
    public static class KeyDto {

        /** 等于 */
        private Map<String, Object> equalKeyMap;

        /** 模糊匹配 */
        private Map<String, Object> fuzzyKeyMap;

        /** 不等于 */
        private Map<String, Object> notEqualKeyMap;
    }
}
