/*
 * Mutable data holder for a message's storage, device and channel fields plus capture, plate and
 * face picture lists; Lombok generates all accessors.
 */
package com.dranonix.easy7.common.vo;

import java.util.List;

import lombok.Data;

@Data
public class MessageVo {

	private String only_identifier;
	private String storage_id;
	private String storage_ip;
	private String storage_port;
	private int qdid;
	private String host_id;
	private int ch;
	private int type;
	private List<PicVo> cap_pic;
	private List<PicVo> plate_pic;
	private List<PicVo> face_pic;
	private TotalInfoVo total_info;
	
	/**
	 * 设备id和ip
	 */
	private String ipInfo;

}
