package com.dranonix.pangu.framework.logmanagerapi.vo;

import java.util.List;

import lombok.Data;

/**
 * 日志设置
 *
 */
@Data
public class LogSettingVo {

    /**
     * 日志配置id
     */
    private String id;

    /**
     * 资源类型id
     */
    private String  resTypeId;

    /**
     * 权限类型id
     */
    private String authTypeId;

    /**
     * 是否保存操作日志信息
     * 值为0：不保存；值为1：保存
     */
    private Integer saveFlg;

    /**
     * 日志配置模板id
     */
    private String  logTemplateId;

    /**
     * 资源类型名称
     */
    private String resTypeName;

    /**
     * 权限类型名称
     */
    private String authTypeName;

    /**
     * 日志模板名称
     */
    private String templateName;

    /**
     * pageSize
     */
    private Integer pageSize;

    /**
     * 当前页码
     */
    private Integer pageNum;

    /**
     * 批量查询资源id
     */
    private List<String>  resTypeIdList;

    /**
     * 批量查询权限id
     */
    private List<String> authTypeIdList;

    /**
     * 批量查询日志配置id
     */
    private List<String> sIdList;

}
