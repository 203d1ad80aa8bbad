/*
 * Holds one card's id, type, number and serial number as Lombok-generated bean properties.
 */
package com.dranonix.pangu.framework.personapi.vo;

import lombok.Data;

/**
 * person access card relation
 */
@Data
public class PersonAccesscardRelation {

    private String cardId;

    private String cardType;

    private String cardNo;

    private String cardSerialNo;
}
