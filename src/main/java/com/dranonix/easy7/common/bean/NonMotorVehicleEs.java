/*
 * Describes one non-motor-vehicle record as a flat bean that Spring Data Elasticsearch maps to
 * documents in the "nonmotorvehicle" index, with the record ID as the document ID. Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString, so no accessor code appears here.
 * Each @Field fixes the stored field name and Elasticsearch type. The date fields carry two
 * separate formats: the @Field format sets the index mapping, while @JsonFormat sets how Jackson
 * writes them as "yyyy-MM-dd HH:mm:ss" strings. Numeric fields are Java primitives, so a record
 * that never sets one still holds 0 and is stored as 0.
 */
package com.dranonix.easy7.common.bean;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.time.LocalDateTime;

import javax.persistence.Table;

import lombok.Data;

import org.springframework.data.annotation.Id;
import org.springframework.data.elasticsearch.annotations.DateFormat;
import org.springframework.data.elasticsearch.annotations.Document;
import org.springframework.data.elasticsearch.annotations.Field;
import org.springframework.data.elasticsearch.annotations.FieldType;

/**
 * The JPA table name and the Elasticsearch index name are both "nonmotorvehicle". With 3 shards
 * and 0 replicas, each shard exists as a single copy, so data on a lost node stays unavailable
 * until it is restored. Elasticsearch fixes the shard count when it creates the index, so changing
 * it here does not alter an existing index; that needs a new index and a reindex. In Spring Data
 * Elasticsearch, index already defaults to true, so the fields that set it are indexed no
 * differently from the rest.
 */
@Table(name = "nonmotorvehicle")
@Document(indexName = "nonmotorvehicle",shards = 3, replicas = 0)
@Data
public class NonMotorVehicleEs {

    /**
     * 按天分表或者分索引索引(20160822)
     */
    @Field(name = "yearmonthday", index = true, type = FieldType.Keyword)
    private String yearmonthday;

    /**
     * 记录ID
     */
    @Id
    @Field(name = "nonmotorvehicleid",index = true, type = FieldType.Keyword)
    private String nonmotorvehicleid;

    /**
     * 数据信息类别（1：检测；2：抓拍；3：结构化）
     */
    @Field(name = "infokind", type = FieldType.Integer)
    private int infokind;

    /**
     * 源ID(卡口检测编号)
     */
    @Field(name = "sourceid", type = FieldType.Keyword)
    private String sourceid;

    /**
     * 设备ID
     */
    @Field(name = "deviceid", type = FieldType.Keyword)
    private String deviceid;

    /**
     * 非机动车区域左上角x坐标
     */
    @Field(name = "lefttopx", type = FieldType.Integer)
    private int lefttopx;

    /**
     * 非机动车区域左上角y坐标
     */
    @Field(name = "lefttopy", type = FieldType.Integer)
    private int lefttopy;

    /**
     * 非机动车区域右下角x坐标
     */
    @Field(name = "rightbtmx", type = FieldType.Integer)
    private int rightbtmx;

    /**
     * 非机动车区域右下角y坐标
     */
    @Field(name = "rightbtmy", type = FieldType.Integer)
    private int rightbtmy;

    /**
     * 标记时间
     */
    @Field(name = "marktime", type = FieldType.Date, format = DateFormat.date_optional_time)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime marktime;

    /**
     * 出现时间
     */
    @Field(name = "appeartime", type = FieldType.Date, format = DateFormat.date_optional_time)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime appeartime;

    /**
     * 消失时间
     */
    @Field(name = "disappeartime", type = FieldType.Date, format = DateFormat.date_optional_time)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime disappeartime;

    /**
     * 有无车牌（1：有车牌；2：无车牌；3：其他；）
     */
    @Field(name = "hasplate",index = true, type = FieldType.Byte)
    private byte hasplate;

    /**
     * 号牌类型（见附录：G号牌种类）
     */
    @Field(name = "plateclass", type = FieldType.Keyword)
    private String plateclass;


    /**
     * 车牌颜色（见附录：F车牌颜色编码）
     */
    @Field(name = "platecolor",index = true, type = FieldType.Integer)
    private int platecolor;

    /**
     * 车牌号码
     */
    @Field(name = "plateno",index = true, type = FieldType.Keyword)
    private String plateno;

    /**
     * 车牌号粘贴
     */
    @Field(name = "platenoattach", type = FieldType.Keyword)
    private String platenoattach;

    /**
     * 车牌描述，车牌缺失或被覆盖的原因及大概内容
     */
    @Field(name = "platedescribe", type = FieldType.Keyword)
    private String platedescribe;

    /**
     * 是否套牌（0：否；1：是，未判定是否为套牌车不填写。）
     */
    @Field(name = "isdecked", type = FieldType.Byte)
    private byte isdecked;

    /**
     * 是否被仿冒（0：否；1：是）
     */
    @Field(name = "isaltered", type = FieldType.Byte)
    private byte isaltered;


    /**
     * 是否被遮挡（0：否；1：是）
     */
    @Field(name = "iscovered", type = FieldType.Byte)
    private byte iscovered;

    /**
     * 速度(km/h)
     */
    @Field(name = "speed", type = FieldType.Double)
    private double speed;

    /**
     * 车辆运行状态（见附录：H行车状态编码）
     */
    @Field(name = "drivingstatuscode", type = FieldType.Keyword)
    private String drivingstatuscode;


    /**
     * 车辆使用性质（见附录：J车辆使用性质编码）
     */
    @Field(name = "usingpropertiescode", type = FieldType.Integer)
    private int usingpropertiescode;

    /**
     * 车辆品牌（见附录：D车辆品牌编码）
     */
    @Field(name = "vehiclebrand", type = FieldType.Keyword)
    private String vehiclebrand;

    /**
     * 车辆长度（单位：cm）
     */
    @Field(name = "vehiclelength", type = FieldType.Integer)
    private int vehiclelength;

    /**
     * 车辆宽度（单位：cm）
     */
    @Field(name = "vehiclewidth", type = FieldType.Integer)
    private int vehiclewidth;

    /**
     * 车辆高度（单位：cm）
     */
    @Field(name = "vehicleheight", type = FieldType.Integer)
    private int vehicleheight;

    /**
     * 车身颜色（见附录：E 车身颜色编码）
     */
    @Field(name = "vehiclecolor",index = true, type = FieldType.Integer)
    private int vehiclecolor;

    /**
     * 车引擎盖描述
     */
    @Field(name = "vehiclehood", type = FieldType.Keyword)
    private String vehiclehood;

    /**
     * 车后备箱描述
     */
    @Field(name = "vehicletrunk", type = FieldType.Keyword)
    private String vehicletrunk;

    /**
     * 车轮描述
     */
    @Field(name = "vehiclewheel", type = FieldType.Keyword)
    private String vehiclewheel;

    /**
     * 车轮网格状况描述（如果烤漆轮毂，描述轮网格的颜色及大概造型）
     */
    @Field(name = "wheelprintedpattern", type = FieldType.Keyword)
    private String wheelprintedpattern;

    /**
     * 车窗描述
     */
    @Field(name = "vehiclewindow", type = FieldType.Keyword)
    private String vehiclewindow;

    /**
     * 车天窗情况描述
     */
    @Field(name = "vehicleroof", type = FieldType.Keyword)
    private String vehicleroof;

    /**
     * 车门描述
     */
    @Field(name = "vehicledoor", type = FieldType.Keyword)
    private String vehicledoor;

    /**
     * 车辆左右侧状况描述（如果右侧大灯损坏，描述车辆右侧状况）
     */
    @Field(name = "sideofvehicle", type = FieldType.Keyword)
    private String sideofvehicle;

    /**
     * 车辆前后状况描述
     */
    @Field(name = "carofvehicle", type = FieldType.Keyword)
    private String carofvehicle;

    /**
     * 后视镜描述
     */
    @Field(name = "rearviewmirror", type = FieldType.Keyword)
    private String rearviewmirror;

    /**
     * 底盘描述：如拖地板（底盘有拖地的现象），轮胎压扁（底盘有明显改装痕迹）
     */
    @Field(name = "vehiclechassis", type = FieldType.Keyword)
    private String vehiclechassis;

    /**
     * 车身是否有遮挡物
     */
    @Field(name = "vehicleshielding", type = FieldType.Keyword)
    private String vehicleshielding;

    /**
     * 车身太阳膜（膜的颜色）
     */
    @Field(name = "filmcolor", type = FieldType.Integer)
    private int filmcolor;

    /**
     * 车身是否改装（0：否；1：是）
     */
    @Field(name = "ismodified", type = FieldType.Byte)
    private byte ismodified;

    /**
     * 车辆类型（见附录：A车辆类型代码）
     */
    @Field(name = "vehicletype", type = FieldType.Keyword)
    private String vehicletype;

    /**
     * 图像仓ID
     */
    @Field(name = "repoid", type = FieldType.Integer)
    private int repoid;

    /**
     * Keyword fields are stored unanalyzed, so queries match the whole value exactly and are
     * case-sensitive, not by words within it.
     */
    @Field(name = "sensorname", type = FieldType.Keyword)
    private String sensorname;

    /**
     * The list is held as one keyword string rather than an array or nested objects, so a term
     * query matches only the complete serialized value, never a single entry.
     */
    @Field(name = "subimagelist", type = FieldType.Keyword)
    private String subimagelist;

    /**
     * A keyword field with exact-match semantics; because the value is a String, a null is left
     * out of the document rather than stored as 0.
     */
    @Field(name = "owner", type = FieldType.Keyword)
    private String owner;

    /**
     * 卡口ID
     */
    @Field(name = "tollgateid", type = FieldType.Keyword)
    private String tollgateid;

    /**
     * 卡口所属地编码
     */
    @Field(name = "rangeid", type = FieldType.Integer)
    private int rangeid;

    /**
     * An int code with no null state, so "unknown" and a real code of 0 cannot be told apart once
     * stored.
     */
    @Field(name = "vehicleattitude", type = FieldType.Integer)
    private int vehicleattitude;

    /**
     * Stored as an integer code rather than a colour name, so filters must compare against
     * numbers.
     */
    @Field(name = "coatcolor", type = FieldType.Integer)
    private int coatcolor;

    /**
     * An unanalyzed keyword, so a texture description is found only by its exact full text.
     */
    @Field(name = "coattexture", type = FieldType.Keyword)
    private String coattexture;

    /**
     * Like the other descriptive strings, this field is an exact-match keyword that cannot be
     * searched by partial words.
     */
    @Field(name = "bagstyle", type = FieldType.Keyword)
    private String bagstyle;

    /**
     * An int defaulting to 0, so an unset gender and a stored code of 0 look the same.
     */
    @Field(name = "gendercode", type = FieldType.Integer)
    private int gendercode;

    /**
     * A separate field from photodirection below; both are int values that default to 0 when never
     * set.
     */
    @Field(name = "direction", type = FieldType.Integer)
    private int direction;

    /**
     * Kept as a keyword so an ID is matched whole, without tokenizing on punctuation.
     */
    @Field(name = "featureid", type = FieldType.Keyword)
    private String featureid;

    /**
     * A free-form string mapped as a keyword rather than text, so no word-level search applies to
     * it.
     */
    @Field(name = "appendant", type = FieldType.Keyword)
    private String appendant;

    /**
     * 拍摄方向（线圈卡口通过车头朝向判断拍摄方向；沿车辆轮胎朝向方向为0°，顺时针转动夹角为角度，逆时针方向为负）
     */
    @Field(name = "photodirection", type = FieldType.Integer)
    private int photodirection;

    /**
     * 经度
     */
    @Field(name = "longitude", type = FieldType.Double)
    private double longitude;

    /**
     * 纬度
     */
    @Field(name = "latitude", type = FieldType.Double)
    private double latitude;

    /**
     * Mapped as a keyword, not text, so a query matches this field only when it gives the entire
     * string; words inside it cannot be found on their own.
     */
    @Field(name = "alltext", type = FieldType.Keyword)
    private String alltext;

    /**
     * longtime 时间戳
     */
    @Field(name = "longtime", index = true, type = FieldType.Long)
    private long longtime;

    /**
     * A plain int alongside longtime and yearmonthday; nothing here derives it from either, so
     * whoever fills the bean must keep the three consistent. An unset value indexes as 0.
     */
    @Field(name = "hour", type = FieldType.Integer)
    private int hour;

    /**
     * 单位id
     */
    @Field(name = "orgid", type = FieldType.Keyword)
    private String orgid;


}
