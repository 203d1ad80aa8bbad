/*
 * Holds resource IDs and a system ID as query input, with Lombok-generated accessors.
 */
package com.dranonix.pangu.framework.authapi.vo;

import lombok.Data;

import java.util.List;

@Data
public class ResRoleQueryVo {
    private List<String> resIds;
    private String sysId;
}
