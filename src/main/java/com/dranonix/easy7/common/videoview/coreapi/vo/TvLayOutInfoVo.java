/*
 * Holds one layout entry's decoder output id, screen row, rank and special flag plus its list of
 * monitor parameters.
 */
package com.dranonix.easy7.common.videoview.coreapi.vo;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * The monitor list starts as an empty list rather than null, so callers can add to it before any
 * setter runs.
 */
@Data
public class TvLayOutInfoVo {

	/**
	 * 解码输出Id
	 */
	private String decoderOutId;

	/**
	 * 画面排数
	 */
	private Integer screenRow;

	/**
	 * 画面排序
	 */
	private Integer screenRank;

	/**
	 * 是否为特殊画面 0 不是, 1 是(对应电视墙)
	 */
	private Integer screenSpecial;

	/**
	 * 解码输出参数
	 */
	private List<ChannelMonitorInfoVo> monitorInfo = new ArrayList<ChannelMonitorInfoVo>();

}
