package com.dranonix.pangu.framework.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
* of Hosted table information entity class (table name)
*
*/
@ApiModel("Custody table information entity class, used to store custody information")
@Data
public class ConfigTableVo implements Serializable {
    /**
     * ID
     */
    @ApiModelProperty(value = "Hosted table id", required = true)
    private String sId;
    /**
     * Order
     */
    @ApiModelProperty(value = "Sequence number", required = true)
    private Integer iOrder;
    /**
     * icon
     */
    @ApiModelProperty(value = "icon", required = true)
    private String sIcon;
    /**
     * table name
     */
    @ApiModelProperty(value = "Hosted table name", required = true)
    private String sTableName;
    /**
     * table name
     */
    @ApiModelProperty(value = "Hosted table name", required = true)
    private String sName;
    /**
     * type
     */
    @ApiModelProperty(value = "type", required = true)
    private String type = "table";
    /**
     * Managed table comments
     */
    @ApiModelProperty(value = "Managed table comments", required = false)
    private String sTableNotes;
    /**
     * Hosted table description
     */
    @ApiModelProperty(value = "Hosted table description", required = false)
    private String sDescription;
    /**
     * Is it a dictionary table?
     */
    @ApiModelProperty(value = "Whether it is a dictionary table, 0 no, 1 yes", required = false)
    private Integer iDictionary;
    /**
     * Database ID
     */
    @ApiModelProperty(value = "The database id to which it belongs", required = false)
    private String sDatabaseId;
    /**
     * Database name
     */
    @ApiModelProperty(value = "The name of the database to which it belongs", required = true)
    private String sDatabaseName;
    /**
     * The field corresponding to the returned code value,
     */
    @ApiModelProperty(value = "value", required = false)
    private String value;
    /**
     * The field corresponding to the returned description,
     */
    @ApiModelProperty(value = "displayed label", required = false)
    private String label;
    /**
     * key field
     */
    @ApiModelProperty(value = "key field", required = true)
    private String sKeyField;
    /**
     * value field
     */
    @ApiModelProperty(value = "value field", required = true)
    private String sValueField;
    /**
     * desc field
     */
    @ApiModelProperty(value = "description field", required = true)
    private String sDescField;

    /**
     * Sets the table name and uses it as the label as well
     */
    public void setSTableName(String sTableName) {
        // Lombok generates no setter for this field because this one exists, so the label copy
        // always happens. label mirrors the table name: setSTableName("t_user") sets label to
        // "t_user". A later setLabel overrides that, while an earlier one is overwritten.
        this.sTableName = sTableName;
        this.label = sTableName;
    }

    /**
     * Sets the table notes and uses them as the name as well
     */
    public void setSTableNotes(String sTableNotes) {
        // sName mirrors the notes, so any sName set before this call is lost.
        this.sName = sTableNotes;
        this.sTableNotes = sTableNotes;
    }

    /**
     * Sets the id and uses it as the value as well
     */
    public void setSId(String sId) {
        // value mirrors the id: setSId("42") makes value "42". Only a setValue call made
        // afterwards keeps a different value.
        this.sId = sId;
        this.value = sId;
    }
}
