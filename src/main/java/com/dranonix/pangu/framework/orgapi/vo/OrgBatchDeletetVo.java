/*
 * Carries the ids of organizations to delete in one batch and a flag for permanent deletion. It
 * implements OperationInterface so it can describe itself as operation-log text.
 */
package com.dranonix.pangu.framework.orgapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.config.ConfigManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

/**
 * @ClassName OrgBatchDeletetVo
 */
@Data
@ApiModel("Organization sorting entity class, used to store sorting information")
public class OrgBatchDeletetVo implements OperationInterface {

    @ApiModelProperty(value = "Organization id collection", required = true)
    private List<Object> orgIds;  // 要删除的组织id集合

    /**
     * A primitive boolean, so it reads false when the request leaves it out.
     */
    @ApiModelProperty(value = "Whether to permanently delete", required = false)
    private boolean delPermanently;//是否永久删除

    /**
     * The id list is appended only when present, while the flag is always appended. The
     * first-entry flag returned by appendList is passed on to appendProp. Both labels are resolved
     * from ConfigManager message keys.
     */
    public String obtainObjectMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        boolean isFirstFlag = true;
        if (orgIds != null) {
            isFirstFlag = OperationUtil.appendList(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_ORGANIZATION_ID_COLLECTION"), this.orgIds);
        }

        OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("ORGBATCHDELETETVO_40"), this.delPermanently);

        return stringBuilder.toString();
    }
}
