/*
 * Bundles the duty-person query criteria: one room id, a list of resource ids and a query time.
 */
package com.dranonix.easy7.attendance.coreapi.vo;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class DutyPersonQueryVo {

    private String roomId;

    private List<String> resourceIds;

    // 查询时间
    private Date dutyTime;
}
