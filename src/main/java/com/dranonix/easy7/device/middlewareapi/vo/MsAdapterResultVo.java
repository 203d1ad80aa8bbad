/*
 * Carries one record made of a middleware id, an id, a numeric type, a device id, a name, an IP
 * and a port. The accessors store and return fields as given. toString, equals and hashCode cover
 * all seven fields, and canEqual limits equality to instances that accept this class.
 */
package com.dranonix.easy7.device.middlewareapi.vo;

/**
 * 业务结果
 *
 */
public class MsAdapterResultVo {
    /**
     * 认证中心id
     */
    private String sMiddlewareId;
    /**
     * 概要 ID
     */
    private String sId;
    /**
     * 业务类型
     */
    private int iDeviceType;
    /**
     * 业务ID
     */
    private String sDeviceId;
    /**
     * 业务名称
     */
    private String sName;
    /**
     * 业务IP
     */
    private String sIp;
    /**
     * 占用端口
     */
    private int iPort;
	public String getSMiddlewareId() {
		return sMiddlewareId;
	}
	public String getSId() {
		return sId;
	}
	/**
	 * iDeviceType and iPort are primitive ints, so an unset value reads 0 and is equal to a value
	 * explicitly set to 0.
	 */
	public int getIDeviceType() {
		return iDeviceType;
	}
	public String getSDeviceId() {
		return sDeviceId;
	}
	public String getSName() {
		return sName;
	}
	public String getSIp() {
		return sIp;
	}
	/**
	 * Returned as stored; no range check is made, so a negative or oversized port set earlier
	 * comes back unchanged.
	 */
	public int getIPort() {
		return iPort;
	}
	public void setSMiddlewareId(String sMiddlewareId) {
		this.sMiddlewareId = sMiddlewareId;
	}
	public void setSId(String sId) {
		this.sId = sId;
	}
	public void setIDeviceType(int iDeviceType) {
		this.iDeviceType = iDeviceType;
	}
	public void setSDeviceId(String sDeviceId) {
		this.sDeviceId = sDeviceId;
	}
	public void setSName(String sName) {
		this.sName = sName;
	}
	public void setSIp(String sIp) {
		this.sIp = sIp;
	}
	public void setIPort(int iPort) {
		this.iPort = iPort;
	}
	@Override
	public String toString() {
		return "MsAdapterResultVo(sMiddlewareId=" + this.getSMiddlewareId() + ", sId=" + this.getSId() + ", iDeviceType=" + this.getIDeviceType() + ", sDeviceId=" + this.getSDeviceId() + ", sName=" + this.getSName() + ", sIp=" + this.getSIp() + ", iPort=" + this.getIPort() + ")";
	}
	/**
	 * A null string field matches only null, and the two int fields are compared with !=. A
	 * subclass whose canEqual rejects this class makes the result false at the canEqual step.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof MsAdapterResultVo)) return false;
		final MsAdapterResultVo other = (MsAdapterResultVo) o;
		if (!other.canEqual(this)) return false;
		final Object this$sMiddlewareId = this.getSMiddlewareId();
		final Object other$sMiddlewareId = other.getSMiddlewareId();
		if (this$sMiddlewareId == null ? other$sMiddlewareId != null : !this$sMiddlewareId.equals(other$sMiddlewareId))
			return false;
		final Object this$sId = this.getSId();
		final Object other$sId = other.getSId();
		if (this$sId == null ? other$sId != null : !this$sId.equals(other$sId)) return false;
		if (this.getIDeviceType() != other.getIDeviceType()) return false;
		final Object this$sDeviceId = this.getSDeviceId();
		final Object other$sDeviceId = other.getSDeviceId();
		if (this$sDeviceId == null ? other$sDeviceId != null : !this$sDeviceId.equals(other$sDeviceId)) return false;
		final Object this$sName = this.getSName();
		final Object other$sName = other.getSName();
		if (this$sName == null ? other$sName != null : !this$sName.equals(other$sName)) return false;
		final Object this$sIp = this.getSIp();
		final Object other$sIp = other.getSIp();
		if (this$sIp == null ? other$sIp != null : !this$sIp.equals(other$sIp)) return false;
		if (this.getIPort() != other.getIPort()) return false;
		return true;
	}
	/**
	 * Returns true for this class and for any subclass that does not override it.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof MsAdapterResultVo;
	}
	/**
	 * Uses the same scheme for every field in declaration order, result = result*59 + hash, with
	 * 43 for a null string and the raw value for an int. With every field null or 0: 1*59+43 =
	 * 102, 102*59+43 = 6061, 6061*59+0 = 357599, and so on.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $sMiddlewareId = this.getSMiddlewareId();
		result = result * PRIME + ($sMiddlewareId == null ? 43 : $sMiddlewareId.hashCode());
		final Object $sId = this.getSId();
		result = result * PRIME + ($sId == null ? 43 : $sId.hashCode());
		result = result * PRIME + this.getIDeviceType();
		final Object $sDeviceId = this.getSDeviceId();
		result = result * PRIME + ($sDeviceId == null ? 43 : $sDeviceId.hashCode());
		final Object $sName = this.getSName();
		result = result * PRIME + ($sName == null ? 43 : $sName.hashCode());
		final Object $sIp = this.getSIp();
		result = result * PRIME + ($sIp == null ? 43 : $sIp.hashCode());
		result = result * PRIME + this.getIPort();
		return result;
	}
}
