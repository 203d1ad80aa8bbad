/*
 * Delivers each message by HTTP POST to a fixed URL, acting as an ICallbackNack callback. The
 * constructor builds the headers once, and each onMessage call URL-encodes the text and posts it
 * as the "msg" form entry through the shared RestTemplate. Nothing is sent when the URL or the
 * message is empty, and the response body is not inspected.
 */
package com.dranonix.pangu.framework.databus.mainchannel.mqconfigchange;

import com.dranonix.pangu.framework.common.RestTemplateUtil;
import com.dranonix.pangu.framework.databus.dataexchange.ICallbackNack;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.commons.lang.StringUtils;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * @ClassName: HandlerHttp
 * @Description: TODO 转发方式为http处理值类
 *
 */
public class HandlerHttp implements ICallbackNack<String> {

	private String url;

	private HttpHeaders httpHeaders;

	public HandlerHttp(String url) {
		this.url = url;
		this.httpHeaders = new HttpHeaders();
		MediaType type = MediaType.parseMediaType("application/json; charset=UTF-8");
		httpHeaders.setContentType(type);
		httpHeaders.setAccessControlAllowOrigin("*");
		httpHeaders.add("Accept", MediaType.APPLICATION_JSON.toString());
	}

	@Override
	public void onMessage(String msg) {
		TdLog.info("url:"+this.url+"  msg=" + msg);
		if(StringUtils.isNotEmpty(this.url) && StringUtils.isNotEmpty(msg)) {
			try {
				// URLEncoder turns {"k":1} into %7B%22k%22%3A1%7D and spaces into '+'. Every JVM
				// must support UTF-8, so the catch that returns without posting is not expected to
				// run.
				msg = URLEncoder.encode(msg,"UTF-8");
			} catch (UnsupportedEncodingException e) {
				TdLog.error("DATABUS-ERR-0000", e);
				return;
			}
			MultiValueMap<String, Object> paramMap = new LinkedMultiValueMap<>();
			paramMap.add("msg", msg);
			HttpEntity<MultiValueMap<String, Object>> httpEntity  = new HttpEntity<MultiValueMap<String, Object>>(paramMap, httpHeaders);
			RestTemplateUtil.getRestTemplate().postForEntity(url, httpEntity, String.class);
		}
	}


}
