/*
 * Maps device group ids to adapter driver types and their display names. Each constant keeps its
 * group id and a name that the configuration manager may override when the enum loads, falling
 * back to the built-in name. analyzeByGroupId is the core lookup, and supports and names reuse it
 * for each id, so an unmatched id becomes UN_KNOW instead of failing.
 * mappingProtocolGroupByDeviceType picks a type from a numeric device type instead, with
 * ADAPTER_STANDARD as the catch-all.
 */
package com.dranonix.easy7.third.part.device.adapter.common;

import com.dranonix.pangu.framework.config.ConfigManager;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.NonNull;

import org.apache.commons.collections.CollectionUtils;

/**
 * @Name AdapterDriverType
 * @Description 适配器型号
 **/
public enum AdapterDriverType {
    THIRD_PART_DEVICE_JOINT_SERVICE("THIRD-PART-DEVICE-JOINT-SERVICE-FAMILY", "第三方设备对接服务"),
    THIRD_PART_PLATFORM("THIRD-PART-PLATFORM", "第三方平台"),
    ADAPTER_STANDARD("THIRD-PART-DEVICE-STANDARD-PROTOCOL-FAMILY", "适配器通用设备"),
    ACCESS_CONTROL("THIRD-PART-DEVICE-AC-PROTOCOL-FAMILY", "门禁设备"),
    ALARM_DEVICE("ALARM-DEVICE-PROTOCOL-FAMILY", "报警设备"),
    DESKTOP_INTELLIGENT_TERMINAL("ctl_group_DesktopIntelligentTerminal_adapter", "台式智能终端"),
    IDENTIFICATION_VERIFICATION_TERMINAL("ctl_group_CredentialsVerify_adapter", "人证核验终端"),
    VEHICLE_GATE("ctl_group_vehicleControl", "车闸设备"),
    TALK_BACK_HOST("ctl_group_talkback_control", "对讲设备"),
    COLLECT_AND_WEARABLE("COLLECT-AND-WEARABLE-FAMILY", "采集穿戴类设备"),
    STRONG_ELECTRIC("STRONG-ELECTRIC-FAMILY", "强电类设备"),
    SECURITY_INSPECTION_SYSTEM("SECURITY-INSPECTION-SYSTEM-FAMILY", "安检设备"),
    CABINET("CABINET-FAMILY", "物品柜"),
    TELESCREEN("TELESCREEN-FAMILY", "门头屏"),
    DATA_ACQUISITION_TERMINAL("DATA-ACQUISITION-TERMINAL-FAMILY", "数据采集终端"),
    INTEGRATED_SERVICES_TERMINAL("INTEGRATED-SERVICES-TERMINAL-FAMILY", "综合业务终端"),
    UN_KNOW("UN_KNOW", "未知设备类型");
    private class Group {
        private String groupId;
        private String groupName;
    }
    /**
     * The field initializer runs before the constructor body, so each constant gets its own Group
     * to fill in.
     */
    private Group group = new Group();

    AdapterDriverType(String groupId, String groupName) {
        this.group.groupId = groupId;
        try {
            // A configured property keyed by the group id wins; a null value or any thrown
            // exception keeps the literal name, so loading the enum does not fail here.
            Object obj = ConfigManager.getPropertyById(groupId);
            if (obj == null) {
                this.group.groupName = groupName;
            } else {
                this.group.groupName = obj.toString();
            }
        } catch (Exception e) {
            this.group.groupName = groupName;
        }
    }

    /**
     * 根据设备分组id解析设备型号
     * @param groupId
     * @return
     */
    public static AdapterDriverType analyzeByGroupId(String groupId) {
        AdapterDriverType[] adapterDriverTypes = AdapterDriverType.values();
        // Compares in declaration order with the stored id as receiver, so a null argument matches
        // nothing and yields UN_KNOW, while the id "UN_KNOW" matches the UN_KNOW constant itself.
        List<AdapterDriverType> matchingTypes = Arrays.stream(adapterDriverTypes).filter(e -> e.group.groupId.equals(groupId))
                .distinct().collect(Collectors.toList());
        return CollectionUtils.isNotEmpty(matchingTypes) ? matchingTypes.get(0) : AdapterDriverType.UN_KNOW;
    }

    /**
     * 适配器支持的设备类型
     * @param groupsId
     * @return
     */
    public static AdapterDriverType[] supports(@NonNull String[] groupsId) {
        // Returns one entry per input id in the same order, with UN_KNOW for unknown ids; Lombok's
        // null check rejects a null array.
        return Arrays.stream(groupsId).map(AdapterDriverType::analyzeByGroupId)
                .toArray(AdapterDriverType[]::new);
    }

    /**
     * 组id
     * @return
     */
    public String getGroupId(){
        return this.group.groupId;
    }

    public static List<String> names(@NonNull String[] groupsId){
        return Arrays.stream(groupsId).map(g -> {
            AdapterDriverType type = analyzeByGroupId(g);
            // Unknown ids contribute the UN_KNOW constant's name, so the list length always equals
            // the input length.
            return type.group.groupName;
        }).collect(Collectors.toList());
    }

    /**
     * 组名称
     * @return
     */
    public String getGroupName(){
        return this.group.groupName;
    }

    /**
     * 根据设备类型映射协议组
     * @param deviceType
     * @return
     */
    public static AdapterDriverType mappingProtocolGroupByDeviceType(int deviceType){
        // Several device types share one group: 48, 49 and 50 all give ACCESS_CONTROL, and any
        // value not listed, such as 12345, falls to ADAPTER_STANDARD.
        switch (deviceType){
            case 48 :
            case 49 :
            case 50 :
            case 30001:
            case 30300:
                return AdapterDriverType.ACCESS_CONTROL;
            case 30201:
                return AdapterDriverType.DESKTOP_INTELLIGENT_TERMINAL;
            case 30101:
                return AdapterDriverType.IDENTIFICATION_VERIFICATION_TERMINAL;
            case 10023:
            case 10024:
                return AdapterDriverType.VEHICLE_GATE;
            case 330:
            case 331:
            case 342:
            case 343:
                return AdapterDriverType.ALARM_DEVICE;
            default:
                return AdapterDriverType.ADAPTER_STANDARD;
        }
    }
}
