/*
 * Spring application event whose source is a DiskStrategyVo, which getStrategy returns already
 * cast.
 */
package com.dranonix.easy7.third.part.device.adapter.common.event;

import com.dranonix.easy7.third.part.device.adapter.common.DiskStrategyVo;

import org.springframework.context.ApplicationEvent;

public class AdapterDiskStrategyEvent extends ApplicationEvent {

    public AdapterDiskStrategyEvent(DiskStrategyVo source) {
        // EventObject rejects a null source with IllegalArgumentException, so a strategy must
        // always be supplied.
        super(source);
    }

    public DiskStrategyVo getStrategy() {

        return (DiskStrategyVo)getSource();
    }
}
