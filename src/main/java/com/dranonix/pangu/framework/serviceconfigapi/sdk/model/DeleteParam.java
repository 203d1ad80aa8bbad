/*
 * Lombok data holder for a delete request: the keys to delete, plus a datetime and storageFlag
 * string.
 */
package com.dranonix.pangu.framework.serviceconfigapi.sdk.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class DeleteParam {
    private List<String> keys;

    private String datetime;

    private String storageFlag;
}
