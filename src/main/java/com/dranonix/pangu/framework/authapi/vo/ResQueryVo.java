package com.dranonix.pangu.framework.authapi.vo;

import java.util.List;

import lombok.Data;

/**
 * 资源查询VO
 */
@Data
public class ResQueryVo {

	/**
	 * 资源ID集合
	 */
	private List<String> resIds;

	/**
	 * 限制条数
	 */
	private Integer limitData;

}
