/*
 * Carries the ids and sequence bounds for an organization sorting request and, through
 * obtainObjectMessage, renders the fields that are set as labelled text. Each label comes from a
 * ConfigManager message key, and each label-value pair goes through OperationUtil.appendProp in a
 * fixed field order: orgId, parentOrgId, previousOrgId, latterOrgId, startOrder, endOrder.
 */
package com.dranonix.pangu.framework.orgapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.config.ConfigManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel("Organization sorting entity class, used to store sorting information")
@Data
public class OrgSortVo implements OperationInterface {

    @Override
    public String obtainObjectMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        // The flag starts true, and each appendProp call replaces it with the value that call
        // returns, so each later pair is appended with the state left by the pairs before it.
        boolean isFirstFlag = true;
        // Null fields are skipped entirely, so if all six are null the result is an empty string.
        // Example: with only orgId and endOrder set there are two appendProp calls, the first with
        // the flag true and the second with whatever the first returned.
        if (this.orgId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_ORGANIZATION_ID"), this.orgId);
        }
        if (this.parentOrgId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_ORGANIZATION_PARENT_NODE_ID"), this.parentOrgId);
        }
        if (this.previousOrgId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("ORGSORTVO_66"), this.previousOrgId);
        }
        if (this.latterOrgId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("ORGSORTVO_69"), this.latterOrgId);
        }
        if (this.startOrder != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_START_SEQUENCE_NUMBER"), this.startOrder);
        }
        if (this.endOrder != null) {
            // The returned flag is not stored here because no field is appended after endOrder.
            OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_END_SEQUENCE_NUMBER"), this.endOrder);
        }
        return stringBuilder.toString();
    }

    /**
     * Organization ID
     */
    @ApiModelProperty(value = "Organization ID", required = true)
    private String orgId;
    /**
     * Organization parent node id
     */
    @ApiModelProperty(value = "Organization parent node id", required = true)
    private String parentOrgId;
    /**
     * The id of the previous organization
     */
    @ApiModelProperty(value = "The id of the previous organization", required = false)
    private String previousOrgId;
    /**
     * The id of the next organization
     */
    @ApiModelProperty(value = "The id of the next organization", required = false)
    private String latterOrgId;
    /**
     * start sequence number
     */
    @ApiModelProperty(value = "start sequence number", required = false)
    private Integer startOrder;
    /**
     * end sequence number
     */
    @ApiModelProperty(value = "end sequence number", required = false)
    private Integer endOrder;

}
