/*
 * Keeps the database type and version for the current thread, and threads created while it is set
 * inherit it. Callers remove it when done so pooled threads do not carry it into later work.
 */
package com.dranonix.pangu.db.compatibility.toolkit.common;

import com.dranonix.pangu.db.compatibility.toolkit.vo.DataBaseVo;

public final class DataBaseContext {

    private DataBaseContext() {
    }

    private static final ThreadLocal<DataBaseVo> DATA_BASE = new InheritableThreadLocal<>();

    public static DataBaseVo getDataBase() {
        return DATA_BASE.get();
    }

    public static void setDataBase(DataBaseVo dataBase) {
        DATA_BASE.set(dataBase);
    }

    public static void remove() { DATA_BASE.remove(); }
}
