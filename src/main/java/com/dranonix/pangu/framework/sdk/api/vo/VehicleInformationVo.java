/*
 * Lombok-generated data holder for one vehicle record, with plate, owner, register type, validity
 * period, colours and picture, plus lists of doors, DelCar and OrgId items.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

@Data
public class VehicleInformationVo {
    private String plateNo;
    private String ownerCode;
    private Integer registerType;
    private String communityCode;
    /**
     * Start and end times stay plain strings, and no parsing happens here.
     */
    private String validStartTime;
    private String validEndTime;
    private List<String> communityCodes;
    private List<DoorList> doorList;
    private String carTrafficRuleId;
    private String carColor;
    private String plateColor;
    private String pic;
    private List<DelCar> params;
    private List<OrgId> orgList;
}
