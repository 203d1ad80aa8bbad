/*
 * Holds nine user-related values, each with its own type parameter so callers pick the concrete
 * types per use. Every value is read and replaced only through its paired getter and setter, and
 * no field depends on another.
 */
package com.dranonix.pangu.framework.server.vo;

/**
 * @param <IP>      ip
 * @param <MAC>     mac
 * @param <EXTEND>  扩展信息
 * @param <USER>    用户信息
 * @param <ROLE>    角色信息
 * @param <INFO>    用户基本信息
 * @param <AUTH>    当前用户具备的权限
 * @param <ACCESS>  当前用户可进行的操作
 * @param <ALL>     全部用户信息
 */
public class UserInfo<IP, MAC, EXTEND, USER, ROLE, INFO, AUTH, ACCESS, ALL> {

    /**
     * With the no-argument constructor, every field starts as null and stays null until its setter
     * is called.
     */
    private IP ip;
    private MAC mac;
    private EXTEND extend;
    private USER user;
    private ROLE role;
    private INFO info;
    private AUTH auth;
    private ACCESS access;
    /**
     * This ALL-typed value is exposed as getUserInfo and setUserInfo.
     */
    private ALL userInfo;

    public UserInfo(){}

    /**
     * Arguments are stored in the order given, with no checks, so nulls are kept as they are.
     */
    public UserInfo(IP ip, MAC mac, EXTEND extend, USER user, ROLE role, INFO info, AUTH auth, ACCESS access, ALL userInfo){
        this.ip = ip;
        this.mac = mac;
        this.extend = extend;
        this.user = user;
        this.role = role;
        this.info = info;
        this.auth = auth;
        this.access = access;
        this.userInfo = userInfo;
    }

    public IP getIp() {
        return ip;
    }

    public void setIp(IP ip) {
        this.ip = ip;
    }

    public MAC getMac() {
        return mac;
    }

    public void setMac(MAC mac) {
        this.mac = mac;
    }

    public EXTEND getExtend() {
        return extend;
    }

    public void setExtend(EXTEND extend) {
        this.extend = extend;
    }

    public USER getUser() {
        return user;
    }

    public void setUser(USER user) {
        this.user = user;
    }

    public ROLE getRole() {
        return role;
    }

    public void setRole(ROLE role) {
        this.role = role;
    }

    public INFO getInfo() {
        return info;
    }

    public void setInfo(INFO info) {
        this.info = info;
    }

    public AUTH getAuth() {
        return auth;
    }

    public void setAuth(AUTH auth) {
        this.auth = auth;
    }

    public ACCESS getAccess() {
        return access;
    }

    public void setAccess(ACCESS access) {
        this.access = access;
    }

    public ALL getUserInfo() {
        return userInfo;
    }

    /**
     * Each setter replaces the held reference and returns nothing, so calls cannot be chained.
     */
    public void setUserInfo(ALL userInfo) {
        this.userInfo = userInfo;
    }
}
