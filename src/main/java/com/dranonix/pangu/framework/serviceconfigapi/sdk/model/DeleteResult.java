/*
 * Lombok data holder pairing one key with a success flag, which defaults to false.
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
public class DeleteResult {
    private String key;

    private boolean success;
}
