/*
 * Holds gate and car number filters plus paging; pageSize starts at 10 and currentPage at 1 unless
 * set.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class GateAndCarVo {

    private String sId;

    private String sVehicleGateOrgId;

    private String sVehicleGateId;

    private String sVehicleGateName;

    private String sCarNumber;

    private Boolean needPage;

    private Integer pageSize = 10;

    private Integer currentPage = 1;

}
