package com.dranonix.easy7.faceconfig.faceapi.vo;

import lombok.Data;

/**
 * 布控任务查询结果
 */
@Data
public class FaceControlTaskResultVo {
}
