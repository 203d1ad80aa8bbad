/*
 * Holds a file's path, key and name as a Lombok data bean.
 */
package com.dranonix.pangu.framework.serviceconfigapi.vo;

import lombok.Data;

@Data
public class FileParamsVo {
    private String filepath;
    private String key;
    private String filaname;
}
