/*
 * Request body that pairs black/white list entries with their target server ids.
 */
package com.dranonix.easy7.vehicleGateConfig.vehicleGateSetapi.vo;

import java.util.List;

import lombok.Data;

@Data
public class BlackWhiteSendVo {

    List<BlackWhiteVo> blackWhiteVos;

    List<String> serverIds;
}
