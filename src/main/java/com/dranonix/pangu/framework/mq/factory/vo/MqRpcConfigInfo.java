/*
 * Carries two RPC call settings, the name of the channel that replies go to and a timeout, in
 * mutable fields read and written through plain accessors. Equality, hashing and toString all
 * cover both fields, and null-safe checks handle the channel name.
 */
package com.dranonix.pangu.framework.mq.factory.vo;

/**
 * RPC的自定义配置内容
 */
public class MqRpcConfigInfo {

    /**
     * 响应结果的通道名
     */
    private String replyToChannelName;

    /**
     * 服务调用的超时时间
     */
    private int timeout;


    public String getReplyToChannelName() {
        return replyToChannelName;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setReplyToChannelName(final String replyToChannelName) {
        this.replyToChannelName = replyToChannelName;
    }

    public void setTimeout(final int timeout) {
        this.timeout = timeout;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MqRpcConfigInfo)) return false;
        final MqRpcConfigInfo other = (MqRpcConfigInfo) o;
        // Checks canEqual on the other object so that a subclass can refuse equality and keep
        // equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$replyToChannelName = this.getReplyToChannelName();
        final Object other$replyToChannelName = other.getReplyToChannelName();
        // Two null channel names count as equal.
        if (this$replyToChannelName == null ? other$replyToChannelName != null : !this$replyToChannelName.equals(other$replyToChannelName))
            return false;
        if (this.getTimeout() != other.getTimeout()) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof MqRpcConfigInfo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $replyToChannelName = this.getReplyToChannelName();
        // With a null name and timeout 5000: 1*59+43=102, then 102*59+5000=11018.
        result = result * PRIME + ($replyToChannelName == null ? 43 : $replyToChannelName.hashCode());
        result = result * PRIME + this.getTimeout();
        return result;
    }

    @Override
    public String toString() {
        return "MqRpcConfigInfo(replyToChannelName=" + this.getReplyToChannelName() + ", timeout=" + this.getTimeout() + ")";
    }
}
