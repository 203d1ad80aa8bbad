/*
 * Holds the inputs for registering a data-bus consumer, from source and routing key to ack and
 * nack callbacks and queue options; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.dranonix.pangu.framework.databus.vo;

import com.dranonix.pangu.framework.databus.dataexchange.ICallbackAck;
import com.dranonix.pangu.framework.databus.dataexchange.ICallbackNack;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(description = "调用databusUtil接口入参VO")
@Data
public class DataBusParamVo {
    @ApiModelProperty(value = "资源ID", required = true)
    private String sSrcId;
    @ApiModelProperty("路由key")
    private String sRoutingKey;
    @ApiModelProperty("自动确认回调函数")
    private ICallbackNack callBack;
    @ApiModelProperty("自动确认回调函数")
    private ICallbackAck ackCallBack;
    @ApiModelProperty(value = "批量消费的单次数量")
    private int prefetchCount;
    @ApiModelProperty("资源创建的是共享队列或非共享队列 0：非共享队列 1：共享队列")
    private int queueShareFlg;
    @ApiModelProperty("此资源创建的消费者id")
    private String consumerId;
    @ApiModelProperty("此资源的完整信息")
    private String srcInfo;
    @ApiModelProperty("队列是否自动删除")
    private Boolean queueAutoDel;
}
