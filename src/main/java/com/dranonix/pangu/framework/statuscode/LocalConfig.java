/*
 * Registers DranonixLocaleResolver under the bean name "localeResolver", the name
 * DispatcherServlet looks up, so renaming this method would stop Spring MVC using it.
 */
package com.dranonix.pangu.framework.statuscode;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.LocaleResolver;

@Configuration
public class LocalConfig {
    @Bean
    public LocaleResolver localeResolver() {
        return new DranonixLocaleResolver();
    }
}
