/*
 * Mutable data holder for one node of a hierarchy, linked to its parent by id and placed by path
 * and level; Lombok generates getters, setters, equals, hashCode and toString over every field.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class StructureVo {
    private String sOrgId;
    private String id;
    private String sName;
    private String orgName;
    private String sParentId;
    private String parentName;
    private String sParentName;
    private String sPath;
    private String sCode;
    private Integer iType;
    private Integer orgType;
    private String sTypeName;
    private String typeName;
    private String sGroupFlg;
    private Integer iOrder;
    private Integer iLevel;
    private String slcon;
    private String sDescription;
    /**
     * Boxed, so an unset value stays null, distinct from false.
     */
    private Boolean noPermission;
    private String titles;
    private String sExtendInfo;
    private String sDomainType;
    private Integer iDelFlg;

}
