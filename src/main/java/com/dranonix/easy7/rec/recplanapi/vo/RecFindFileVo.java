/*
 * Lombok data holder that groups a storage type, device details and a list of recording-file
 * groups, each pairing files with one configuration.
 */
package com.dranonix.easy7.rec.recplanapi.vo;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class RecFindFileVo {
    private Integer storageType;

    private DeviceDetailVo detailVo;

    private List<RecFileInfoVo> recData;

    /**
     * Starts recData empty rather than null.
     */
    public RecFindFileVo(){
        recData = new ArrayList<>();
    }

    @Data
    public static class RecFileInfoVo{
        private List<RecFindFileResultVo> recFile;
        private RecConfigInfoVo recConfigInfoVo;
    }
}
