/*
 * Holds one vehicle record together with links to its images, adding list and per-view image URL
 * fields on top of the inherited record fields, with Lombok generating accessors.
 */
package com.dranonix.easy7.vehiclequeryapi.service.vo;

import java.util.List;

import lombok.Data;

/**
 * @Description: 黑名单信息图片信息vo
 *
 */
@Data
public class VehicleRecordInfoImageVo extends VehicleRecordInfoVo {

    /** 车辆图片url list */
    private List<String> urlList;

    /** 车辆图片 */
    private String       vehicleUrl1;

    /** 车辆图片 */
    private String       vehicleUrl2;

    /** 车辆图片 */
    private String       vehicleUrl3;

    /** 车牌图片URL */
    private String       plateUrl;

    /** 主驾驶图片 */
    private String       mainDriverUrl;

    /** 副驾驶图片 */
    private String       subDriverUrl;

    /**
     * Declaring the image constructor below removes Java's implicit no-argument constructor, so
     * this one restores it.
     */
    public VehicleRecordInfoImageVo() {
        super();
    }

    /**
     * Only the image fields are set here, and the list is stored as given; inherited record fields
     * must still be filled through their setters.
     */
    public VehicleRecordInfoImageVo(List<String> urlList, String vehicleUrl1, String vehicleUrl2, String vehicleUrl3,
                                    String plateUrl, String mainDriverUrl, String subDriverUrl) {
        super();
        this.urlList = urlList;
        this.vehicleUrl1 = vehicleUrl1;
        this.vehicleUrl2 = vehicleUrl2;
        this.vehicleUrl3 = vehicleUrl3;
        this.plateUrl = plateUrl;
        this.mainDriverUrl = mainDriverUrl;
        this.subDriverUrl = subDriverUrl;
    }

}
