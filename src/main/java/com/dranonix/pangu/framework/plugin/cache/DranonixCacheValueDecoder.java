/*
 * Decodes cached byte arrays into objects by trying each class loader from
 * TdPluginUtil.getClassLoaderSet() in turn. For each loader it builds a fresh decoder bound to
 * that loader and returns the first result that succeeds. If no loader works, jetcache's
 * SpringJavaValueDecoder decodes the bytes instead. buildObjectInputStream opens the stream with
 * the bound loader, or with the thread's context loader when none was given.
 */
package com.dranonix.pangu.framework.plugin.cache;

import com.alicp.jetcache.support.JavaValueDecoder;
import com.alicp.jetcache.support.SpringJavaValueDecoder;
import com.dranonix.pangu.framework.plugin.TdPluginUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Objects;

import org.springframework.core.ConfigurableObjectInputStream;

/**
 * JavaValueDecoder实现，依次尝试插件的类加载器进行反序列化
 */
public class DranonixCacheValueDecoder extends JavaValueDecoder {

    /**
     * Stays null with the boolean-only constructor, so buildObjectInputStream falls back to the
     * thread context loader.
     */
    private ClassLoader classLoader;

    public DranonixCacheValueDecoder(boolean useIdentityNumber) {
        super(useIdentityNumber);
    }

    public DranonixCacheValueDecoder(boolean useIdentityNumber, ClassLoader classLoader) {
        super(useIdentityNumber);
        this.classLoader = classLoader;
    }

    public DranonixCacheValueDecoder(ClassLoader classLoader) {
        super(false);
        this.classLoader = classLoader;
    }

    @Override
    public Object apply(byte[] buffer) {
        // Any exception from a loader is swallowed and the next one is tried, so the set's
        // iteration order decides which loader wins.
        for (ClassLoader dranonixClassLoader : TdPluginUtil.getClassLoaderSet()) {
            try {
                if (useIdentityNumber) {
                    DranonixCacheValueDecoder decoder = new DranonixCacheValueDecoder(useIdentityNumber, dranonixClassLoader);
                    return decoder.doApply(buffer);
                }
                DranonixCacheValueDecoder decoder = new DranonixCacheValueDecoder(dranonixClassLoader);
                return decoder.doApply(buffer);
            } catch (Exception e) {
                // 当前类加载器无法反序列化，尝试下一个
            }
        }
        // Reached when the set is empty or every loader threw.
        return new SpringJavaValueDecoder(useIdentityNumber).apply(buffer);
    }

    protected ObjectInputStream buildObjectInputStream(ByteArrayInputStream in) throws IOException {
        if (Objects.nonNull(classLoader))
            return new ConfigurableObjectInputStream(in, classLoader);
        return new ConfigurableObjectInputStream(in, Thread.currentThread().getContextClassLoader());
    }

}
