package com.dranonix.easy7.third.part.device.adapter.common;

import lombok.Data;

/**
 * @description:人脸图片检测
 */
@Data
public class CheckImageFaceVo {
}
