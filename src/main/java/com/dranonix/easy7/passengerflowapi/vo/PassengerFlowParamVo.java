/*
 * Request payload pairing one area id with a list of PassengerFlowTimeVo time entries.
 */
package com.dranonix.easy7.passengerflowapi.vo;

import java.util.List;
import lombok.Data;

@Data
public class PassengerFlowParamVo {

    private String sAreaId;

    private List<PassengerFlowTimeVo> timeList;
}
