/*
 * Carries a nameList of strings for an API model and, through obtainObjectMessage, renders it as
 * text: a configured message prefix, then the list entries, then a closing bracket.
 */
package com.dranonix.pangu.framework.orgapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.config.ConfigManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel("Query organization information id information through name collection")
@Data
public class OrgNameListVo implements OperationInterface {

    @Override
    public String obtainObjectMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        // A null list yields an empty string, while an empty but non-null list still gets the
        // prefix and the closing bracket.
        if (this.nameList != null) {
            stringBuilder.append(ConfigManager.getMessage("ORGNAMELISTVO_32"));
            OperationUtil.appendList(stringBuilder, this.nameList);
            stringBuilder.append("]");
        }
        return stringBuilder.toString();
    }

    /**
     * Organization id collection
     */
    @ApiModelProperty(value = "Organization id collection", required = true)
    private List<String> nameList;
}
