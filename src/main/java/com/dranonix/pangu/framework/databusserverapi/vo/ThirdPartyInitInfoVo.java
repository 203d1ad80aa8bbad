/*
 * Holds the third-party fields sent to add, update or delete third-party initialization info, and
 * through obtainObjectMessage turns the non-null ones into a labelled text message. Each segment
 * is a label looked up from ConfigManager by key, a colon and the raw field value.
 */
package com.dranonix.pangu.framework.databusserverapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.config.ConfigManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 第三方信息增加,修改,删除参数实体类
 */
@ApiModel(description = "Third-party information entity class, used to add, modify and delete third-party initialization information")
@Data
@ToString
@EqualsAndHashCode
public class ThirdPartyInitInfoVo implements OperationInterface {
    /**
     * 第三方id
     */
    @ApiModelProperty("Third party information id")
    private String sThirdPartyId;

    /**
     * 规则名称
     */
    @ApiModelProperty(value = "Rule name", required = true)
    private String sRuleName;

    /**
     * 提供者id
     */
    @ApiModelProperty("producer id")
    private String sProducerId;

    /**
     * 消费者id
     */
    @ApiModelProperty("consumer id")
    private String sConsumerId;

    /**
     * 队列id
     */
    @ApiModelProperty("Queue id")
    private String sChannelId;

    /**
     * 方法类型，1:webService
     */
    @ApiModelProperty(value = "Method type 1: webService", required = true)
    private Integer iType;

    /**
     * 第三方webService的URL
     */
    @ApiModelProperty(value = "Third-party webService URL", required = true)
    private String sURL;

    /**
     * Fields are written in declaration order, from third-party id to URL, and each null field is
     * skipped without affecting the others. For example, sRuleName "r1" and iType 1 with
     * everything else null gives two segments: the THIRDPARTYINITINFOVO_64 label with r1, then the
     * DESCRIPTION_METHOD_TYPE_1_WEBSERVICE label with 1.
     */
    public String obtainObjectMessage() {
        StringBuilder builder = new StringBuilder();
        // Starts true and is replaced by the return of OperationUtil.isFirstFlag before each
        // appended segment; each call receives the builder and the latest flag.
        boolean isFirstFlag = true;
        if (null != sThirdPartyId) {
            isFirstFlag = OperationUtil.isFirstFlag(builder, isFirstFlag);
            builder.append(ConfigManager.getMessage("DESCRIPTION_THIRDPARTY_INFORMATION_ID")).append(":").append(sThirdPartyId);
        }
        if (null != sRuleName) {
            isFirstFlag = OperationUtil.isFirstFlag(builder, isFirstFlag);
            builder.append(ConfigManager.getMessage("THIRDPARTYINITINFOVO_64")).append(":").append(sRuleName);
        }
        if (null != sProducerId) {
            isFirstFlag = OperationUtil.isFirstFlag(builder, isFirstFlag);
            builder.append(ConfigManager.getMessage("DESCRIPTION_PRODUCER_ID")).append(":").append(sProducerId);
        }
        if (null != sConsumerId) {
            isFirstFlag = OperationUtil.isFirstFlag(builder, isFirstFlag);
            builder.append(ConfigManager.getMessage("DESCRIPTION_CONSUMER_ID")).append(":").append(sConsumerId);
        }
        if (null != sChannelId) {
            isFirstFlag = OperationUtil.isFirstFlag(builder, isFirstFlag);
            builder.append(ConfigManager.getMessage("DESCRIPTIONQUEUE_ID")).append(":").append(sChannelId);
        }
        // iType is an Integer, so an unset type is skipped like the strings; when set, its number
        // is appended as is and is not turned into a method name.
        if (null != iType) {
            isFirstFlag = OperationUtil.isFirstFlag(builder, isFirstFlag);
            builder.append(ConfigManager.getMessage("DESCRIPTION_METHOD_TYPE_1_WEBSERVICE")).append(":").append(iType);
        }
        if (null != sURL) {
            isFirstFlag = OperationUtil.isFirstFlag(builder, isFirstFlag);
            builder.append(ConfigManager.getMessage("DESCRIPTION_THIRDPARTY_WEBSERVICEURL")).append(":").append(sURL);
        }
        // Unlike ResourceQueryVo there is no unconditional segment, so an object whose fields are
        // all null yields an empty string.
        return builder.toString();
    }
}
