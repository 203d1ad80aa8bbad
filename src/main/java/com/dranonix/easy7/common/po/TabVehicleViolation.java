package com.dranonix.easy7.common.po;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * TAB_BAYONET_VIOLATION
 */
@Entity
@Table(name = "TAB_BAYONET_VIOLATION")
@Data
public class TabVehicleViolation implements Serializable {
    /**
     * id
     */
    @Id
    @Column(name = "S_ID", unique = true, nullable = false, length = 100)
    private String sId;
    
    /**
     * 违法代码
     */
    @Column(name = "S_VIOLATION_TYPE_ID", nullable = true, length = 100)
    private String sViolationTypeId;

    /**
     * 违法名称
     */
    @Column(name = "S_VIOLATION_TYPE_NAME", nullable = true, length = 3)
    private String sViolationTypeName;

    /**
     * 日期
     */
    @Column(name = "S_DAY", nullable = true, length = 100)
    private String sDay;

    /**
     * 违法数量
     */
    @Column(name = "S_VIOLATION_COUNT", nullable = true, length = 50)
    private Integer sViolationCount;


    /**
     * 生成时间
     */
    @Column(name = "S_GENERATE_TIME", nullable = true, length = 1000)
    private Date sGenerateTime;

    /**
     * 创建时间
     */
    @Column(name = "DT_CREATE_TIME", nullable = true)
    private Date dtCreateTime;

    /**
     * 更新时间
     */
    @Column(name = "DT_UPDATE_TIME", nullable = true)
    private Date dtUpdateTime;

    /**
     * 创建人
     */
    @Column(name = "S_CREATE_USER", nullable = true, length = 100)
    private String sCreateUser;

    /**
     * 更新人
     */
    @Column(name = "S_UPDATE_USER", nullable = true, length = 100)
    private String sUpdateUser;
}
