/*
 * Holds process-wide startup flags as public mutable static booleans, each false until other code
 * sets it.
 */
package com.dranonix.pangu.framework.common;

public class InitEventStatus {
    public static boolean initStartAllPluginsCompleted = false;  // IOC容器完成所有启动容器操作
    public static boolean initDbCompleted = false;  // (初始化db脚本执行启动)已经完成PL/SQL创建操作
    public static boolean initStartAllPluginsExecute = false;  // 基础容器需要启动一些插件(包括消息插件)，IOC容器是否执行启动插件
}
