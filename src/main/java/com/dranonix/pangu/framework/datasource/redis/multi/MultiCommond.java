/*
 * Wraps a command as a function of the Redis operation, plus an optional consumer of its result,
 * so commands can be queued first and their results handed back afterwards.
 */
package com.dranonix.pangu.framework.datasource.redis.multi;

import com.dranonix.pangu.framework.datasource.RedisOperationInterInterface;

import java.util.function.Consumer;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Redis事务中的单个命令，及可选的结果消费者
 */
public class MultiCommond<T> extends AbstractMultiCommond<T> {
    private static final Logger log = LoggerFactory.getLogger(MultiCommond.class);
    
    Function<RedisOperationInterInterface, T> cmd;
    Consumer<T> consumer;
    
    public static <T> MultiCommond make(Function<RedisOperationInterInterface, T> redisCmd, Consumer<T> resultCosumer) {
        MultiCommond multiCmd = new MultiCommond();
        multiCmd.cmd = redisCmd;
        multiCmd.consumer = resultCosumer;
        return multiCmd;
    }
    
    public static <T> MultiCommond make(Function<RedisOperationInterInterface, T> redisCmd) {
        MultiCommond multiCmd = new MultiCommond();
        multiCmd.cmd = redisCmd;
        return multiCmd;
    }

    @Override
    public void excute(RedisOperationInterInterface operation) {
        // The function's return value is discarded here; the result reaches the consumer only
        // through a separate consume call.
        cmd.apply(operation);
    }

    @Override
    public void consume(T result) {
        // Commands built by the one-argument make have no consumer, so their results are dropped
        // without error.
        if (consumer != null) {
            consumer.accept(result);
        }
    }

    /**
     * @return the cmd
     */
    public Function<RedisOperationInterInterface, T> getCmd() {
        return cmd;
    }

    /**
     * @return the consumer
     */
    public Consumer<T> getConsumer() {
        return consumer;
    }

}
