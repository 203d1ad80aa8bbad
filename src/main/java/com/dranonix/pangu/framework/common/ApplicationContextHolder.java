package com.dranonix.pangu.framework.common;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.beans.factory.NoUniqueBeanDefinitionException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Static access to the Spring application context for code that is not a bean (utilities, static
 * helpers, threads). The context is stored when Spring creates this bean. Before that, and for a
 * bean that does not exist, the lookups return null.
 */
@Component
public class ApplicationContextHolder implements ApplicationContextAware {

    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        setContext(applicationContext);
    }

    private static void setContext(ApplicationContext applicationContext) {
        context = applicationContext;
    }

    /**
     * The application context, or null while Spring has not started yet.
     */
    public static ApplicationContext getContext() {
        return context;
    }

    /**
     * The bean of the given name, or null when there is no context or no such bean.
     */
    public static Object getBean(String name) {
        if (context == null || !context.containsBean(name)) {
            return null;
        }
        return context.getBean(name);
    }

    /**
     * The only bean of the given type, or null when there is no context or no bean of that type.
     * Several beans of the type throw NoUniqueBeanDefinitionException.
     */
    public static <T> T getBean(Class<T> clazz) {
        if (context == null) {
            return null;
        }
        try {
            return context.getBean(clazz);
        } catch (NoUniqueBeanDefinitionException e) {
            throw e;
        } catch (NoSuchBeanDefinitionException e) {
            return null;
        }
    }

    /**
     * The bean of the given name and type, or null when there is no context or no such bean.
     */
    public static <T> T getBean(String name, Class<T> clazz) {
        if (context == null || !context.containsBean(name)) {
            return null;
        }
        return context.getBean(name, clazz);
    }
}
