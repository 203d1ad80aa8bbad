/*
 * Carries the filters and paging for a centralised storage query as a Lombok @Data bean. It has
 * Swagger metadata for the API docs, and its Dozer @Mapping annotations pair orgId with sOrgId and
 * cameraCaption with sName when the bean is mapped. It also builds a readable summary of its set
 * fields for operation records through obtainObjectMessage.
 */
package com.dranonix.easy7.rec.recplanapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.config.ConfigManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

import org.dozer.Mapping;

/**
 * <p>
 * 集中存储查询信息vo
 * </p>
 *
 */
@ApiModel("集中存储查询信息vo")
@Data
public class RecCenterStorageQueryVo implements OperationInterface {

    /**
     * 录像配置状态
     */
    @ApiModelProperty(value = "录像配置状态", required = true)
    private Integer recSetStatus;

    /**
     * 区域id
     */
    @ApiModelProperty(value = "区域id", required = true)
    @Mapping("sOrgId")
    private String orgId;
    /**
     * 所属中间件id
     */
    @ApiModelProperty(value = "所属中间件id", required = false)
    private String devMiddlewareId;

    /**
     * 存储服务器id
     */
    @ApiModelProperty(value = "存储服务器id", required = false)
    private String storageServerId;

    /**
     * 存储服务器idList
     */
    @ApiModelProperty(value = "存储服务器idList", required = false)
    private List<String> storageServerIdList;

    /**
     * 通道名称
     */
    @ApiModelProperty(value = "通道名称", required = false)
    @Mapping("sName")
    private String cameraCaption;

    /**
     * 通道id
     */
    @ApiModelProperty(value = "通道id")
    private String cameraId;

    /**
     * 每页条数
     */
    @ApiModelProperty(value = "每页条数", required = true)
    private Integer pageSize;

    /**
     * 当前页
     */
    @ApiModelProperty(value = "当前页", required = true)
    private Integer pageNum;

    /**
     * 权限标识
     */
    @ApiModelProperty(value = "权限标识")
    private Boolean authFlg = false;

    /**
     * Builds the summary by checking fields in a fixed order and passing each non-null one, with a
     * localised label from ConfigManager, to OperationUtil.appendProp. storageServerIdList and
     * authFlg are never included, and an all-null bean yields an empty string.
     */
    @Override
    public String obtainObjectMessage() {
        StringBuilder builder = new StringBuilder();
        // The flag returned by each appendProp call is fed into the next one, so the first field
        // actually written is told it is first; for example, with only orgId and pageNum set,
        // orgId goes in with true and pageNum with whatever that call returned.
        boolean isFirstFlag = true;
        if (recSetStatus != null) {
            isFirstFlag = OperationUtil.appendProp(builder, isFirstFlag, ConfigManager.getMessage("RECCENTERSTORAGEQUERYVO_89"), recSetStatus);
        }
        if (orgId != null) {
            isFirstFlag = OperationUtil.appendProp(builder, isFirstFlag, ConfigManager.getMessage("AREA_ID"), orgId);
        }
        if (devMiddlewareId != null) {
            isFirstFlag = OperationUtil.appendProp(builder, isFirstFlag, ConfigManager.getMessage("THE_MIDDLEWARE_ID_TO_WHICH_IT_BELONGS"), devMiddlewareId);
        }
        if (storageServerId != null) {
            isFirstFlag = OperationUtil.appendProp(builder, isFirstFlag, ConfigManager.getMessage("STORAGE_SERVER_ID"), storageServerId);
        }
        if (cameraCaption != null) {
            isFirstFlag = OperationUtil.appendProp(builder, isFirstFlag, ConfigManager.getMessage("CHANNEL_NAME"), cameraCaption);
        }
        if (cameraId != null) {
            isFirstFlag = OperationUtil.appendProp(builder, isFirstFlag, ConfigManager.getMessage("CHANNEL_ID"), cameraId);
        }
        if (pageSize != null) {
            isFirstFlag = OperationUtil.appendProp(builder, isFirstFlag, ConfigManager.getMessage("NUMBER_OF_ITEMS_PER_PAGE"), pageSize);
        }
        if (pageNum != null) {
            // The returned flag is dropped here because no field follows pageNum.
            OperationUtil.appendProp(builder, isFirstFlag, ConfigManager.getMessage("CURRENT_PAGE"), pageNum);
        }
        return builder.toString();
    }
}
