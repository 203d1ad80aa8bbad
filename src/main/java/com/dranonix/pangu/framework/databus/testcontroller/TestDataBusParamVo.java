package com.dranonix.pangu.framework.databus.testcontroller;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Lombok derives getSSrcId and setSSrcId from sSrcId, the names receiveMsg copies by. Int fields
 * missing from the JSON stay 0, so queueShareFlg defaults to non-shared.
 */
@Data
@ApiModel(description = "Call the databusUtil interface and enter the parameter VO")
public class TestDataBusParamVo{
    // The resource ID to subscribe to
    @ApiModelProperty(value = "Resource ID", required = true)
    private String sSrcId;
    // Routing key of the messages to subscribe to under the resource ID
    @ApiModelProperty("routing key")
    private String sRoutingKey;
    // Number of messages consumed in a single batch
    @ApiModelProperty("Single quantity of batch consumption")
    private int prefetchCount ;
    // Whether the resource creates a shared queue or a non-shared queue; 0: non-shared queue; 1: shared queue
    @ApiModelProperty("Whether the resource creates a shared queue or a non-shared queue; 0: non-shared queue; " +
            "1: shared queue")
    private int queueShareFlg ;
    // The consumer ID created by this resource
    @ApiModelProperty("The consumer ID created by this resource")
    private String consumerId;
}
