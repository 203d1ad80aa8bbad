package com.dranonix.easy7.common.po;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * 车辆高峰时段统计实体
 */
@Data
@Entity
@Table(name="TAB_STATISTIC_CAR_PEAK_HOUR")
public class TabVehiclePeakHours implements Serializable {

	/**
	 * Id
	 */
	@Id
    @Column(name = "S_ID",nullable=false, unique = true, length=100)
	private String sId;

	/**
	 * 日期
	 */
	@Column(name = "S_DAY", nullable = true, length=100)
	private String sDay;
	
	/**
	 * 小时
	 */
	@Column(name = "I_HOUR", nullable = true, length=5)
	private Integer iHour;
	
	/**
	 * 数量
	 */
	@Column(name = "I_NUM", nullable = true, length=50)
	private Integer iNum;
	
	/**
	 * 生成时间
	 */
	@Column(name = "S_GENERATE_TIME", nullable = true, length=100)
	private Date sGenerateTime;


	/**
	 * 创建时间
	 */
	@Column(name="DT_CREATE_TIME", nullable = true)
	private Date dtCreateTime;

	/**
	 * 更新时间
	 */
	@Column(name="DT_UPDATE_TIME", nullable = true)
	private Date dtUpdateTime;

	/**
	 * 创建用户
	 */
	@Column(name="S_CREATE_USER", nullable = true, length = 100)
	private String sCreateUser;

	/**
	 * 更新用户
	 */
	@Column(name="S_UPDATE_USER", nullable = true, length = 100)
	private String sUpdateUser;

}
