/*
 * Holds the filters, paging switches and detail options of a device query, and turns them into one
 * comma-separated line of text for operation records. Lombok generates the accessors.
 * obtainObjectMessage walks all 25 fields in declaration order and writes a label, a colon and the
 * value for scalar fields. Most labels come from ConfigManager.getMessage. List fields and the
 * external query object are written only when they are non-null. The comma between slots is always
 * written, so each field keeps a fixed position in the text.
 */
package com.dranonix.easy7.device.middlewareapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.common.vo.ExternalQueryVo;
import com.dranonix.pangu.framework.config.ConfigManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

@Data
@ApiModel(description = "设备信息查询接口参数对象,用于根据扩展信息查询设备")
public class DeviceQueryVo implements OperationInterface {
    @ApiModelProperty("主键")
    private String sId;
    @ApiModelProperty("设备id")
    private String sDeviceId;
    @ApiModelProperty("设备类型标示")
    private Integer iDeviceType;
    @ApiModelProperty("id主键集合")
    private List<String> sIds;
    @ApiModelProperty("设备id集合")
    private List<String> sDeviceIds;
    @ApiModelProperty("ip")
    private String sIp;
    @ApiModelProperty("名称")
    private String sName;
    @ApiModelProperty("父设备ID")
    private String sParentId;
    @ApiModelProperty("父设备的设备ID")
    private String sParentDeviceId;
    @ApiModelProperty("父设备id集合")
    private List<String> sParentIds;
    @ApiModelProperty("父设备名称")
    private String sParentName;
    @ApiModelProperty("中间件ID")
    private String sMiddlewareId;
    @ApiModelProperty("所属组织id")
    private String sOrgId;
    @ApiModelProperty("所属组织id集合")
    private List<String> sOrgIdList;
    @ApiModelProperty("设备类型集合")
    private List<Integer> iDeviceTypes;
    /**
     * This is a primitive boolean, so it defaults to false and the message always shows true or
     * false. Unset Integer fields such as pageSize print as "null" instead.
     */
    @ApiModelProperty("是否需要详细信息")
    private boolean isDetailInfo;
    @ApiModelProperty("每页条数")
    private Integer pageSize;
    @ApiModelProperty("第几页")
    private Integer pageNum;
    @ApiModelProperty("是否分页")
    private boolean isPage;
    @ApiModelProperty("是否总控")
    private Integer iProjectControl;
    @ApiModelProperty("扩展组标识")
    private List<String> sExtendFlags;
    @ApiModelProperty("外部查询信息")
    private ExternalQueryVo externalQueryVo;
    @ApiModelProperty(value = "扩展查询", required = false)
    private Integer iDelFlg;
    @ApiModelProperty(value = "数据来源",required = false)
    private String sDomainType;
    @ApiModelProperty(value = "不包含",required = false)
    private String unContainId;

    /**
     * Scalar values go straight through StringBuilder.append, so an unset String or Integer
     * appears as the text "null" rather than being skipped.
     */
    @Override
    public String obtainObjectMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ConfigManager.getMessage("PRIMARY_KEY")).append(":").append(sId);
        stringBuilder.append(",");
        stringBuilder.append(ConfigManager.getMessage("DEVICE_ID")).append(":").append(sDeviceId);
        stringBuilder.append(",");
        stringBuilder.append(ConfigManager.getMessage("DEVICE_TYPE_DESIGNATION")).append(":").append(iDeviceType);
        stringBuilder.append(",");
        // A null list writes nothing, but the comma after it is still appended. With sIds and
        // sDeviceIds both null and iDeviceType 5, the text reads "<type label>:5,,,ip:..." with
        // three commas in a row.
        if (sIds != null) {
            stringBuilder.append(ConfigManager.getMessage("ID_PRIMARY_KEY_COLLECTION"));
            // List blocks get no colon after their label. The closing "]" comes from this method,
            // after OperationUtil.appendList returns, and every list block below keeps the same
            // order: label, appendList, then "]".
            OperationUtil.appendList(stringBuilder, sIds);
            stringBuilder.append("]");
        }
        stringBuilder.append(",");
        if (sDeviceIds != null) {
            stringBuilder.append(ConfigManager.getMessage("DEVICE_ID_COLLECTION"));
            OperationUtil.appendList(stringBuilder, sDeviceIds);
            stringBuilder.append("]");
        }
        stringBuilder.append(",");
        // This slot uses the literal label "ip" instead of a ConfigManager message. It is the only
        // label that does not change with the configured messages.
        stringBuilder.append("ip").append(":").append(sIp);
        stringBuilder.append(",");
        stringBuilder.append(ConfigManager.getMessage("NAME")).append(":").append(sName);
        stringBuilder.append(",");
        stringBuilder.append(ConfigManager.getMessage("PARENT_DEVICE_PRIMARY_KEY_ID")).append(":").append(sParentId);
        stringBuilder.append(",");
        stringBuilder.append(ConfigManager.getMessage("THE_DEVICE_ID_OF_THE_PARENT_DEVICE")).append(":").append(sParentDeviceId);
        stringBuilder.append(",");
        if (sParentIds != null) {
            stringBuilder.append(ConfigManager.getMessage("PARENT_DEVICE_ID_COLLECTION"));
            OperationUtil.appendList(stringBuilder, sParentIds);
            stringBuilder.append("]");
        }
        stringBuilder.append(",");
        stringBuilder.append(ConfigManager.getMessage("PARENT_DEVICE_NAME")).append(":").append(sParentName);
        stringBuilder.append(",");
        stringBuilder.append(ConfigManager.getMessage("THE_MIDDLEWARE_ID_TO_WHICH_IT_BELONGS")).append(":").append(sMiddlewareId);
        stringBuilder.append(",");
        stringBuilder.append(ConfigManager.getMessage("ORGANIZATION_ID")).append(":").append(sOrgId);
        stringBuilder.append(",");
        if (sOrgIdList != null) {
            stringBuilder.append(ConfigManager.getMessage("ORGANIZATION_ID_COLLECTION"));
            OperationUtil.appendList(stringBuilder, sOrgIdList);
            stringBuilder.append("]");
        }
        stringBuilder.append(",");
        if (iDeviceTypes != null) {
            stringBuilder.append(ConfigManager.getMessage("DEVICE_TYPE_COLLECTION"));
            OperationUtil.appendList(stringBuilder, iDeviceTypes);
            stringBuilder.append("]");
        }
        stringBuilder.append(",");
        stringBuilder.append(ConfigManager.getMessage("DO_YOU_NEED_DETAILS")).append(":").append(isDetailInfo);
        stringBuilder.append(",");
        stringBuilder.append(ConfigManager.getMessage("NUMBER_OF_ITEMS_PER_PAGE")).append(":").append(pageSize);
        stringBuilder.append(",");
        stringBuilder.append(ConfigManager.getMessage("WHICH_PAGE")).append(":").append(pageNum);
        stringBuilder.append(",");
        stringBuilder.append(ConfigManager.getMessage("WHETHER_TO_PAGINATE_4")).append(":").append(isPage);
        stringBuilder.append(",");
        stringBuilder.append(ConfigManager.getMessage("WHETHER_TO_HAVE_TOTAL_CONTROL")).append(":").append(iProjectControl);
        stringBuilder.append(",");
        if (sExtendFlags != null) {
            stringBuilder.append(ConfigManager.getMessage("EXTENDED_GROUP_ID"));
            OperationUtil.appendList(stringBuilder, sExtendFlags);
            stringBuilder.append("]");
        }
        stringBuilder.append(",");
        // instanceof is false for null, so a missing externalQueryVo leaves an empty slot between
        // two commas. When the object is present, its own obtainObjectMessage text is nested
        // inside this one.
        if (externalQueryVo instanceof OperationInterface) {
            stringBuilder.append(ConfigManager.getMessage("EXTERNAL_QUERY_INFORMATION")).append(":").append(((OperationInterface) externalQueryVo).obtainObjectMessage());
        }
        stringBuilder.append(",");
        stringBuilder.append(ConfigManager.getMessage("DEVICEQUERYVO_245")).append(":").append(iDelFlg);
        stringBuilder.append(",");
        stringBuilder.append(ConfigManager.getMessage("DEVICEQUERYVO_247")).append(":").append(sDomainType);
        stringBuilder.append(",");
        // The last slot has no trailing comma. The returned text therefore ends with the
        // unContainId value, or with "null" when it is unset.
        stringBuilder.append(ConfigManager.getMessage("FUNCTION_DESCRIPTION_NOT_INCLUDED")).append(":").append(unContainId);
        return stringBuilder.toString();
    }
}
