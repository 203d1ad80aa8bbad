/*
 * Carries an illegal record's identifiers, its linkage name and action id, plus paging parameters
 * for listing linkages, with Lombok generating accessors, a builder and both constructors. The
 * paging bounds apply only when validation runs with the IllegalLinkageList group.
 */
package com.dranonix.easy7.common.vo;

import com.dranonix.easy7.common.common.ValidConstants;
import com.dranonix.pangu.framework.common.vo.CommonBaseVo;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
@Builder()
public class IllegalLinkageVo extends CommonBaseVo {

    private String illegalId;

    private String illegalName;

    private String illegalLinkageName;

    private String linkageActionId;
    
    /**
     * As a primitive int, pageSize defaults to 0 when omitted, so it fails the minimum of 1 under
     * that group; accepted values run from 1 to 500.
     */
    @ApiModelProperty(value = "每页条数")
    @Min(value = 1, message = "每页条数不能为空且最小为1", groups = ValidConstants.IllegalLinkageList.class)
    @Max(value = 500, message = "每页条数不能为空且最大为500", groups = ValidConstants.IllegalLinkageList.class)
    private int pageSize;

    /**
     * currentPage also defaults to 0 and has no upper bound.
     */
    @ApiModelProperty(value = "当前页")
    @Min(value = 1, message = "当前页码不能为空且最小为1", groups = ValidConstants.IllegalLinkageList.class)
    private int currentPage;

}
