/*
 * Ties one person id to typed relation data in a Lombok bean.
 */
package com.dranonix.pangu.framework.personapi.vo;

import lombok.Data;

/**
 * 扩展关联
 */
@Data
public class ExtendRelation {

    private String personId;

    private Integer relationType;

    private Object relationData;
}
