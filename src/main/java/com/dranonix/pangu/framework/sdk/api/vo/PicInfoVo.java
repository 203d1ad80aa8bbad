/*
 * Holds a picture URL and a background value as a mutable bean with Lombok-generated accessors.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class PicInfoVo {
    private Integer backGround;
    private String picUrl;
}
