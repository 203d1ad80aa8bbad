/*
 * Mutable bean describing one registered consumer: its ids, the ICallback to deliver to, a routing
 * key, an MQ channel id, a queue-sharing flag and a prefetch count. Unlike VoChannelInfo, equality
 * here is value-based over all eight fields, with null matching only null. hashCode mixes the same
 * eight fields, so changing any of them after the object is used as a hash key means it can no
 * longer be found there. canEqual lets a subclass refuse to be equal to a plain VoConsumer.
 */
package com.dranonix.pangu.framework.databus.vo;

import com.dranonix.pangu.framework.databus.dataexchange.ICallback;

public class VoConsumer {
    private String consumerId;
    private String bindId;
    private String srcId;
    /**
     * The callback counts in equals and hashCode through its own equals and hashCode. Two
     * consumers are equal only if their callbacks are equal under the ICallback implementation in
     * use.
     */
    private ICallback callback;
    private String routineKey;
    private String mqChannelId;
    /**
     * An int, so it is 0 when never set and is compared with ==. prefetchCount is an Integer and
     * may be null.
     */
    private int queueShareFlg;
    private Integer prefetchCount;

    public String getConsumerId() {
        return this.consumerId;
    }

    public String getBindId() {
        return this.bindId;
    }

    public String getSrcId() {
        return this.srcId;
    }

    public ICallback getCallback() {
        return this.callback;
    }

    public String getRoutineKey() {
        return this.routineKey;
    }

    public String getMqChannelId() {
        return this.mqChannelId;
    }


    public int getQueueShareFlg() {
        return this.queueShareFlg;
    }

    public Integer getPrefetchCount() {
        return this.prefetchCount;
    }

    public void setConsumerId(final String consumerId) {
        this.consumerId = consumerId;
    }

    public void setBindId(final String bindId) {
        this.bindId = bindId;
    }

    public void setSrcId(final String srcId) {
        this.srcId = srcId;
    }

    public void setCallback(final ICallback callback) {
        this.callback = callback;
    }

    public void setRoutineKey(final String routineKey) {
        this.routineKey = routineKey;
    }

    /**
     * Set the MQChannelId
     *
     * @param mqChannelId The MQChannelId
     */
    public void setMqChannelId(final String mqChannelId) {
        this.mqChannelId = mqChannelId;
    }

    /**
     * Set the queue sharing flag
     *
     * @param queueShareFlg The queue sharing flag
     */
    public void setQueueShareFlg(final int queueShareFlg) {
        this.queueShareFlg = queueShareFlg;
    }

    /**
     * Set prefetch count
     *
     * @param prefetchCount The prefetch count
     */
    public void setPrefetchCount(final Integer prefetchCount) {
        this.prefetchCount = prefetchCount;
    }

    /**
     * Checks run in order: identity shortcut, type check, canEqual, then the fields in declaration
     * order. The first mismatch returns false.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VoConsumer)) {
            return false;
        }
        VoConsumer other = (VoConsumer) o;
        // canEqual is asked of the other object, not this one. If other is a subclass whose
        // canEqual rejects a plain VoConsumer, then both a.equals(b) and b.equals(a) are false,
        // which keeps the relation symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        Object thisConsumerId = this.getConsumerId();
        Object otherConsumerId = other.getConsumerId();
        // This null-safe pattern repeats for each reference field: two nulls match, null against
        // non-null fails, and otherwise the value's equals decides.
        if (thisConsumerId == null) {
            if (otherConsumerId != null) {
                return false;
            }
        } else if (!thisConsumerId.equals(otherConsumerId)) {
            return false;
        }
        Object thisBindId = this.getBindId();
        Object otherBindId = other.getBindId();
        if (thisBindId == null) {
            if (otherBindId != null) {
                return false;
            }
        } else if (!thisBindId.equals(otherBindId)) {
            return false;
        }
        Object thisSrcId = this.getSrcId();
        Object otherSrcId = other.getSrcId();
        if (thisSrcId == null) {
            if (otherSrcId != null) {
                return false;
            }
        } else if (!thisSrcId.equals(otherSrcId)) {
            return false;
        }
        Object thisCallback = this.getCallback();
        Object otherCallback = other.getCallback();
        if (thisCallback == null) {
            if (otherCallback != null) {
                return false;
            }
        } else if (!thisCallback.equals(otherCallback)) {
            return false;
        }
        Object thisRoutineKey = this.getRoutineKey();
        Object otherRoutineKey = other.getRoutineKey();
        if (thisRoutineKey == null) {
            if (otherRoutineKey != null) {
                return false;
            }
        } else if (!thisRoutineKey.equals(otherRoutineKey)) {
            return false;
        }
        Object thisMqChannelId = this.getMqChannelId();
        Object otherMqChannelId = other.getMqChannelId();
        if (thisMqChannelId == null) {
            if (otherMqChannelId != null) {
                return false;
            }
        } else if (!thisMqChannelId.equals(otherMqChannelId)) {
            return false;
        }
        // The primitive flag is compared directly; it has no null case.
        if (this.getQueueShareFlg() != other.getQueueShareFlg()) {
            return false;
        }
        Object thisPrefetchCount = this.getPrefetchCount();
        Object otherPrefetchCount = other.getPrefetchCount();
        // The last field decides the result directly instead of falling through to a final return
        // true.
        if (thisPrefetchCount == null) {
            return otherPrefetchCount == null;
        } else return thisPrefetchCount.equals(otherPrefetchCount);
    }

    /**
     * A subclass that adds fields to equality should override this to accept only its own type.
     * Otherwise a plain VoConsumer and the subclass could compare equal one way but not the other.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof VoConsumer;
    }


    @Override
    public int hashCode() {
        // Each field adds result*59 plus its hash, and a null field adds 43. Example: a null
        // consumerId gives 1*59 + 43 = 102 after the first step. queueShareFlg adds its int value
        // as is, and int overflow simply wraps.
        int PRIME = 59;
        int result = 1;
        Object consumerIdValue = this.getConsumerId();
        result = result * PRIME + (consumerIdValue == null ? 43 : consumerIdValue.hashCode());
        Object bindIdValue = this.getBindId();
        result = result * PRIME + (bindIdValue == null ? 43 : bindIdValue.hashCode());
        Object srcIdValue = this.getSrcId();
        result = result * PRIME + (srcIdValue == null ? 43 : srcIdValue.hashCode());
        Object callbackValue = this.getCallback();
        result = result * PRIME + (callbackValue == null ? 43 : callbackValue.hashCode());
        Object routineKeyValue = this.getRoutineKey();
        result = result * PRIME + (routineKeyValue == null ? 43 : routineKeyValue.hashCode());
        Object mqChannelIdValue = this.getMqChannelId();
        result = result * PRIME + (mqChannelIdValue == null ? 43 : mqChannelIdValue.hashCode());
        result = result * PRIME + this.getQueueShareFlg();
        Object prefetchCountValue = this.getPrefetchCount();
        result = result * PRIME + (prefetchCountValue == null ? 43 : prefetchCountValue.hashCode());
        return result;
    }

    /**
     * Includes the callback's own toString output alongside the plain fields.
     */
    public String toString() {
        return "VoConsumer(consumerId=" + this.getConsumerId() + ", bindId=" + this.getBindId() + ", srcId=" + this.getSrcId() + ", callback=" + this.getCallback() + ", routineKey=" + this.getRoutineKey() + ", mqChannelId=" + this.getMqChannelId() + ", queueShareFlg=" + this.getQueueShareFlg() + ", prefetchCount=" + this.getPrefetchCount() + ")";
    }

}
