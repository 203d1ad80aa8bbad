package com.dranonix.easy7.alarmlinkageapi.vo;

import lombok.Data;

/**
 * 联动执行时的视频播放参数
 */
@Data
public class AlarmVideoPlayVo {
}
