/*
 * Names a rule by code plus the entries to add or remove; because list is a Set, duplicate entries
 * collapse.
 */
package com.dranonix.easy7.alarmlinkageapi.vo;

import java.util.Set;

public class AlarmInfoLinkFilterDevVo {
    private String code;
    private Set<String> list;

    public String getCode() {
        return code;
    }

    public Set<String> getList() {
        return list;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setList(Set<String> list) {
        this.list = list;
    }
}
