package com.dranonix.pangu.framework.config.util;

/**
 * 配置消息处理器
 *
 */
public interface IHandleConfigChangeMsg {
    /**
     * 如何对消息进行处理
     *
     * @param data 消息内容
     */
    public void handleMsg(String data);
}
