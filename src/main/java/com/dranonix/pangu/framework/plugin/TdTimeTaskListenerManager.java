/*
 * Fans plugin timed-task class maps out to registered listeners, one method per lifecycle step:
 * start, stop and uninstall. Each call runs synchronously on the caller's thread, invoking every
 * listener in registration order. Listeners are added through addListener.
 */
package com.dranonix.pangu.framework.plugin;

import com.dranonix.pangu.framework.plugin.listener.TdPluginTimedTasklistener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * 定时任务监听管理类
 */
@Component
public class TdTimeTaskListenerManager {

    /**
     * A plain ArrayList, so adding a listener while a notification loop runs can fail with
     * ConcurrentModificationException.
     */
    private List<TdPluginTimedTasklistener> listenerList;

    public TdTimeTaskListenerManager() {
        this.listenerList = new ArrayList<>();
    }

    public void addListener(TdPluginTimedTasklistener tdPluginTimedTasklistener) {
        this.listenerList.add(tdPluginTimedTasklistener);
    }

    public void addStartClass(Map<String, Class<?>> classMap) {
        // A null map is ignored, but an empty map is still passed to every listener.
        if (classMap == null) {
            return ;
        }
        for (TdPluginTimedTasklistener tdPluginTimedTasklistener : listenerList) {
            tdPluginTimedTasklistener.onStart(classMap);
        }
    }

    public void addStopClass(Map<String, Class<?>> classMap) {
        if (classMap == null) {
            return ;
        }
        for (TdPluginTimedTasklistener tdPluginTimedTasklistener : listenerList) {
            // A listener that throws stops the loop, and later listeners are not told.
            tdPluginTimedTasklistener.onStop(classMap);
        }
    }

    public void addUninstallClass(Map<String, Class<?>> classMap) {
        if (classMap == null) {
            return ;
        }
        for (TdPluginTimedTasklistener tdPluginTimedTasklistener : listenerList) {
            tdPluginTimedTasklistener.onUninstall(classMap);
        }
    }

}
