package com.dranonix.pangu.framework.elassandra;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;

import lombok.Data;

import org.apache.commons.lang.math.NumberUtils;

/**
 * The "hits" block of an Elasticsearch search response.
 */
@Data
public class Hits {

	private long total;

	@JSONField(name = "max_score")
	private Double maxScore;

	private List<Hit> hits;

	/**
	 * Accepts both forms of total: a number (ES 6, or "0" set locally) and an object such as
	 * {"value":10,"relation":"eq"} (ES 7). Anything else counts as 0.
	 */
	public void setTotal(Object total) {
		if (total == null) {
			this.total = 0;
		} else if (total instanceof Number) {
			this.total = ((Number) total).longValue();
		} else if (total instanceof Map) {
			Object value = ((Map<?, ?>) total).get("value");
			this.total = value == null ? 0 : NumberUtils.toLong(value.toString().trim());
		} else {
			String text = total.toString().trim();
			if (text.startsWith("{")) {
				setTotal(JSONObject.parseObject(text));
			} else {
				this.total = NumberUtils.toLong(text);
			}
		}
	}

	/**
	 * One search hit; the document itself is in source.
	 */
	@Data
	public static class Hit {

		@JSONField(name = "_index")
		private String index;

		@JSONField(name = "_type")
		private String type;

		@JSONField(name = "_id")
		private String id;

		@JSONField(name = "_score")
		private Double score;

		@JSONField(name = "_source")
		private Map<String, Object> source;
	}
}
