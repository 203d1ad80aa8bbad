/*
 * Carries one organization node's data as a mutable bean built on OrgTreeVo. Several facts are
 * held twice under two names: id and sOrgId, orgName and sName, parentId and sParentId, parentName
 * and sParentName, orgType and iType, and typeName and sTypeName. Each is a separate Lombok field,
 * so setting one leaves its twin unset, and callers must fill whichever name the reader expects.
 */
package com.dranonix.pangu.framework.orgapi.vo;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.common.vo.OrgTreeVo;
import lombok.Data;

/**
 * The equals, hashCode and toString that Lombok generates here use only the fields declared in
 * this class, not those inherited from OrgTreeVo, because callSuper keeps its default.
 */
@Data
public class StructureVo extends OrgTreeVo {

    /**
     * 组织机构id
     */
    private String sOrgId;

    /**
     * 组织机构id
     */
    private String id;

    /**
     * 组织机构名称
     */
    private String sName;

    /**
     * 组织机构名称
     */
    private String orgName;

    /**
     * 上级组织机构id
     */
    private String sParentId;

    /**
     * 上级组织机构id
     */
    private String parentId;

    /**
     * 上级组织机构名称
     */
    private String parentName;

    /**
     * 上级组织机构名称
     */
    private String sParentName;

    /**
     * 路径
     */
    private String sPath;

    /**
     * 组织机构编码
     */
    private String sCode;

    /**
     * 类型ID
     */
    private Integer iType;

    /**
     * 类型ID
     */
    private Integer orgType;

    /**
     * 类型名称
     */
    private String sTypeName;

    /**
     * 类型名称
     */
    private String typeName;

    /**
     * 分组标记
     */
    private String sGroupFlg;

    /**
     * 顺序
     */
    private Integer iOrder;

    /**
     * 级别
     */
    private Integer iLevel;

    /**
     * 图标编码
     */
    private String sIcon;

    /**
     * 描述
     */
    private String sDescription;

    /**
     * 是否没有权限
     */
    private boolean noPermission;

    /**
     * 对应xx话/路/网/中心名称
     */
    private JSONObject titles;

    /**
     * 扩展属性
     */
    private String sExtendInfo;

    /**
     * 有效区域
     */
    private String sDomainType;

    /**
     * 有效位
     */
    private Integer iDelFlg;
}
