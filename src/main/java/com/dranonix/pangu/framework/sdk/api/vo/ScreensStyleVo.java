/*
 * Lombok data bean describing one named screen style, with its unit styles kept as a list of
 * strings.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

@Data
public class ScreensStyleVo {
    private String screenStyle;
    private List<String> unitStyle;
    private String screenName;
    private Integer styleX;
    private Integer styleY;
    private Integer maxWindow;
}
