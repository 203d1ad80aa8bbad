/*
 * Request for the recording time ranges of one camera between a start and an end time. It also
 * carries the record types to look for and an ordered list of storage types, which starts empty
 * rather than null. checkParam runs its checks in a fixed order and reports the first failure.
 * obtainObjectMessage turns whichever fields are set into a readable text from localized labels.
 */
package com.dranonix.easy7.rec.recplanapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;

import org.apache.commons.lang.StringUtils;

/**
 * 录像文件时间类型查询vo
 */
@ApiModel("录像文件时间和类型查询vo")
@Data
public class RecTimeScaleQueryVo implements OperationInterface {
    /** cameraId */
    @ApiModelProperty(value = "cameraSid", required = true)
    private String cameraSid;

    /** 起始时间 */
    @ApiModelProperty(value = "startTime", required = true)
    private Date startTime;

    /** 结束时间 */
    @ApiModelProperty(value = "endTime", required = true)
    private Date endTime;

    /** 需要查询的记录类型 */
    private List<Integer> dataTypeList;

    /** 存储类型顺位 */
    @ApiModelProperty(value = "recStorageTypeOrderList", required = true)
    private List<Integer> recStorageTypeOrderList = new ArrayList<>();

    /**
     * Only cameraSid and the presence of both times are checked; a request missing all three logs
     * and returns only the cameraSid error. The order of start and end, dataTypeList and
     * recStorageTypeOrderList are not examined.
     */
    public RestApiResultVo checkParam() {

        // 相机编号必填
        if (StringUtils.isEmpty(cameraSid)) {
            TdLog.error("REC-COMMON-PARAM-ERROR", cameraSid);
            return RestApiResultVo.paramError();
        }

        // 时间约束
        if (null == endTime || null == startTime) {
            TdLog.error("REC-COMMON-PARAM-ERROR", "endTime || startTime");
            return RestApiResultVo.paramError();
        }

        return RestApiResultVo.success();
    }

    @Override
    public String obtainObjectMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        // The flag is passed into each append call and replaced by its returned value, so each
        // helper knows whether an earlier property was already written.
        boolean isFirstFlag = true;

        // Null fields are skipped, so the message names only the properties that were set.
        if (cameraSid != null) {
            isFirstFlag =
                OperationUtil.appendProp(stringBuilder, isFirstFlag,
                    ConfigManager.getMessage("CAMERA_ID"), cameraSid);
        }

        if (startTime != null) {
            isFirstFlag =
                OperationUtil.appendDateProp(stringBuilder, isFirstFlag,
                    ConfigManager.getMessage("STARTING_TIME"), startTime);
        }

        if (endTime != null) {
            isFirstFlag =
                OperationUtil.appendDateProp(stringBuilder, isFirstFlag,
                    ConfigManager.getMessage("END_TIME"), endTime);
        }

        // The returned flag is not kept here because no property is appended after the type list.
        if (dataTypeList != null) {
            OperationUtil.appendList(stringBuilder, isFirstFlag,
                ConfigManager.getMessage("RECTIMESCALEQUERYVO_88"), dataTypeList);
        }

        return stringBuilder.toString();
    }
}
