/*
 * Builds a comma-separated text description of a device query request from its filter, paging and
 * external-query fields, as required by OperationInterface. Lombok's @Data supplies the accessors.
 * obtainObjectMessage walks the fields in declaration order and labels each one with text from
 * ConfigManager.getMessage. List fields and the external query are written only when non-null.
 * Scalar fields are always written, so a null scalar appears as the literal "null".
 */
package com.dranonix.easy7.device.hostapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.common.vo.ExternalQueryVo;
import com.dranonix.pangu.framework.config.ConfigManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;
import java.util.Objects;

/**
 * @Description: 设备信息查询接口参数对象,用于根据扩展信息查询设备
 */
@ApiModel(description = "设备信息查询接口参数对象,用于根据扩展信息查询设备")
@Data
public class DeviceMsQueryVo implements OperationInterface{

    @ApiModelProperty("设备id集合")
    private List<String> sIds;

    @ApiModelProperty("设备id集合")
    private List<String> sDeviceIds;

    @ApiModelProperty("ip")
    private String sIp;

    @ApiModelProperty("名称")
    private String sName;

    @ApiModelProperty("父设备ID")
    private String sParentId;

    @ApiModelProperty("父设备名称")
    private String sParentName;

    @ApiModelProperty("中间件ID")
    private String sMiddlewareId;

    @ApiModelProperty("所属组织id")
    private String sOrgId;

    @ApiModelProperty("设备类型集合")
    private List<Integer> iDeviceTypes;

    /**
     * A primitive flag, so an unset value reads as false and is written as "false" instead of
     * being left out.
     */
    @ApiModelProperty("是否需要详细信息")
    private boolean isDetailInfo;

    /**
     * Paging values are Integer, so an unset value stays null and is written as "null" in the
     * message.
     */
    @ApiModelProperty("每页条数")
    private Integer pageSize;

    @ApiModelProperty("第几页")
    private Integer pageNum;

    /**
     * Primitive like isDetailInfo, so it defaults to false when the request does not set it.
     */
    @ApiModelProperty("是否分页")
    private boolean isPage;

    @ApiModelProperty("是否总控")
    private Integer iProjectControl;

    @ApiModelProperty("外部查询信息")
    private ExternalQueryVo externalQueryVo;

    @Override
    public String obtainObjectMessage() {
        final StringBuilder stringBuilder = new StringBuilder();
        // The label, the list contents and the closing "]" are written together only for a
        // non-null list. An empty but non-null list still gets its label and bracket.
        if (Objects.nonNull(sIds)) {
            stringBuilder.append(ConfigManager.getMessage("ID_PRIMARY_KEY"));
            OperationUtil.appendList(stringBuilder, sIds);
            stringBuilder.append("]");
        }
        // The separator is appended whatever the branch above did, so each slot keeps its
        // position. For example, with sIds, sDeviceIds and sIp all null, the message starts
        // ",,ip:null,".
        stringBuilder.append(",");
        if (Objects.nonNull(sDeviceIds)) {
            stringBuilder.append(ConfigManager.getMessage("DEVICE_ID_COLLECTION"));
            OperationUtil.appendList(stringBuilder, sDeviceIds);
            stringBuilder.append("]");
        }
        stringBuilder.append(",");
        // Scalar values have no null check, and StringBuilder writes a null String or Integer as
        // "null".
        stringBuilder.append("ip").append(":").append(sIp);
        stringBuilder.append(",");
        stringBuilder.append(ConfigManager.getMessage("NAME")).append(":").append(sName);
        stringBuilder.append(",");
        stringBuilder.append(ConfigManager.getMessage("PARENT_DEVICE_ID")).append(":").append(sParentId);
        stringBuilder.append(",");
        stringBuilder.append(ConfigManager.getMessage("PARENT_DEVICE_NAME")).append(":").append(sParentName);
        stringBuilder.append(",");
        stringBuilder.append(ConfigManager.getMessage("THE_MIDDLEWARE_ID_TO_WHICH_IT_BELONGS")).append(":").append(sMiddlewareId);
        stringBuilder.append(",");
        stringBuilder.append(ConfigManager.getMessage("ORGANIZATION_ID")).append(":").append(sOrgId);
        stringBuilder.append(",");
        if (Objects.nonNull(iDeviceTypes)) {
            stringBuilder.append(ConfigManager.getMessage("DEVICE_TYPE_COLLECTION"));
            OperationUtil.appendList(stringBuilder, iDeviceTypes);
            stringBuilder.append("]");
        }
        stringBuilder.append(",");
        // Boolean fields print as "true" or "false".
        stringBuilder.append(ConfigManager.getMessage("DO_YOU_NEED_DETAILS")).append(":").append(isDetailInfo);
        stringBuilder.append(",");
        stringBuilder.append(ConfigManager.getMessage("NUMBER_OF_ITEMS_PER_PAGE")).append(":").append(pageSize);
        stringBuilder.append(",");
        stringBuilder.append(ConfigManager.getMessage("WHICH_PAGE")).append(":").append(pageNum);
        stringBuilder.append(",");
        stringBuilder.append(ConfigManager.getMessage("WHETHER_TO_PAGINATE_4")).append(":").append(isPage);
        stringBuilder.append(",");
        stringBuilder.append(ConfigManager.getMessage("WHETHER_TO_HAVE_TOTAL_CONTROL")).append(":").append(iProjectControl);
        // This trailing comma is always written, so the message ends with "," when externalQueryVo
        // adds nothing.
        stringBuilder.append(",");
        // instanceof is false for null, so a missing external query adds nothing. Otherwise, its
        // own obtainObjectMessage output is nested after the label.
        if (externalQueryVo instanceof OperationInterface) {
            stringBuilder.append(ConfigManager.getMessage("EXTERNAL_QUERY_INFORMATION")).append(":").append(((OperationInterface) externalQueryVo).obtainObjectMessage());
        }
        return stringBuilder.toString();
    }
}
