/*
 * Bundles six optional String filter values for a query, each exact field paired with a companion
 * field suffixed Like; Lombok @Data generates accessors, equals, hashCode and toString, and
 * @NoArgsConstructor the empty constructor.
 */
package com.dranonix.pangu.framework.workflowapi.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ActExtendManageQueryVo {

    @ApiModelProperty(value = "Set of deleted table names")
    private String id;
    @ApiModelProperty(value = "Set of deleted table names")
    private String idLike;

    @ApiModelProperty(value = "Set of deleted table names")
    private String elementFlg;
    @ApiModelProperty(value = "Set of deleted table names")
    private String elementFlgLike;

    @ApiModelProperty(value = "Set of deleted table names")
    private String groupId;
    @ApiModelProperty(value = "Set of deleted table names")
    private String groupIdLike;
}
