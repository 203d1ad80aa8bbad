/*
 * Maps one row of table tab_vehicle_control_task to a Serializable bean through javax.persistence
 * annotations, while Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.dranonix.easy7.common.po;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * 描述： 车辆布控任务表
 */
@Table(name = "tab_vehicle_control_task")
@Data
public class TabVehicleControlTaskEntity implements Serializable {

    /**
     * Keeping this value fixed lets serialized instances still deserialize after compatible field
     * changes.
     */
    private static final long serialVersionUID = -4089497975748653052L;

    @Id
    @Column(name = "i_id", unique = true, nullable = false, length = 100)
    private Integer iId;

    @Id
    @Column(name = "s_id", unique = true, nullable = false, length = 100)
    private String sId;

    @Column(name = "s_name", nullable = false, length = 100)
    private String sName;

    /**
     * When fastjson serializes this entity, this date and dtStopTime are written as "yyyy-MM-dd
     * HH:mm:ss" text rather than epoch milliseconds.
     */
    @Column(name = "dt_start_time", nullable = false)
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date dtStartTime;

    @Column(name = "dt_stop_time", nullable = false)
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date dtStopTime;

    @Column(name = "s_library_id", nullable = false, length = 100)
    private String sLibraryId;

    @Column(name = "i_control_rules", nullable = false, length = 10)
    private Integer iControlRules;

    /**
     * 0x7fffffff equals Integer.MAX_VALUE, 2147483647, so this column declares no practical length
     * bound.
     */
    @Column(name = "s_control_range", nullable = false, length = 0x7fffffff)
    private String sControlRange;

    @Column(name = "i_control_status", nullable = false, length = 10)
    private Integer iControlStatus;

    @Column(name = "s_linkgroup_id", nullable = true, length = 100)
    private String sLinkgroupId;

    /**
     * From here on, every column is nullable, so a row can be saved without these values.
     */
    @Column(name = "dt_create_time", nullable = true)
    private Date dtCreateTime;

    @Column(name = "dt_update_time", nullable = true)
    private Date dtUpdateTime;

    @Column(name = "s_create_user", nullable = true, length = 36)
    private String sCreateUser;

    @Column(name = "s_update_user", nullable = true, length = 36)
    private String sUpdateUser;

    @Column(name = "i_del_flg", nullable = true, length = 10)
    private Integer iDelFlg;

    @Column(name = "s_description", nullable = true, length = 500)
    private String sDescription;
}
