/*
 * Holds a source's id, name, type, routingKeys, channelId and status. compareTo grades differences
 * with codes 0, 1 or 2 instead of ordering, and clone returns a field-by-field copy.
 */
package com.dranonix.pangu.framework.databus.vo;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.jetbrains.annotations.NotNull;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class VoSrcInfo implements Cloneable, Comparable
{
    private String srcId;

    private String srcName;

    private int srcType;

    private String routingKeys;

    private String channelId;

    private int status;

    /**
     * Object.clone copies each field, and the fields are only ints and immutable Strings, so
     * nothing mutable is shared.
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }

    /**
     * Returns 0 when srcId, srcType, channelId and status match and routingKeys are both null or
     * equal, and 1 when only routingKeys differ. It returns 2 when status differs and this status
     * is 1 (for example 1 versus 0), and 1 otherwise. srcName is ignored.
     */
    @Override
    public int compareTo(@NotNull Object o)
    {
        VoSrcInfo voSrcInfo = (VoSrcInfo)o;
        if (srcId.equals(voSrcInfo.getSrcId()) && srcType == voSrcInfo.getSrcType() && channelId.equals(voSrcInfo.getChannelId()) && status == voSrcInfo.getStatus())
        {
            if ((null == routingKeys && null != voSrcInfo.getRoutingKeys())
                || (null != routingKeys && null == voSrcInfo.getRoutingKeys()))
            {
                return 1;
            }

            else if (null != routingKeys && null != voSrcInfo.getRoutingKeys() && !routingKeys.equals(voSrcInfo.getRoutingKeys()))
            {
                return 1;
            }

            return 0;
        }

        if (status != voSrcInfo.getStatus() && status == 1)
        {
            return 2;
        }

        return 1;
    }
}
