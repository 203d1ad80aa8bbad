/*
 * Base class for SQL normalizers built on JSqlParser's TablesNamesFinder visitor; subclasses
 * supply the data source type and version. A per-thread flag records whether the statement handled
 * on the current thread was rewritten. resetChanged clears the flag, setChanged raises it, and
 * changed reads it, so a caller resets the flag before a run and reads it afterward.
 */
package com.dranonix.pangu.db.compatibility.toolkit.parser;

import com.dranonix.pangu.db.compatibility.toolkit.service.SqlConvertService;
import com.dranonix.pangu.db.compatibility.toolkit.util.ReflectUtils;

import java.util.Vector;

import net.sf.jsqlparser.util.TablesNamesFinder;

public abstract class SqlSyntaxNormalizer extends TablesNamesFinder {

    /**
     * The flag is static, so every normalizer instance on the same thread shares one value; a
     * thread that never set it reads as unset.
     */
    protected static final ThreadLocal<Boolean> changed = new ThreadLocal<>();

    public SqlConvertService sqlConvertService;

    /**
     * 构造函数，初始化
     */
    public SqlSyntaxNormalizer() {
        // Sets superclass fields through ReflectUtils by their names, giving each instance fresh
        // vectors and enabling column processing; the strings must match the field names in
        // TablesNamesFinder.
        ReflectUtils.setField(this, "tables", new Vector<>());
        ReflectUtils.setField(this, "otherItemNames", new Vector<>());
        ReflectUtils.setField(this, "allowColumnProcessing", true);
    }

    /**
     * 设置服务库
     * @param sqlConvertService  服务库
     */
    public void setSqlConvertService(SqlConvertService sqlConvertService) {
        this.sqlConvertService = sqlConvertService;
    }

    /**
     * 判断该线程执行的sql语句是否需要转换
     */
    public boolean changed() {
        return Boolean.TRUE.equals(changed.get());
    }

    /**
     * 设置该线程执行的sql语句是否需要转换
     */
    public void setChanged() {
        // Writes only when the flag is unset or false, so repeated calls leave it true.
        if (null == changed.get() || false == changed.get().booleanValue()) {
            changed.set(true);
        }
    }

    /**
     * 重置
     */
    public SqlSyntaxNormalizer resetChanged() {
        // Removes the thread's value rather than storing false; changed() then reads null as
        // false. It returns this so that calls can be chained.
        changed.remove();
        return this;
    }

    /**
     * 获取 数据源类型
     */
    public abstract String dataSourceType();

    /**
     * 获取 数据源版本
     */
    public abstract String dataSourceVersion();
}
