package com.dranonix.pangu.framework.plugin.filter;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * @apiNote 插件方法拦截器
 * Spring Web 请求的拦截器的自定义顶级抽象类
 */
public abstract class TdPluginFilter {

    
    /**
     * @param request  请求参数
     * @param response 响应参数
     * @apiNote 处理请求方法
     */
    public abstract void doFilter(ServletRequest request, ServletResponse response);

    /**
     * @return 拦截器名称
     * @apiNote 获取当前拦截器的处理名称
     */
    public String getFilterName() {
        return "TdPluginFilter";
    }

}
