/*
 * Extends UserInfoVo with a confirmation password, and equality ignores the inherited fields.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import com.dranonix.pangu.framework.authapi.vo.UserInfoVo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户信息
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class UserInfosVo extends UserInfoVo {
    String sConfirmPassword;
}
