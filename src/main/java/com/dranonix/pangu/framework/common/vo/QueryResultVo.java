/*
 * Describes a resource entry with id, name, type, parent id, permission string, icon and a raw
 * children list; the all-args constructor follows field order.
 */
package com.dranonix.pangu.framework.common.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class QueryResultVo {
    private String sResId;
    private String sResName;
    private String sResType;
    private String resParentId;
    private String sPermissionStr;
    private String sIcon;
    private List children;

}
