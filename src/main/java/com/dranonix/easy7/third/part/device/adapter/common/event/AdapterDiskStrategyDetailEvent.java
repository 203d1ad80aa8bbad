/*
 * Spring application event whose source is a DiskStrategyDetailVo, which getStrategy hands back
 * already cast.
 */
package com.dranonix.easy7.third.part.device.adapter.common.event;

import com.dranonix.easy7.third.part.device.adapter.common.DiskStrategyDetailVo;

import org.springframework.context.ApplicationEvent;

public class AdapterDiskStrategyDetailEvent extends ApplicationEvent {

    public AdapterDiskStrategyDetailEvent(DiskStrategyDetailVo source) {
        super(source);
    }

    public DiskStrategyDetailVo getStrategy() {

        // The cast cannot fail because the only constructor stores a DiskStrategyDetailVo as the
        // source.
        return (DiskStrategyDetailVo)getSource();

    }
}
