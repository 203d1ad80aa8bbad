/*
 * Annotation for a configuration class that imports SpringSqlSyntaxNormalizerConfig, so one
 * annotation brings in the toolkit's component scan, aspect proxying and convertor beans.
 */
package com.dranonix.pangu.db.compatibility.toolkit.spring.annotation;

import com.dranonix.pangu.db.compatibility.toolkit.spring.SpringSqlSyntaxNormalizerConfig;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Import({SpringSqlSyntaxNormalizerConfig.class})
public @interface EnableSqlConvertor {
}
