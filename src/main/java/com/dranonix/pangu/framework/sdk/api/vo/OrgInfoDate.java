/*
 * Mutable value object for one organization's ids, names, type codes and parent link, with
 * accessors, equals, hashCode and toString generated by Lombok's @Data.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class OrgInfoDate {
    private String sDescription;
    private String sOrgId;
    private String orgTypeName;
    private String typeName;
    private String caption;
    private String sExtendInfo;
    private String groupFlg;
    /**
     * Boxed Integer fields stay null when unset instead of defaulting to zero.
     */
    private Integer iType;
    private String parentOrgName;
    private String orgId;
    private Integer orgTypeId;
    private Integer orgType;
    private String sCode;
    private String parentOrgId;
    private String sDomainType;
    private Integer typeId;
    private String id;
    private String sIcon;
    private String orgName;
}
