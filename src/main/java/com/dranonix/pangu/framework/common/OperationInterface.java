package com.dranonix.pangu.framework.common;

/**
 * 操作日志接口
 */
public interface OperationInterface {
    /**
     * 获取对象的描述信息
     */
    String obtainObjectMessage();
}
