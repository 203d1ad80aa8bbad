/*
 * Carries five string fields through plain getters and setters, with value-based equality, hashing
 * and a text form all built from those same fields. equals and hashCode read every field through
 * its getter, so both see the same state. equals asks the other object's canEqual before comparing
 * any field. No field is validated or defaulted, so each starts null until its setter runs.
 */
package com.dranonix.pangu.framework.databus.vo;

/**
 * A value object whose equals and hashCode cover all five string fields, each compared
 * null-safely.
 */
public class VoDurableChannelConsumer {
    private String sId;
    private String sCallbackCode;
    private String sRoutingkey;
    private String sListenerId;
    private String sSrcId;

    public String getSId() {
        return this.sId;
    }

    public String getSCallbackCode() {
        return this.sCallbackCode;
    }

    public String getSRoutingkey() {
        return this.sRoutingkey;
    }

    public String getSListenerId() {
        return this.sListenerId;
    }

    public String getSSrcId() {
        return this.sSrcId;
    }

    /**
     * Setters store the value as given, null included; changing a field of an instance already
     * used as a hash map key or set element changes its hash, and lookups then miss it.
     */
    public void setSId(final String sId) {
        this.sId = sId;
    }

    public void setSCallbackCode(final String sCallbackCode) {
        this.sCallbackCode = sCallbackCode;
    }

    public void setSRoutingkey(final String sRoutingkey) {
        this.sRoutingkey = sRoutingkey;
    }

    public void setSListenerId(final String sListenerId) {
        this.sListenerId = sListenerId;
    }

    public void setSSrcId(final String sSrcId) {
        this.sSrcId = sSrcId;
    }

    /**
     * Any argument that is not a VoDurableChannelConsumer, null included, yields false. For each
     * field, both null match and one null is a difference. A field added to the class must be
     * handled here and in hashCode together.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VoDurableChannelConsumer) {
            VoDurableChannelConsumer other = (VoDurableChannelConsumer) o;
            // Checking canEqual on the other object keeps equality symmetric when a subclass
            // narrows what it accepts.
            if (other.canEqual(this)) {
                // Fields are checked in declaration order and the first mismatch returns false at
                // once, so the order affects only how soon a difference is found, not the result.
                Object thisValue = this.getSId();
                Object otherValue = other.getSId();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getSCallbackCode();
                otherValue = other.getSCallbackCode();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getSRoutingkey();
                otherValue = other.getSRoutingkey();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getSListenerId();
                otherValue = other.getSListenerId();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getSSrcId();
                otherValue = other.getSSrcId();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                // Reached only when all five fields matched, each by String equals or by both
                // being null.
                return true;
            }
        }

        // Reached for null, for an object of another type, or when the other object's canEqual
        // rejects this one.
        return false;
    }

    protected boolean canEqual(final Object other) {
        // Accepts this class and any subclass; a subclass that compares extra fields would
        // override this to accept only its own type.
        return other instanceof VoDurableChannelConsumer;
    }

    /**
     * Null fields contribute 43 at each step. With every field null the result is 1244954382: the
     * running values are 102, 6061, 357642, 21100921, then 1244954382, which all stay inside int
     * range.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        // Fields are folded in the same order equals checks them; reordering these steps changes
        // the hash values but keeps them consistent with equals.
        Object $sId = this.getSId();
        result = result * PRIME + ($sId == null ? 43 : $sId.hashCode());
        Object $sCallbackCode = this.getSCallbackCode();
        result = result * PRIME + ($sCallbackCode == null ? 43 : $sCallbackCode.hashCode());
        Object $sRoutingkey = this.getSRoutingkey();
        result = result * PRIME + ($sRoutingkey == null ? 43 : $sRoutingkey.hashCode());
        Object $sListenerId = this.getSListenerId();
        result = result * PRIME + ($sListenerId == null ? 43 : $sListenerId.hashCode());
        Object $sSrcId = this.getSSrcId();
        // With non-null strings the running product can pass int range and wrap around, which
        // still gives the same result for the same field values.
        result = result * PRIME + ($sSrcId == null ? 43 : $sSrcId.hashCode());
        return result;
    }

    public String toString() {
        // Null fields appear as the text null through string concatenation, and values are printed
        // without quotes.
        return "VoDurableChannelConsumer(sId=" + this.getSId() + ", sCallbackCode=" + this.getSCallbackCode() + ", sRoutingkey=" + this.getSRoutingkey() + ", sListenerId=" + this.getSListenerId() + ", sSrcId=" + this.getSSrcId() + ")";
    }
}
