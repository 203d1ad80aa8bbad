package com.dranonix.pangu.framework.sdk.api.vo;

import com.dranonix.pangu.framework.serviceconfigapi.vo.ServiceConfigVo;

/**
 * 存储配置编辑参数。发往 /pangu/serviceSetup/editConfigInfo，字段沿用服务端 ServiceConfigVo
 */
public class UpdateConfigInfoVo extends ServiceConfigVo {
}
