package com.dranonix.easy7.common.po;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * 车辆卡口过车量统计实体
 */
@Data
@Entity
@Table(name="TAB_BAYONET_PASSINGCOUNT")
public class TabVehiclePassingCar  implements Serializable {

	/**
	 * Id
	 */
	@Id
    @Column(name = "S_ID",nullable=false, unique = true, length=100)
	private String sId;

	/**
	 * 区域id
	 */
	@Column(name = "S_AREA_ID", nullable = true, length = 100)
	private String sAreaId;

	/**
	 * 区域名称
	 */
	@Column(name = "S_AREA_NAME", nullable = true, length = 100)
	private String sAreaName;

	/**
	 * 日期
	 */
	@Column(name = "S_DAY", nullable = true, length=100)
	private String sDay;
	
	/**
	 * 过车量
	 */
	@Column(name = "S_PASSING_COUNT", nullable = true, length=50)
	private Integer sPassingCount;
	
	/**
	 * 生成时间
	 */
	@Column(name = "S_GENERATE_TIME", nullable = true, length=1000)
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
