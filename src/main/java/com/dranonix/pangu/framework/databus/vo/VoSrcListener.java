/*
 * Pairs srcId with listenerId; Lombok generates accessors, equals, hashCode and toString.
 */
package com.dranonix.pangu.framework.databus.vo;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class VoSrcListener
{
    private String srcId;

    private String listenerId;
}
