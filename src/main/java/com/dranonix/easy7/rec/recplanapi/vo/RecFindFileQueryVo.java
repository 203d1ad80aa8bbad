/*
 * Holds the parameters of a recording-file search: camera identifiers, a required time range,
 * storage-type order and optional filters for stream, OSD text, file type, ATM card and amount,
 * and anomaly kind. checkParam is the only validation and checks just the camera identifiers and
 * the two times. obtainObjectMessage turns every non-null field into labelled text for the
 * OperationInterface contract. Lombok @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.dranonix.easy7.rec.recplanapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.log.util.TdLog;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;

import org.apache.commons.lang.StringUtils;

@Data
public class RecFindFileQueryVo implements OperationInterface {

    @ApiModelProperty(value="通道sId",required = false)
    private String cameraSId;
    @ApiModelProperty(value="deviceId",required = false)
    private String cameraDeviceId;
    @ApiModelProperty(value="startTime",required = true)
    private Date startTime;
    @ApiModelProperty(value="endTime",required = true)
    private Date endTime;
    /**
     * Starts as an empty list, so a caller can add to it without a null check, though the
     * generated setter can still replace it with null.
     */
    @ApiModelProperty(value="recStorageTypeOrderList",required = true)
    private List<Integer> recStorageTypeOrderList = new ArrayList<>();

    /**
     * Neither checkParam nor obtainObjectMessage reads this list, so it reaches neither validation
     * nor the message text.
     */
    List<RecConfigInfoVo> recConfigInfoVos;
    @ApiModelProperty(value="endTime",required = true)
    private Integer dataType;
    @ApiModelProperty(value="osd",required = false)
    private String osd;
    @ApiModelProperty(value="fileType",required = false)
    private Integer fileType;
    @ApiModelProperty(value="recordingFileAttr",required = false)
    private Integer recordingFileAttr;

    //发现的相关记录-“ATM查询”数据框中的条件参数搜索类型：1，模糊搜索，2，精确搜索
    @ApiModelProperty(value="atmFindType",required = false)
    private Integer atmFindType;
    //business（cardId）
    //发现的相关记录-“ATM查询”数据框中的条件参数 卡号
    @ApiModelProperty(value="atmCardId",required = false)
    private String atmCardId;
    //busness (ATM configuration)
    //参数为 1.有效码 2.无效码
    @ApiModelProperty(value="operate",required = false)
    private Integer operate;
    //busness (ATM configuration)
    //ATM配置 金额代表金额 分位
    @ApiModelProperty(value="quantity",required = false)
    private Integer quantity;
    //参数为0,1,2,3(alarm,peopleExceptional,motion,videoException)
    @ApiModelProperty(value="abnormity",required = false)
    private Integer abnormity;

    //list 需要展示的域名
    @ApiModelProperty(value="fields",required = false)
    private List<fieldName> fields;
    /**
     * A private non-static inner class, so each instance belongs to an enclosing query object and
     * carries only one name string.
     */
    @Data
    private class fieldName {
        private String fieldname;
    }

    /**
     * Returns false and logs an error code on the first failed rule; for example, cameraSId null
     * and cameraDeviceId "" both count as empty under StringUtils.isEmpty, so that request fails
     * here.
     */
    public Boolean checkParam() {
        if(StringUtils.isEmpty(cameraSId) && StringUtils.isEmpty(cameraDeviceId)){
            TdLog.error("REC-COMMON-PARAM-ERROR", "cameraSId || cameraDeviceId");
            return false;
        }
        // Runs only after the camera check passes, so a request missing both a camera and the
        // times logs just the camera error.
        if (null == this.endTime || null == this.startTime) {
            TdLog.error("REC-COMMON-PARAM-ERROR","endTime || startTime");
            return false;
        }
        return true;
    }

    /**
     * Each present field is appended under a label looked up through ConfigManager, and the flag
     * returned by each append is handed to the next, so the separator state carries across all
     * calls in field order.
     */
    @Override
    public String obtainObjectMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        boolean isFirstFlag = true;
        // Uses a null check rather than isEmpty, so an empty cameraSId is still written here even
        // though checkParam treats it as missing.
        if (this.cameraSId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("CHANNEL_SID"), this.cameraSId);
        }
        if (this.cameraDeviceId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("CHANNEL_DEVICEID"), this.cameraDeviceId);
        }
        if (this.startTime != null) {
            isFirstFlag = OperationUtil.appendDateProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("STARTING_TIME"), this.startTime);
        }
        if (this.endTime != null) {
            isFirstFlag = OperationUtil.appendDateProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("END_TIME"), this.endTime);
        }
        if (this.dataType != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("STREAM_TYPE"), this.dataType);
        }
        if (this.osd != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("OVERLAY_CHARACTERS"), this.osd);
        }
        if (this.fileType != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("VIDEO_TYPE"), this.fileType);
        }
        if (this.atmFindType != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("RECFINDFILEQUERYVO_156"), this.atmFindType);
        }
        if (this.atmCardId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("ATM_CARD_NUMBER"), this.atmCardId);
        }
        if (this.operate != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("RECFINDFILEQUERYVO_162"), this.operate);
        }
        if (this.quantity != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("ATM_AMOUNT_REPRESENTATIVE_AMOUNT_CENTS"), this.quantity);
        }
        if (this.abnormity != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("RECFINDFILEQUERYVO_168"), this.abnormity);
        }
        // The fields list is labelled with a fixed literal instead of a ConfigManager message, so
        // its label is not looked up by key.
        if (this.fields != null) {
            isFirstFlag = OperationUtil.appendList(stringBuilder, isFirstFlag, "//(atm)domain name//", this.fields);
        }
        return stringBuilder.toString();
    }
}
