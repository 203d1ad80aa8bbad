/*
 * Lettuce Limit built from the given offset and count, with no behavior added.
 */
package com.dranonix.pangu.framework.datasource.redis.args;

import io.lettuce.core.Limit;

/**
 * select时，指定LIMIT参数
 *
 */
public class SelectLimit extends Limit {

    public SelectLimit(Long offset, Long count) {
        super(offset, count);
    }

}
