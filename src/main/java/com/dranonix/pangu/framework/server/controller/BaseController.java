/*
 * Selects one implementation from a map keyed by version strings. getService() asks the subclass's
 * defaultContainer() for that map, resolves a single entry and caches it in t. Resolution strips
 * letters from the keys and builds a target from pgVersion() with _1_0 appended. It returns an
 * exact match if there is one; otherwise it falls back to a nearest-lower search that compares
 * only the first two numeric parts.
 */
package com.dranonix.pangu.framework.server.controller;

import com.dranonix.pangu.framework.server.config.VersionAdapterApplicationContext;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 基础的controller类,支持API版本适配,一级版本和二级版本均可以适配
 *
 * @see org.springframework.web.bind.annotation.RestController
 */
public abstract class BaseController<T> extends AbstractVersionAdapter {

    /**
     * Set by setter injection; subclasses reach it through getVersionAdapterApplicationContext()
     * to build their containers.
     */
    private VersionAdapterApplicationContext versionAdapterApplicationContext;
    /**
     * Holds the implementation cached by getService(). A null resolution is not cached, so the
     * next call resolves again.
     */
    protected T t;
    private String underline = "_";

    /**
     * 默认的版本适配容器
     */
    protected Map<String, T> defaultContainer() {
        throw new UnsupportedOperationException("请指定容器");
    }

    /**
     * 获得组件中的service接口实例,首次获取后缓存
     */
    public T getService() {

        if (t != null) {
            return t;
        }
        t = getService(defaultContainer());

        return t;
    }

    public <R> R getService(Map<String, R> container) {
        String letter = "[a-zA-Z]";
        String circle = "\\.";
        final String currentVersion = pgVersion();
        Set<String> allVersion = container.keySet();

        // An empty container is rejected with UnsupportedOperationException instead of returning
        // null.
        if (allVersion.size() == 0) {
            throw new UnsupportedOperationException("dont have implement class");
        }
        // Builds the target version: a pgVersion() of "3.2" gives "3_2" plus "_1_0", i.e.
        // "3_2_1_0".
        String systemVersion = currentVersion.replaceAll(circle, underline) + underline
                + "1.0".replaceAll(circle, underline);
        // Keys are compared with every letter removed, so "v3_2" becomes "3_2".
        List<String> version = allVersion.stream().map((String o) ->
                o.replaceAll(letter, "")).collect(Collectors.toList());
        if (version.size() == 0) {
            throw new UnsupportedOperationException("dont have implement class");
        }
        if (version.contains(systemVersion)) {
            // On an exact hit, returns the key whose version, letters stripped, equals the target.
            Optional<String> optional = allVersion.stream().filter(o -> o.replaceAll(letter, "").equals(systemVersion)).findAny();
            if (optional.isPresent()) {
                return container.get(optional.get());
            }
        }

        return getService(container, version, systemVersion);
    }

    /**
     * Fallback when no key matches exactly. With target "3_2_1_0" and keys "v3_1" and "v2_5",
     * "3_1" is picked because its first part is the same and 1 ≤ 2. "2_5" is rejected because its
     * first part is lower than the current candidate's. Each key must have at least two numeric
     * parts after stripping, or parseInt or the array index throws.
     */
    private <R> R getService(Map<String, R> container, List<String> version, String systemVersion) {
        int closeValue = Integer.MAX_VALUE;
        String closeVersion = null;
        String[] systemVersionValue = systemVersion.split("_");
        // Keeps the highest version whose first part is equal and second part not
        // higher, or whose first part is lower.
        for (String tempVersion : version) {
            String[] tempVersionValue = tempVersion.split("_");

            if (Integer.parseInt(systemVersionValue[0]) == Integer.parseInt(tempVersionValue[0])) {
                if (Integer.parseInt(systemVersionValue[1]) >= Integer.parseInt(tempVersionValue[1])
                        && isHigher(tempVersionValue, closeVersion)) {
                    closeVersion = tempVersion;
                }
            } else {
                if (Integer.parseInt(systemVersionValue[0]) > Integer.parseInt(tempVersionValue[0])
                        && isHigher(tempVersionValue, closeVersion)) {
                    closeVersion = tempVersion;
                }
            }
        }
        // Returns null when no key qualifies, for example when every key has a higher first part
        // than the target.
        if (StringUtils.isEmpty(closeVersion)) {
            return null;
        }
        Set<String> allVersion = container.keySet();
        String finalCloseVersion = closeVersion;
        Optional<String> optional = allVersion.stream()
                .filter(o -> o.replaceAll("[a-zA-Z]", "").equals(finalCloseVersion)).findAny();
        return optional.map(container::get).orElse(null);


    }

    /**
     * Returns true while no candidate is chosen yet. Otherwise it orders by the first part and
     * then the second part, ignoring any later parts.
     */
    private boolean isHigher(String[] tempVersionValue, String closeVersion) {
        if (closeVersion == null) {
            return true;
        }
        String[] closeVersionValue = closeVersion.split("_");
        int major = Integer.compare(Integer.parseInt(tempVersionValue[0]), Integer.parseInt(closeVersionValue[0]));
        return major > 0 || (major == 0
                && Integer.parseInt(tempVersionValue[1]) > Integer.parseInt(closeVersionValue[1]));
    }

    /**
     * Weighted difference of two equal-length part arrays, with each part's difference scaled by
     * 1000/(i+1). For "3_2" against "2_5" that is 1000 + (-1500) = -500. Arrays of different
     * lengths give Integer.MIN_VALUE.
     */
    private int minusValue(String[] systemVersionValue, String[] tempVersionValue) {
        if (systemVersionValue.length != tempVersionValue.length) {
            return Integer.MIN_VALUE;
        }
        int factor = 1000;
        int value = 0;
        for (int i = 0, length = systemVersionValue.length; i < length; i++) {
            value += ((Integer.parseInt(systemVersionValue[i]) - Integer.parseInt(tempVersionValue[i])) * factor / (i + 1));
        }

        return value;
    }

    protected VersionAdapterApplicationContext getVersionAdapterApplicationContext() {
        return versionAdapterApplicationContext;
    }

    @Autowired
    public void setVersionAdapterApplicationContext(VersionAdapterApplicationContext versionAdapterApplicationContext) {
        this.versionAdapterApplicationContext = versionAdapterApplicationContext;
    }
}
