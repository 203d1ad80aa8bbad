/*
 * Holds one node of a tree of MiddlewareSearchVo objects: identifiers, address and port, type
 * codes, adapter data and display fields, plus a children list of the same type, so a whole tree
 * hangs off its root. The getters and setters store and return each field as given, with no checks
 * or defaults. toString, equals and hashCode each use every field including children, so they
 * descend through the whole subtree. canEqual lets a subclass refuse equality with instances of
 * this class.
 */
package com.dranonix.easy7.device.middlewareapi.vo;

import java.util.List;

public class MiddlewareSearchVo {
    private String id;
    private String sId;
    
    // 认证中心的ip
    private String ip;
    // 认证中心的ip类型 [0:内网 1:外网]
    private Integer ipType;
    
    // 占用端口
    private int port;
    private String name;
    
    private String parentId;
    /**
     * Its bean-style accessors are isAddFlag and setAddFlag, so bean-based tools see the property
     * as addFlag, not isAddFlag; being a primitive it starts false.
     */
    private boolean isAddFlag;
    
    /**
     * This field and the next are boxed, so they may be null, and unboxing a null into an int
     * throws NullPointerException; equals compares them with Integer.equals, not ==.
     */
    private Integer iDeviceType;
    private Integer iProjectControl;
    
    /**
     * Each child is another MiddlewareSearchVo, possibly a subclass instance; equals, hashCode and
     * toString recurse into it, so the structure must stay a tree with no path back to an
     * ancestor, or those calls recurse until the stack overflows.
     */
    private List<MiddlewareSearchVo> children;
    
    /**
     * A list, unlike sAdapterName; equals compares it element by element in order, so the same ids
     * in a different order make two nodes unequal.
     */
    private List<String> sAdapterId;

    private String sAdapterName;

    private String sMsType;
    
    private String sDomainType;
    
    private String sExtendInfo;
    
    /**
     * 结点图标
     */
    private String sIcon;
    
	public String getId() {
		return id;
	}

	public String getSId() {
		return sId;
	}

	public String getIp() {
		return ip;
	}

	public Integer getIpType() {
		return ipType;
	}

	public int getPort() {
		return port;
	}

	public String getName() {
		return name;
	}

	public String getParentId() {
		return parentId;
	}

	public boolean isAddFlag() {
		return isAddFlag;
	}

	public Integer getIDeviceType() {
		return iDeviceType;
	}

	public Integer getIProjectControl() {
		return iProjectControl;
	}

	public List<MiddlewareSearchVo> getChildren() {
		return children;
	}

	public List<String> getSAdapterId() {
		return sAdapterId;
	}

	public String getSAdapterName() {
		return sAdapterName;
	}

	public String getSMsType() {
		return sMsType;
	}

	public String getSDomainType() {
		return sDomainType;
	}

	public String getSExtendInfo() {
		return sExtendInfo;
	}

	public String getSIcon() {
		return sIcon;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setSId(String sId) {
		this.sId = sId;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setIpType(Integer ipType) {
		this.ipType = ipType;
	}

	/**
	 * Primitive, so a port that was never set reads 0 and cannot be told apart from a port
	 * explicitly set to 0.
	 */
	public void setPort(int port) {
		this.port = port;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public void setAddFlag(boolean isAddFlag) {
		this.isAddFlag = isAddFlag;
	}

	public void setIDeviceType(Integer iDeviceType) {
		this.iDeviceType = iDeviceType;
	}

	public void setIProjectControl(Integer iProjectControl) {
		this.iProjectControl = iProjectControl;
	}

	public void setChildren(List<MiddlewareSearchVo> children) {
		this.children = children;
	}

	public void setSAdapterId(List<String> sAdapterId) {
		this.sAdapterId = sAdapterId;
	}

	public void setSAdapterName(String sAdapterName) {
		this.sAdapterName = sAdapterName;
	}

	public void setSMsType(String sMsType) {
		this.sMsType = sMsType;
	}

	public void setSDomainType(String sDomainType) {
		this.sDomainType = sDomainType;
	}

	public void setSExtendInfo(String sExtendInfo) {
		this.sExtendInfo = sExtendInfo;
	}

	public void setSIcon(String sIcon) {
		this.sIcon = sIcon;
	}

	/**
	 * Includes children, so printing a root prints its whole subtree nested in brackets, and a
	 * large tree yields a long string.
	 */
	@Override
	public String toString() {
		return "MiddlewareSearchVo(id=" + this.getId() + ", sId=" + this.getSId() + ", ip=" + this.getIp() + ", ipType=" + this.getIpType() + ", port=" + this.getPort() + ", name=" + this.getName() + ", parentId=" + this.getParentId() + ", isAddFlag=" + this.isAddFlag() + ", iDeviceType=" + this.getIDeviceType() + ", iProjectControl=" + this.getIProjectControl() + ", children=" + this.getChildren() + ", sAdapterId=" + this.getSAdapterId() + ", sAdapterName=" + this.getSAdapterName() + ", sMsType=" + this.getSMsType() + ", sDomainType=" + this.getSDomainType() + ", sExtendInfo=" + this.getSExtendInfo() + ", sIcon=" + this.getSIcon() + ")";
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof MiddlewareSearchVo)) return false;
		final MiddlewareSearchVo other = (MiddlewareSearchVo) o;
		// Asks the other object whether it accepts this class: MiddlewareAutoSearchResultVo
		// answers false, so a parent instance and a subclass instance never compare equal in
		// either direction.
		if (!other.canEqual(this)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$sId = this.getSId();
		final Object other$sId = other.getSId();
		if (this$sId == null ? other$sId != null : !this$sId.equals(other$sId)) return false;
		final Object this$ip = this.getIp();
		final Object other$ip = other.getIp();
		if (this$ip == null ? other$ip != null : !this$ip.equals(other$ip)) return false;
		final Object this$ipType = this.getIpType();
		final Object other$ipType = other.getIpType();
		if (this$ipType == null ? other$ipType != null : !this$ipType.equals(other$ipType)) return false;
		// Primitives are compared with != and boxed fields with equals, and two nulls count as
		// equal.
		if (this.getPort() != other.getPort()) return false;
		final Object this$name = this.getName();
		final Object other$name = other.getName();
		if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
		final Object this$parentId = this.getParentId();
		final Object other$parentId = other.getParentId();
		if (this$parentId == null ? other$parentId != null : !this$parentId.equals(other$parentId)) return false;
		if (this.isAddFlag() != other.isAddFlag()) return false;
		final Object this$iDeviceType = this.getIDeviceType();
		final Object other$iDeviceType = other.getIDeviceType();
		if (this$iDeviceType == null ? other$iDeviceType != null : !this$iDeviceType.equals(other$iDeviceType))
			return false;
		final Object this$iProjectControl = this.getIProjectControl();
		final Object other$iProjectControl = other.getIProjectControl();
		if (this$iProjectControl == null ? other$iProjectControl != null : !this$iProjectControl.equals(other$iProjectControl))
			return false;
		final Object this$children = this.getChildren();
		final Object other$children = other.getChildren();
		// List.equals calls equals on each pair of children, so this one check compares the whole
		// subtree.
		if (this$children == null ? other$children != null : !this$children.equals(other$children)) return false;
		final Object this$sAdapterId = this.getSAdapterId();
		final Object other$sAdapterId = other.getSAdapterId();
		if (this$sAdapterId == null ? other$sAdapterId != null : !this$sAdapterId.equals(other$sAdapterId))
			return false;
		final Object this$sAdapterName = this.getSAdapterName();
		final Object other$sAdapterName = other.getSAdapterName();
		if (this$sAdapterName == null ? other$sAdapterName != null : !this$sAdapterName.equals(other$sAdapterName))
			return false;
		final Object this$sMsType = this.getSMsType();
		final Object other$sMsType = other.getSMsType();
		if (this$sMsType == null ? other$sMsType != null : !this$sMsType.equals(other$sMsType)) return false;
		final Object this$sDomainType = this.getSDomainType();
		final Object other$sDomainType = other.getSDomainType();
		if (this$sDomainType == null ? other$sDomainType != null : !this$sDomainType.equals(other$sDomainType))
			return false;
		final Object this$sExtendInfo = this.getSExtendInfo();
		final Object other$sExtendInfo = other.getSExtendInfo();
		if (this$sExtendInfo == null ? other$sExtendInfo != null : !this$sExtendInfo.equals(other$sExtendInfo))
			return false;
		final Object this$sIcon = this.getSIcon();
		final Object other$sIcon = other.getSIcon();
		if (this$sIcon == null ? other$sIcon != null : !this$sIcon.equals(other$sIcon)) return false;
		return true;
	}

	/**
	 * MiddlewareAutoSearchResultVo overrides this to demand its own type; here any
	 * MiddlewareSearchVo or subclass instance is accepted.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof MiddlewareSearchVo;
	}

	/**
	 * Starts at 1 and, for each field in declaration order, multiplies by 59 and adds the field's
	 * hash, with 43 for null; with id null the first step gives 1*59+43 = 102.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $sId = this.getSId();
		result = result * PRIME + ($sId == null ? 43 : $sId.hashCode());
		final Object $ip = this.getIp();
		result = result * PRIME + ($ip == null ? 43 : $ip.hashCode());
		final Object $ipType = this.getIpType();
		result = result * PRIME + ($ipType == null ? 43 : $ipType.hashCode());
		// The port is added as its raw int value; for port 8080 this step adds 8080 to result*59.
		result = result * PRIME + this.getPort();
		final Object $name = this.getName();
		result = result * PRIME + ($name == null ? 43 : $name.hashCode());
		final Object $parentId = this.getParentId();
		result = result * PRIME + ($parentId == null ? 43 : $parentId.hashCode());
		// Booleans add fixed values: 79 for true, 97 for false.
		result = result * PRIME + (this.isAddFlag() ? 79 : 97);
		final Object $iDeviceType = this.getIDeviceType();
		result = result * PRIME + ($iDeviceType == null ? 43 : $iDeviceType.hashCode());
		final Object $iProjectControl = this.getIProjectControl();
		result = result * PRIME + ($iProjectControl == null ? 43 : $iProjectControl.hashCode());
		final Object $children = this.getChildren();
		// Hashing the list hashes every child, so the cost grows with the subtree's size, and
		// changing any descendant changes this node's hash.
		result = result * PRIME + ($children == null ? 43 : $children.hashCode());
		final Object $sAdapterId = this.getSAdapterId();
		result = result * PRIME + ($sAdapterId == null ? 43 : $sAdapterId.hashCode());
		final Object $sAdapterName = this.getSAdapterName();
		result = result * PRIME + ($sAdapterName == null ? 43 : $sAdapterName.hashCode());
		final Object $sMsType = this.getSMsType();
		result = result * PRIME + ($sMsType == null ? 43 : $sMsType.hashCode());
		final Object $sDomainType = this.getSDomainType();
		result = result * PRIME + ($sDomainType == null ? 43 : $sDomainType.hashCode());
		final Object $sExtendInfo = this.getSExtendInfo();
		result = result * PRIME + ($sExtendInfo == null ? 43 : $sExtendInfo.hashCode());
		final Object $sIcon = this.getSIcon();
		result = result * PRIME + ($sIcon == null ? 43 : $sIcon.hashCode());
		return result;
	}
}
