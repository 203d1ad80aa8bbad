/*
 * Holds one passenger-flow statistics row: identifiers, the statistical way and time type, query
 * and custom time ranges, and aggregation results. Counts and date parts are kept in Value
 * wrappers holding a float, while paired Integer accessors unwrap them to int (0 when unset) and
 * wrap incoming integers. setTop and setTop2 take a JSON string in a top_hits layout and pull the
 * area count from the first hit's _source into the two area fields. Lombok's @Data supplies the
 * remaining accessors, equals, hashCode and toString.
 */
package com.dranonix.easy7.passengerflowapi.vo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import org.apache.commons.lang.StringUtils;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * 客流统计数据
 **/
@Data
public class PassengerFlowStatsVo {
    private String sPartitionTime;
    private String sId;
    /** 客流区域ID**/
    private String sPassengerFlowAreaId;
    /** 客流区域名称**/
    private String sPassengerFlowAreaName;
    /** 1：按照tidr来统计客流信息2：按自定义区域来统计客流信息3：按上面的综合统计客流信息**/
    private int iStatisticalWay;
    /** 返回字段，进入人流量**/
    private Value vIInNumber;
    /**出去人流量**/
    private Value vIOutNumber;
    /**区域流量**/
    private Value vIAreaNumber;
    /**每区域流量**/
    private Value vDtTimeNum;

    /**
     * Second set of in, out and area counts, read and written through their own accessors below
     * exactly like the first set; vIAreaNumber2 is also filled by setTop2.
     */
    private Value vIInNumber2;
    private Value vIOutNumber2;
    private Value vIAreaNumber2;
    /**结果数据分组的时间**/
    private Date dtTime;
    /**年**/
    private Value vIYear;
    /**月**/
    private Value vIMonth;
    /**日**/
    private Value vIDay;
    /**周**/
    private Value vIWeek;
    /**小时**/
    private Value vIHour;
    /** 分钟**/
    private Integer iMinute;
    /**查询开始时间**/
    private Date timeOne;
    /** 查询结束时间**/
    private Date timeTwo;
    /** 统计时间段类型**/
    private Integer iTimeType;
    /** 1:进人次  2：出人次 3：区域内客流**/
    private Integer inOutType;
    /** 统计类型：自定义时间段统计，整点统计**/
    private Integer iStatsType;
    /** 用于时间对应处理的日期比较**/
    private String key_as_string;
    /** 桶内的文档个数**/
    private Integer doc_count;


    /**自定义统计的开始时间**/
    @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
    private Date customStartTime;
    /**自定义统计的结束时间**/
    @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
    private Date customEndTime;
    /**自定义统计的统计间隔：统计间隔（ 0：月统计（按月），1：日统计（按日），2：小时统计(按小时)，3：分钟统计 (按分钟)）******/
    private Integer customStatisticsType;



    /**
     * 聚合结果
     * */
    @Data
    @AllArgsConstructor
    public static class Value{
        /**
         * Stored as float so the whole-number accessors truncate on read: a stored 12.9 comes back
         * as 12.
         */
        float value;

    }


    /**
     * 数字滚动获取最大值
     * */
    @Data
    @AllArgsConstructor
    public static class IntValue{
        /**
         * Same shape as Value: one float field with an all-args constructor.
         */
        float value;

    }

    /***返回字段，进入人流量****/
    public Integer getIInNumber(){
        // A null wrapper reads as 0, so an unset count and a zero count look alike; the cast drops
        // any fraction.
        return vIInNumber == null ? 0 : (int)vIInNumber.value;
    }
    public void setIInNumber(Integer iInNumber){
        // The Integer is unboxed and widened to float, so passing null throws NullPointerException
        // and values above 16777216 may lose their lowest digits.
        this.vIInNumber = new Value(iInNumber);
    }

    /***返回字段，出去人流量****/
    public Integer getIOutNumber(){
        return vIOutNumber == null ? 0 : (int)vIOutNumber.value;
    }
    public void setIOutNumber(Integer iOutNumber){
        this.vIOutNumber = new Value(iOutNumber);
    }

    /***返回字段，区域流量****/
    public Integer getIAreaNumber(){
        return vIAreaNumber == null ? 0 : (int)vIAreaNumber.value;
    }
    public void setIAreaNumber(Integer iAreaNumber){
        this.vIAreaNumber = new Value(iAreaNumber);
    }

    /***返回字段，每区域流量****/
    public Integer getDtTimeNum(){
        return vDtTimeNum == null ? 0 : (int)vDtTimeNum.value;
    }
    public void setDtTimeNum(Integer dtTimeNum){
        this.vDtTimeNum = new Value(dtTimeNum);
    }
    /***返回字段(小时统计)，进入人流量****/
    public Integer getIInNumber2(){
        return vIInNumber2 == null ? 0 : (int)vIInNumber2.value;
    }
    public void setIInNumber2(Integer iInNumber){
        this.vIInNumber2 = new Value(iInNumber);
    }

    /***返回字段(小时统计)，出去人流量****/
    public Integer getIOutNumber2(){
        return vIOutNumber2 == null ? 0 : (int)vIOutNumber2.value;
    }
    public void setIOutNumber2(Integer iOutNumber){
        this.vIOutNumber2 = new Value(iOutNumber);
    }

    /***返回字段(小时统计)，区域流量****/
    public Integer getIAreaNumber2(){
        return vIAreaNumber2 == null ? 0 : (int)vIAreaNumber2.value;
    }
    public void setIAreaNumber2(Integer iAreaNumber){
        this.vIAreaNumber2 = new Value(iAreaNumber);
    }

    /**年**/
    public Integer getIYear(){
        return vIYear == null ? 0 : (int)vIYear.value;
    }
    public void setIYear(Integer iYear){
        this.vIYear = new Value(iYear);
    }

    /**月**/
    public Integer getIMonth(){
        return vIMonth == null ? 0 : (int)vIMonth.value;
    }
    public void setIMonth(Integer iMonth){
        this.vIMonth = new Value(iMonth);
    }

    /**日**/
    public Integer getIDay(){
        return vIDay == null ? 0 : (int)vIDay.value;
    }
    public void setIDay(Integer iDay){
        this.vIDay = new Value(iDay);
    }

    /**周**/
    public Integer getIWeek(){
        return vIWeek == null ? 0 : (int)vIWeek.value;
    }
    public void setIWeek(Integer iWeek){
        this.vIWeek = new Value(iWeek);
    }

    /**小时**/
    public Integer getIHour(){
        return vIHour == null ? 0 : (int)vIHour.value;
    }
    public void setIHour(Integer iHour){
        this.vIHour = new Value(iHour);
    }

    public String getKey_as_string() {
        return key_as_string;
    }

    public void setKey_as_string(String key_as_string) {
        this.key_as_string = key_as_string;
    }

    /**
     * Overwrites any area count set earlier, including one from setIAreaNumber; a blank or
     * mismatched string stores 0.
     */
    public void setTop(String top) {
        this.vIAreaNumber = new Value(getAreaNumber(top));
    }

    /**
     * Same parsing as setTop, but the result goes into the second area field.
     */
    public void setTop2(String top2){
        this.vIAreaNumber2 = new Value(getAreaNumber(top2));
    }

    /**
     * 解析top_hits返回的json数据结构  （获取每区域流量）
     * */
    private int getAreaNumber(String top) {
        // Each guard below returns 0 when a level is missing, so an absent path and a real zero
        // count cannot be told apart.
        if (StringUtils.isBlank(top)) {
            return 0;
        }
        // Expected layout is {hits:{hits:[{_source:{i_area_number:n}}]}}, an outer hits object
        // wrapping an inner hits array.
        JSONObject top1Obj = JSONObject.parseObject(top);
        if (!top1Obj.containsKey("hits")) {
            return 0;
        }
        JSONObject hitsObj = top1Obj.getJSONObject("hits");
        if (!hitsObj.containsKey("hits")) {
            return 0;
        }
        JSONArray hitsArray = hitsObj.getJSONArray("hits");
        // An empty inner array yields 0 instead of an index error on the get below.
        if (hitsArray.size() == 0) {
            return 0;
        }
        // Only the first element of the array is read; any later hits are ignored.
        JSONObject hitsSource = hitsArray.getJSONObject(0);
        if (!hitsSource.containsKey("_source")) {
            return 0;
        }
        JSONObject sourceObj = hitsSource.getJSONObject("_source");
        if (!sourceObj.containsKey("i_area_number")) {
            return 0;
        }
        // Read as a double and then truncated, so both 42.0 and 42.8 give 42.
        return sourceObj.getDouble("i_area_number").intValue();
    }
}
