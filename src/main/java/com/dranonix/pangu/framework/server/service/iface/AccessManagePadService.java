/*
 * Declares the pad-side access and alarm queries, each answering with a RestApiResultVo: access
 * records, face alarms fetched in two ways, alarms looked up by NID, and person targets.
 */
package com.dranonix.pangu.framework.server.service.iface;

import com.pangu.general.access.common.vo.AccessRecordVo;
import com.dranonix.easy7.faceconfig.faceapi.vo.FaceAlarmInVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.FaceAlarmInfoVo;
import com.dranonix.easy7.personmanager.personapi.vo.PersonTargetQueryVo;
import com.dranonix.pangu.framework.sdk.api.vo.IFaceAlarmDto;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

/**
 * Only getFaceAlarmsList and queryFaceAlarmsList take a token; the other three carry all they need
 * in their single query object.
 */
public interface AccessManagePadService {
    /**
     * 查询门禁管理相关信息
     */
    RestApiResultVo queryManageList(AccessRecordVo accessManageDto);

    /**
     * 查询告警信息
     *
     * @param token
     * @param iFaceAlarmDto
     * @return
     */
    RestApiResultVo getFaceAlarmsList(String token, IFaceAlarmDto iFaceAlarmDto);

    /**
     * alarmInfo查询报警信息
     * @param faceAlarmInVO
     * @return
     */
    RestApiResultVo queryFaceAlarmsList(String token, FaceAlarmInVO faceAlarmInVO);


    /**
     * alarmInfo查询报警信息
     *
     * @param faceAlarmInVO
     * @return
     */
    RestApiResultVo queryFaceAlarmsByNID(FaceAlarmInfoVo faceAlarmInVO);

    /**
     * 查询人员目标特征
     *
     * @param personTargetQueryVo
     * @return
     */
    RestApiResultVo queryPersonTarget(PersonTargetQueryVo personTargetQueryVo);

}
