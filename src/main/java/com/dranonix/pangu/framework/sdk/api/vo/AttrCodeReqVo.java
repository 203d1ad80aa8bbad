package com.dranonix.pangu.framework.sdk.api.vo;

import com.dranonix.pangu.framework.authapi.vo.AttrCodeVo;

/**
 * 生成属性码请求参数。请求本身作为 AttrCodeVo 发往登录服务，字段沿用 AttrCodeVo
 * （userId、userName、sysId 默认 "PG"、loginType 默认 ["sso"]）。
 */
public class AttrCodeReqVo extends AttrCodeVo {
}
