/*
 * Holds a snapshot of one message queue's statistics and settings in mutable fields that are
 * filled through setters and read through getters. equals and hashCode both cover all nine fields,
 * so two snapshots are equal only when every field matches. Boxed counts are compared by value,
 * and a null count is equal only to another null. toString prints every field in declaration
 * order.
 */
package com.dranonix.pangu.framework.mq.factory.vo;

/**
 * Mq队列信息
 */
public class MqQueueInfo {

    /**
     * 名称
     */
    private String name;

    /**
     * 消费者数量
     */
    private int consumerNum;

    /**
     * 消息总数
     */
    private Long messagesTotal;

    /**
     * 可消费消息总数
     */
    private Long messagesReady;

    /**
     * 未确认消息总数
     */
    private Long messagesUnacked;

    /**
     * 入队消息速率
     */
    private double messageRateIn;

    /**
     * 出队消息速率
     */
    private double messageRateOut;

    /**
     * 是否持久化
     */
    private boolean isDurable;

    /**
     * 队列中保存的最大消息数
     */
    private Long messageMaxLength;


    public String getName() {
        return name;
    }

    public int getConsumerNum() {
        return consumerNum;
    }

    public Long getMessagesTotal() {
        return messagesTotal;
    }

    public Long getMessagesReady() {
        return messagesReady;
    }

    public Long getMessagesUnacked() {
        return messagesUnacked;
    }

    public double getMessageRateIn() {
        return messageRateIn;
    }

    public double getMessageRateOut() {
        return messageRateOut;
    }

    /**
     * The getter and setter drop the "is" prefix, so the property they expose is named durable,
     * not isDurable.
     */
    public boolean isDurable() {
        return isDurable;
    }

    public Long getMessageMaxLength() {
        return messageMaxLength;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setConsumerNum(final int consumerNum) {
        this.consumerNum = consumerNum;
    }

    public void setMessagesTotal(final Long messagesTotal) {
        this.messagesTotal = messagesTotal;
    }

    public void setMessagesReady(final Long messagesReady) {
        this.messagesReady = messagesReady;
    }

    public void setMessagesUnacked(final Long messagesUnacked) {
        this.messagesUnacked = messagesUnacked;
    }

    public void setMessageRateIn(final double messageRateIn) {
        this.messageRateIn = messageRateIn;
    }

    public void setMessageRateOut(final double messageRateOut) {
        this.messageRateOut = messageRateOut;
    }

    public void setDurable(final boolean durable) {
        isDurable = durable;
    }

    public void setMessageMaxLength(final Long messageMaxLength) {
        this.messageMaxLength = messageMaxLength;
    }

    @Override
    public boolean equals(final Object o) {
        // An identity shortcut that skips the field-by-field checks when an object is compared
        // with itself.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here instead of throwing.
        if (!(o instanceof MqQueueInfo)) return false;
        final MqQueueInfo other = (MqQueueInfo) o;
        // Asks the other object, not this one, so a subclass that narrows canEqual can refuse
        // equality with a plain MqQueueInfo and keep equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        // Null-safe: two null names are equal, and a null name never equals a non-null one.
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        if (this.getConsumerNum() != other.getConsumerNum()) return false;
        final Object this$messagesTotal = this.getMessagesTotal();
        final Object other$messagesTotal = other.getMessagesTotal();
        if (this$messagesTotal == null ? other$messagesTotal != null : !this$messagesTotal.equals(other$messagesTotal))
            return false;
        final Object this$messagesReady = this.getMessagesReady();
        final Object other$messagesReady = other.getMessagesReady();
        if (this$messagesReady == null ? other$messagesReady != null : !this$messagesReady.equals(other$messagesReady))
            return false;
        final Object this$messagesUnacked = this.getMessagesUnacked();
        final Object other$messagesUnacked = other.getMessagesUnacked();
        if (this$messagesUnacked == null ? other$messagesUnacked != null : !this$messagesUnacked.equals(other$messagesUnacked))
            return false;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // agrees with the doubleToLongBits values used in hashCode.
        if (Double.compare(this.getMessageRateIn(), other.getMessageRateIn()) != 0) return false;
        if (Double.compare(this.getMessageRateOut(), other.getMessageRateOut()) != 0) return false;
        if (this.isDurable() != other.isDurable()) return false;
        final Object this$messageMaxLength = this.getMessageMaxLength();
        final Object other$messageMaxLength = other.getMessageMaxLength();
        if (this$messageMaxLength == null ? other$messageMaxLength != null : !this$messageMaxLength.equals(other$messageMaxLength))
            return false;
        return true;
    }

    /**
     * Returns true for any MqQueueInfo, including subclasses, unless a subclass overrides it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MqQueueInfo;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result*59 plus the field's hash, with 43 standing for null;
        // for example, a null name with consumerNum 3 gives 1*59+43=102 and then 102*59+3=6021.
        final int PRIME = 59;
        int result = 1;
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        result = result * PRIME + this.getConsumerNum();
        final Object $messagesTotal = this.getMessagesTotal();
        result = result * PRIME + ($messagesTotal == null ? 43 : $messagesTotal.hashCode());
        final Object $messagesReady = this.getMessagesReady();
        result = result * PRIME + ($messagesReady == null ? 43 : $messagesReady.hashCode());
        final Object $messagesUnacked = this.getMessagesUnacked();
        result = result * PRIME + ($messagesUnacked == null ? 43 : $messagesUnacked.hashCode());
        final long $messageRateIn = Double.doubleToLongBits(this.getMessageRateIn());
        // Folds the 64-bit pattern into an int by XORing its high and low halves.
        result = result * PRIME + (int) ($messageRateIn >>> 32 ^ $messageRateIn);
        final long $messageRateOut = Double.doubleToLongBits(this.getMessageRateOut());
        result = result * PRIME + (int) ($messageRateOut >>> 32 ^ $messageRateOut);
        // Uses 79 for true and 97 for false rather than 1 and 0.
        result = result * PRIME + (this.isDurable() ? 79 : 97);
        final Object $messageMaxLength = this.getMessageMaxLength();
        result = result * PRIME + ($messageMaxLength == null ? 43 : $messageMaxLength.hashCode());
        // Overflow in the repeated multiply wraps silently, which changes only the hash value, not
        // correctness.
        return result;
    }

    @Override
    public String toString() {
        // Prints null counts as "null".
        return "MqQueueInfo(name=" + this.getName() + ", consumerNum=" + this.getConsumerNum() + ", messagesTotal=" + this.getMessagesTotal() + ", messagesReady=" + this.getMessagesReady() + ", messagesUnacked=" + this.getMessagesUnacked() + ", messageRateIn=" + this.getMessageRateIn() + ", messageRateOut=" + this.getMessageRateOut() + ", durable=" + this.isDurable() + ", messageMaxLength=" + this.getMessageMaxLength() + ")";
    }
}
