/*
 * Carries a vehicle control task between layers: the task's own fields, paging inputs that are
 * checked only under the QueryControlTaskList validation group, and a list of device records.
 * Lombok generates the accessors, builder and both constructors, and equality also covers the
 * CommonBaseVo state. obtainObjectMessage turns the non-null task fields into text by chaining
 * OperationUtil append helpers and passing along a first-entry flag that each helper returns.
 */
package com.dranonix.easy7.common.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.dranonix.easy7.common.common.ValidConstants;
import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.common.vo.CommonBaseVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * @desc 布控任务VO
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel("布控任务VO")
@Valid
public class VehicleControlTaskFullVo extends CommonBaseVo implements OperationInterface {
        @ApiModelProperty(value = "任务id")
        private String sId;
        @ApiModelProperty(value = "布控报警类型")
        private Integer iId;
        @ApiModelProperty(value = "库名")
        private String sLibraryName;
        @ApiModelProperty(value = "布控名称")
        private String sName;
        /**
         * The JSON pattern applies to fastjson serialization only; obtainObjectMessage formats
         * these dates through appendDateProp instead.
         */
        @ApiModelProperty(value = "布控开始时间")
        @JSONField(format = "yyyy-MM-dd HH:mm:ss")
        private Date dtStartTime;
        @ApiModelProperty(value = "布控结束时间")
        @JSONField(format = "yyyy-MM-dd HH:mm:ss")
        private Date dtStopTime;
        @ApiModelProperty(value = "布控目标库id")
        private String sLibraryId;
        @ApiModelProperty(value = "布控规则：0=黑名单，1=白名单")
        private Integer iControlRules;
        @ApiModelProperty(value = "布控范围")
        private String sControlRange;
        @ApiModelProperty(value = "布控状态：0-未布控，1-布控中，2-已撤控3已失效")
        private Integer iControlStatus;
        @ApiModelProperty(value = "联动组id")
        private String sLinkgroupId;
        @ApiModelProperty(value = "删除id")
        private Integer iDelFlg;
        @ApiModelProperty(value = "描述")
        private String sDescription;
        @ApiModelProperty(value = "每页条数")
        @Min(value = 1,message = "每页条数不能为空且最小为1",groups = {ValidConstants.QueryControlTaskList.class})
        @Max(value = 500,message = "每页条数不能为空且最大为500",groups = {ValidConstants.QueryControlTaskList.class})
        private int pageSize;
        /**
         * Only a lower bound exists here, so any page number from 1 upward passes.
         */
        @ApiModelProperty(value = "当前页")
        @Min(value = 1,message = "当前页码不能为空且最小为1",groups = {ValidConstants.QueryControlTaskList.class})
        private int currentPage;
        @ApiModelProperty(value = "号牌")
        private String sCarNum;
        @ApiModelProperty(value = "卡口基本信息集合")
        private List<DeviceVo> deviceInfoList;
        /**
         * Uses the same API label as sDescription, so the two are told apart only by field name.
         */
        @ApiModelProperty(value = "描述")
        private String taskLinkageName;


        @Override
        public String obtainObjectMessage() {
                StringBuilder stringBuilder = new StringBuilder();
                // The flag is reassigned from every helper's return value, so each call sees the
                // state left by the previous one. Dropping one assignment would hand the next
                // helper a stale flag.
                boolean isFirstFlag = true;
                // Each field is appended only when it is non-null. pageSize, currentPage,
                // deviceInfoList and taskLinkageName are never included.
                if (null != this.sId)
                        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "任务id", this.sId);
                if (null != this.iId)
                        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "布控报警类型", this.iId);
                if (null != this.sName)
                        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "布控任务名称", this.sName);
                if (null != this.dtStartTime)
                        isFirstFlag = OperationUtil.appendDateProp(stringBuilder, isFirstFlag, "布控开始时间", this.dtStartTime);
                if (null != this.dtStopTime)
                        isFirstFlag = OperationUtil.appendDateProp(stringBuilder, isFirstFlag, "布控结束时间", this.dtStopTime);
                if (null != this.sLibraryId)
                        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "布控目标库id", this.sLibraryId);
                // The label embeds the code legend, so the raw integer is written next to the
                // meaning of its values.
                if (null != this.iControlRules)
                        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "布控规则：0=黑名单，1=白名单", this.iControlRules);
                if (null != this.sControlRange)
                        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "布控范围", this.sControlRange);
                if (null != this.iControlStatus)
                        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "布控状态：0-未布控，1-布控中，2-已撤控3已失效", this.iControlStatus);
                if (null != this.sLinkgroupId)
                        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "联动组id", this.sLinkgroupId);
                if (null != this.iDelFlg)
                        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "删除id", this.iDelFlg);
                if (null != this.sDescription)
                        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "描述", this.sDescription);
                // The label here is 车牌号 while the API label is 号牌. sLibraryName comes after it,
                // because the order of these blocks, not the order of declaration, sets the output
                // order.
                if (null != this.sCarNum)
                        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "车牌号", this.sCarNum);
                if (null != this.sLibraryName)
                        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "库名", this.sLibraryName);
                // If every listed field is null, no helper is called and the result is an empty
                // string.
                return stringBuilder.toString();

        }
}
