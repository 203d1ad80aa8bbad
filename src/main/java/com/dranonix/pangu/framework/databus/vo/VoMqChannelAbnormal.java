/*
 * Data holder whose accessors, equals, hashCode and toString Lombok's @Data generates.
 */
package com.dranonix.pangu.framework.databus.vo;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class VoMqChannelAbnormal
{

    private String sSrcId;

    private List<String> sChannelNameList;

    private Integer iMode;

    private Date dtValidTime;
}
