/*
 * Serializable request that pairs one person record with an operation type and the target device
 * IDs. The ID list starts empty rather than null.
 */
package com.dranonix.easy7.third.part.device.adapter.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class SynchronizationPerson implements Serializable{

	/**
	 * 操作类型
	 */
	private String option;

	/**
	 * {@link com.dranonix.easy7.third.part.device.adapter.common.PersonInformation}
	 */
	private PersonInformation personInformation;

	/**
	 * 设备ID列表
	 */
	private List<String> devicesId = new ArrayList<>();

}
