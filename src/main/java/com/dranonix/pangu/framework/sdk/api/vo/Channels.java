/*
 * Holds a channel number and name as Lombok-generated bean properties.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class Channels {
    private Integer ch_no;
    private String ch_name;

}
