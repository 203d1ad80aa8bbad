/*
 * Holds a list of IP strings and a list of MiddlewareIpCheckVo records, on top of all the fields
 * it inherits from MiddlewareSearchVo. Its toString, equals and hashCode look only at these two
 * lists, so inherited fields such as id or ip never affect them. canEqual keeps equality symmetric
 * between this class and the parent.
 */
package com.dranonix.easy7.device.middlewareapi.vo;

import java.util.List;

public class MiddlewareAutoSearchResultVo extends MiddlewareSearchVo {
    /**
     * 所有需要检测IP
     */
    private List<String> ips;
    /**
     * IP检测列表
     */
    private List<MiddlewareIpCheckVo> middlewareIpCheckVoList;

    public List<String> getIps() {
        return ips;
    }

    public List<MiddlewareIpCheckVo> getMiddlewareIpCheckVoList() {
        return middlewareIpCheckVoList;
    }

    public void setIps(List<String> ips) {
        this.ips = ips;
    }

    public void setMiddlewareIpCheckVoList(List<MiddlewareIpCheckVo> middlewareIpCheckVoList) {
        this.middlewareIpCheckVoList = middlewareIpCheckVoList;
    }

    @Override
    public String toString() {
        return "MiddlewareAutoSearchResultVo(ips=" + this.getIps() + ", middlewareIpCheckVoList=" + this.getMiddlewareIpCheckVoList() + ")";
    }

    /**
     * Two instances with equal ips and equal check lists are equal even when their inherited
     * fields differ; a null list matches only a null list.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MiddlewareAutoSearchResultVo)) return false;
        final MiddlewareAutoSearchResultVo other = (MiddlewareAutoSearchResultVo) o;
        if (!other.canEqual(this)) return false;
        final Object this$ips = this.getIps();
        final Object other$ips = other.getIps();
        if (this$ips == null ? other$ips != null : !this$ips.equals(other$ips)) return false;
        final Object this$middlewareIpCheckVoList = this.getMiddlewareIpCheckVoList();
        final Object other$middlewareIpCheckVoList = other.getMiddlewareIpCheckVoList();
        if (this$middlewareIpCheckVoList == null ? other$middlewareIpCheckVoList != null : !this$middlewareIpCheckVoList.equals(other$middlewareIpCheckVoList))
            return false;
        return true;
    }

    /**
     * When a plain MiddlewareSearchVo compares itself with an instance of this class, it calls
     * this method on that instance with itself as the argument, gets false, and so reports the two
     * as unequal.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof MiddlewareAutoSearchResultVo;
    }

    /**
     * With both lists null the result runs 1*59+43 = 102, then 102*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $ips = this.getIps();
        result = result * PRIME + ($ips == null ? 43 : $ips.hashCode());
        final Object $middlewareIpCheckVoList = this.getMiddlewareIpCheckVoList();
        result = result * PRIME + ($middlewareIpCheckVoList == null ? 43 : $middlewareIpCheckVoList.hashCode());
        return result;
    }
}
