/*
 * Holds shared string constants naming the id, create-time and update-time fields.
 */
package com.dranonix.easy7.car.po.base;

/**
 * Interface fields are implicitly public static final, so implementers inherit these constants.
 */
public interface BaseFields {
    String ID = "S_ID";
    String CreateTime = "DT_CREATETIME";
    String UpdateTime = "DT_UPDATETIME";

}
