package com.dranonix.pangu.framework.server.service.historical;

import com.dranonix.easy7.alarmlinkageapi.vo.LinkageActionExternalParamVo;
import com.dranonix.pangu.framework.sdk.api.vo.AlarmLinkageVo;
import com.dranonix.pangu.framework.sdk.api.vo.UpdateTargetConfigVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

/**
 * 滞留人员
 */
public interface VisitorsStrandedService {

    /**
     * 获取历史记录
     *
     * @param linkageActionExternalParamVo
     * @return
     */
    public RestApiResultVo queryAlarmLinkageActionList(LinkageActionExternalParamVo linkageActionExternalParamVo);

    /**
     * 执行动作配置
     *
     * @param alarmLinkageVo
     * @return
     */
    public RestApiResultVo addActionBatch(AlarmLinkageVo alarmLinkageVo);

    /**
     * 删除历史记录
     *
     * @param ids
     * @return
     */
    public RestApiResultVo deleteAlarmLinkageActionExternal(List<String> ids);

    /**
     * 编辑设备配置
     *
     * @param updateTargetConfigVo
     * @return
     */
    public RestApiResultVo updateTargetConfig(UpdateTargetConfigVo updateTargetConfigVo);

}
