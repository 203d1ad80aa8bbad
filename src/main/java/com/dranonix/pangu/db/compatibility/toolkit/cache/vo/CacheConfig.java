/*
 * Holds the settings for one cache: an on/off switch, the invalidation time, default and maximum
 * capacity, and the eviction policy, with accessors supplied by Lombok's @Data.
 */
package com.dranonix.pangu.db.compatibility.toolkit.cache.vo;

import com.dranonix.pangu.db.compatibility.toolkit.cache.enums.CacheReplacementPolicyEnum;

import lombok.Data;

@Data
public class CacheConfig {

    /**
     * 是否启动缓存
     */
    private boolean cacheEnabled;

    /**
     * 缓存失效时间
     */
    private Integer cacheInvalidationTime;

    /**
     * 缓存默认容量
     */
    private Integer defaultCapacity;

    /**
     * 缓存最大容量
     */
    private Integer maxCapacity;

    /**
     * 缓存淘汰策略
     */
    private CacheReplacementPolicyEnum cacheReplacementPolicyEnum;


    /**
     * Neither constructor sets cacheEnabled, so it stays false until setCacheEnabled(true) is
     * called. This form also fixes the policy to RANDOM_ELIMINATION_STRATEGY.
     */
    public CacheConfig(Integer cacheInvalidationTime, Integer defaultCapacity, Integer maxCapacity){
        this.cacheInvalidationTime = cacheInvalidationTime;
        this.defaultCapacity = defaultCapacity;
        this.maxCapacity = maxCapacity;
        this.cacheReplacementPolicyEnum = CacheReplacementPolicyEnum.RANDOM_ELIMINATION_STRATEGY;
    }

    public CacheConfig(Integer cacheInvalidationTime, Integer defaultCapacity, Integer maxCapacity, CacheReplacementPolicyEnum cacheReplacementPolicyEnum){
        this.cacheInvalidationTime = cacheInvalidationTime;
        this.defaultCapacity = defaultCapacity;
        this.maxCapacity = maxCapacity;
        // The given policy is stored as is, so passing null leaves the config without a policy
        // rather than falling back to random eviction.
        this.cacheReplacementPolicyEnum = cacheReplacementPolicyEnum;
    }


}
