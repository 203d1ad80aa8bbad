/*
 * Lombok data holder pairing one uploaded key with a success flag, which defaults to false.
 */
package com.dranonix.pangu.framework.serviceconfigapi.sdk.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class UploadResult {
    private String key;

    private boolean success;
}
