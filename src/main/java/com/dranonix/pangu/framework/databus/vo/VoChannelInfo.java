/*
 * Holds one channel's settings as a mutable bean and defines two different notions of sameness.
 * equals and hashCode look only at channelId, so hashed collections treat two objects with the
 * same id as one entry whatever their other settings. compareTo checks a wider set of settings
 * instead. It returns 0 only when all of them match and 1 otherwise, so it separates "same" from
 * "different" rather than giving an order.
 */
package com.dranonix.pangu.framework.databus.vo;

import org.jetbrains.annotations.NotNull;

/**
 * Implements the raw Comparable, so compareTo receives an Object and casts it. Passing anything
 * other than a VoChannelInfo throws ClassCastException.
 */
public class VoChannelInfo implements Comparable {

    private String channelId;
    private String channelName;
    /**
     * modeType takes part in compareTo, while the string mode is never compared there, only
     * printed by toString.
     */
    private int modeType;
    private String mode;
    private int isDurable;
    private String mqId;
    /**
     * Nullable; compareTo treats two null TTLs as a match and a null against a value as a
     * difference.
     */
    private Integer iMessagettl;
    private String sConnFlgProduct;
    private String sConnFlgConsumer;
    /**
     * iChannelMaxLength and iPriority take part in neither equals nor compareTo, so changing them
     * never makes two objects differ.
     */
    private Integer iChannelMaxLength;
    private Integer iPriority;

    @Override
    public boolean equals(Object obj) {
        // equals is called on this side's channelId, so it must be non-null here. Any other type
        // goes to Object.equals, which is identity; obj is not a VoChannelInfo and so cannot be
        // this, and the result is false.
        if (obj instanceof VoChannelInfo) {
            VoChannelInfo other = (VoChannelInfo) obj;
            return this.channelId.equals(other.channelId);
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Uses only channelId, like equals, so equal objects share a hash. Example: channelId "a"
        // gives 31*28 + 97 = 965.
        int result = 28;
        result = 31 * result + channelId.hashCode();
        return result;
    }

    @Override
    public int compareTo(@NotNull Object o) {
        VoChannelInfo voChannelInfo = (VoChannelInfo) o;
        // First gate: channelId, channelName and mqId are compared by calling equals on this
        // side's values, so those must be non-null; modeType and isDurable are compared with ==.
        // Any mismatch returns 1 at once.
        if (this.channelId.equals(voChannelInfo.getChannelId()) && this.channelName.equals(voChannelInfo.getChannelName())
                && this.modeType == voChannelInfo.getModeType() && this.isDurable == voChannelInfo.getIsDurable()
                && this.mqId.equals(voChannelInfo.getMqId())) {
            // A product flag set on one side only counts as different. Both null passes on to the
            // consumer flag check, as does two equal strings.
            if ((null == this.sConnFlgProduct && null != voChannelInfo.getSConnFlgProduct())
                    || (null != this.sConnFlgProduct && null == voChannelInfo.getSConnFlgProduct())) {
                return 1;
            } else if (null != this.sConnFlgProduct && null != voChannelInfo.getSConnFlgProduct()
                    && !this.sConnFlgProduct.equals(voChannelInfo.getSConnFlgProduct())) {
                return 1;
            }
            // Same three-way rule as the product flag: one null means different, both null or
            // equal strings continue.
            if ((null == this.sConnFlgConsumer && null != voChannelInfo.getSConnFlgConsumer())
                    || (null != this.sConnFlgConsumer && null == voChannelInfo.getSConnFlgConsumer())) {
                return 1;
            } else if (null != this.sConnFlgConsumer && null != voChannelInfo.getSConnFlgConsumer()
                    && !this.sConnFlgConsumer.equals(voChannelInfo.getSConnFlgConsumer())) {
                return 1;
            }
            // Compared by intValue, so two distinct Integer objects both holding 30 match. 30
            // against null returns 1, and null against null returns 0.
            if ((null != this.iMessagettl && null != voChannelInfo.getIMessagettl() && this.iMessagettl.intValue() == voChannelInfo.getIMessagettl().intValue())
                    || (null == this.iMessagettl && null == voChannelInfo.getIMessagettl())) {
                return 0;
            } else {
                return 1;
            }
        } else {
            return 1;
        }
    }

    public String getChannelId() {
        return this.channelId;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public int getModeType() {
        return this.modeType;
    }

    public String getMode() {
        return this.mode;
    }

    public int getIsDurable() {
        return this.isDurable;
    }

    public String getMqId() {
        return this.mqId;
    }

    public Integer getIMessagettl() {
        return this.iMessagettl;
    }

    public String getSConnFlgProduct() {
        return this.sConnFlgProduct;
    }

    public String getSConnFlgConsumer() {
        return this.sConnFlgConsumer;
    }

    public Integer getIChannelMaxLength() {
        return this.iChannelMaxLength;
    }

    public Integer getIPriority() {
        return this.iPriority;
    }

    public void setChannelId(final String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(final String channelName) {
        this.channelName = channelName;
    }

    public void setModeType(final int modeType) {
        this.modeType = modeType;
    }

    public void setMode(final String mode) {
        this.mode = mode;
    }

    public void setIsDurable(final int isDurable) {
        this.isDurable = isDurable;
    }

    public void setMqId(final String mqId) {
        this.mqId = mqId;
    }

    public void setIMessagettl(final Integer iMessagettl) {
        this.iMessagettl = iMessagettl;
    }

    public void setSConnFlgProduct(final String sConnFlgProduct) {
        this.sConnFlgProduct = sConnFlgProduct;
    }

    public void setSConnFlgConsumer(final String sConnFlgConsumer) {
        this.sConnFlgConsumer = sConnFlgConsumer;
    }

    public void setIChannelMaxLength(final Integer iChannelMaxLength) {
        this.iChannelMaxLength = iChannelMaxLength;
    }

    public void setIPriority(final Integer iPriority) {
        this.iPriority = iPriority;
    }

    /**
     * Prints all eleven fields, including the ones ignored by equals and compareTo.
     */
    public String toString() {
        return "VoChannelInfo(channelId=" + this.getChannelId() + ", channelName=" + this.getChannelName() + ", modeType=" + this.getModeType() + ", mode=" + this.getMode() + ", isDurable=" + this.getIsDurable() + ", mqId=" + this.getMqId() + ", iMessagettl=" + this.getIMessagettl() + ", sConnFlgProduct=" + this.getSConnFlgProduct() + ", sConnFlgConsumer=" + this.getSConnFlgConsumer() + ", iChannelMaxLength=" + this.getIChannelMaxLength() + ", iPriority=" + this.getIPriority() + ")";
    }

}
