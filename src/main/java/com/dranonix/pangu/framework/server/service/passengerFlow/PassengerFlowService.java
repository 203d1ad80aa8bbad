/*
 * Declares the passenger-flow operations the server exposes: area query, add, delete, update and
 * name search, paged statistics and access records, access-record add and update, alarm interval
 * read and write, alarm query, time-based query, alarm removal and area reset. Every method
 * returns a RestApiResultVo, and PassengerFlowServiceImpl forwards each call unchanged to a remote
 * IPassengerflowController.
 */
package com.dranonix.pangu.framework.server.service.passengerFlow;

import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowAccessRecordEntityVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowAccessRecordVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowAlarmIntervalVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowAlarmParamVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowAreaParamVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowAreaVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowParamVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowStatsVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

public interface PassengerFlowService {

    /**
     * Shares the PassengerFlowAreaVo type with add, delete, update and passengerFlowSearchByName;
     * the implementation passes it on without reading any field.
     */
    RestApiResultVo queryPassengerFlowArea(PassengerFlowAreaVo bean);

    /**
     * 添加客流区域
     */
    RestApiResultVo addPassengerFlowArea(PassengerFlowAreaVo bean);

    /**
     * 删除客流区域
     */
    RestApiResultVo deletePassengerFlowArea(PassengerFlowAreaVo bean);

    /**
     * 修改客流区域
     */
    RestApiResultVo updatePassengerFlowArea(PassengerFlowAreaVo bean);

    /**
     * 查询客流统计分页列表数据
     */
    RestApiResultVo queryPassengerFlowStatsList(PassengerFlowStatsVo passengerFlowStatsVo);

    /**
     * 查询客流实时分页列表数据
     */
    RestApiResultVo queryPassengerFlowAccessRecord(PassengerFlowAccessRecordVo bean);

    RestApiResultVo addPassengerFlowAccessRecord(PassengerFlowAccessRecordVo bean);

    /**
     * Unlike addPassengerFlowAccessRecord, which takes PassengerFlowAccessRecordVo, updating takes
     * the entity form PassengerFlowAccessRecordEntityVo.
     */
    RestApiResultVo updatePassengerFlowAccessRecord(PassengerFlowAccessRecordEntityVo bean);

    RestApiResultVo updateAlarmIntervalTime(PassengerFlowAlarmIntervalVo intervalVo);

    /**
     * No request bean is passed, so the caller supplies nothing to narrow which interval is
     * returned.
     */
    RestApiResultVo queryAlarmIntervalTime();

    RestApiResultVo queryPassengerFlowAlarmQuery(PassengerFlowAlarmParamVo bean);

    RestApiResultVo queryPassengerFlowByTime(PassengerFlowParamVo bean);

    RestApiResultVo passengerFlowSearchByName(PassengerFlowAreaVo bean);

    /**
     * 解除客流告警
     */
    RestApiResultVo removePassengerFlowAlarm(PassengerFlowAreaParamVo bean);

    /**
     * 重置客流区域
     */
    RestApiResultVo clearPassengerFlowRest(PassengerFlowAreaParamVo bean);
}
