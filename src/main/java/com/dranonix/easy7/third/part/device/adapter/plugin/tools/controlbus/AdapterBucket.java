/*
 * Tracks which adapter pipelines are free and which are in use, per driver type. adapterServerMap
 * holds the server for each pipeline id, and every id in idlePool or executionPool is expected to
 * be a key of it, because the pool lookups dereference the map entry directly. Callers register
 * servers with addServer and call synchServer to rebuild the pools from the map. They then take
 * ids with getServer or getServerForcibly and hand them back with releaseServer. The pool methods
 * lock the bucket; addServer and the read methods use only the ConcurrentHashMap and take no lock.
 */
package com.dranonix.easy7.third.part.device.adapter.plugin.tools.controlbus;

import com.dranonix.easy7.third.part.device.adapter.common.AdapterDriverType;
import com.dranonix.easy7.third.part.device.adapter.common.controlbus.AdapterServer;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * <p>title: AdapterBucket</p>
 * <p>description: 负责管理适配器。服务连接始终存放与adapterServerMap相关联。executionPool与idlePool负责保管在使用中与空闲的active的服务连接管道。
 * 不论是executionPool还是idlePool，他们都应该引用于adapterServerMap（即服务连接的唯一性管理）。</p>
 **/
public class AdapterBucket {
    /**
     * Ids handed out and not yet released; after each pool method this set and idlePool share no
     * id.
     */
    private Set<String>                            executionPool;
    private Set<String>                            idlePool;
    private Map<String, AdapterServer> adapterServerMap;

    /**
     * 默认构造
     **/
    public AdapterBucket() {
        executionPool = new HashSet<>();
        idlePool            = new HashSet<>();
        adapterServerMap    = new ConcurrentHashMap<>();
    }

    /**
     * 强制获取管道，无论是繁忙或者是空闲，没有可用的管道时返回null。
     * @param driverType 设备驱动（适配器）类型
     * @return pipelineId 管道id
     **/
    public synchronized String getServerForcibly(AdapterDriverType driverType) {
        // 到空闲池里面查看是否有available server
        if (!idlePool.isEmpty()) {
            // Takes the first supporting idle id in HashSet iteration order, which is not a
            // defined order, and moves it to executionPool.
            List<String> availableServers = idlePool.stream().filter(pipelineId -> adapterServerMap.get(pipelineId).isSupport(driverType)).collect(Collectors.toList());
            if (!availableServers.isEmpty()) {
                String availableServer = availableServers.iterator().next();
                idlePool.remove(availableServer);
                executionPool.add(availableServer);
                return availableServer;
            }
        }

        // 到执行池里面查看是否有available server
        if (!executionPool.isEmpty()) {
            // Falls back to a busy pipeline: the id is returned but left in executionPool, so more
            // than one caller can hold it at the same time.
            List<String> availableServers = executionPool.stream().filter(pipelineId -> adapterServerMap.get(pipelineId).isSupport(driverType)).collect(Collectors.toList());
            if (!availableServers.isEmpty()) {
                return availableServers.iterator().next();
            }
        }

        return null;
    }

    /**
     * 获取一个可执行的管道
     * @param driverType 设备驱动（适配器）类型
     * @return pipelineId 管道id
     **/
    public synchronized String getServer(AdapterDriverType driverType) {
        if (idlePool.isEmpty()) {
            return null;
        }
        List<String> collect = idlePool.stream().filter(pipelineId -> adapterServerMap.get(pipelineId).isSupport(driverType)).collect(Collectors.toList());
        if (collect.isEmpty()) {
            return null;
        }
        String pipelineId = collect.iterator().next();
        idlePool.remove(pipelineId);
        executionPool.add(pipelineId);
        return pipelineId;
    }

    /**
     * 同步所有的管道服务
     **/
    public synchronized void synchServer() {
        Set<String> pipelineIds = this.adapterServerMap.keySet();
        Set<String> totalServers = new HashSet<>();
        totalServers.addAll(executionPool);
        totalServers.addAll(idlePool);
        // Example: map keys {a,b,c}, executionPool {a,x}, idlePool {b}. Here x is dropped,
        // idlePool becomes {b,c} and a stays executing.
        Stream<String> stream = totalServers.stream().filter(server -> !pipelineIds.contains(server));
        List<String> deleteServers = stream.collect(Collectors.toList());
        if (!deleteServers.isEmpty()) {
            deleteServers.forEach(executionPool::remove);
            deleteServers.forEach(idlePool::remove);
        }
        idlePool.addAll(pipelineIds);
        idlePool.removeAll(executionPool);
    }

    /**
     * 给适配器桶添加管道
     * @param adapterServer 适配器信息
     * @param pipelineId    管道id
     **/
    public void addServer(AdapterServer adapterServer, String pipelineId) {
        // Takes no lock; a newly added id reaches idlePool only on the next synchServer, so
        // getServer cannot return it before then.
        this.adapterServerMap.put(pipelineId, adapterServer);
    }

    /**
     * 释放处于执行中的适配器
     * @param pipelineId 管道id
     **/
    public synchronized void releaseServer(String pipelineId) {
        // No check that pipelineId was executing. Any id given here ends up idle.
        executionPool.remove(pipelineId);
        idlePool.add(pipelineId);
    }

    /**
     * 获取适配器桶里的所有管道
     * @return Set 管道的集合
     **/
    public Set<String> pipelines() {return adapterServerMap.keySet();}

    /**
     * 通过管道id来获取到适配器桶中的适配器服务信息
     * @param pipelineId 管道id
     * @return AdapterServer server 适配器服务实体bean
     **/
    public AdapterServer loadServerByPipeline(String pipelineId) {
        return adapterServerMap.get(pipelineId);
    }
}
