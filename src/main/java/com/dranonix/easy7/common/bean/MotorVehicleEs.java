/*
 * Holds one motor-vehicle capture record, with its plate, image links, timing, position and
 * detected attributes, as one document in the Elasticsearch index "motorvehicle". The JPA table
 * annotation uses the same name. Lombok generates the getters, setters, equals, hashCode and
 * toString from the fields. Each field's @Field annotation sets its index name and mapping type.
 * The date-time fields also carry a Jackson pattern for their JSON text. The primitive fields
 * start at 0 when no value is set, so a stored 0 can mean either "not supplied" or the code 0.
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
 * Three primary shards with zero replicas means each shard has a single copy. The shard count is
 * fixed when the index is created, so changing it here affects only a newly created index.
 */
@Table(name = "motorvehicle")
@Document(shards = 3, replicas = 0, indexName = "motorvehicle")
@Data
public class MotorVehicleEs implements Cloneable {
    /**
     * Keyword fields are stored as one unanalysed term, so a query must match the whole date
     * string exactly. A partial string such as only the year and month won't match a term query.
     */
    @Field(name = "yearmonthday", index=true, type=FieldType.Keyword)
    private String yearmonthday;//发生日期（年月日）
    /**
     * This value becomes the document _id. Saving a second object with the same motorvehicleid
     * replaces the stored document rather than adding a new one.
     */
    @Id
    @Field(name = "motorvehicleid", index=true, type=FieldType.Keyword)
    private String motorvehicleid;//车辆目标标识码
    /**
     * An unset int reads as 0, which this field's own code treats as real-time capture. A record
     * built without setting infokind is therefore indexed as real-time.
     */
    @Field(name = "infokind", type=FieldType.Integer)
    private int infokind;//信息来源种类 0表示实时采集，1表示历史数据
    @Field(name = "sourceid", type=FieldType.Keyword)
    private String sourceid;//目标来源标识码
    @Field(name = "tollgateid", type=FieldType.Keyword)
    private String tollgateid;//卡口编号
    @Field(name = "rangeid", type=FieldType.Integer)
    private int rangeid;//可疑目标实时检测布控库
    @Field(name = "deviceid", type=FieldType.Keyword)
    private String deviceid;//采集设备编号
    /**
     * The image addresses are Keyword, so each URL is stored whole and only exact or prefix-style
     * queries match it.
     */
    @Field(name = "storageurl1", type=FieldType.Keyword)
    private String storageurl1;//全景图用于描述目标出现的外部场景
    @Field(name = "storageurl2", type=FieldType.Keyword)
    private String storageurl2;// 特写图，车辆牌照号码的图片
    @Field(name = "storageurl3", type=FieldType.Keyword)
    private String storageurl3;//车身，车辆特征的小图
    @Field(name = "storageurl4", type=FieldType.Keyword)
    private String storageurl4;//车身轮廓，车辆模型矢量图
    @Field(name = "storageurl5", type=FieldType.Keyword)
    private String storageurl5;//车辆图片地址5

    /**
     * These four fields are a pixel rectangle inside a captured image. For example, lefttopx 100
     * and rightbtmx 340 give a box 240 pixels wide.
     */
    @Field(name = "lefttopx", type=FieldType.Integer)
    private int lefttopx;//目标区域左上角横坐标
    @Field(name = "lefttopy", type=FieldType.Integer)
    private int lefttopy;//目标区域左上角纵坐标
    @Field(name = "rightbtmx", type=FieldType.Integer)
    private int rightbtmx;//目标区域右下角横坐标
    @Field(name = "rightbtmy", type=FieldType.Integer)
    private int rightbtmy;//目标区域右下角纵坐标
    @Field(name = "marktime", type = FieldType.Date, format = DateFormat.date_optional_time)
    @JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd HH:mm:ss")
    private LocalDateTime marktime;//基础信息机动车概要信息采集标注时间
    @Field(name = "appeartime", type = FieldType.Date, format = DateFormat.date_optional_time)
    @JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd HH:mm:ss")
    private LocalDateTime appeartime;//机动车概要信息目标进入时间
    @Field(name = "disappeartime", type = FieldType.Date, format = DateFormat.date_optional_time)
    @JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd HH:mm:ss")
    private LocalDateTime disappeartime;//机动车概要信息目标离开时间
    @Field(name = "laneno", type=FieldType.Integer)
    private int laneno;//车辆所行驶的机动车道号码
    /**
     * A byte, like the other flags below; its default 0 is the code for a plate being present.
     */
    @Field(name = "hasplate", index=true, type=FieldType.Byte)
    private byte hasplate;//检测车辆是否安装了车牌，0安装，1无车牌，2遮挡或损坏
    @Field(name = "plateclass", type=FieldType.Keyword)
    private String plateclass;//号牌种类
    @Field(name = "platecolor", index=true, type=FieldType.Integer)
    private int platecolor;//号牌颜色
    @Field(name = "plateno", index=true, type=FieldType.Keyword)
    private String plateno;//车牌号码
    @Field(name = "platenokey", type=FieldType.Keyword)
    private String platenokey;
    @Field(name = "platenoattach", type=FieldType.Keyword)
    private String platenoattach;
    @Field(name = "platedescribe", type=FieldType.Keyword)
    private String platedescribe;//号牌描述
    @Field(name = "isdecked", type=FieldType.Byte)
    private byte isdecked;//套牌标志
    @Field(name = "isaltered", type=FieldType.Byte)
    private byte isaltered;//涂改车牌标志
    @Field(name = "iscovered", type=FieldType.Byte)
    private byte iscovered;//遮挡车牌标志
    /**
     * Stored as a double, so range queries can use fractional speeds.
     */
    @Field(name = "speed", type=FieldType.Double)
    private double speed;//车辆行驶速度
    /**
     * The direction codes are numeric but held as Keyword text, so a filter must use the string
     * "3" for east, not the number.
     */
    @Field(name = "direction", type=FieldType.Keyword)
    private String direction;//车辆行驶方向 0：未知 1：北 2：东北 3：东 4：东南 5：南 6：西南 7：西 8：西北
    @Field(name = "drivingstatuscode", type=FieldType.Keyword)
    private String drivingstatuscode;//机动车行驶状态代码「GA408.6-2013」
    /**
     * Kept as an int while drivingstatuscode above is Keyword, so the two codes need different
     * query value types.
     */
    @Field(name = "usingpropertiescode", type=FieldType.Integer)
    private int usingpropertiescode;//使用性质代码
    @Field(name = "vehicleclass", index=true, type=FieldType.Keyword)
    private String vehicleclass;//车辆类型
    @Field(name = "vehiclebrand", type=FieldType.Integer)
    private int vehiclebrand;//车辆品牌
    @Field(name = "vehiclemodel", type=FieldType.Keyword)
    private String vehiclemodel;//车辆型号
    @Field(name = "vehiclestyles", type=FieldType.Keyword)
    private String vehiclestyles;//车辆款式
    @Field(name = "vehiclelength", type=FieldType.Integer)
    private int vehiclelength;//车辆长度
    @Field(name = "vehiclewidth", type=FieldType.Integer)
    private int vehiclewidth;//车辆宽度
    @Field(name = "vehicleheight", type=FieldType.Integer)
    private int vehicleheight;//车辆高度
    /**
     * Colour codes 0 to 9 fit an Integer mapping, and index=true keeps them usable in term
     * filters.
     */
    @Field(name = "vehiclecolor", index=true, type=FieldType.Integer)
    private int vehiclecolor;//机动车车身颜色，将颜色分为10类：0:其他（黑白灰银以外的深颜色）、1 : 白、2 : 灰、3 : 黄、4 : 粉、5 : 红、6 : 绿、7 : 蓝、8 : 棕、9 : 黑
    @Field(name = "vehiclecolordepth", type=FieldType.Integer)
    private int vehiclecolordepth;//1深色，2浅色，3中度

    @Field(name = "vehiclehood", type=FieldType.Keyword)
    private String vehiclehood;//车前盖
    @Field(name = "vehicletrunk", type=FieldType.Keyword)
    private String vehicletrunk;//车后盖
    @Field(name = "vehiclewheel", type=FieldType.Keyword)
    private String vehiclewheel;//车轮
    @Field(name = "wheelprintedpattern", type=FieldType.Keyword)
    private String wheelprintedpattern;//车轮印花纹
    @Field(name = "vehiclewindow", type=FieldType.Keyword)
    private String vehiclewindow;//车窗
    @Field(name = "vehicleroof", type=FieldType.Keyword)
    private String vehicleroof;//车顶
    @Field(name = "vehicledoor", type=FieldType.Keyword)
    private String vehicledoor;//车门
    @Field(name = "sideofvehicle", type=FieldType.Keyword)
    private String sideofvehicle;//车辆侧面特征
    @Field(name = "carofvehicle", type=FieldType.Keyword)
    private String carofvehicle;//车厢
    @Field(name = "rearviewmirror", type=FieldType.Keyword)
    private String rearviewmirror;//后视镜
    @Field(name = "vehiclechassis", type=FieldType.Keyword)
    private String vehiclechassis;//底盘
    @Field(name = "vehicleshielding", type=FieldType.Keyword)
    private String vehicleshielding;//遮挡
    /**
     * Uses the same ten-code colour scale as vehiclecolor, so both fields can share code tables in
     * queries.
     */
    @Field(name = "filmcolor", type=FieldType.Integer)
    private int filmcolor;//机动车贴膜颜色，将颜色分为10类：0: 其他（黑白灰银以外的深颜色）、1 : 白、2 : 灰、3 : 黄、4 : 粉、5:红、6:绿、7:蓝、8: 棕、9: 黑
    @Field(name = "ismodified", type=FieldType.Byte)
    private byte ismodified;//是否改装[0-未改装、1-改装]
    @Field(name = "hitmarkinfo", type=FieldType.Integer)
    private int hitmarkinfo;

    @Field(name = "vehiclebodydesc", type=FieldType.Keyword)
    private String vehiclebodydesc;//图中车身是否有遮挡或者有破损
    @Field(name = "vehiclefrontitem", type=FieldType.Keyword)
    private String vehiclefrontitem;//前挡风玻璃上是否有遗留物品
    @Field(name = "descoffrontitem", type=FieldType.Keyword)
    private String descoffrontitem;//前挡风玻璃遗留物品描述
    @Field(name = "vehiclerearitem", type=FieldType.Keyword)
    private String vehiclerearitem;//（后挡风玻璃上是否有遗留物品图像中）
    @Field(name = "descofrearitem", type=FieldType.Keyword)
    private String descofrearitem;//（后挡风玻璃遗留物品描述）
    @Field(name = "numofpassenger", type=FieldType.Integer)
    private int numofpassenger;//车辆内人数
    /**
     * Mapped and formatted the same way as the other timestamps, so the same two-format rule
     * applies to it.
     */
    @Field(name = "passtime", type = FieldType.Date, format = DateFormat.date_optional_time)
    @JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd HH:mm:ss")
    private LocalDateTime passtime;//车辆经过时间
    @Field(name = "nameofpassedroad", type=FieldType.Keyword)
    private String nameofpassedroad;//车辆经过道路名称
    @Field(name = "issuspicious", type=FieldType.Byte)
    private byte issuspicious;//是否是可疑车辆
    /**
     * The "unknown" code 256 is outside the byte range of -128 to 127, which is why this and the
     * next two fields are int. Narrowing them to byte would turn 256 into 0, which reads as
     * "folded up".
     */
    @Field(name = "sunvisor", type=FieldType.Integer)
    private int sunvisor;//   遮阳板(0:收起，1:放下，256:未知)
    @Field(name = "safetybelt", type=FieldType.Integer)
    private int safetybelt;//安全带使用状态(0:没系，1:系了，256:未知)
    @Field(name = "calling", type=FieldType.Integer)
    private int calling;//开车打电话(0:未使用，1:使用，256:未知)
    /**
     * A whole-record score held as an int. The per-character scores in the next field are held as
     * one Keyword string, so they can't be compared numerically in a query.
     */
    @Field(name = "platereliability", type=FieldType.Integer)
    private int platereliability;//车牌识别可信度
    @Field(name = "platecharreliability", type=FieldType.Keyword)
    private String platecharreliability;//单个车牌识别可信度串
    @Field(name = "brandreliability", type=FieldType.Integer)
    private int brandreliability;//车辆品牌识别可信度
    @Field(name = "repoid", type=FieldType.Integer)
    private int repoid;
    @Field(name = "sensorname", type=FieldType.Keyword)
    private String sensorname;//传感器名称

    @Field(name = "subimagelist", type=FieldType.Keyword)
    private String subimagelist;//图像列表
    @Field(name = "owner", type=FieldType.Keyword)
    private String owner;//车辆归属
    @Field(name = "featureid", type=FieldType.Keyword)
    private String featureid;//特征编号
    @Field(name = "specialvehicle", type=FieldType.Keyword)
    private String specialvehicle;//特殊车辆标志
    @Field(name = "background", type=FieldType.Integer)
    private int background;//备用字段
    @Field(name = "other", type=FieldType.Integer)
    private int other;//备用字段
    @Field(name = "coverface", type=FieldType.Integer)
    private int coverface;
    @Field(name = "drivergender", type=FieldType.Integer)
    private int drivergender;//驾驶员性别
    @Field(name = "copilotgender", type=FieldType.Integer)
    private int copilotgender;//副驾驶性别
    /**
     * Uses the same 256 "not detected" code as sunvisor, so it must stay wider than a byte.
     */
    @Field(name = "photodirection", type=FieldType.Integer)
    private int photodirection;//照相机方向，0表示车头,1表示车尾,256未检测
    /**
     * Codes run from 0 to 3 and overlap hasplate's meaning, but the two fields are indexed
     * separately and nothing here keeps them consistent.
     */
    @Field(name = "platestate", type=FieldType.Integer)
    private int platestate; //车牌分类状态(0:安装，1:未安装，2:有遮挡，3:未知)
    @Field(name = "roadid", type=FieldType.Keyword)
    private String roadid;
    /**
     * Being a primitive int, it stores 0 whenever no value is set, which matches the default its
     * comment states.
     */
    @Field(name = "citypass", type=FieldType.Integer)
    private int citypass;//默认 0
    @Field(name = "illegalcode", type=FieldType.Keyword)
    private String illegalcode;//违法代码
    @Field(name = "starttollgateid", index=true, type=FieldType.Keyword)
    private String starttollgateid;//路段设备标识码
    @Field(name = "startdirection", type=FieldType.Keyword)
    private String startdirection;//路段方向编码
    @Field(name = "startdeviceid", type=FieldType.Keyword)
    private String startdeviceid;//路段采集设备编号
    @Field(name = "startwebservice", type=FieldType.Keyword)
    private String startwebservice;//路段发布访问网络
    /**
     * Longitude and latitude are two separate Double fields, not one geo type, so location
     * filtering has to be done as a numeric range on each axis.
     */
    @Field(name = "longitude", type=FieldType.Double)
    private double longitude;//车辆位置所在的经度
    @Field(name = "latitude", type=FieldType.Double)
    private double latitude;//车辆位置所在的纬度
    /**
     * Keyword mapping stores the whole text as one unanalysed term, so word-by-word matching
     * inside it doesn't happen.
     */
    @Field(name = "alltext", type=FieldType.Keyword)
    private String alltext;//全文检索信息
    /**
     * Only the value 1 marks a white plate. The default 0, and any other value, means it isn't
     * one.
     */
    @Field(name = "white", type=FieldType.Byte)
    private byte white;//车牌是否白牌车辆值 1表示是
    /**
     * A Long timestamp alongside the date fields lets range and sort queries run on plain numbers.
     * Its value is not derived from marktime anywhere here, so callers must set both.
     */
    @Field(name = "longtime", index=true, type=FieldType.Long)
    private long longtime;//车辆标记时间，时间戳
    /**
     * An int with no mapping constraint, so nothing here limits it to the 0 to 23 range.
     */
    @Field(name = "hour", type=FieldType.Integer)
    private int hour;

    /**
     * Keyword, so organisation filters must supply the exact identifier string.
     */
    @Field(name = "orgid", type=FieldType.Keyword)
    private String orgid;

}
