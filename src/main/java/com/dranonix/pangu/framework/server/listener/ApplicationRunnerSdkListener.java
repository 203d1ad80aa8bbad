package com.dranonix.pangu.framework.server.listener;

import com.dranonix.pangu.framework.log.util.TdLog;

import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.ApplicationListener;

/**
 * Application Runner SDK listener
 *
 */
public class ApplicationRunnerSdkListener implements ApplicationListener<ApplicationReadyEvent> {
    /**
     * on application event.
     *
     * @param applicationReadyEvent application ready event
     */
    @Override
    public void onApplicationEvent(ApplicationReadyEvent applicationReadyEvent) {
        TdLog.info(applicationReadyEvent.toString());
    }
}
