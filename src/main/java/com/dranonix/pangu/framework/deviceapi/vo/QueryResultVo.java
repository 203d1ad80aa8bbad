/*
 * Carries one menu or button resource with its parent id and children. Lombok supplies accessors,
 * equals, hashCode, toString, a no-arg constructor and an all-args constructor taking the seven
 * fields in declaration order.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Setter
@Getter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
public class QueryResultVo {

    private String sResId;        // 菜单ID 或 按钮ID
    private String sResName;      // 菜单名称 或 按钮名称
    private String sResType;      // 菜单或按钮
    private String resParentId;   // 父菜单Id
    private String sPermissionStr;// 权限字符串
    /**
     * A raw List, so the element type is not checked when it is set.
     */
    private List children;        // 子节点Id列表
    private String sIcon;// 图标
}
