package com.dranonix.pangu.framework.sdk.api.vo;

import com.dranonix.easy7.faceconfig.faceapi.vo.FaceTargetInVO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 携带 Base64 图片的布控目标新增参数；目标字段沿用 FaceTargetInVO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AddTargetWithPicBase64Vo extends FaceTargetInVO {
    /**
     * Base64 编码的目标图片
     */
    private String picBase;
    /**
     * 图片上传目录
     */
    private String targetPath;
    /**
     * 是否压缩
     */
    private String isCompress;
}
