/*
 * Deletion request that names image IDs in one library, adding these fields to the face-config
 * deletion object it extends.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import com.dranonix.easy7.faceconfig.faceapi.vo.DeletTargetVO;

import java.util.List;

import lombok.Data;

@Data
public class DelTargetVO extends DeletTargetVO {
	/**
	 * 图像ID
	 */
	private List<String> ids;
	
	/**
	 *  图库Id
	 */
	private String libId;
}
