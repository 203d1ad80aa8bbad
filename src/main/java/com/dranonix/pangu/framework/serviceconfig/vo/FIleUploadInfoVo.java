package com.dranonix.pangu.framework.serviceconfig.vo;

/**
 * 批量上传参数; same fields as the API class.
 */
public class FIleUploadInfoVo extends com.dranonix.pangu.framework.serviceconfigapi.vo.FIleUploadInfoVo {
}
