/*
 * One entry for addActionBatch, describing an individual linkage action. Its parameters travel as
 * one string.
 */
package com.dranonix.easy7.alarmlinkageapi.vo;

import lombok.Data;

@Data
public class LinkageActionExternalVo {
    private String sId;
    //单独联动名称
    private String sName;

    //分类ID
    private String sClassifyId;
    //单独联动ID
    private String sLinkageActionId;
    //单独联动参数
    private String sLinkageActionParam;
    private String sLinkageUser;
}
