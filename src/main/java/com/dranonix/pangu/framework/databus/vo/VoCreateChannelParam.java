/*
 * Request parameter for creating a channel: it adds a resource id, a queue name and a routing key
 * to the inherited MqChannelConfigInfo settings. Swagger annotations describe these three fields
 * in the generated API documentation. equals and hashCode first delegate to the superclass and
 * then fold in the three local fields. Their result therefore also depends on how
 * MqChannelConfigInfo defines its own equality and hash.
 */
package com.dranonix.pangu.framework.databus.vo;

import com.dranonix.pangu.framework.mq.factory.vo.MqChannelConfigInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "Call the databusUtil interface and enter the parameter VO")
public class VoCreateChannelParam extends MqChannelConfigInfo {

    @ApiModelProperty(value = "Resource ID")
    private String srcId;

    @ApiModelProperty(value = "queue name")
    private String channelName;

    @ApiModelProperty(value = "routing key")
    private String routingKey;

    public String getSrcId() {
        return this.srcId;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public String getRoutingKey() {
        return this.routingKey;
    }

    public void setSrcId(final String srcId) {
        this.srcId = srcId;
    }

    public void setChannelName(final String channelName) {
        this.channelName = channelName;
    }

    public void setRoutingKey(final String routingKey) {
        this.routingKey = routingKey;
    }

    /**
     * Prints only the three local fields; the inherited channel settings do not appear.
     */
    public String toString() {
        return "VoCreateChannelParam(srcId=" + this.getSrcId() + ", channelName=" + this.getChannelName() + ", routingKey=" + this.getRoutingKey() + ")";
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VoCreateChannelParam)) {
            return false;
        }
        VoCreateChannelParam other = (VoCreateChannelParam) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows
        // which types it accepts.
        if (!other.canEqual(this)) {
            return false;
        }

        // Inherited fields are compared by MqChannelConfigInfo.equals before any local field. A
        // mismatch there makes the objects unequal even when srcId, channelName and routingKey all
        // match.
        if (!super.equals(o)) {
            return false;
        }

        Object thisSrcId = this.getSrcId();
        Object otherSrcId = other.getSrcId();
        // Each local field uses the same null-safe rule: two nulls match, null against a value
        // fails, and otherwise String.equals decides.
        if (thisSrcId == null) {
            if (otherSrcId != null) {
                return false;
            }
        } else if (!thisSrcId.equals(otherSrcId)) {
            return false;
        }

        Object thisChannelName = this.getChannelName();
        Object otherChannelName = other.getChannelName();
        if (thisChannelName == null) {
            if (otherChannelName != null) {
                return false;
            }
        } else if (!thisChannelName.equals(otherChannelName)) {
            return false;
        }
        Object thisRoutingKey = this.getRoutingKey();
        Object otherRoutingKey = other.getRoutingKey();
        if (thisRoutingKey == null) {
            if (otherRoutingKey != null) {
                return false;
            }
        } else if (!thisRoutingKey.equals(otherRoutingKey)) {
            return false;
        }
        return true;
    }

    /**
     * Subclasses that add compared fields should override this so only their own type is accepted.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof VoCreateChannelParam;
    }

    public int hashCode() {
        int PRIME = 59;
        // Seeding with super.hashCode matches equals, which also consults the superclass. Each
        // local field then adds result*59 plus its hash, or 43 when null.
        int result = super.hashCode();
        Object srcIdValue = this.getSrcId();
        result = result * PRIME + (srcIdValue == null ? 43 : srcIdValue.hashCode());
        Object channelNameValue = this.getChannelName();
        result = result * PRIME + (channelNameValue == null ? 43 : channelNameValue.hashCode());
        Object routingKeyValue = this.getRoutingKey();
        result = result * PRIME + (routingKeyValue == null ? 43 : routingKeyValue.hashCode());
        return result;
    }
}
