package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 监控点播放录像参数
 */

@Data
public class PlayBackParam {
    /**
     * 1.	DevID                    设备ID、监控点ID或设备组ID
     2.	Caption                  名称
     3.	DevSupID                 点播设备ID(IPC、DVR或ENCODER等)
     4.	ClientSupID              点播客户端ID
     5.	ClientSupIP              点播客户端IP
     6.	ClientSupPort            点播客户端端口
     7.	CH                       点播通道
     8.	StorageDevID             录像存储设备ID
     * */

        private String dev_id;
        private String caption;
        /**
         * Lombok keeps the underscore in accessor names, so this field is read through
         * getDev_sup_id().
         */
        private String dev_sup_id;
        private String client_sup_id;
        private String client_sup_ip;
        /**
         * Boxed, so an unset port stays null rather than 0.
         */
        private Integer client_sup_port;
        private Integer ch;
        private String storage_dev_id;
}
