/*
 * Carries the parameters of many gRPC device protocol calls in one flat Lombok bean with generated
 * getters, setters, equals, hashCode and toString. Every field is a boxed or reference type, so a
 * field a caller leaves out stays null rather than taking a zero or false default. One bean can
 * therefore hold whatever subset of fields a given call sets. Related values are kept as separate
 * fields, and nothing here checks them against one another.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

/**
 * Description:  gRPC 设备协议调用请求参数(人脸库、录像、OSD、电视墙、前端配置等协议共用)
 */
@Data
public class RpcAgreementVo {

    /**
     * 通道设备ID
     */
    private String channelSid;
    /**
     * 设备ID
     */
    private String deviceSid;
    /**
     * 中间件设备ID
     */
    private String middlewareInfoSId;
    /**
     * IPC通道设备ID列表
     */
    private List<String> ipcChannlDeviceSid;
    /**
     * 通道ID
     */
    private String channelId;
    /**
     * 解码器ID
     */
    private String decoderId;
    /**
     * 切换模板ID
     */
    private String templateId;
    /**
     * 平台ID
     */
    private String platformId;
    /**
     * 源路由ID
     */
    private String srcRouterId;
    /**
     * devId is a separate property from deviceSid and channelId, and setting one leaves the others
     * null.
     */
    private String devId;
    private String uuId;
    /**
     * 人脸库ID
     */
    private String libId;
    private Integer libKey;
    /**
     * libuuId and faceuuId below keep their lowercase uu, giving getLibuuId and getFaceuuId.
     */
    private String libuuId;
    private String faceuuId;
    private Integer faceKey;
    private Integer libEnable;
    /**
     * 人脸信息
     */
    private List<Object> faceInfo;
    /**
     * 主机列表
     */
    private List<Object> hosts;
    private Integer modeling;
    private String name;
    private Integer sex;
    private String birthtime;
    private String nation;
    private String place;
    private Integer certype;
    private String certnum;
    private Integer opttype;
    private Integer subCmd;
    private Integer similar;
    private Integer recognition;
    /**
     * param1 to param3 are independent Integers, and no code links them to param, ptzParam or
     * taskParam.
     */
    private Integer param1;
    private Integer param2;
    private Integer param3;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * time, timeOut and packageTime carry no unit and no range check in this class.
     */
    private Integer time;
    private Integer timeOut;
    private Integer packageTime;
    /**
     * Start and end hour and minute are separate Integers, and no range such as 0-23 is enforced
     * here.
     */
    private Integer startHour;
    private Integer startMin;
    private Integer endHour;
    private Integer endMin;
    private Integer hour;
    private Integer minute;
    private Integer weekDay;
    /**
     * Schedule entries are untyped Objects, so their shape is not checked when this bean is
     * filled.
     */
    private List<Object> schedules;
    private Integer scheEnable;
    private Integer segmentNum;
    private Integer enable;
    private Integer type;
    private Integer mode;
    /**
     * mode and model are distinct properties, as are status and state, so a value set on one is
     * not seen through the other.
     */
    private Integer model;
    private Integer method;
    private Integer value;
    private Integer status;
    private Integer state;
    private Integer action;
    private Integer style;
    private Integer param;
    private Integer size;
    private Integer code;
    private Integer dataType;
    /**
     * dataType and dateType are distinct properties despite the one-letter difference.
     */
    private Integer dateType;
    private Integer fileType;
    private Integer recordType;
    private Integer archiveType;
    private Integer alarmType;
    private Integer alarmLevel;
    private String alarmMethod;
    private Integer eventId;
    private Integer ruleId;
    private String ruleName;
    private Integer sceneId;
    private String sceneName;
    private Integer vcaType;
    private Integer valId;
    private String taskParam;
    private Integer detectType;
    private String userCode;
    private String userData;
    private String userName;
    private String password;
    private String fileName;
    private Integer fileSize;
    private String path;
    private String url;
    /**
     * findFd and findfileLocation differ in case style, and the accessors follow each name as
     * written: getFindFd and getFindfileLocation.
     */
    private Integer findFd;
    private Integer findfileLocation;
    private Integer deleteLockFile;
    private List<Integer> channels;
    /**
     * The name chnnlNum is part of the accessor names getChnnlNum and setChnnlNum, so renaming the
     * field changes them.
     */
    private Integer chnnlNum;
    private Integer chType;
    private Integer streamNo;
    private Integer streamType;
    private Integer byterate;
    private Integer qvalue;
    private Integer sample;
    private Integer sampleNo;
    private Integer encode;
    private String encryptKey;
    private Integer encryptType;
    private Integer vcid;
    private Integer voDevId;
    private Integer volume;
    private Integer picNum;
    private Integer picInterval;
    /**
     * recPostion is spelled as the property name, and its accessors are getRecPostion and
     * setRecPostion.
     */
    private Integer recPostion;
    private Integer maxNum;
    private String ip;
    private Integer port;
    /**
     * isRecv is an Integer, not a primitive boolean, so Lombok keeps the prefix and generates
     * getIsRecv and setIsRecv.
     */
    private Integer isRecv;
    private StrJsonVo strJson;
    private Integer outPut;
    private Integer eviType;
    private Integer inputch;
    private String fromIp;
    private Integer fromChanNo;
    private String subMask;
    private List<String> filterIpList;
    private Integer filterType;
    private String proxyIp;
    private Integer devCh;
    private Integer synchro;
    private Integer connectMode;
    private Integer netMode;
    private String rtspUrlEx;
    private Integer ptzAddr;
    private String mucIp;
    private Integer mucPort;
    private String ptzProtocolName;
    private Integer serverType;
    private Integer devPort;
    private String clientSupIp;
    private Integer clientSupPort;
    private Integer startPriority;
    private Integer endPriority;
    private Integer ptzCmd;
    private Integer ptzParam;
    /**
     * Like isRecv, isStart gives getIsStart and setIsStart.
     */
    private Integer isStart;
    private Integer partNum;
    private Integer diskNum;
    /**
     * Lombok derives getDisk_groups and setDisk_groups, so the underscore stays in the property
     * name.
     */
    private List<DiskGroupVo> disk_groups;
    private Integer cdromId;
    private Integer burnHour;
    private String dvdName;
    private List<Integer> channelBits;
    private List<Integer> deviceBits;
    private Integer resSpace;
    private Integer burnSpeed;
    private Integer burnFileMode;
    private Integer diskType;
    private Integer flagBits;
    private Integer freeDisk;
    private Integer rule;
    private List<String> dzParam;
    private Integer devType;
    private String channelName;
    /**
     * allChName holds ChannelVo items and allChNameVos holds AllChNameVo items, and the two lists
     * are separate.
     */
    private List<ChannelVo> allChName;
    private List<AllChNameVo> allChNameVos;
    private Integer osdType;
    private String logoName;
    private Integer bkColor;
    private Integer textColor;
    private String dateSeparate;
    private Integer dateEnable;
    private Integer dateFormat;
    private Integer dateColor;
    private Integer dateFontSize;
    private Integer datePosX;
    private Integer datePosY;
    private Integer dateWeek;
    private Integer dateTimeMode;
    private Integer dateStreamNo;
    private Integer osdEnable;
    private Integer osdFontSize;
    private String osdText;
    private Integer osdColor;
    private Integer osdPosX;
    private Integer osdPosY;
    private Integer osdStreamNo;
    private Integer textEnable;
    private Integer textFontSize;
    private String text;
    private Integer textPosX;
    private Integer textPosY;
    private Integer textStore;
    private Integer textStreamNo;
    private Integer hostX;
    private Integer hostY;
    private Integer store;
    private Integer exSearchLoop;
    private Integer exColor;
    private Integer exTargetColor;
    private Integer exLightness;
    private Integer exSceneId;
    private Integer exCalibrationSize;
    private Integer exDisplayTarget;
    private Integer exMaxSize;
    private Integer exZoomRate;
    private Integer exRuleId;
    private Integer exSaturation;
    private Integer exDisplayStat;
    private Integer exAlarmColor;
    private Integer exSensitiv;
    private Integer exHue;
    private Integer exMinSize;
    private Integer exValId;
    private Integer exDisplayRule;
    private Integer exSearchTime;
    private Integer targetMaxSize;
    private Integer targetMinSize;
    private Integer displayTarget;
    /**
     * Nothing here keeps polygonPointNum equal to the size of polygonPoint, or pointNum equal to
     * the size of point.
     */
    private Integer polygonPointNum;
    private List<Object> polygonPoint;
    private List<Object> point;
    private Integer pointNum;
    /**
     * minSizeEx is distinct from exMinSize and targetMinSize.
     */
    private Integer minSizeEx;
    private Integer stayNum;
    private Integer sensitiv;
    private Integer clearMode;
    private Integer tvCh;
    /**
     * tvCh holds one channel and tvChList holds a list, and both can be set at once.
     */
    private List<Integer> tvChList;
    private Integer pause;
    private Integer decoderOutNum;
    private Integer out;
    private Integer region;
    /**
     * left, top, width and height are the only Double fields, so fractional values are kept as
     * given.
     */
    private Double left;
    private Double top;
    private Double width;
    private Double height;
    /**
     * caption is a separate property from name and channelName.
     */
    private String caption;
}
