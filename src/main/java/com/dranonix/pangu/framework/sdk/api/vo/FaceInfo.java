/*
 * Lombok @Data bean pairing two string ids with two Integer keys.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class FaceInfo {
    private String faceuuid;
    private Integer face_lib_key;
    private String libuuid;
    private Integer face_key;
}
