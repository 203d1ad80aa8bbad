/*
 * Pairs a string key with an untyped value and compares or hashes two pairs by both parts,
 * treating two nulls as a match.
 */
package com.dranonix.pangu.framework.orgapi.vo;

public class OrgStructureExtendPropertyVo {
    private String elementKey;
    /**
     * Typed as Object, so equals and hashCode depend on the stored class. An array, for example,
     * compares by identity, so two pairs holding arrays with equal contents are unequal.
     */
    private Object elementValue;

    public String getElementKey() {
        return elementKey;
    }

    public Object getElementValue() {
        return elementValue;
    }

    public void setElementKey(String elementKey) {
        this.elementKey = elementKey;
    }

    public void setElementValue(Object elementValue) {
        this.elementValue = elementValue;
    }

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof OrgStructureExtendPropertyVo)) return false;
		OrgStructureExtendPropertyVo other = (OrgStructureExtendPropertyVo) o;
		if (!other.canEqual(this)) return false;
		Object this$elementKey = this.getElementKey(), other$elementKey = other.getElementKey();
		if (this$elementKey == null ? other$elementKey != null : !this$elementKey.equals(other$elementKey))
			return false;
		Object this$elementValue = this.getElementValue(), other$elementValue = other.getElementValue();
		if (this$elementValue == null ? other$elementValue != null : !this$elementValue.equals(other$elementValue))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof OrgStructureExtendPropertyVo;
	}

	@Override
	public int hashCode() {
		// With both fields null, the hash runs 1*59+43 = 102, then 102*59+43 = 6061.
		final int PRIME = 59;
		int result = 1;
		final Object $elementKey = this.getElementKey();
		result = result * PRIME + ($elementKey == null ? 43 : $elementKey.hashCode());
		final Object $elementValue = this.getElementValue();
		result = result * PRIME + ($elementValue == null ? 43 : $elementValue.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// The value is printed through its own toString, so the output depends on the stored
		// class.
		return "OrgStructureExtendPropertyVo(elementKey=" + this.getElementKey() + ", elementValue=" + this.getElementValue() + ")";
	}

}
