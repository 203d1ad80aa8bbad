/*
 * Wraps a single register code string, with accessors and Lombok equals, hashCode and toString.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class RegisterCodeEmpowerVo {
  private String registerCode;

  public String getRegisterCode() {
    return registerCode;
  }

  public void setRegisterCode(String registerCode) {
    this.registerCode = registerCode;
  }
}
