/*
 * Lombok @Data bean pairing objId with a String-keyed authorityList map; both start null.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.Map;

import lombok.Data;

@Data
public class LibraryAuthsVo {
    private String objId;

    private Map<String, Object> authorityList;

    public LibraryAuthsVo() {
    }
}
