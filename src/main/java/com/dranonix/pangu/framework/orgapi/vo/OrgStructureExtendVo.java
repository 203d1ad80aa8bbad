/*
 * Describes one extended element: a key and an untyped value, plus an id and a nested list of
 * key/value properties. Equality and hashing cover all four fields and every property in the list.
 * Comparing or hashing an instance therefore walks the whole nested list, and the result changes
 * whenever that list changes.
 */
package com.dranonix.pangu.framework.orgapi.vo;

import java.util.List;

public class OrgStructureExtendVo {
    
    private String elementKey;
    private Object elementValue;
    // 属性值列表
    private List<OrgStructureExtendPropertyVo> propertyVoList;
    /**
     * The id is compared like any other field, so two elements with the same key and value but
     * different ids are unequal.
     */
    private String id;

    public String getElementKey() {
        return elementKey;
    }

    public Object getElementValue() {
        return elementValue;
    }

    public List<OrgStructureExtendPropertyVo> getPropertyVoList() {
        return propertyVoList;
    }

    public String getId() {
        return id;
    }

    public void setElementKey(String elementKey) {
        this.elementKey = elementKey;
    }

    public void setElementValue(Object elementValue) {
        this.elementValue = elementValue;
    }

    /**
     * Keeps the caller's list reference, so adding to or removing from that list afterwards alters
     * this object's equality and hash. An instance used as a hash key should not have its list
     * changed.
     */
    public void setPropertyVoList(List<OrgStructureExtendPropertyVo> propertyVoList) {
        this.propertyVoList = propertyVoList;
    }

    public void setId(String id) {
        this.id = id;
    }

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof OrgStructureExtendVo)) return false;
		OrgStructureExtendVo other = (OrgStructureExtendVo) o;
		if (!other.canEqual(this)) return false;
		Object this$elementKey = this.getElementKey(), other$elementKey = other.getElementKey();
		if (this$elementKey == null ? other$elementKey != null : !this$elementKey.equals(other$elementKey))
			return false;
		Object this$elementValue = this.getElementValue(), other$elementValue = other.getElementValue();
		if (this$elementValue == null ? other$elementValue != null : !this$elementValue.equals(other$elementValue))
			return false;
		Object this$propertyVoList = this.getPropertyVoList(), other$propertyVoList = other.getPropertyVoList();
		// Property lists are equal only when they hold equal properties in the same order. A null
		// list and an empty list are not equal.
		if (this$propertyVoList == null ? other$propertyVoList != null
				: !this$propertyVoList.equals(other$propertyVoList))
			return false;
		Object this$id = this.getId(), other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof OrgStructureExtendVo;
	}

	@Override
	public int hashCode() {
		// The 59/43 fold covers the key, the value, the list hash and the id, in that order. With
		// all four null, it runs 102, 6061, 357642, and then 357642*59+43.
		final int PRIME = 59;
		int result = 1;
		final Object $elementKey = this.getElementKey();
		result = result * PRIME + ($elementKey == null ? 43 : $elementKey.hashCode());
		final Object $elementValue = this.getElementValue();
		result = result * PRIME + ($elementValue == null ? 43 : $elementValue.hashCode());
		final Object $propertyVoList = this.getPropertyVoList();
		result = result * PRIME + ($propertyVoList == null ? 43 : $propertyVoList.hashCode());
		final Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "OrgStructureExtendVo(elementKey=" + this.getElementKey() + ", elementValue=" + this.getElementValue() + ", propertyVoList=" + this.getPropertyVoList() + ", id=" + this.getId() + ")";
	}

}
