/*
 * Holds one organization type's fields; Lombok's @Data generates getters, setters, equals,
 * hashCode and toString.
 */
package com.dranonix.pangu.framework.orgapi.vo;

import lombok.Data;

@Data
public class OrgTypeVo {

    private Integer id;

    private String name;

    private String sGroupFlg;

    private String sPageName;

    private String sDlgPageName;

    private String sElementKey;

    /**
     * Typed as Object, so any kind of value fits.
     */
    private Object sElementValue;

    private Integer relatively;

    private Integer operators;

    private String sAuthRecId;

    private String sDefaultIcon;
}
