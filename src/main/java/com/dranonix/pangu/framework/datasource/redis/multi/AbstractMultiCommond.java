/*
 * Defines one command in a Redis transaction: excute issues it against an operation object, and
 * consume later receives that command's result of type T.
 */
package com.dranonix.pangu.framework.datasource.redis.multi;

import com.dranonix.pangu.framework.datasource.RedisOperationInterInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractMultiCommond<T> {
    
    private static final Logger log = LoggerFactory.getLogger(AbstractMultiCommond.class);
    
    /**
     * 执行Redis命令
     * @param operation
     */
    public abstract void excute(RedisOperationInterInterface operation);
    /**
     * 消费Redis执行结果
     * @param result
     */
    public abstract void consume(T result);
    
}
