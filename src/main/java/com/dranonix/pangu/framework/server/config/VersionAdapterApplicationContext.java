package com.dranonix.pangu.framework.server.config;

import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Finds the version implementations of a service for BaseController's version dispatch: every bean
 * of the service type, by bean name. The names carry the version, e.g. "roleService8_3_1_0Impl"
 * for 8.3 (BaseController.getService strips the letters and picks the closest version).
 */
@Component
public class VersionAdapterApplicationContext implements ApplicationContextAware {

    private ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

    /**
     * The beans of the given type (implementations of a versioned service), by bean name; empty
     * when there is none.
     */
    public <T> Map<String, T> getService(Class<T> clazz) {
        return applicationContext.getBeansOfType(clazz);
    }
}
