/*
 * Carries a password reset request: the user's id and name, the old password, the new one and its
 * confirmation, all as plain strings.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class ResetPasswordDto {
  private String sId;
  private String sName;
  private String oldPassword;
  private String newPassword;
  private String sConfirmPassword;

  public String getSId() {
    return sId;
  }

  public String getSName() {
    return sName;
  }

  public String getOldPassword() {
    return oldPassword;
  }

  public String getNewPassword() {
    return newPassword;
  }

  public String getSConfirmPassword() {
    return sConfirmPassword;
  }

  public void setSId(String sId) {
    this.sId = sId;
  }

  public void setSName(String sName) {
    this.sName = sName;
  }

  public void setOldPassword(String oldPassword) {
    this.oldPassword = oldPassword;
  }

  /**
   * The setters only store values; nothing in this class compares newPassword with
   * sConfirmPassword or oldPassword.
   */
  public void setNewPassword(String newPassword) {
    this.newPassword = newPassword;
  }

  public void setSConfirmPassword(String sConfirmPassword) {
    this.sConfirmPassword = sConfirmPassword;
  }
}
