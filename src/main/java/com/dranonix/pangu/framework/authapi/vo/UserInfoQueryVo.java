/*
 * Query criteria for users, adding id lists, paging settings, text filters and an admin flag to
 * the inherited extend-based criteria.
 */
package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class UserInfoQueryVo extends UserQueryByExtendVo {
    @ApiModelProperty("user ids")
    private List<String> userIds;
    @ApiModelProperty("department ids")
    private List<String> deptIds;
    @ApiModelProperty("Whether to paginate")
    private boolean needPage;
    @ApiModelProperty("Current page number")
    private int pageNum;
    @ApiModelProperty("Number of items per page")
    private int pageSize;
    @ApiModelProperty("Multiple field matching field values")
    private String multiFieldValue;
    @ApiModelProperty("username")
    private String userName;
    @ApiModelProperty("Is it a super administrator?")
    private Boolean isAdmin = false;
}
