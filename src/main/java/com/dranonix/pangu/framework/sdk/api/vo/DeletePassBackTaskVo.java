/*
 * Request body that names the single pass-back task to delete by its ID.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class DeletePassBackTaskVo {
    private String sId;

}
