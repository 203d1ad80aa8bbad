/*
 * JSON body for getMiddlewareByAdapterId: a list of adapter ids plus a flag that defaults to
 * false.
 */
package com.dranonix.easy7.device.middlewareapi.vo;

import java.util.List;

import lombok.Data;

@Data
public class AdapterQueryVo {

    /**
     * 适配器集合
     */
    private List<String> sAdapterId;

    /**
     * 工程控标志
     */
    private boolean projectControl;
}
