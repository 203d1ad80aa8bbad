/*
 * Holds a host device ID, a number, and one channel's IDs and name.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import lombok.Data;

@Data
public class ExeDeviceResVo {

    private String hostSDeviceId;

    private Integer num;

    private String channlSId;

    private String channlSDeviceId;

    private String channlSName;
}
