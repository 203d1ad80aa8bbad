/*
 * Collects menu messages and hands them to registered listeners on a background daemon thread.
 * addMenuMsg puts a string into a queue capped at 1000 entries, and the thread started in the
 * constructor takes each one and passes it to every listener's onForbiddenChange in registration
 * order. Listeners sit in a copy-on-write list, so addListener can run while the thread is
 * iterating.
 */
package com.dranonix.pangu.framework.plugin;

import com.dranonix.pangu.framework.plugin.listener.TdPluginMenulistener;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.springframework.stereotype.Component;

@Component
public class TdPluginMenuManager {

    private List<TdPluginMenulistener> listenerList;
    private BlockingQueue<String> msgQueue;

    public TdPluginMenuManager() {
        this.listenerList = new CopyOnWriteArrayList<>();
        // Bounded to 1000 pending messages.
        msgQueue = new LinkedBlockingQueue<>(1000);
        DealMessageThread dealMessageThread = new DealMessageThread();
        dealMessageThread.setDaemon(true);
        dealMessageThread.start();
    }

    public void addListener(TdPluginMenulistener tdPluginMenulistener) {
        this.listenerList.add(tdPluginMenulistener);
    }

    public void addMenuMsg(String msg) {
        // Uses add, not put, so a full queue throws IllegalStateException to the caller instead of
        // blocking.
        msgQueue.add(msg);
    }

    private class DealMessageThread extends Thread {
        @Override
        public void run() {
            while (true) {
                String msg = null;
                try {
                    msg = msgQueue.take();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // A message taken while no listener is registered is dropped, not kept for later
                // listeners.
                if (listenerList.size() == 0 || msg == null) {
                    continue;
                }
                for (TdPluginMenulistener tdPluginMenulistener : listenerList) {
                    tdPluginMenulistener.onForbiddenChange(msg);
                }
            }
        }
    }

}
