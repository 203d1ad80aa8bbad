/*
 * Groups paging inputs, view identifiers and two lists of layout entries, one per display mode.
 */
package com.dranonix.easy7.common.videoview.coreapi.vo;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class VideoViewVo {

	/**
	 * For a boolean field named isPage, Lombok generates isPage() and setPage(), not getIsPage().
	 */
	private boolean isPage;
	private Integer pageSize;
	private Integer pageNum;

	private String id;
	private String caption;
    private String userId;
    private String tvLayOutId;
    private Integer viewType;

	/**
	 * 电视墙模式, 对应decoderOut中的一个DecoderId(渲染视频窗口)
	 */
	private List<TvLayOutInfoVo> tvLayOutViewInfo = new ArrayList<TvLayOutInfoVo>();

	/**
	 * 逻辑模式, 对应多个DecoderOut(渲染视频窗口)
	 */
	private List<TvLayOutInfoVo> videoViewInfo = new ArrayList<TvLayOutInfoVo>();




}
