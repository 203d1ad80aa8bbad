/*
 * Keeps an in-process key-value store in a static ConcurrentHashMap. The static initializer sets
 * it up from sqlCache.properties when CACHE_ENABLED is true, and initLienCache does so when that
 * did not happen; the other methods depend on one of them having run, since store is null until
 * then. Entries carry a write time, access time, hit count and optional absolute deadline. Expired
 * entries are removed lazily when read and periodically by a scheduled Task. When new keys would
 * exceed maxCacheSize, executeEliminationStrategy removes entries one at a time using the
 * configured policy.
 */
package com.dranonix.pangu.db.compatibility.toolkit.cache;

import com.dranonix.pangu.db.compatibility.toolkit.cache.enums.CacheReplacementPolicyEnum;
import com.dranonix.pangu.db.compatibility.toolkit.cache.vo.CacheConfig;
import com.dranonix.pangu.db.compatibility.toolkit.util.ConfigUtil;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description: 本地缓存
 */
public class LienCache {
    /**
     * 日志打印
     */
    private static final Logger log = LoggerFactory.getLogger(LienCache.class);
    /**
     * 全局缓存容量
     */
    private static CacheCapacity cacheCapacity;
    /**
     * 初始延迟缓存定期清除
     */
    private static final int INITIAL_DELAY_TIME = 5;
    /**
     * 默认缓存清除执行间隔时间
     */
    private static final int DEFAULT_CACHE_INVALIDATION_TIME = 1000 * 60 * 10;
    /**
     * 运行时缓存淘汰策略
     */
    private static CacheReplacementPolicyEnum cacheReplacementPolicyEnum;
    /**
     * 定期删除过期
     */
    private static int PERIOD_TIME;
    /**
     * Maps each caller key to its Cache entry; the entry repeats the key so eviction selectors can
     * return it after scanning values.
     */
    private static ConcurrentHashMap<String, Cache> store;
    /**
     * One thread runs only the periodic Task; it is created at class load even when the cache
     * stays disabled.
     */
    private static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
    /**
     * Set once either initialization path has scheduled the Task, so later initLienCache calls do
     * nothing.
     */
    private static boolean enableCache = false;

    static {
        ResourceBundle resourceBundle = ConfigUtil.getResourceBundle("sqlCache.properties");
        if (null != resourceBundle) {
            String cacheEnabledStr = resourceBundle.getString("CACHE_ENABLED");
            // Boolean.valueOf accepts only "true" in any letter case; any other value leaves the
            // cache disabled and store null.
            if (StringUtils.isNotEmpty(cacheEnabledStr) && Boolean.valueOf(cacheEnabledStr)) {
                String defaultCacheSize = resourceBundle.getString("DEFAULT_CAPACITY");
                // Empty settings become 0; with MAX_CAPACITY 0, checkCapacity is false even for an
                // empty store, so every new key first runs the eviction policy.
                Integer defaultCapacity = StringUtils.isNotEmpty(defaultCacheSize) ? Integer.valueOf(defaultCacheSize) : 0;
                String maxCacheSizeStr = resourceBundle.getString("MAX_CAPACITY");
                Integer maxCacheSize = StringUtils.isNotEmpty(maxCacheSizeStr) ? Integer.valueOf(maxCacheSizeStr) : 0;
                cacheCapacity = new CacheCapacity(defaultCapacity, maxCacheSize);
                String cacheCullingStrategy = resourceBundle.getString("CACHE_CULLING_STRATEGY");
                cacheReplacementPolicyEnum = CacheReplacementPolicyEnum.getTypeByCode(cacheCullingStrategy);
                store = new ConcurrentHashMap<>(cacheCapacity.getDefaultCacheSize());
                String cacheInvalidation = resourceBundle.getString("CACHE_INVALIDATION_TIME");
                Integer cacheInvalidationTime = StringUtils.isNotEmpty(cacheInvalidation) ? Integer.valueOf(cacheInvalidation) : 0;
                // A non-positive or empty interval falls back to 600000 ms, ten minutes.
                if (cacheInvalidationTime > 0) {
                    PERIOD_TIME = cacheInvalidationTime;
                } else {
                    PERIOD_TIME = DEFAULT_CACHE_INVALIDATION_TIME;
                }
                // The first sweep runs 5 ms after scheduling, then one every PERIOD_TIME ms.
                executor.scheduleAtFixedRate(new Task(), INITIAL_DELAY_TIME, PERIOD_TIME, TimeUnit.MILLISECONDS);
                enableCache = true;
            }
        }
    }

    /**
     * 开启本地缓存
     * @param cacheConfig  缓存配置参数
     */
    public static void initLienCache(CacheConfig cacheConfig) {
        // Only applied when the properties file did not already enable the cache; calling it again
        // after success changes nothing.
        if (!enableCache){
            cacheCapacity = new CacheCapacity(cacheConfig.getDefaultCapacity(), cacheConfig.getMaxCapacity());
            cacheReplacementPolicyEnum = cacheConfig.getCacheReplacementPolicyEnum();
            store = new ConcurrentHashMap<>(cacheCapacity.getDefaultCacheSize());
            // For example, 30000 sweeps every 30 s, while null or 0 yields the ten-minute default.
            if (null != cacheConfig.getCacheInvalidationTime() && cacheConfig.getCacheInvalidationTime() > 0) {
                PERIOD_TIME = cacheConfig.getCacheInvalidationTime();
            } else {
                PERIOD_TIME = DEFAULT_CACHE_INVALIDATION_TIME;
            }
            executor.scheduleAtFixedRate(new Task(), INITIAL_DELAY_TIME, PERIOD_TIME, TimeUnit.MILLISECONDS);
            enableCache = true;
        }
    }

    /**
     * 插入缓存
     *
     * @param key   缓存的key
     * @param value 缓存的值
     */
    public static boolean put(String key, Object value) {
        // Rewriting an existing key counts as a hit, refreshes both timestamps and clears any
        // deadline, so the entry then never expires; a new key goes through put with expire 0.
        Cache cache = store.get(key);
        if (cache != null) {
            cache.setHitCount(cache.getHitCount() + 1);
            cache.setWriteTime(System.currentTimeMillis());
            cache.setAccessTime(System.currentTimeMillis());
            cache.setExpire(0);
            cache.setValue(value);
            store.put(key, cache);
            return true;
        } else {
            return put(key, value, 0);
        }
    }

    /**
     * 插入缓存 并设置时效
     *
     * @param key    缓存的key
     * @param value  缓存的值
     * @param expire 过期时间(毫秒)
     */
    public static boolean put(String key, Object value, long expire) {
        // Existing keys are overwritten without a capacity check, since they take no new slot.
        if (store.containsKey(key)) {
            Cache cache = store.get(key);
            cache.setHitCount(cache.getHitCount() + 1);
            cache.setWriteTime(System.currentTimeMillis());
            cache.setAccessTime(System.currentTimeMillis());
            // Here the deadline is now + expire for positive values. As for new keys, expire <= 0
            // means never expiring.
            cache.setExpire(expire > 0 ? System.currentTimeMillis() + (expire) : 0);
            cache.setValue(value);
            store.put(key, cache);
            return true;
        } else {
            // When the store is at its limit, one entry is evicted first by the configured policy;
            // with NO_ELIMINATION_STRATEGY nothing is stored and false is returned.
            if (!checkCapacity()) {
                //  空间不够 淘汰一个元素
                boolean flag = executeEliminationStrategy(1L, cacheReplacementPolicyEnum);
                if (!flag)
                    return false;
            }
            // For example, expire 5000 at time T stores deadline T + 5000; the new entry starts
            // with hitCount 1 and both timestamps at now.
            if (expire > 0) {
                store.put(key, new Cache(key, value, System.currentTimeMillis(), System.currentTimeMillis(), 1, System.currentTimeMillis() + (expire)));
            } else {
                store.put(key, new Cache(key, value, System.currentTimeMillis(), System.currentTimeMillis(), 1));
            }
            return true;
        }
    }

    /**
     * 批量插入缓存
     *
     * @param cacheMap  需要缓存的key-value
     */
    public static boolean put(Map<String, Object> cacheMap) {
        // Keys already present take no new slot. For example, 8 stored, max 10, a map of 5 keys
        // with 2 already present: 8 + 5 - 2 = 11 exceeds 10, so num = 11 - 10 = 1 entry is evicted
        // up front.
        Long existNum = cacheMap.keySet().stream().filter(s -> store.containsKey(s)).count();
        if (((store.size() + cacheMap.size()) - existNum) <= cacheCapacity.getMaxCacheSize()) {
            cacheMap.forEach((k, v) -> put(k, v));
        } else {
            Long num = (store.size() + cacheMap.size()) - existNum - cacheCapacity.getMaxCacheSize();
            boolean flag = executeEliminationStrategy(num, cacheReplacementPolicyEnum);
            if (!flag) {
                return false;
            }
            // Each single put still checks capacity on its own, so it may evict more if the
            // up-front eviction left the store full.
            cacheMap.forEach((k, v) -> put(k, v));
        }
        return true;
    }

    /**
     * 批量插入缓存  并设置时效
     *
     * @param cacheMap  需要缓存的key-value
     * @param expire    过期时间(毫秒)
     * @return boolean
     */
    public static boolean put(Map<String, Object> cacheMap, int expire) {
        // Same sizing as the map put above; expire is in milliseconds, and when it is not positive
        // put(k, v) is used, which also clears deadlines on keys that already exist.
        Long existNum = cacheMap.keySet().stream().filter(s -> store.containsKey(s)).count();
        if ((store.size() + cacheMap.size() - existNum) <= cacheCapacity.getMaxCacheSize()) {
            if (expire > 0) {
                cacheMap.forEach((k, v) -> put(k, v, expire));
            } else {
                cacheMap.forEach((k, v) -> put(k, v));
            }
        } else {
            Long num = (store.size() + cacheMap.size()) - existNum - cacheCapacity.getMaxCacheSize();
            boolean flag = executeEliminationStrategy(num, cacheReplacementPolicyEnum);
            if (!flag) {
                return false;
            }
            if (expire > 0) {
                cacheMap.forEach((k, v) -> put(k, v, expire));
            } else {
                cacheMap.forEach((k, v) -> put(k, v));
            }
        }
        return true;
    }

    /**
     * 获取缓存
     *
     * @param key
     */
    public static Object get(String key) {
        // Reads do not update hitCount or accessTime; only put changes them.
        Cache cache = store.get(key);
        if (cache == null)
            return null;
        //  如果大于0，说明值是存在超时的，超过了有效期
        if (cache.getExpire() > 0 && cache.getExpire() < System.currentTimeMillis()) {
            remove(key);
            return null;
        } else {
            return cache.getValue();
        }
    }

    /**
     * 批量获取缓存
     *
     * @param keys
     */
    public static List<Object> get(List<String> keys) {
        // Missing and expired keys are skipped, so positions need not match keys: for keys a, b, c
        // with b absent the result holds only the values of a and c.
        List<Object> objectList = new ArrayList<>();
        for (String key : keys) {
            Cache cache = store.get(key);
            if (cache == null)
                continue;
            if (cache.getExpire() > 0 && cache.getExpire() < System.currentTimeMillis()) {
                remove(key);
                continue;
            } else {
                objectList.add(cache.getValue());
            }
        }
        return objectList;
    }

    /**
     * 查看过期时间
     *
     * @param key
     */
    public static long getExpire(String key) {
        // Returns the absolute deadline in epoch milliseconds, or 0 when the key is missing,
        // expired or never expires.
        Cache cache = store.get(key);
        if (cache == null)
            return 0;
        //  如果大于0，说明值是存在超时的，超过了有效期
        if (cache.getExpire() > 0 && cache.getExpire() < System.currentTimeMillis()) {
            remove(key);
            return 0;
        } else {
            return cache.getExpire();
        }
    }

    /**
     * 获取缓存满了时要踢出的元素，引用次数最少
     *
     * @return 需要被淘汰的key
     */
    private static String getKickedKey() {
        // Picks the entry with the lowest hitCount, which counts writes to the key; ties go to
        // whichever entry the value stream meets first.
        if (store.size() <= 0)
            return null;
        Collection<Cache> caches = store.values();
        if (CollectionUtils.isEmpty(caches))
            return null;
        Optional<Cache> value = caches.stream().min(Comparator.comparingInt(cache -> cache.getHitCount()));
        if (value.isPresent()) {
            return value.get().getKey();
        }
        return null;
    }

    /**
     * 获取缓存满了时要踢出的元素，淘汰掉最老的缓存项（先进先出策略）
     *
     * @return 需要被淘汰的key
     */
    private static String getPioneerKey() {
        if (store.size() <= 0)
            return null;
        Collection<Cache> caches = store.values();
        if (CollectionUtils.isEmpty(caches))
            return null;
        // An overwrite refreshes writeTime, so a rewritten key is treated as newly inserted.
        Optional<Cache> value = caches.stream().min(Comparator.comparingLong(cache -> cache.getWriteTime()));
        if (value.isPresent()) {
            return value.get().getKey();
        }
        return null;
    }

    /**
     * 获取缓存满了时要踢出的元素，淘汰掉最久未被访问的缓存项
     *
     * @return 需要被淘汰的key
     */
    private static String getColdDataKey() {
        if (store.size() <= 0)
            return null;
        Collection<Cache> caches = store.values();
        if (CollectionUtils.isEmpty(caches))
            return null;
        // accessTime changes only on put, so in practice this selects the least recently written
        // entry.
        Optional<Cache> value = caches.stream().min(Comparator.comparingLong(cache -> cache.getAccessTime()));
        if (value.isPresent()) {
            return value.get().getKey();
        }
        return null;
    }

    /**
     * 获取缓存满了时要踢出的元素，随机选取一个缓存项
     *
     * @return 需要被淘汰的key
     */
    private static String getRandomAccessKey() {
        if (store.size() <= 0)
            return null;
        Collection<Cache> caches = store.values();
        if (CollectionUtils.isEmpty(caches))
            return null;
        Set<String> keys = store.keySet();
        // Takes a snapshot of the keys so the random index stays within the array even if the map
        // changes.
        String[] keyArray = keys.toArray(new String[0]);
        Random random;
        try {
            // If no strong SecureRandom algorithm is available the exception is logged and null is
            // returned, so evictKey removes nothing for that pick.
            random = SecureRandom.getInstanceStrong();
            return keyArray[random.nextInt(keyArray.length)];
        } catch (NoSuchAlgorithmException e) {
            log.error("留置设备本地缓存-执行随机淘汰策略获取key异常！" + e);
        }
        return null;
    }

    /**
     * 根据key删除缓存
     *
     * @param key
     */
    public static void remove(String key) {
        store.remove(key);
    }

    /**
     * 批量删除key
     *
     * @param keys
     */
    public static void remove(List<String> keys) {
        for (String key : keys) {
            store.remove(key);
        }
    }

    /**
     * 判断缓存内容是否存在
     *
     * @param key
     */
    public static boolean isContain(String key) {
        // The entry may vanish between containsKey and get, for example when the sweep thread
        // removes it, hence the null check below.
        if (!store.containsKey(key))
            return false;
        Cache cache = store.get(key);
        if (cache == null)
            return false;
        //  如果大于0，说明值是存在超时的，超过了有效期
        if (cache.getExpire() > 0 && cache.getExpire() < System.currentTimeMillis()) {
            remove(key);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判断缓存是否开启
     */
    public static boolean isEnableCache() {
        return enableCache;
    }

    /**
     * 判断缓存是否还有剩余容量
     */
    private static boolean checkCapacity() {
        // Strictly less than: with maxCacheSize 10 and 10 entries this is false and a new key
        // triggers eviction.
        return store.size() < cacheCapacity.getMaxCacheSize();
    }

    /**
     * 清除已过期的缓存
     */
    private static void removeExpired() {
        // The ConcurrentHashMap key view can be iterated while entries are removed, without
        // ConcurrentModificationException.
        Set<String> keys = store.keySet();
        for (String key : keys) {
            Cache cache = store.get(key);
            if (cache.getExpire() > 0 && cache.getExpire() < System.currentTimeMillis()) {
                //  如果大于0，说明值是存在超时的，超过了有效期
                store.remove(key);
            }
        }
    }

    /**
     * 移除选中的key
     */
    private static void evictKey(String key) {
        // Selectors return null on an empty store or a failed random pick; that pick is then
        // skipped but still counted against num.
        if (key != null)
            remove(key);
    }

    /**
     * 执行缓存淘汰策略
     *
     * @param num                     淘汰数
     * @param cacheReplacementPolicyEnum 淘汰策略
     */
    private static boolean executeEliminationStrategy(Long num, CacheReplacementPolicyEnum cacheReplacementPolicyEnum) {
        // When num is not positive or the policy is null, nothing is evicted and true is returned.
        // Otherwise each of the num picks scans every entry once, so evicting 3 entries from 1000
        // costs about 3000 comparisons.
        if (num > 0 && cacheReplacementPolicyEnum != null) {
            switch (cacheReplacementPolicyEnum) {
                case FIRST_IN_FIRST_OUT:
                    while (num > 0) {
                        evictKey(getPioneerKey());
                        num--;
                    }
                    break;
                case LEAST_USE_STRATEGY:
                    while (num > 0) {
                        evictKey(getKickedKey());
                        num--;
                    }
                    break;
                // Refusing eviction makes the caller store nothing and report false.
                case NO_ELIMINATION_STRATEGY:
                    return false;
                case RANDOM_ELIMINATION_STRATEGY:
                    while (num > 0) {
                        evictKey(getRandomAccessKey());
                        num--;
                    }
                    break;
                case LEAST_RECENTLY_USED_POLICIES:
                    while (num > 0) {
                        evictKey(getColdDataKey());
                        num--;
                    }
                    break;
                // Any other enum constant falls back to first-in-first-out after logging.
                default:
                    log.error("未知淘汰策略,默认使用先进先出策略！");
                    while (num > 0) {
                        evictKey(getPioneerKey());
                        num--;
                    }
                    break;
            }
        }
        return true;
    }

    /**
     * 定期删除
     */
    private static class Task implements Runnable {

        @Override
        public void run() {
            // An exception escaping run would cancel later runs of scheduleAtFixedRate, so it is
            // logged here to keep the sweep going.
            try {
                removeExpired();
            } catch (Exception e) {
                log.error("留置设备缓存定期删除策略异常", e);
            }
        }
    }

    /**
     * 缓存实体类
     */
    @Data
    private static class Cache {
        /**
         * Copy of the map key, read back by the eviction selectors.
         */
        private String key;
        //    缓存的值
        private Object value;
        //    过期时间点，在此之前可用，之后失效，如果是0，代表永久不过期
        private long expire = 0;
        //    最后访问时间（用于LRU）
        private long accessTime;
        //    最初写入时间（用于FIFO）
        private long writeTime;
        //    命中次数（用于LU）
        private Integer hitCount;

        /**
         * This constructor reads expire as seconds, unlike the millisecond put methods, and leaves
         * key and hitCount unset; for example, 60 gives a deadline of now + 60000 ms.
         */
        Cache(Object value, long expire) {
            this.value = value;
            this.expire = System.currentTimeMillis() + (expire * 1000L);
        }

        /**
         * Leaves expire at 0, meaning the entry never expires.
         */
        Cache(String key, Object value, long writeTime, long accessTime, int hitCount) {
            this.key = key;
            this.value = value;
            this.writeTime = writeTime;
            this.accessTime = accessTime;
            this.hitCount = hitCount;
        }

        Cache(String key, Object value, long writeTime, long accessTime, int hitCount, long expire) {
            this.key = key;
            this.value = value;
            this.writeTime = writeTime;
            this.accessTime = accessTime;
            this.hitCount = hitCount;
            this.expire = expire;
        }
    }

    /**
     * 缓存容量管理
     */
    @Data
    @EqualsAndHashCode
    @ToString
    private static class CacheCapacity {
        /**
         * 初始化容量
         */
        private int defaultCacheSize;
        /**
         * 最大容量
         */
        private int maxCacheSize;

        /**
         * defaultCacheSize is only the initial capacity given to the ConcurrentHashMap;
         * maxCacheSize is the entry limit that checkCapacity and the map puts enforce.
         */
        CacheCapacity(int defaultCacheSize, int maxCacheSize) {
            this.defaultCacheSize = defaultCacheSize;
            this.maxCacheSize = maxCacheSize;
        }
    }
}
