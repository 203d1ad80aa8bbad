/*
 * Collects the fixed values shared by vehicle query code: category and unknown fallback codes,
 * table and column names, date patterns, image-type numbers, ports, alarm and job ids, and topic
 * and key names. The String and primitive fields are compile-time constants that javac copies into
 * the classes that use them, so changing one means rebuilding those classes; the Integer fields
 * are not copied this way. Only alarmInfoSubscribeTopicProduct is read at runtime, from
 * ConfigManager when the class initializes. Several values appear under two names, such as "99" in
 * UNKNOWN_COLOR and UNKOWN_PLATE_COLOR_ID, so both must change together.
 */
package com.dranonix.easy7.common.common;

import com.dranonix.pangu.framework.config.ConfigManager;

/**
 * VehiclequeryConstant.
 *
 */
public final class VehiclequeryConstant {

  /**
   * 机动车/非机动车类别：0机动车.
   */
  public static final String VEHICLE = "0";

  /**
   * 机动车/非机动车类别：1非机动车.
   */
  public static final String NONVEHICLE = "1";

  /**
   * LIANGLUNCHE.
   */
  public static final String LIANG_LUN_CHE = "20";

  /**
   * Non-vehicle class code "21", next to "20" above; both are Strings, so compare them with equals
   * rather than ==.
   */
  public static final String SAN_LUN_CHE = "21";

  /**
   * UNKNOWNNONVEHICLECLASS.
   */
  public static final String UNKNOWN_NONVEHICLECLASS = "X00";
  /**
   * UNKNOWNVEHICLECLASS.
   */
  public static final String UNKNOWN_VEHICLECLASS = "X99";

  /**
   * A fixed identifier string compared as plain text; it is a literal rather than a ConfigManager
   * property, so changing it needs a rebuild.
   */
  public static final String FILESERVERID = "a4640030-a0d1-11ea-9cce-e8611f29aad7";

  /**
   * Held as the String "50005", unlike the int STORAGE_PORT, so it has to be parsed before any
   * numeric use.
   */
  public static final String FILESTORAGE_PORT = "50005";

  /**
   * Includes the leading dot so it can be appended straight to a base name, for example "abc" +
   * JPG gives "abc.jpg"; IMG_TYPE holds the same value.
   */
  public static final String JPG = ".jpg";

  /**
   * UNKNOWNVEHICLECLASSVALUE.
   */
  public static final String UNKNOWN_VEHICLECLASS_VALUE = "未知车型";

  /**
   * COMMONSPACEFLAG.
   */
  public static final String COMMONSPACEFLAG = "commonSpaceFlag";

  /**
   * A lowercase key string; the lookup it is used in is case-sensitive.
   */
  public static final String ISVIEW = "isview";

  /**
   * Port "9016" differs from GET_IMAGE_PORT "9017" and STORAGE_PORT 9017, so choose the one that
   * matches the protocol being called.
   */
  public static final String GET_IMAGE_PORT_HTTP = "9016";


  /**
   * The same literal as VEHICLE_SERVICE_ID; the two fields must stay equal if either is changed.
   */
  public static final String SERVICED = "9fb2b05681bb440fa109e34a20141129";

  /**
   * 未知颜色.
   */
  public static final String UNKNOWN_COLOR = "99";

  /**
   * 未知.
   */
  public static final String UNKNOWN = "未知";

  /**
   * 数据库CODE命名.
   */
  public static final String CODE = "code";

  /**
   * 数据库VALUE命名.
   */
  public static final String VALUE = "value";

  /**
   * 空类型 --.
   */
  public static final String NULL_TYPE = "--";

  /**
   * 删除标识.
   */
  public static final int DELETE_FLAG = 0;

  /** 车牌列名. */
  public static final String TARGET_NUM = "车牌号码";

  /** 上传文件buffer容量. */
  public static final int WRITE_BYTES = 2048;

  /** 车辆卡口任务表. */
  public static final String MOTORVEHICLE = "vehiclemotorvehicle.vehiclemotorvehicle";

  /** 非机动车卡口任务表. */
  public static final String NONMOTORVEHICLE = "vehiclenonmotorvehicle.vehiclenonmotorvehicle";

  /** 违法记录表名. */
  public static final String ILLEGAL = "vehicleillegal.vehicleillegal";

  /**
   * The bare table name, whereas ILLEGAL holds the two-part "vehicleillegal.vehicleillegal" form;
   * use this one where only the table name is expected.
   */
  public static final String ILLEGAL_TABLE = "vehicleillegal";

  /**
   * 布控通知记录表名.
   */
  public static final String DISPOSITIONNOTIFICATION = "vehicledispositionnotification.vehicledispositionnotification";
  /**
   * 分区时间.
   */
  public static final String SPARTITIONTIME = "s_partition_time";

  /**
   * 过车时间.
   */
  public static final String PASSTIME = "passtime";

  /**
   * 布控任务名称.
   */
  public static final String CONTROLTASKNAME = "controltaskname";

  /**
   * The lowercase column name that pairs with CONTROLTASKNAME, in the same lowercase style as the
   * other column constants.
   */
  public static final String CONTROLTASKID = "controltaskid";

  /**
   * 车牌号码(布控违法记录字段).
   */
  public static final String PLATENO = "plateno";

  /**
   * 车辆类型.
   */
  public static final String VEHICLECLASS = "vehicleclass";

  /**
   * 违法代码(布控违法记录字段).
   */
  public static final String ILLEGALCODE = "illegalcode";

  /**
   * 车身颜色.
   */
  public static final String VEHICLECOLOR = "vehiclecolor";

  /**
   * 车辆品牌(布控违法记录字段).
   */
  public static final String VEHICLEBRAND = "vehiclebrand";

  /**
   * 车牌颜色.
   */
  public static final String PLATECOLOR = "platecolor";

  /**
   * 车牌种类.
   */
  public static final String PLATECLASS = "plateclass";

  /**
   * 机动车过车记录id.
   */
  public static final String MOTORVEHICLEID = "motorvehicleid";

  /**
   * 非机动车过车记录id.
   */
  public static final String NONMOTORVEHICLEID = "nonmotorvehicleid";

  /**
   * 有无车牌 布控记录表字段.
   */
  public static final String HASPLATE = "hasplate";

  /**
   * 文件路径.
   */
  public static final String FILEPATH = "/mnt/data/appdata/temp";

  /**
   * 卡口id.
   */
  public static final String TOLLGATEID = "tollgateid";

  /**
   * 添加布控任务下布控范围布控类型为所有的布控范围.
   */
  public static final String ALL = "all";

  /**
   * controlRangeas ALL.
   */
  public static final String TASK_CONTROLRANGE = "all";

  /**
   * 非历史布控范围（布控范围等于0则代表是布控任务创建时绑定的布控范围）.
   */
  public static final String NOT_CONTROL_RANGE = "0";
  /**
   * The private constructor stops instantiation; its place in the middle of the class does not
   * change how the constants initialize.
   */
  private VehiclequeryConstant() {
  }

  /**
   * 布控库车辆黑名单.
   */
  public static final Integer BLACK_LIST = 0;

  /**
   * 布控库车辆白名单.
   */
  public static final Integer WHITE_LIST = 1;

  /**
   * 布控状态为正在布控.
   */
  public static final Integer IS_CONTROLSTATUS = 1;

  /**
   * 布控状态为未布控.
   */
  public static final Integer NOT_CONTROLSTATUS = 0;

  /**
   * 布控状态为已下布.
   */
  public static final Integer DOWN_CONTROLSTATUS = 2;

  /**
   * 未生效.
   */
  public static final Integer UNUSE_CONTROLSTATUS = 3;



  /**
   * 通用的Boolean值0，表示false.
   */
  public static final Integer BOOLEAN_TRUE = 0;

  /**
   * 0视频认证，说明不属于哪个工序.
   */
  public static final Integer ORG = 0;

  /**
   * 卡口.
   */
  public static final Integer KAKOU = 4;

  /**
   * 端口号.
   */
  public static final String GET_IMAGE_PORT = "9017";

  /**
   * 设备类型：设备类型.
   */
  public static final Integer DEVICE_CAMERA_TYPE = 5;

  /**
   * 日期格式化yyyyMMddHHmmss.
   */
  public static final String DATE_FORMAT_YYYYMMDDHHMMSS = "yyyyMMddHHmmss";

  /**
   * 日期格式化yyyyMMdd.
   */
  public static final String DATE_FORMAT_YYYYMMDD = "yyyyMMdd";

  /**
   * 日期格式化yyyy-MM-dd HH:mm:ss.
   */
  public static final String DATE_FORMAT_YYYYMMDD_HHMMSS = "yyyy-MM-dd HH:mm:ss";

  /**
   * The same pattern as FORMATE_YYYY_MM_DD; DATE_FORMAT_YYYYMMDDHHMMSS above produces a 14-digit
   * string with no separators, while this one keeps the dashes.
   */
  public static final String DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd";

  /**
   * kafka报警消息订阅名配置.
   */
  public static final String alarmInfoSubscribeTopicProduct = (String) ConfigManager
      .getPropertyById("alarmInfoSubscribeTopic_product");





  /**
   * Cassandra查询的最大条数限制.
   */
  public static final String CASSANDRA_MAX_QUERY_COUNT = "maxCountLimit";


  /**
   * 未知的车牌颜色id.
   */
  public static final String UNKOWN_PLATE_COLOR_ID = "99";
  /**
   * 未知的车牌颜色名称.
   */
  public static final String UNKOWN_PLATE_COLOR_NAME = "未知";
  /**
   * 未知的车牌号.
   */
  public static final String UNKOWN_VEHICLE_PLATENO = "未知";
  /**
   * 未知的车辆类型id.
   */
  public static final String UNKOWN_VEHICLE_TYPE_ID = "X99";
  /**
   * 未知的车辆类型名称.
   */
  public static final String UNKOWN_VEHICLE_TYPE_NAME = "未知车型";
  /**
   * 未知的车身颜色id.
   */
  public static final String UNKOWN_VEHICLE_COLOR_ID = "99";
  /**
   * 未知的车身颜色名称.
   */
  public static final String UNKOWN_VEHICLE_COLOR_NAME = "其他";
  /**
   * 车牌号日志格式化打印.
   */
  public static final String PLATE_NO = " , 车牌号：";
  /**
   * 车辆标识 为 1 车 非机动车需单独处理.
   */
  public static final int VEHICLE_FLG = 1;

  /** 无牌车. */
  public static final String NoPlateNo = "np";

  /**
   * 违法告警类型.
   **/
  public static final int ILLEGAL_TYPE_ALARM = 3;

  /**
   * 指令类告警类型.
   **/
  public static final int TASK_TYPE_ALARM = 4;

  /**
   * 卡口编码.
   */
  public static final Integer KAKOU_TYPE = 121;

  /**
   * 车闸设备类型.
   */
  public static final Integer CHEZHA_TYPE = 10024;

  /**
   * admin.
   */
  public static final String ADMIN = "admin";

  /**
   * 卡口状态类型.
   */
  public static final String TOLLEGATE_TYPE = "bayonetApplyType";

  /**
   * 卡口状态类型为车锁过车.
   */
  public static final String TOLLEGATE_TYPE_VEHICLE = "1";

  /**
   * 卡口状态类型为AI.
   */
  public static final String TOLLEGATE_TYPE_AI = "3";

  /**
   * 绿色车牌颜色.
   */
  public static final String GREEN_PLATE_COLOR = "4";

  /**
   * 启用视频组件的图片ID.
   */
  public static final Integer USE_VIEW_CLASS = 1;

  /**
   * 车牌小图.
   */
  public static final Integer PLATE_SMALL = 2;

  /**
   * 主图.
   */
  public static final Integer MAIN_DRIVER = 4;

  /**
   * 副图.
   */
  public static final Integer SUB_DRIVER = 5;

  /**
   * 车身大图.
   */
  public static final Integer VEHICLE_BIG = 1;



  /**
   * tab表数据存储，根据表中的时间（例如：过车时间）建表.
   */
  public static final String TAB_VEHICLE_TIME = "passtime";

  /**
   * tab表中的时间动态斜体显示.
   */
  public static final String LONG_TIME = "longtime";


  /**
   * tab表中的时间动态显示2.
   */
  public static final String YEAR_MONTH_DAY = "yearmonthday";

  /**
   * yyyy-MM-dd.
   */
  public static final String FORMATE_YYYY_MM_DD = "yyyy-MM-dd";


  /**
   * yyyy-MM.
   */
  public static final String FORMATE_YYYY_MM = "yyyy-MM";

  /**
   * http.
   */
  public static final String HTTP = "http";

  /**
   * 视图中心.
   */
  public static final String DEVICE_CAMERA_TYPE_VIEW = "119";


  /**
   * 视图中心  设备类型：119.
   */
  public static final Integer DEVICE_CAMERA_TYPE_VIEW_INT = 119;

  /** 初始分类. */
  public static final String UNKOWN_CODE = "0";

  /**
   *  违停告警类型  2.
   */
  public static final String ILLEGAL_VEHICLE = "2";


  /**
   * 指令类告警类型  3.
   */
  public static final String TASK_VEHICLE = "3";

  /** 单个sheet最大条数. */
  public static final int SHEET_MAX_NUM_EASY_EXCEL = 10000;

  //车辆信息空间

  /**
   * 默认车辆信息空间布控id.
   */
  public static final String VEHICLE_ISHANDLE = "0";

  /** 车辆信息空间接口响应的sysId. */
  public static final String VEHICLE_SYS_ID = "6641242f-f4ce-4446-vehicle-sys-type";

  /** 分页当前页数默认值. */
  public static final int DEFAULT_CURRENT_PAGE = 1;

  /** 分页每页条数默认值. */
  public static final int DEFAULT_PAGE_SIZE = 10000;

  /** 车速单位. */
  public static final String SPEED_UNIT = "Km/h";

  /** 导出标识. */
  public static final String VEHICLE_EXPORT_TAG = "vehicle_export";

  /**
   * 车辆全景图.
   */
  public static final String VEHICLE_URL1 = "vehicleUrl1";

  /**
   * 车辆特征图.
   */
  public static final String VEHICLE_URL2 = "vehicleUrl2";

  /**
   * 车辆局部图.
   */
  public static final String VEHICLE_URL3 = "vehicleUrl3";


  /**
   * 车牌小图.
   */
  public static final String PLATEIMAGE = "plateImage";

  /**
   * 主驾驶.
   */
  public static final String MAINIMAGE = "mainImage";

  /**
   * 副驾驶.
   */
  public static final String SUBIMAGE = "subImage";
  /**
   * 车辆品牌.
   */

  public static final String VEHICLE_BRAND = "vehicleBrand";

  /**
   * 车辆品牌名称.
   */
  public static final String VEHICLE_BRAND_NAME = "vehicleBrandName";

  /** 过车方向. */
  public static final String VEHICLE_DIRECTION = "vehicleDirection";

  /**
   * 过车方向名称.
   */
  public static final String VEHICLE_DIRECTION_NAME = "vehicleDirectionName";

  /**
   * 车牌类型.
   */
  public static final String PLATE_CLASS = "plateClass";

  /**
   * 车牌类型名称.
   */
  public static final String PLATE_CLASS_NAME = "plateClassName";
  /**
   * 车道编号.
   */
  public static final String LANE_NO = "laneNo";


  /**
   * 车道名称.
   */
  public static final String LANE_NAME = "laneName";

  /**
   * 驾驶证数据-主驾.
   */
  public static final String MAINDRIVER = "mainDriver";

  /**
   * 驾驶证数据-副驾.
   */
  public static final String SUBDRIVER = "subDriver";




  //excel 常量字段
  /** TAB表名称. */
  public static final String SHEET_NAME = "过车记录";

  /** 图片类型. */
  public static final String IMG_TYPE = ".jpg";

  /** 存储服务地址. */
  public static final String STORAGE_IP = "127.0.0.1";

  /** 存储服务端口. */
  public static final int STORAGE_PORT = 9017;

  /** 车辆信息空间ID. */
  public static final String VEHICLE_SERVICE_ID = "9fb2b05681bb440fa109e34a20141129";

  /** 文件存储类型 10003. */
  public static final int FILE_STORAGE_TYPE = 10003;

  /** 图片格式. */
  public static final String IMAGE = "image";

  /** 拼接备用. */
  public static final String SLASH_SLASH = "//";







  /** 增加. */
  public static final String CLEAN_ADD = "add";

  /** 删除. */
  public static final String CLEAN_DELETE = "delete";

  /**
   * 今日概览.
   */
  public static final String VEHICLE_TODAYOVERVIEW = "toDayOverview";

  /**
   * 停车场抓拍.
   */
  public static final String VEHICLE_PARKINGSNAP = "parkingSnap";

  /**
   * 重点关注车辆.
   */
  public static final String VEHICLE_KEYNOTEVEHICLE = "keynotevehicle";

  /**
   * 车辆违法.
   */
  public static final String VEHICLE_VEHICLEVIOLATION = "vehicleViolation";


  /**
   * 最近过车.
   */
  public static final String VEHICLE_PASSINGCAR = "passingCar";

  /**
   * 今日概览消息.
   */
  public static final String VEHICLE_TODAYOVERVIEW_MQ = "vehicle-toDayOverview-mq";
  /**
   * 最新过车.
   */
  public static final String VEHICLE_PASSINGCAR_MQ = "vehicle-passingcar-mq";
  /**
   * 最新重点关注车辆.
   */
  public static final String VEHICLE_KEYNOTEVEHICLE_MQ = "vehicle-keynotevehicle-mq";

  /**
   * 实时告警直推定时器名称.
   */
  public static final String SMARTVIEWTIMELYPRODUCER = "SmartViewTimelyProducer";

  /**
   * 告警风格类型 单个.
   */
  public static final String ALARM_STYLE = "1";

  /**
   * 信息组件-今日概览.
   */
  public static final String VIME_COMPONENT_TODAY_OVERVIEW = "view_component_today_overview";

  /** ES（人脸或车辆） 条件获得卡口ID.*/
  public static final String ES_TOLLGATEID = "tollgateid";

  /** ES 条件获得违停ID. */
  public static final String ES_ILLEGALCODE = "illegalcode";

  /** 今日概览 今日违法数（辆）. */
  public static final String KEY_VIOLATIONCOUNT = "violationCount";

  /** 今日概览 重点关注车辆（辆）. */
  public static final String KEY_NOTE_CEHICLECOUNT = "keynoteCehicleCount";

  /** 今日概览 重点关注人员（人）. */
  public static final String KEY_PERSONNELCOUNT = "keynotePersonnelCount";

  /** 超速违法代码. */
  public static final String SPEEDING_CODE = "1303";


  /** 重点关注违停指令. */
  public static final String ILLEGAL_PARKING_CODE = "1025";
  /**
   * Stored as a String next to SPEEDING_CODE "1303" and ILLEGAL_PARKING_CODE "1025", so a code
   * must match the text exactly, for example with no padding.
   */
  public static final String NODIRECTION_CODE = "1301";


  /**
   * 最新提醒车辆-超速指令.
   */
  public static final Integer PASSING_JOB_ID = 7196;

  /**
   * 最新提醒车辆-违法指令.
   */
  public static final Integer VIOLATION_JOB_ID = 7197;

  /**
   * Holds the same 0 as DELETE_FLAG but is a separate name, so changing one does not change the
   * other.
   */
  public static final int ZERO = 0;

  /**
   * A plain int 1, kept apart from the Integer constants that also equal 1, such as OR_ACTION and
   * USE_VIEW_CLASS.
   */
  public static final int DIGIT_ONE = 1;

  /**
   * Evaluates to 3600; the L suffix makes the multiplication long, and the time unit is whatever
   * the timeout call receiving it expects.
   */
  public static final long REDIS_TIME_OUT = 60*60L;

  /**
   * An Integer outside the -128 to 127 cache, as are 7196 and 7197 above, so compare it with
   * equals because == on two boxed copies can be false.
   */
  public static final Integer PEAK_HOURS_JOB_ID = 7195;

  /**
   * A status flag kept as the String "0", not an Integer, so it is compared as text.
   */
  public static final String PICSTATUS_ONLINE = "0";

  /**
   * The String counterpart "1" to PICSTATUS_ONLINE; the two are the only status values defined
   * here.
   */
  public static final String PICSTATUS_STORAGE = "1";

  /**
   * Has a slash on both sides, so joining it between a host and an id gives host/image/id; adding
   * SLASH as well would double a separator.
   */
  public static final String IMAGEURL = "/image/";

  /**
   * A single slash, unlike SLASH_SLASH, which holds two.
   */
  public static final String SLASH = "/";

  /**
   * An int holding 12.
   */
  public static final int SHIER = 12;



  /**
   * 卡口删除消息路由键.
   */
  public static final String TOLLGATEDELCONSUMER_ROUTINGKEY = "PG.com.dranonix.pangu.framework.device.121.del";

  /**
   * An Integer 1, inside the boxed cache range, with the same value as USE_VIEW_CLASS and
   * VEHICLE_BIG.
   */
  public static final Integer OR_ACTION = 1;



}
