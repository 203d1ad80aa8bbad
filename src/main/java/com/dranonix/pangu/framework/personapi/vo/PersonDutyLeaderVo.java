package com.dranonix.pangu.framework.personapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * Person Position Leader Vo
 */
@ApiModel("Person Position Leader Vo")
@Data
public class PersonDutyLeaderVo {

    /**
     * person id
     */
    @ApiModelProperty(value = "person id collection")
    private List<String> personIdList;

    /**
     * leader id
     */
    @ApiModelProperty(value = "leader id collection")
    private List<String> leaderIdList;

    /**
     * org id
     */
    @ApiModelProperty(value = "org id collection")
    private List<String> orgIdList;
}
