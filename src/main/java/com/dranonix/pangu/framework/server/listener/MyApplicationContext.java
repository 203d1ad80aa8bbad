package com.dranonix.pangu.framework.server.listener;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * My application context
 *
 */
public class MyApplicationContext implements ApplicationContextAware {
    /**
     * set application context; the context is not retained.
     *
     * @param applicationContext application context
     * @throws BeansException beans exception
     */
    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
    }
}
