/*
 * Requests vehicle track points for a set of checkpoints, and checkParam reports a parameter error
 * when no checkpoint ID is given.
 */
package com.dranonix.easy7.common.vo;

import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

import org.springframework.util.CollectionUtils;

/**
 * 车辆轨迹点位查询请求
 *
 */
@Data
@ApiModel(description = "车辆轨迹点位查询")
public class VehicleTrackGisQueryReq {

    @ApiModelProperty("关联卡口编号")
    private List<String> tollgateIds;

    /**
     * 校验参数
     * @return 成功返回success，卡口编号为空返回参数错误
     */
    public RestApiResultVo checkParam() {
        // CollectionUtils.isEmpty counts both a null list and an empty list as missing, so either
        // one yields paramError.
        if (CollectionUtils.isEmpty(tollgateIds)) {
            return RestApiResultVo.paramError();
        }
        return RestApiResultVo.success();
    }
}
