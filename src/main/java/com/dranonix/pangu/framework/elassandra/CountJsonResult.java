/*
 * Adds count to JsonResult; equals and hashCode also compare inherited fields.
 */
package com.dranonix.pangu.framework.elassandra;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description _count 返回值的 JSON
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CountJsonResult extends JsonResult {

	private long count;
}
