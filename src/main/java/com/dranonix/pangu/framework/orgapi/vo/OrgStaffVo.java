/*
 * Holds one staff member's id and name, the department they belong to, and their superior, as
 * seven plain strings with value-style equality. Setters store values with no checks. The equals,
 * hashCode and toString methods all read the fields through the getters in one fixed order, so two
 * instances are equal exactly when all seven strings match, nulls included.
 */
package com.dranonix.pangu.framework.orgapi.vo;

public class OrgStaffVo {
    private String sStaffId;
    private String sStaffName;
    private String sDeptId;
    private String sDeptStaffId;
    private String sDeptName;
    /**
     * The superior is kept as a separate id and display name, and nothing here keeps the two
     * consistent with each other.
     */
    private String  superiorId;
    private String  superiorName;

    /**
     * Under the JavaBeans naming rule, a getter named getSStaffId yields the property name
     * SStaffId, not sStaffId, because a name whose first two letters are capitals is not
     * lower-cased.
     */
    public String getSStaffId() {
        return sStaffId;
    }

    public String getSStaffName() {
        return sStaffName;
    }

    public String getSDeptId() {
        return sDeptId;
    }

    public String getSDeptStaffId() {
        return sDeptStaffId;
    }

    public String getSDeptName() {
        return sDeptName;
    }

    public String getSuperiorId() {
        return superiorId;
    }

    public String getSuperiorName() {
        return superiorName;
    }

    public void setSStaffId(String sStaffId) {
        this.sStaffId = sStaffId;
    }

    public void setSStaffName(String sStaffName) {
        this.sStaffName = sStaffName;
    }

    public void setSDeptId(String sDeptId) {
        this.sDeptId = sDeptId;
    }

    public void setSDeptStaffId(String sDeptStaffId) {
        this.sDeptStaffId = sDeptStaffId;
    }

    public void setSDeptName(String sDeptName) {
        this.sDeptName = sDeptName;
    }

    public void setSuperiorId(String superiorId) {
        this.superiorId = superiorId;
    }

    public void setSuperiorName(String superiorName) {
        this.superiorName = superiorName;
    }

	@Override
	public boolean equals(Object o) {
		// The identity check returns early. The instanceof test then rejects null and unrelated
		// classes, since instanceof is false for null.
		if (o == this) return true;
		if (!(o instanceof OrgStaffVo)) return false;
		OrgStaffVo other = (OrgStaffVo) o;
		// Asking the other object's canEqual keeps equality symmetric when a subclass overrides
		// canEqual to refuse plain instances.
		if (!other.canEqual(this)) return false;
		// Each pair is compared null-safely: two nulls match, one null fails, and otherwise
		// String.equals decides. The first mismatch returns false without reading later fields.
		Object this$sStaffId = this.getSStaffId(), other$sStaffId = other.getSStaffId();
		if (this$sStaffId == null ? other$sStaffId != null : !this$sStaffId.equals(other$sStaffId)) return false;
		Object this$sStaffName = this.getSStaffName(), other$sStaffName = other.getSStaffName();
		if (this$sStaffName == null ? other$sStaffName != null : !this$sStaffName.equals(other$sStaffName))
			return false;
		Object this$sDeptId = this.getSDeptId(), other$sDeptId = other.getSDeptId();
		if (this$sDeptId == null ? other$sDeptId != null : !this$sDeptId.equals(other$sDeptId)) return false;
		Object this$sDeptStaffId = this.getSDeptStaffId(), other$sDeptStaffId = other.getSDeptStaffId();
		if (this$sDeptStaffId == null ? other$sDeptStaffId != null : !this$sDeptStaffId.equals(other$sDeptStaffId))
			return false;
		Object this$sDeptName = this.getSDeptName(), other$sDeptName = other.getSDeptName();
		if (this$sDeptName == null ? other$sDeptName != null : !this$sDeptName.equals(other$sDeptName)) return false;
		Object this$superiorId = this.getSuperiorId(), other$superiorId = other.getSuperiorId();
		if (this$superiorId == null ? other$superiorId != null : !this$superiorId.equals(other$superiorId))
			return false;
		Object this$superiorName = this.getSuperiorName(), other$superiorName = other.getSuperiorName();
		if (this$superiorName == null ? other$superiorName != null : !this$superiorName.equals(other$superiorName))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof OrgStaffVo;
	}

	@Override
	public int hashCode() {
		// The seven fields are folded in equals' order: multiply by 59, then add the field's hash,
		// or 43 for null. With the first field null, the first step gives 1*59+43 = 102. Int
		// overflow wraps silently.
		final int PRIME = 59;
		int result = 1;
		final Object $sStaffId = this.getSStaffId();
		result = result * PRIME + ($sStaffId == null ? 43 : $sStaffId.hashCode());
		final Object $sStaffName = this.getSStaffName();
		result = result * PRIME + ($sStaffName == null ? 43 : $sStaffName.hashCode());
		final Object $sDeptId = this.getSDeptId();
		result = result * PRIME + ($sDeptId == null ? 43 : $sDeptId.hashCode());
		final Object $sDeptStaffId = this.getSDeptStaffId();
		result = result * PRIME + ($sDeptStaffId == null ? 43 : $sDeptStaffId.hashCode());
		final Object $sDeptName = this.getSDeptName();
		result = result * PRIME + ($sDeptName == null ? 43 : $sDeptName.hashCode());
		final Object $superiorId = this.getSuperiorId();
		result = result * PRIME + ($superiorId == null ? 43 : $superiorId.hashCode());
		final Object $superiorName = this.getSuperiorName();
		result = result * PRIME + ($superiorName == null ? 43 : $superiorName.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Plain concatenation prints a null field as the text null rather than failing.
		return "OrgStaffVo(sStaffId=" + this.getSStaffId() + ", sStaffName=" + this.getSStaffName() + ", sDeptId=" + this.getSDeptId() + ", sDeptStaffId=" + this.getSDeptStaffId() + ", sDeptName=" + this.getSDeptName() + ", superiorId=" + this.getSuperiorId() + ", superiorName=" + this.getSuperiorName() + ")";
	}

}
