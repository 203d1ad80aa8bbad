package com.dranonix.easy7.third.part.device.adapter.common;

import lombok.Data;

/**
 * @description:验盘人脸比对结果
 */
@Data
public class CheckImageFaceResultVo extends CheckImageFaceVo {

    /** 比对结果 */
    private boolean checkResult;

    /** 错误信息 */
    private String failReason;
}
