package com.dranonix.easy7.faceconfig.faceapi.vo;

import com.dranonix.pangu.framework.sdk.api.vo.LibraryAuthsVo;

/**
 * 人脸库授权入参。与 LibraryAuthsVo 发往同一个库授权接口，字段沿用 LibraryAuthsVo（objId、authorityList）。
 */
public class LibraryAuthorityVO extends LibraryAuthsVo {
}
