/*
 * Carries one data-exchange message with its delivery settings: a consumer id, a VoSrcInfo, the
 * message text, an ICallback, prefetch, sharing, priority, a flag and a queue auto-delete switch.
 * Every field is a nullable reference type. The callback is excluded from fastjson serialization
 * in both directions, so the JSON form carries everything except the handler. equals and hashCode
 * are value-based over all nine fields, including the callback.
 */
package com.dranonix.pangu.framework.databus.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.dranonix.pangu.framework.databus.dataexchange.ICallback;

public class VoDataInfo {
    private String consumerId;
    private VoSrcInfo srcInfo;
    private String msgInfo;
    /**
     * fastjson skips this field both when writing and when reading. An object rebuilt from JSON
     * has a null callback until setCallback is called. Because equals includes the callback, such
     * an object differs from an original that had one set.
     */
    @JSONField(serialize = false, deserialize = false)
    private ICallback callback;
    private Integer prefetchCount;
    /**
     * An Integer here, so it can be null, unlike the int queueShareFlg in VoConsumer.
     */
    private Integer queueShareFlg;
    private Integer priority;
    private String flag;
    /**
     * A Boolean with three states, true, false and null, and equals treats unset as different from
     * false.
     */
    private Boolean queueAutoDel;

    public String getConsumerId() {
        return this.consumerId;
    }

    public VoSrcInfo getSrcInfo() {
        return this.srcInfo;
    }

    public String getMsgInfo() {
        return this.msgInfo;
    }

    public ICallback getCallback() {
        return this.callback;
    }

    public Integer getPrefetchCount() {
        return this.prefetchCount;
    }

    public Integer getQueueShareFlg() {
        return this.queueShareFlg;
    }

    public Integer getPriority() {
        return this.priority;
    }

    public String getFlag() {
        return this.flag;
    }

    public Boolean getQueueAutoDel() {
        return this.queueAutoDel;
    }

    public void setConsumerId(final String consumerId) {
        this.consumerId = consumerId;
    }

    public void setSrcInfo(final VoSrcInfo srcInfo) {
        this.srcInfo = srcInfo;
    }

    public void setMsgInfo(final String msgInfo) {
        this.msgInfo = msgInfo;
    }

    public void setCallback(final ICallback callback) {
        this.callback = callback;
    }

    public void setPrefetchCount(final Integer prefetchCount) {
        this.prefetchCount = prefetchCount;
    }

    public void setQueueShareFlg(final Integer queueShareFlg) {
        this.queueShareFlg = queueShareFlg;
    }

    public void setPriority(final Integer priority) {
        this.priority = priority;
    }

    public void setFlag(final String flag) {
        this.flag = flag;
    }

    public void setQueueAutoDel(final Boolean queueAutoDel) {
        this.queueAutoDel = queueAutoDel;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // A null argument, another type, or a canEqual refusal skips this block and reaches the
        // final return false.
        if (o instanceof VoDataInfo) {
            VoDataInfo other = (VoDataInfo) o;
            if (other.canEqual(this)) {
                // thisValue and otherValue are typed as Object and reused for every field, so each
                // comparison goes through that field's own equals.
                Object thisValue = this.getConsumerId();
                Object otherValue = other.getConsumerId();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                // srcInfo equality is delegated to VoSrcInfo.equals, so the nested source details
                // count only as far as that method compares them.
                thisValue = this.getSrcInfo();
                otherValue = other.getSrcInfo();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getMsgInfo();
                otherValue = other.getMsgInfo();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getCallback();
                otherValue = other.getCallback();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                // Integer.equals compares values, so two distinct Integer objects holding the same
                // number match.
                thisValue = this.getPrefetchCount();
                otherValue = other.getPrefetchCount();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getQueueShareFlg();
                otherValue = other.getQueueShareFlg();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getPriority();
                otherValue = other.getPriority();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getFlag();
                otherValue = other.getFlag();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getQueueAutoDel();
                otherValue = other.getQueueAutoDel();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }


                // Reached only when all nine fields have matched.
                return true;
            }
        }

        return false;
    }

    /**
     * A subclass that adds compared fields should override this so a plain VoDataInfo is not equal
     * to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof VoDataInfo;
    }

    public int hashCode() {
        // Each field adds result*59 plus its hash, and a null field adds 43. Example: null
        // consumerId gives 1*59 + 43 = 102, then null srcInfo gives 102*59 + 43 = 6061.
        int PRIME = 59;
        int result = 1;
        Object $consumerId = this.getConsumerId();
        result = result * PRIME + ($consumerId == null ? 43 : $consumerId.hashCode());
        Object $srcInfo = this.getSrcInfo();
        result = result * PRIME + ($srcInfo == null ? 43 : $srcInfo.hashCode());
        Object $msgInfo = this.getMsgInfo();
        result = result * PRIME + ($msgInfo == null ? 43 : $msgInfo.hashCode());
        Object $callback = this.getCallback();
        // The callback hash is included so that hashCode stays consistent with equals, which also
        // compares the callback.
        result = result * PRIME + ($callback == null ? 43 : $callback.hashCode());
        Object $prefetchCount = this.getPrefetchCount();
        result = result * PRIME + ($prefetchCount == null ? 43 : $prefetchCount.hashCode());
        Object $queueShareFlg = this.getQueueShareFlg();
        result = result * PRIME + ($queueShareFlg == null ? 43 : $queueShareFlg.hashCode());
        Object $priority = this.getPriority();
        result = result * PRIME + ($priority == null ? 43 : $priority.hashCode());
        Object $flag = this.getFlag();
        result = result * PRIME + ($flag == null ? 43 : $flag.hashCode());
        Object $queueAutoDel = this.getQueueAutoDel();
        result = result * PRIME + ($queueAutoDel == null ? 43 : $queueAutoDel.hashCode());
        return result;
    }

    /**
     * Prints the callback and srcInfo through their own toString, even though the callback is left
     * out of the JSON form.
     */
    public String toString() {
        return "VoDataInfo(consumerId=" + this.getConsumerId() + ", srcInfo=" + this.getSrcInfo() + ", msgInfo=" + this.getMsgInfo() + ", callback=" + this.getCallback() + ", prefetchCount=" + this.getPrefetchCount() + ", queueShareFlg=" + this.getQueueShareFlg() + ", priority=" + this.getPriority() + ", flag=" + this.getFlag() + ", queueAutoDel=" + this.getQueueAutoDel() + ")";
    }
}
