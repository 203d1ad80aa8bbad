/*
 * Carries user query criteria and paging settings as a Lombok @Data bean, which generates the
 * accessors for these package-private fields.
 */
package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 *  User queryVo
 */
@ApiModel(description = "User queryvo")
@Data
public class UserQueryVo {

    @ApiModelProperty("Resource ID collection")
    List<String> resIdList;

    @ApiModelProperty("System ID")
    String sysId;

    @ApiModelProperty("user name")
    String userName;

    @ApiModelProperty("User platform type")
    String domainType;

    /**
     * A primitive, so it is false, never null, when unset.
     */
    @ApiModelProperty("Whether to paginate")
    boolean needPage;

    /**
     * Like pageSize, a primitive int that reads 0 when not supplied.
     */
    @ApiModelProperty("Current page number")
    int pageNum;

    @ApiModelProperty("Number of items per page")
    int pageSize;
}
