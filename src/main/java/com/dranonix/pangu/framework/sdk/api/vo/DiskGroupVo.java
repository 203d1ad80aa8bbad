/*
 * Bean grouping channel and disk integer lists under one group_no, with Lombok-generated
 * accessors.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

@Data
public class DiskGroupVo {
    private List<Integer> channels;
    private List<Integer> disks;
    private Integer group_no;
}
