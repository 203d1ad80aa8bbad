package com.dranonix.pangu.framework.sdk.api.vo;

import com.dranonix.pangu.framework.serviceconfigapi.vo.ServiceConfigVo;

/**
 * 配置信息分页查询参数。发往 /pangu/serviceSetup/queryConfigInfos，字段沿用服务端 ServiceConfigVo
 */
public class PageInfoDto extends ServiceConfigVo {
}
