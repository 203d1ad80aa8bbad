package com.dranonix.pangu.framework.settingapi.vo;

import java.util.List;

import lombok.Data;

/**
 * 级联字典
 */
@Data
public class CascadeDictionaryVo {
    /**
     * [PK]
     */
    private String sId;
    /**
     * 父级SID
     */
    private String sParentId;
    /**
     * 字段值（X轴）
     */
    private String sCode;
    /**
     * 字段描述（Y轴）
     */
    private String sValue;
    /**
     * 模块名称
     */
    private String sExtendInfo;
    /**
     * 序号：可扩展
     */
    private Integer iOrder;
    /**
     * 分类
     */
    private String sTag;
    /**
     * 子集合
     */
    private List<CascadeDictionaryVo> items;
}
