/*
 * Holds one message as two fastjson objects: the protocol header and the transported data.
 */
package com.dranonix.pangu.framework.devctl.vo;

import com.alibaba.fastjson.JSONObject;

import lombok.Data;

@Data
public class GrpcMessageVo {
	/**
	 * 协议头数据
	 */
	private JSONObject resultObj;
	
	/**
	 * 传输数据
	 */
	private JSONObject contextObj;
	
}
