/*
 * Spring application event that signals a device status report for one group, which is kept in its
 * own field rather than in the source.
 */
package com.dranonix.easy7.third.part.device.adapter.common.event;

import org.springframework.context.ApplicationEvent;

public class ReportDeviceStatusEvent extends ApplicationEvent {

    private String group;

    public ReportDeviceStatusEvent(String group) {

        // An empty string fills the source because EventObject rejects a null source.
        super("");

        this.group = group;
    }

    public String getGroup() {
        return group;
    }
}
