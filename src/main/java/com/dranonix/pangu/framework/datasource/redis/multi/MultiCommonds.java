/*
 * Collects transaction commands in the order they are added, each wrapped as a MultiCommond or
 * supplied as any AbstractMultiCommond, for a caller to run and then pair with results.
 */
package com.dranonix.pangu.framework.datasource.redis.multi;

import com.dranonix.pangu.framework.datasource.RedisOperationInterInterface;

import java.util.LinkedList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Redis事物包含多个命令
 * <br />
 * 一个Commond中可以放置多个命令<br />
 */
public class MultiCommonds {
    protected RedisOperationInterInterface operation;

    /**
     * LinkedList keeps insertion order, and getCmds exposes this same list unchanged.
     */
    List<AbstractMultiCommond<?>> cmds = new LinkedList<AbstractMultiCommond<?>>();
    
    public void addCmd(AbstractMultiCommond<?> commond) {
        cmds.add(commond);
    }
    
    /**
     * Returns this so calls can be chained; the void overload taking an AbstractMultiCommond
     * cannot be chained.
     */
    public <T> MultiCommonds addCmd(Function<RedisOperationInterInterface, T> redisCmd, Consumer<T> resultCosumer) {
        cmds.add(MultiCommond.make(redisCmd, resultCosumer));
        
        return this;
    }
    
    public <T> MultiCommonds addCmd(Function<RedisOperationInterInterface, T> redisCmd) {
        cmds.add(MultiCommond.make(redisCmd));
        
        return this;
    }
    
    /**
     * @return the operation
     */
    public RedisOperationInterInterface getOperation() {
        return operation;
    }

    /**
     * @return the cmds
     */
    public List<AbstractMultiCommond<?>> getCmds() {
        return cmds;
    }

    
}
