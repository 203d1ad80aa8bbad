/*
 * Static helpers for the vehicle query module with no shared state. They convert times between
 * strings, epoch milliseconds, Date and LocalDateTime, and resolve the current user's authorized
 * device ids through two remote services. They also query CHEZHA_TYPE and KAKOU_TYPE devices under
 * organization tree nodes, build picture URLs from a JSON array of PicVo entries, list the months
 * between two dates, and label an hour slot. Each method stands alone, so there is no required
 * call order.
 */
package com.dranonix.easy7.common.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.easy7.common.common.VehiclequeryConstant;
import com.dranonix.easy7.common.vo.PicVo;
import com.dranonix.easy7.device.hostapi.service.IDeviceInfoSupplyExtController;
import com.dranonix.easy7.device.hostapi.vo.OrgDeviceTreeVo;
import com.dranonix.easy7.device.hostapi.vo.TreeNodeQueryVo;
import com.dranonix.pangu.framework.authapi.service.IAuthController;
import com.dranonix.pangu.framework.authapi.service.IUserController;
import com.dranonix.pangu.framework.authapi.vo.RoleResVo;
import com.dranonix.pangu.framework.authapi.vo.UserRoleTypeVo;
import com.dranonix.pangu.framework.common.CommonConstant;
import com.dranonix.pangu.framework.deviceapi.vo.DevicePropertyVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.util.CollectionUtils;

/**
 * 车辆查询模块通用工具类
 */
public class VehicleQueryUtil {

    /**
     * 删除文件
     *
     * @param basePath
     */
    public static void deleteFile(String basePath) {
        File file = new File(basePath);
        // deleteQuietly swallows every failure, so a missing path or an undeletable file leaves no
        // trace for the caller; a directory path is removed with its contents.
        FileUtils.deleteQuietly(file);
    }

    /**
     * 将日期类型转换为指定格式的字符串
     *
     * @param d
     * @param dateRule
     * @return
     */
    public static String LocalDateFormatter(LocalDateTime d, String dateRule) {
        // The pattern is compiled on every call; an invalid pattern throws
        // IllegalArgumentException, and text that does not match the pattern makes the parse below
        // throw DateTimeParseException.
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern(dateRule);
        return d.format(dateTimeFormatter);
    }

    /**
     * 将字符串日期转换为LocalDateTime类型
     *
     * @param s
     * @param dateRule
     * @return
     */
    public static LocalDateTime LocalDateParse(String s, String dateRule) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern(dateRule);
        return LocalDateTime.parse(s, dateTimeFormatter);
    }

    /**
     * 将日期类型转换为指定格式字符串
     *
     * @param d
     * @param dateRule
     * @return
     */
    public static String DateFormatter(Date d, String dateRule) {
        // A new SimpleDateFormat is built on each call because instances keep mutable state and
        // cannot be shared between threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateRule);
        return simpleDateFormat.format(d);
    }

    /**
     * 将字符串日期转换为Date类型
     *
     * @param s
     * @param dateRule
     * @return
     */
    public static Date DateParse(String s, String dateRule) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateRule);
        // Unlike most helpers here, a ParseException is passed to the caller rather than logged;
        // the formatter is lenient by default, so out-of-range fields roll over instead of
        // failing.
        return simpleDateFormat.parse(s);
    }

    /**
     * Date转LocalDateTime
     *
     * @Param date
     * @return java.time.LocalDateTime
     **/
    public static LocalDateTime dateToLocalDateTime(Date date) {
        // Any exception, including a null date, is logged and turns into a null return, so callers
        // must check for null.
        try {
            Instant instant = date.toInstant();
            // The wall-clock result depends on the server's default time zone; the same Date gives
            // different local times on hosts in different zones.
            ZoneId zoneId = ZoneId.systemDefault();
            return instant.atZone(zoneId).toLocalDateTime();
        } catch (Exception e) {
            TdLog.error("TIME_EXCHANGE_ERROR", e);
        }
        return null;
    }


    /**
     * LocalDateTime转Date
     *
     * @Param LocalDateTime
     * @return date
     **/
    public static Date localDateTimeToDate(LocalDateTime localDateTime) {
        try {
            // Uses the same default-zone rule as dateToLocalDateTime, so the two methods
            // round-trip on one host; a null argument is logged and yields null.
            ZoneId zoneId = ZoneId.systemDefault();
            ZonedDateTime zdt = localDateTime.atZone(zoneId);
            return Date.from(zdt.toInstant());
        } catch (Exception e) {
            TdLog.error("TIME_EXCHANGE_ERROR", e);
        }
        return null;
    }

    /**
     * 数字日期转正常显示方式
     *
     * @param passTime yyyyMMddHHmmss
     * @return
     */
    public static String parseToNormalStyle(String passTime) {
        SimpleDateFormat normalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The current time is the fallback: it is returned for empty input and kept when parsing
        // fails.
        String result = normalFormat.format(new Date());
        if (StringUtils.isEmpty(passTime)) {
            return result;
        }
        Date date = null;
        try {
            // Input that already contains a dash is taken to be in display form and returned
            // unchanged, without validation.
            if (passTime.contains("-")) {
                result = passTime;
            } else {
                SimpleDateFormat digitFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                // Only the first 14 digits are read, so a value carrying extra trailing digits,
                // such as milliseconds, still parses. Input shorter than 14 characters throws
                // StringIndexOutOfBoundsException, which the ParseException handler does not
                // catch.
                date = digitFormat.parse(passTime.substring(0, 14));
                result = normalFormat.format(date);
            }
        } catch (ParseException e) {
            TdLog.error("TIME_EXCHANGE_ERROR", e);
        }
        return result;
    }

    /**
     * 将yyyy-MM-dd HH:mm:ss 转换成 yyyyMMdd
     *
     * @param detailTimestr yyyy-MM-dd HH:mm:ss
     * @return String
     */
    public static String detailToSimpleTimestr(String detailTimestr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date date;
        String dateString = "";
        try {
            // Only the date part survives the conversion; text that does not parse yields null
            // rather than an empty string.
            date = sdf.parse(detailTimestr);
            sdf = new SimpleDateFormat("yyyyMMdd");
            dateString = sdf.format(date);
        } catch (ParseException e) {
            dateString = null;
        }
        return dateString;
    }

    /**
     * 根据时间戳转换对应日期
     *
     * @param timeStamp
     * @return
     */
    public static String dateFormatterTimeStamp(Long timeStamp) {
        // The quoted space is a literal separator between the date and the time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss");
        Date date = new Date(timeStamp);
        return simpleDateFormat.format(date);
    }


    /**
     * 查询用户权限设备接口
     * @return
     */
    public static RestApiResultVo<List<String>> queryUserAuthDevice() {
        //判断当前用户是否为普通用户
        IAuthController service = FeignService.getService(IAuthController.class);
        // Every failure to reach or read a remote service maps to the same error code, so callers
        // cannot tell which step failed.
        if (service == null) {
            return RestApiResultVo.error("API-VEHICLESERVER-ERR-QUERY-USER-AUTH-FAIL");
        }
        RestApiResultVo restApiResultVo = service.getAuthList();
        if (null == restApiResultVo) {
            return RestApiResultVo.error("API-VEHICLESERVER-ERR-QUERY-USER-AUTH-FAIL");
        }
        if (!restApiResultVo.checkSuccess()) {
            return restApiResultVo;
        }
        if (null != restApiResultVo.getContent()) {
            // The content is round-tripped through JSON so its roles field can be read whatever
            // object type the service returned.
            JSONObject obj = JSONObject.parseObject(JSONObject.toJSONString(restApiResultVo.getContent()));
            //判断roles里是否包含admin
            if (null != obj.get("roles")) {
                List<String> rolesList = obj.getJSONArray("roles").toJavaList(String.class);
                if (rolesList.contains("admin")) {
                    // An admin gets a success with no content, while an ordinary user gets the
                    // device id list; callers rely on this difference to skip device filtering.
                    return RestApiResultVo.success();
                }
            }
        }

        //非超级管理员查询权限设备
        IUserController userService = FeignService.getService(IUserController.class);
        if (userService == null) {
            return RestApiResultVo.error("API-VEHICLESERVER-ERR-QUERY-USER-AUTH-FAIL");
        }
        UserRoleTypeVo userRoleTypeVo = new UserRoleTypeVo();
        // The user id is read from CommonConstant.current_user_id, so this method depends on that
        // holder being set for the caller; role type 0 is the only type requested.
        userRoleTypeVo.setUserId(CommonConstant.current_user_id.get());
        userRoleTypeVo.setRoleTypeId(Collections.singletonList(0));
        RestApiResultVo resultVo = userService.getUserAccessResInfo(userRoleTypeVo);
        if (null == resultVo) {
            return RestApiResultVo.error("API-VEHICLESERVER-ERR-QUERY-USER-AUTH-FAIL");
        }
        if (resultVo.checkSuccess() && resultVo != null) {
            List<RoleResVo> roleResVoList = JSONArray.parseArray(JSON.toJSONString(resultVo.getContent()), RoleResVo.class);
            if (null == roleResVoList) {
                return RestApiResultVo.error("API-VEHICLESERVER-ERR-NOT-QUERY-DEVICE-FAIL");
            }
            List<String> deviceSidList = new ArrayList<>();
            for (RoleResVo vo : roleResVoList) {
                // Only entries with a blank resource type and a non-blank resource id are taken as
                // device ids.
                if (StringUtils.isBlank(vo.getSResType()) && StringUtils.isNotBlank(vo.getSResId())) {
                    deviceSidList.add(vo.getSResId());
                }
            }
            if (CollectionUtils.isEmpty(deviceSidList)) {
                // An empty id list is reported as an error rather than an empty success, which
                // keeps it apart from the admin case above.
                return RestApiResultVo.error("API-VEHICLESERVER-ERR-NOT-QUERY-DEVICE-FAIL");
            }
            return RestApiResultVo.success(deviceSidList);
        }
        // A call that reached the service but failed returns the service's own result unchanged.
        return resultVo;
    }

    /**
     * 封装OrgDeviceTreeVo,查询树结构设备信息接口
     * @param orgDeviceTreeVos 树结构查询条件
     * @return
     */
    public static RestApiResultVo<List<DeviceVo>> queryDeviceTreeInfoListBySelect(List<OrgDeviceTreeVo> orgDeviceTreeVos) {

        // The error code is both logged and returned so the failure shows up in logs and in the
        // response.
        IDeviceInfoSupplyExtController service =  FeignService.getService(IDeviceInfoSupplyExtController.class);
        if (null==service){
            TdLog.error("API_QUERY_TREE_DEVICE_INFO_EXCEPTION");
            return RestApiResultVo.error("API_QUERY_TREE_DEVICE_INFO_EXCEPTION");
        }
        TreeNodeQueryVo treeNodeQueryVo = new TreeNodeQueryVo();
        //设置查询设备类型
        treeNodeQueryVo.setIDeviceTypes(Arrays.asList(VehiclequeryConstant.CHEZHA_TYPE,VehiclequeryConstant.KAKOU_TYPE));
        treeNodeQueryVo.setOrgDeviceTreeVoList(orgDeviceTreeVos);
        //查询条件 设备类型为卡口的设备
        DevicePropertyVo devicePropertyVo = new DevicePropertyVo();
        devicePropertyVo.setIDeviceType(VehiclequeryConstant.KAKOU_TYPE);
        // Two bayonetApplyType filters, with values "1" and "3", are each marked with OR_ACTION,
        // so the service combines them as alternatives.
        devicePropertyVo.setSElementKey("bayonetApplyType");
        devicePropertyVo.setSElementValue("1");
        devicePropertyVo.setOperators(VehiclequeryConstant.OR_ACTION);
        DevicePropertyVo deviceProperty = new DevicePropertyVo();
        deviceProperty.setIDeviceType(VehiclequeryConstant.KAKOU_TYPE);
        deviceProperty.setSElementKey("bayonetApplyType");
        deviceProperty.setSElementValue("3");
        deviceProperty.setOperators(VehiclequeryConstant.OR_ACTION);
        treeNodeQueryVo.setExtendInfo(Arrays.asList(devicePropertyVo,deviceProperty));
        RestApiResultVo<List<DeviceVo>> orgResult = service.queryDeviceInfoByTreeNode(treeNodeQueryVo);
        // A failed result passes through as is; a success is rewrapped with only its content.
        if (!orgResult.checkSuccess()){
            return orgResult;
        }
       return  RestApiResultVo.success(orgResult.getContent());
    }


    /**
     * 返回车辆图片地址列表
     *
     * @param url
     * @return
     */
    public static List<String> getPicList(String url, String clientProtocol, String clientIp, String clientPort) {
        List<String> urlList = new ArrayList<>();
        try {
            // The url argument is a JSON array of PicVo entries. Parsing happens before the
            // emptiness check, and any exception stops the loop and returns the URLs collected so
            // far.
            List<PicVo> picVos = JSONArray.parseArray(url, PicVo.class);
            if (StringUtils.isNotEmpty(url) && StringUtils.isNotEmpty(clientIp)) {
                for (PicVo picVo : picVos) {
                    String picHttpUrl = StringUtils.EMPTY;
                    String clientUrl = StringUtils.EMPTY;
                    if (StringUtils.isNotEmpty(clientPort)) {
                        clientUrl = clientProtocol + "//" + clientIp + ":" + clientPort + "//";
                    } else {
                        clientUrl = clientProtocol + "//" + clientIp + "//";
                    }
                    String storageUrl = StringUtils.EMPTY;
                    // Type 0 entries prefer their online big and little URLs. When both are
                    // present, those two are appended and the list is returned at once, so later
                    // entries are skipped.
                    if (picVo.getVehicleInfoType() == 0) {
                        if (StringUtils.isNotBlank(picVo.getOnlineBigUrl()) && StringUtils.isNotBlank(picVo.getOnlineLittleUrl())) {
                            //如果返回实时大图和小图，直接拼接赋值
                            urlList.add(dealOnlinePic(picVo, clientUrl, picVo.getOnlineBigUrl()));
                            urlList.add(dealOnlinePic(picVo, clientUrl, picVo.getOnlineLittleUrl()));
                            return urlList;
                        } else {
                            // Without online URLs, the path is assembled from the entry's storage
                            // ip, image port and key.
                            storageUrl = picVo.getStorage_ip() + ":" + picVo.getSimage_port() + "/image/" + picVo.getKey();
                        }
                    } else if (picVo.getVehicleInfoType() == 1) {
                        String vehicleUrl = picVo.getVehicleUrl();
                        //自定义索引查询出的图片
                        if (StringUtils.isNotEmpty(vehicleUrl) && vehicleUrl.contains("http")) {
                            storageUrl = vehicleUrl.split("//")[1];
                        } else {
                            storageUrl = vehicleUrl;
                        }
                    }

                    if (StringUtils.isNotEmpty(storageUrl)) {
                        if (StringUtils.isNotEmpty(storageUrl) && storageUrl.contains("?")) {
                            // Any query string is dropped before the path is joined to the prefix.
                            storageUrl = storageUrl.substring(0, storageUrl.indexOf("?"));
                        }
                        // When present, ipInfo is placed between the client prefix and the path.
                        if (StringUtils.isNotEmpty(picVo.getIpInfo())) {
                            picHttpUrl = clientUrl + picVo.getIpInfo() + storageUrl;
                        } else {
                            picHttpUrl = clientUrl + storageUrl;
                        }
                        urlList.add(picHttpUrl);
                    }
                }
            }
        } catch (Exception e) {
            TdLog.error("IMAGE_EXCHANGE_ERROR", e);
        }
        return urlList;
    }

    private static String dealOnlinePic(PicVo picVo, String clientUrl, String url) {
        // Applies the same ipInfo rule as stored images, so online and stored URLs take the same
        // form.
        if (StringUtils.isNotEmpty(picVo.getIpInfo())) {
            return clientUrl + picVo.getIpInfo() + url;
        }
        return clientUrl + url;
    }

    /**
     * 根据两个时间，查询时间内所有月份
     * @param startTime
     * @param endTime
     * @return
     */
    public static List<String> getMothDateList(String startTime,String endTime){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        List<String> list = new ArrayList<>();
        try {
            // Both bounds are read as yyyy-MM; a parse failure is logged and yields an empty list.
            Date startDate = simpleDateFormat.parse(startTime);
            Date endDate = simpleDateFormat.parse(endTime);
            //比较时间大小
            Calendar calendar = Calendar.getInstance();
            // Starting at month M with an end of M+2, the loop adds M and M+1, and the line after
            // it adds M+2. If the start is not before the end, the list holds only the end month.
            while (startDate.getTime()<endDate.getTime()){
                list.add(simpleDateFormat.format(startDate));
                calendar.setTime(startDate);//设置日历时间
                // Calendar handles year rollover, so adding one month to December moves to January
                // of the next year.
                calendar.add(Calendar.MONTH,1);//在日期的基础上加一个月
                startDate = calendar.getTime();//将重新赋值时间给去
            }
            list.add(simpleDateFormat.format(endDate));//遍历结束后将截至时间放进集合

        }catch (Exception e){
            TdLog.error(e.getMessage());
        }
        return list;
    }

    /**
     * 根据时间戳转换对应日期
     *
     * @param
     * @return
     */
    public static String dateTimeEs(Long dateTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        // The round trip through Calendar leaves the millisecond value unchanged; the output has a
        // literal T and no zone offset, so it is rendered in the default zone.
        calendar.setTimeInMillis(dateTime);
        // DateFormat.format accepts a Number, so the raw milliseconds are formatted directly.
        return simpleDateFormat.format(calendar.getTime().getTime());
    }

    /***
     * 根据时间戳转换对应日期
     * @param timeStamp
     * @param
     * @return
     */
    public static String dateTimeStamp(Long timeStamp,String simpleDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(simpleDate);
        Date date = new Date(timeStamp);
        // The caller supplies the pattern; an invalid one throws IllegalArgumentException, and a
        // null timestamp fails on unboxing.
        return simpleDateFormat.format(date);
    }


    /**
     * Labels the hour that ends at the given value: 14 gives "13:00 - 14:00" and 9 gives "8:00 -
     * 9:00", with no zero padding. A null hour gives "--", and 0 gives "0:00 - 0:00" because the
     * start hour never goes below zero.
     */
    public static String changeTimeSlot( Integer hour){
        if (null == hour){
            return "--";
        }
        Integer frontHour = 0;
        if (hour > 0){
            frontHour =hour -1;
        }
        return frontHour+":00"+" - "+hour+":00";
    }


}
