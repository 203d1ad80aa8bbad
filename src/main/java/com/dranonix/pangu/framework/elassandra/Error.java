package com.dranonix.pangu.framework.elassandra;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The "error" block of an Elasticsearch response, e.g. {"type":"index_not_found_exception",
 * "reason":"no such index"}. Note the name hides java.lang.Error inside this package.
 */
@Data
@NoArgsConstructor
public class Error {

	private String type;

	private String reason;

	/**
	 * Raw response body or other detail, set when the error did not come as parsed JSON.
	 */
	private String detail;

	@JSONField(name = "caused_by")
	private Error causedBy;

	public Error(String reason) {
		this.reason = reason;
	}

	public Error(String reason, String detail) {
		this.reason = reason;
		this.detail = detail;
	}
}
