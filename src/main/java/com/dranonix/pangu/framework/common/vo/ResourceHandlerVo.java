/*
 * Holds one batch of generic items split into lists to add to, update in and delete from a
 * resource table, plus a count of items handled. Lombok generates the accessors, equals, hashCode,
 * toString, and the no-argument and four-argument constructors.
 */
package com.dranonix.pangu.framework.common.vo;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 操作资源的结构体
 */

@Getter
@Setter
@ToString
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
public class ResourceHandlerVo<T> {

    // 新添加需要同步到资源表中数据
    private List<T> addResourceList;

    // 需要更新到资源表中数据
    private List<T> updateResourceList;

    // 需要从资源表中删除数据
    private List<T> deleteResourceList;

    // 本次处理总数量
    private int count;

    /**
     * Stores the three list references as given, without copying them, and leaves count at its
     * default of zero, so any caller that needs the total must set it separately.
     */
    public ResourceHandlerVo(final List<T> addResourceList, final List<T> updateResourceList, final List<T> deleteResourceList) {
        super();
        this.addResourceList = addResourceList;
        this.updateResourceList = updateResourceList;
        this.deleteResourceList = deleteResourceList;
    }
}
