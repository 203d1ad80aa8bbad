package com.dranonix.pangu.framework.sdk.api.vo;

import com.dranonix.pangu.framework.serviceconfigapi.vo.ServiceConfigVo;

/**
 * 存储配置查询参数。发往 /pangu/serviceSetup/queryConfigInfos，字段沿用服务端 ServiceConfigVo
 */
public class QueryConfigInfosVo extends ServiceConfigVo {
}
