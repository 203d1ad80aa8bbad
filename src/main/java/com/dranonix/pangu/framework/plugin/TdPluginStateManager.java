/*
 * Queues plugin state messages and hands each one to every TdPluginStatelistener bean in the
 * Spring context, on a daemon thread started in the constructor. Listeners are looked up through
 * the ApplicationContext for each message, so addListener plays no part in delivery. The thread
 * starts before Spring calls setApplicationContext, so the context field may still be null when a
 * message is taken.
 */
package com.dranonix.pangu.framework.plugin;

import com.dranonix.pangu.framework.plugin.listener.TdPluginStatelistener;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 *  插件状态信息管理类
 */
@Component
public class TdPluginStateManager implements ApplicationContextAware {

    /**
     * Capacity of the queue; addMsg throws IllegalStateException once this many messages are
     * waiting.
     */
    private static final int MAX_MSG_NUM = 1000;

    private ApplicationContext applicationContext;

    private BlockingQueue<String> msgQueue;

    public TdPluginStateManager() {
        msgQueue = new LinkedBlockingQueue<>(MAX_MSG_NUM);
        DealMessageThread dealMessageThread = new DealMessageThread();
        dealMessageThread.setDaemon(true);
        dealMessageThread.start();
    }

    /**
     * The body is empty; listeners are found as beans instead, so nothing passed here is ever
     * called.
     */
    @Deprecated
    public void addListener(TdPluginStatelistener tdPluginStatelistener) {
    }

    public void addMsg(String msg) {
        msgQueue.add(msg);
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        // Until this runs, the worker discards each message it takes.
        this.applicationContext = applicationContext;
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
                // Messages taken before the context is set are lost rather than requeued.
                if (applicationContext == null) {
                    continue;
                }
                // Looked up for every message, so listener beans registered after startup are
                // included.
                Map<String, TdPluginStatelistener> listenerMap = applicationContext.getBeansOfType(TdPluginStatelistener.class);
                if (listenerMap.isEmpty() || msg == null) {
                    continue;
                }
                for (TdPluginStatelistener tdPluginStatelistener : listenerMap.values()) {
                    tdPluginStatelistener.onChange(msg);
                }
            }
        }
    }

}
