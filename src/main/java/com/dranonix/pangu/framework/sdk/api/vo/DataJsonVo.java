/*
 * Flat holder of Integer and String settings, named for host, door screen and middleware adapter
 * endpoints plus font and playback options; Lombok @Data generates the accessors.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class DataJsonVo {
    /**
     * Integer fields are boxed, so an unset value reads as null rather than zero.
     */
    private Integer model;
    private Integer type;
    private Integer para1;
    private Integer para2;
    private Integer para3;
    private Integer para4;
    private Integer para5;
    private Integer para6;
    private Integer door_screen_card_num;
    private String door_screen_type;
    private String host_ip;
    private Integer address;
    private Integer stop_time;
    private String string;
    private Integer host_port;
    private Integer font_size;
    private String middleware_adapter_ip;
    private String host_id;
    private Integer speed;
    private String door_screen_ip;
    private Integer middleware_adapter_port;
    private String middleware_adapter_id;
    private Integer play_type;
    private Integer font_color;
    private Integer door_screen_port;
    private Integer font_background_color;
    private Integer font_type;

}
