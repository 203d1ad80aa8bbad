/*
 * Callback receiving a menu id when its forbidden state changes.
 */
package com.dranonix.pangu.framework.plugin.listener;

public interface TdPluginMenulistener {
    void onForbiddenChange(String menuId);
}
