/*
 * Carries the status code and error of a JSON-based REST call, and builds subclasses of itself
 * from Spring REST client exceptions. Both ofException overloads create the requested subclass by
 * reflection, so it needs a reachable no-argument constructor. A response exception keeps its raw
 * HTTP status and body, while any other client exception gets status -1; isOK and isClientError
 * then sort the result.
 */
package com.dranonix.pangu.framework.elassandra;

import com.alibaba.fastjson.annotation.JSONField;
import com.dranonix.pangu.framework.datasource.util.StringUtils;

import lombok.Data;

import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestClientResponseException;

@Data
public class JsonResult {
	private int status;
	private Error error;
	
	public static <R extends JsonResult> R ofException(RestClientResponseException restClientException,
			Class<R> clazz) {
		R jsonResult = null;
		try {
			jsonResult = clazz.newInstance();
		}
		catch (Throwable e) {
			throw new RuntimeException(e);
		}
		jsonResult.setStatus(restClientException.getRawStatusCode());
		jsonResult.setError(new Error(restClientException.getMessage(), restClientException.getResponseBodyAsString()));
		return jsonResult;
	}
	
	public static <R extends JsonResult> R ofException(RestClientException restClientException, Class<R> clazz) {
		R jsonResult = null;
		try {
			jsonResult = clazz.newInstance();
		}
		catch (Throwable e) {
			throw new RuntimeException(e);
		}
		// -1 stands for no HTTP status; it fails both isOK and the 4xx test.
		jsonResult.setStatus(-1);
		jsonResult.setError(new Error(restClientException.getMessage()));
		return jsonResult;
	}
	
	@JSONField(serialize = false, deserialize = false)
	// Don't include this method in automagic de/serialization
	public boolean isOK() {
		return status == 0;
	}
	
	public boolean isClientError() {
		if (status >= 400 && status < 500) {
			return true;
		}
		if (error == null) {
			return false;
		}
		if (StringUtils.isEmpty(error.getType())) {
			return false;
		}
		// A 500 counts as a client error only for these two error types; for example, status 500
		// with type script_exception returns true.
		if (status == 500) {
			return "json_parse_exception".equals(error.getType())
					|| "script_exception".equals(error.getType());
		}
		return false;
	}
}
