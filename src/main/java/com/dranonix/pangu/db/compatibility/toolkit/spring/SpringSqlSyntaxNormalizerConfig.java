/*
 * Spring configuration that scans the toolkit packages, turns on AspectJ proxies exposing the
 * current proxy, and registers a SqlSyntaxNormalizerConfig bean plus a SqlConvertorAop bean when
 * JdbcOperation is present.
 */
package com.dranonix.pangu.db.compatibility.toolkit.spring;

import com.dranonix.pangu.db.compatibility.toolkit.aop.SqlConvertorAop;
import com.dranonix.pangu.db.compatibility.toolkit.core.SqlSyntaxNormalizerConfig;

import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;

@Configuration
@ComponentScan(basePackages = {"com.dranonix.pangu.db.compatibility.toolkit.*"})
@EnableAspectJAutoProxy(exposeProxy = true)
public class SpringSqlSyntaxNormalizerConfig {


    // Static, so Spring can call it without first creating this configuration class.
    @Bean
    public static SqlSyntaxNormalizerConfig sqlSyntaxNormalizerConfig() {
        return new SqlSyntaxNormalizerConfig();
    }

    @Bean
    @ConditionalOnClass(name = "com.dranonix.pangu.framework.datasource.impl.JdbcOperation")
    public SqlConvertorAop initSqlConvertorAop() {
        return new SqlConvertorAop();
    }

    static {
        // Runs the factory once at class load, constructing an extra instance outside the
        // container and discarding it.
        sqlSyntaxNormalizerConfig();
    }

}
