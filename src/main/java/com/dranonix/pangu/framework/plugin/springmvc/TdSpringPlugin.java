/*
 * Spring MVC plugin base that passes the pf4j PluginWrapper to TdPlugin. Its start and stop
 * overrides do nothing, so subclasses add lifecycle behaviour by overriding them.
 */
package com.dranonix.pangu.framework.plugin.springmvc;

import com.dranonix.pangu.framework.plugin.TdPlugin;

import org.pf4j.PluginException;
import org.pf4j.PluginWrapper;

/**
 * 和基座有联系的插件需要继承这个类 spring mvc 方式
 */
public class TdSpringPlugin extends TdPlugin {

    public TdSpringPlugin(PluginWrapper wrapper) {
        super(wrapper);
    }

    @Override
    public void start() throws PluginException {
    }




    @Override
    public void stop() throws PluginException {
    }


}
