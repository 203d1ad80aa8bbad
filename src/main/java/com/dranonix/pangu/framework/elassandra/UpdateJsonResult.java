/*
 * Lombok data holder for the counters and failures of a by-query reply; equality includes
 * inherited JsonResult fields, and snake_case keys map through @JSONField.
 */
package com.dranonix.pangu.framework.elassandra;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description _update_by_query / _delete_by_query 返回值的 JSON
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateJsonResult extends JsonResult {

	private long took;

	private boolean timedOut;

	private long total;

	private long updated;

	private long deleted;

	@JSONField(name = "version_conflicts")
	private long versionConflicts;

	private List<JSONObject> failures;

	/**
	 * The setter is annotated so fastjson fills timedOut from the "timed_out" key when parsing.
	 */
	@JSONField(name = "timed_out")
	public void setTimedOut(boolean timedOut) {
		this.timedOut = timedOut;
	}
}
