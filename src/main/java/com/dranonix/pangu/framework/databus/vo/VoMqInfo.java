/*
 * Extends MqConfigInfo with more fields and a compareTo that checks whether two entries match on a
 * chosen set of fields. Lombok's equals and hashCode use only this class's own fields.
 */
package com.dranonix.pangu.framework.databus.vo;

import com.dranonix.pangu.framework.mq.factory.vo.MqConfigInfo;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.jetbrains.annotations.NotNull;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class VoMqInfo extends MqConfigInfo implements Comparable
{
    private String id;

    private String ip;

    private int webPort;

    private int controllerPort;

    private Integer iChannelMaxLength;

    private String mqConnName;

    private Integer iEnableDeleteFlg;

    private String sName;

    private Integer iSslPort;

    /**
     * Returns 0 when id, webPort, controllerPort, mqConnName, sName and the inherited ip, port,
     * user name and password all match, otherwise 1. It never returns a negative value, so it
     * flags a difference rather than ordering entries. It ignores iChannelMaxLength,
     * iEnableDeleteFlg and iSslPort.
     */
    @Override
    public int compareTo(@NotNull Object o)
    {
        VoMqInfo voMqInfo = (VoMqInfo)o;
        if (id.equals(voMqInfo.getId())
            && webPort == voMqInfo.getWebPort()
            && controllerPort == voMqInfo.getControllerPort()
            && mqConnName.equals(voMqInfo.getMqConnName())
            && sName.equals(voMqInfo.getSName())
            && getIp().equals(voMqInfo.getIp())
            && getPort() == voMqInfo.getPort()
            && getUserName().equals(voMqInfo.getUserName())
            && getPassWord().equals(voMqInfo.getPassWord()))
        {
            return 0;
        }

        return 1;
    }
}
