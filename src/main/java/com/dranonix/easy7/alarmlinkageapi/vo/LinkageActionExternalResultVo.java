/*
 * One row returned by the query calls. Each row pairs an individual action (id, name, parameter
 * string) with the plan it belongs to, plus that plan's subscription number and classification.
 */
package com.dranonix.easy7.alarmlinkageapi.vo;

import lombok.Data;

@Data
public class LinkageActionExternalResultVo {
    private String sId;
    /**
     * With Lombok's getSName and similar accessors, Jackson by default reads the JSON property
     * names with the leading capitals lowercased, for example "sname".
     */
    private String sName;
    //单独联动ID
    private String sLinkageActionId;
    //单独联动名称
    private String sLinkageActionName;
    //单独联动参数
    private String sLinkageActionParam;
    private String sLinkageUser;
    //联动方案ID
    private String sAlarmLinkageId;
    //订阅号
    private String sSubscriptionNumber;
    //分类ID
    private String sClassifyId;
}
