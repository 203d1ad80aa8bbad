/*
 * Flat holder for an organization's type, name, code, and preceding code and name.
 */
package com.dranonix.pangu.framework.orgapi.vo;

import lombok.Data;

/**
 * @ClassName OrgInfoResultVo
 */
@Data
public class OrgInfoResultVo {

    private String orgType;
    private String orgName;
    private String orgCode;
    private String orgPreCode;
    private String orgPreName;
    private String orgSn;
}
