package com.dranonix.pangu.framework.server.swagger2;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * SwaggerConfig
 */
@Configuration
public class AuthSwaggerMvcConfig implements WebMvcConfigurer {
}
