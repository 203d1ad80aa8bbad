/*
 * Lombok bean for one extension entry: operation, condition, key and untyped value.
 */
package com.dranonix.easy7.car.vo;

import lombok.Data;

@Data
public class PropertyVo {

    private Integer operation;

    private Integer condition;

    private String sElementKey;

    private Object sElementValue;

}
