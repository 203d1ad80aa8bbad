/*
 * Maps each row of table tab_illegalcode to an entity keyed by the unique string id. Each row
 * holds a required code and activity text, plus optional basis, value, forfeit, penalty, measure
 * and marker fields. Lombok adds only getters and setters, so equals and hashCode keep Object's
 * identity-based versions.
 */
package com.dranonix.easy7.common.po;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * 违规代码表
 */
@Getter
@Setter
@Entity
@Table(name = "tab_illegalcode")
public class TabIllegalcodeEntity implements Serializable {

    /**
     * Fixed so that serialized instances stay readable across builds of this class.
     */
    private static final long serialVersionUID = 5347934950426214723L;

    @Id
    @Column(name = "id", unique = true, nullable = false, length = 100)
    private String id;

    @Column(name = "code", nullable = false, length = 100)
    private String code;

    /**
     * This column and illeagalbasis allow up to 500 characters; every other string column here
     * stops at 100.
     */
    @Column(name = "illegalactivities", nullable = false, length = 500)
    private String illegalactivities;

    @Column(name = "illeagalbasis", nullable = true, length = 500)
    private String illeagalbasis;

    @Column(name = "illegalvalue", nullable = true, length = 100)
    private String illegalvalue;

    @Column(name = "forfeit1", nullable = true, length = 100)
    private String forfeit1;

    @Column(name = "forfeit2", nullable = true, length = 100)
    private String forfeit2;

    @Column(name = "administrativepenalty", nullable = true, length = 100)
    private String administrativepenalty;

    @Column(name = "othermeasures", nullable = true, length = 100)
    private String othermeasures;

    @Column(name = "xsmarker", nullable = true, length = 100)
    private String xsmarker;

    @Column(name = "S_LINKGROUP_ID", nullable = true, length = 100)
    private String sLinkGroupId;

}
