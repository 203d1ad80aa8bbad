/*
 * Holds one tree node's properties as a mutable bean, with Lombok @Data generating getters,
 * setters, equals, hashCode and toString. Every field starts non-null, as an empty string, zero or
 * empty list, so code reading a freshly built node never meets a null unless a setter stores one.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import com.google.common.collect.Lists;
import lombok.Data;

import java.util.List;

@Data
public class OrgTreeNodeVo {
    private Integer port = 0;
    private String dormitoryRoom = "";
    private Integer channelType = 0;
    private Integer count = 0;
    private String gaysId = "";
    private String parentCap = "";
    private String password = "";
    private String channelCaption = "";
    private String id = "";
    private String parentId = "";
    /**
     * Each instance gets its own new mutable list, so adding a value to one node's list leaves
     * every other node unchanged.
     */
    private List<Integer> authority = Lists.newArrayList();
    private String username = "";
    private String description = "";
    private String domainId = "";
    private String domainUrl = "";

    private String civil = "";
    private String objId = "";
    private Integer applyType = 0;
    private Integer status = 0;
    private Integer algorithmicEngine = 0;
    private Integer subSystem = 0;
    private String caption = "";
    private String code = "";
    private String ip = "";
    /**
     * Typed as Object, so any element type can be stored and readers must cast what they take out.
     */
    private List<Object> items = Lists.newArrayList();
    private Integer domainTypeId = 0;
    private String dangerLevel = "";
    private String algorithmicWeb = "";
    private Integer hosttype = 0;

    //主要用于标识该条数据 参数修改过
    private Integer updateFlag = 0;
    private Integer typePeople = 0;
    private Integer typeId = 0;
    private Integer cameraType = 0 ;
    private String latitude = "";
    private String longitude = "";
}
