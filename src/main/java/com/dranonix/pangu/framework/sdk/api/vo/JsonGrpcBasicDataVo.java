/*
 * Groups a middleware's id, address and port, its adapter endpoint, a token and a free-form
 * fastjson object under grpc; Lombok supplies the accessors and the no-argument constructor.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import com.alibaba.fastjson.JSONObject;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class JsonGrpcBasicDataVo {
    private String middlewareId;
    private String middlewareIp;
    private String middlewarePort;
    private String middlewareAdapterIp;
    private Integer middlewareAdapterPort;
    private String token;
    private JSONObject grpc;
}
