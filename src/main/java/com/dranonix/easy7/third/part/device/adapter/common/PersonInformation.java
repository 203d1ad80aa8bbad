/*
 * Serializable person record for device adapters, holding identity, contact, personal and audit
 * fields plus a list of biometric entries and one card. The nested Biometric and Card types are
 * plain Lombok data holders. The person reaches biometrics through its list and the card directly,
 * and the card can also hold biometrics in its catalogue map keyed by string. The only behaviour
 * is filtering the biometric list by code and algorithm.
 */
package com.dranonix.easy7.third.part.device.adapter.common;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Equality and hash code use personId alone, so two records with the same id count as equal in
 * sets and maps whatever their other fields hold. Setters return void, not this.
 */
@Data
@Accessors(chain = false)
@EqualsAndHashCode(of = "personId")
public class PersonInformation implements Serializable {
    @ApiModelProperty("人员id")
    private String personId;
    @ApiModelProperty("人员姓名")
    private String personName;
    @ApiModelProperty(value = "性别",notes = "1-男 0-女")
    private Integer gender;
    @ApiModelProperty("证件类型")
    private Integer cardType;
    @ApiModelProperty("证件号码")
    private String cardNo;
    @ApiModelProperty("家庭住址")
    private String address;
    @ApiModelProperty("冗余字段")
    private Integer personStatus;
    @ApiModelProperty("人员编号")
    private String personNo;
    @ApiModelProperty("扩展信息")
    private String extendInfo;
    @ApiModelProperty("冗余字段")
    private String deptId;
    /**
     * Primitive flag, so it is false unless set, and Lombok names its getter isNeedUpdateDept.
     */
    @ApiModelProperty("是否更新组织信息")
    private boolean needUpdateDept;
    @ApiModelProperty("手机号")
    private String mobile;
    @ApiModelProperty("出生日期")
    private LocalDateTime birthDate;
    /**
     * Primitive flag, false unless set; Lombok names its getter isNeedClearBirth.
     */
    @ApiModelProperty("是否清空出生日期")
    private boolean needClearBirth;
    @ApiModelProperty("联系电话")
    private String phone;
    @ApiModelProperty("民族")
    private String nationality;
    @ApiModelProperty("教育程度")
    private String education;
    @ApiModelProperty("婚姻状况")
    private Integer maritalStatus;
    @ApiModelProperty("人员描述")
    private String description;
    @ApiModelProperty("数据来源")
    private String dataSource;
    @ApiModelProperty("关联用户")
    private Integer linkedUser;
    @ApiModelProperty("开始工作时间")
    private LocalDateTime startWorkTime;
    @ApiModelProperty("人员序列号")
    private String serialNo;
    @ApiModelProperty("数据删除")
    private Integer delFlag;
    @ApiModelProperty("人员创建时间")
    private LocalDateTime personCreateTime;
    @ApiModelProperty("人员更新时间")
    private LocalDateTime personUpdateTime;
    @ApiModelProperty("籍贯")
    private String nativePlace;
    /**
     * Starts as an empty list, but a setter can still store null, which
     * biometricByCodeAndAlgorithm treats as empty.
     */
    @ApiModelProperty("人员特征值")
    private List<Biometric> personBiometric = new ArrayList<>();
    /**
     * Starts as an empty Card, so getCard is non-null unless null is set explicitly.
     */
    @ApiModelProperty("人员卡信息")
    private Card card = new Card();

    /**
     * Returns a new list of the entries whose code and algorithm both match, compared with
     * null-safe equals, so a null argument matches only entries holding null there. For example,
     * code 1 with algorithm A keeps (1,A,0) and (1,A,1) but drops (1,B,0).
     */
    public List<PersonInformation.Biometric> biometricByCodeAndAlgorithm(Integer code, String algorithm) {
        return Optional.ofNullable(personBiometric).orElseGet(ArrayList::new)
                .stream()
                .filter(biometric -> Objects.equals(biometric.getCode(), code)
                        && Objects.equals(algorithm, biometric.algorithm))
                .collect(Collectors.toList());
    }

    /**
     * Equality covers code, algorithm and index but not data, so two entries that differ only in
     * data are equal.
     */
    @Data
    @EqualsAndHashCode(of = {"code", "algorithm", "index"})
    public static class Biometric {
        /** 特征值代码 */
        @ApiModelProperty("特征值代码")
        private Integer code;

        /** 算法 */
        @ApiModelProperty("算法")
        private String algorithm;

        /** 索引 */
        @ApiModelProperty("索引")
        private Integer index;

        /** 数据 */
        @ApiModelProperty("数据")
        private String data;
    }

    /**
     * Equality uses serialNumber alone. The catalogue, sector and key maps start empty rather than
     * null.
     */
    @Data
    @EqualsAndHashCode(of = "serialNumber")
    public static class Card {
        /** 卡序列号 */
        @ApiModelProperty("卡序列号")
        private String serialNumber;

        /** 卡号 */
        @ApiModelProperty("卡号")
        private Integer cardNumber;

        /** 目录数据 */
        @ApiModelProperty("目录数据")
        private Map<String, Biometric> cardCatalogue = new HashMap<>();

        /** 扇区数据 */
        @ApiModelProperty("扇区数据")
        private Map<Integer, String> sector = new HashMap<>();

        /** 密钥 */
        @ApiModelProperty("密钥")
        private Map<String, String> secretKey = new HashMap<>();

        /** 卡扩展属性 */
        @ApiModelProperty("卡扩展属性")
        private String extendAttribute;

        /** 卡型号 */
        @ApiModelProperty("卡型号")
        private String cardType;

        /** 卡用途 */
        @ApiModelProperty("卡用途")
        private String purpose;

        /** 启用时间 */
        @ApiModelProperty("启用时间")
        private LocalDateTime startDate;

        /** 停用时间 */
        @ApiModelProperty("停用时间")
        private LocalDateTime endDate;
    }
}
