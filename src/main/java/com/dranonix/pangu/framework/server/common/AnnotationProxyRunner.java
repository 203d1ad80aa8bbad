/*
 * Runs AnnotationReplaceUtil.run() once through Spring Boot's CommandLineRunner hook, after the
 * application context has started; the command-line arguments are ignored.
 */
package com.dranonix.pangu.framework.server.common;

import com.dranonix.pangu.framework.config.util.AnnotationReplaceUtil;

import org.springframework.boot.CommandLineRunner;
import org.springframework.stereotype.Component;

@Component
public class AnnotationProxyRunner implements CommandLineRunner {

    public AnnotationProxyRunner() {
    }

    @Override
    public void run(String... args) {
        AnnotationReplaceUtil.run();
    }
}
