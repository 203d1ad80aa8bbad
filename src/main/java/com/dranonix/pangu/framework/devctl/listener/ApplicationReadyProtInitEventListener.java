/*
 * Once Spring Boot reports the application ready, registers a ProtFileListener on the devctl
 * directory under the default config path, so prot files created or changed there afterwards
 * update the in-memory prot maps.
 */
package com.dranonix.pangu.framework.devctl.listener;

import com.dranonix.pangu.framework.common.FileAlterationManager;
import com.dranonix.pangu.framework.config.ConfigFileFactory;

import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.stereotype.Component;

@Component
public class ApplicationReadyProtInitEventListener implements ApplicationListener<ApplicationReadyEvent> {

    private static final String PROT_FILE_PATH = "devctl";

    @Override
    public void onApplicationEvent(ApplicationReadyEvent applicationReadyEvent) {
        //系统启动完毕执行事件
        FileAlterationManager.addListener(ConfigFileFactory.getConfigFileDefaultPath() + PROT_FILE_PATH, new ProtFileListener());
    }
}
