/*
 * Holds one passenger-flow access record for an area: entry and exit counts, a head count, a time
 * window and identifiers. It implements OperationInterface by turning the set fields into a
 * readable message.
 */
package com.dranonix.easy7.passengerflowapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.common.vo.CommonBaseVo;
import lombok.Data;

import java.util.Date;

@Data
public class PassengerFlowAccessRecordVo extends CommonBaseVo implements OperationInterface {

    //区域id
    private String passengerFlowAreaId;
    //数据时间/插入时间
    private Date dtTime;
    //进入人数
    private Integer inNumber;
    //离开人数
    private Integer outNumber;
    //人数
    private Integer areaNumber;
    //开始时间
    private Date startTime;
    //结束时间
    private Date endTime;
    //编号
    private String sId;
    //精准标识
    private String fineFlag;


    /**
     * Fields are added in a fixed order, and each is added only when it is non-null. The flag
     * returned by each OperationUtil call is passed into the next call. areaNumber and fineFlag
     * are never included, and if every listed field is null the result is an empty string.
     */
    public String obtainObjectMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        boolean isFirstFlag = true;
        if (null != passengerFlowAreaId) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "区域ID", passengerFlowAreaId);
        }
        if (null != dtTime) {
            isFirstFlag = OperationUtil.appendDateProp(stringBuilder, isFirstFlag, "时间", dtTime);
        }
        if (null != inNumber) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "进入人数", inNumber);
        }
        if (null != outNumber) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "离开人数", outNumber);
        }

        if (null != startTime) {
            isFirstFlag = OperationUtil.appendDateProp(stringBuilder, isFirstFlag, "开始时间", startTime);
        }
        if (null != endTime) {
            isFirstFlag = OperationUtil.appendDateProp(stringBuilder, isFirstFlag, "结束时间", endTime);
        }
        if (null != sId) {
            // This is the last append, so its returned flag is not kept.
            OperationUtil.appendProp(stringBuilder, isFirstFlag, "sId", sId);
        }

        return stringBuilder.toString();
    }
}
