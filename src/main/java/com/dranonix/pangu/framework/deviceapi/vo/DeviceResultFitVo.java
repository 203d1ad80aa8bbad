/*
 * Plain Lombok data holder grouping three lists of string IDs, with no behaviour.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import lombok.Data;

import java.util.List;

@Data
public class DeviceResultFitVo {
    private List<String> ordIds;

    private List<String> havePromissionIds;

    private List<String> noPromissionIds;
}
