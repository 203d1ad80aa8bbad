package com.dranonix.pangu.framework.datasource.redis.args;

/**
 * select/zrange时，指定范围查询区间
 *
 */
public class SelectRange<T>{
    /**
     * Says which bounds apply and whether each is included. CLOSE includes the bound and OPEN
     * excludes it, e.g. CLOSE_OPEN with 1 and 5 is [1, 5).
     */
    public enum RangeType {
      NO_LIMIT,  
      CLOSE_CLOSE,
      OPEN_OPEN,
      CLOSE_OPEN,
      OPEN_CLOSE,
      LESS_THAN,
      LESS_EQUAL_THAN,
      GREATE_THAN,
      GREATE_EQUAL_THAN
      
    }
    private T min;
    private T max;
    private RangeType rangeType;

    /**
     * Private, so instances come only from the factories below. The one-sided factories leave the
     * unused bound null, so readers must check rangeType before using min or max.
     */
    private SelectRange(T min, T max, RangeType rangeType){
      this.min = min;
      this.max = max;
      this.rangeType = rangeType;
    }

    /**
     * [min, max]
     * @param min
     * @param max
     * @return
     */
    public static <T> SelectRange betweenOfCloseClose(T min, T max){
      return new SelectRange(min, max, RangeType.CLOSE_CLOSE);
    }

    /**
     * [min, max)
     * @param min
     * @param max
     * @return
     */
    public static <T> SelectRange betweenOfCloseOpen(T min, T max){
      return new SelectRange(min, max, RangeType.CLOSE_OPEN);
    }

    /**
     * (min, max]
     * @param min
     * @param max
     * @return
     */
    public static <T> SelectRange betweenOfOpenClose(T min, T max){
      return new SelectRange(min, max, RangeType.OPEN_CLOSE);
    }

    /**
     * (min, max)
     * @param min
     * @param max
     * @return
     */
    public static <T> SelectRange betweenOfOpenOpen(T min, T max){
      return new SelectRange(min, max, RangeType.OPEN_OPEN);
    }

    /**
     * < max
     * @param max
     * @param <T>
     * @return
     */
    public static <T> SelectRange lessThan(T max){
      // min stays null. Only max matters for LESS_THAN and LESS_EQUAL_THAN, and no factory rejects
      // a null argument.
      return new SelectRange(null, max, RangeType.LESS_THAN);
    }

    /**
     * <= max
     * @param max
     * @param <T>
     * @return
     */
    public static <T> SelectRange lessEqualThan(T max){
        return new SelectRange(null, max, RangeType.LESS_EQUAL_THAN);
    }

    /**
     * > min
     * @param min
     * @param <T>
     * @return
     */
    public static <T> SelectRange greateThan(T min){
        return new SelectRange(min, null, RangeType.GREATE_THAN);
    }

    /**
     * >= min
     * @param min
     * @param <T>
     * @return
     */
    public static <T> SelectRange greateEqualThan(T min){
        return new SelectRange(min, null, RangeType.GREATE_EQUAL_THAN);
    }

    /**
     * 无条件查询
     * @param <T>
     * @return
     */
    public static <T> SelectRange noLimit(){
        return new SelectRange(null, null, RangeType.NO_LIMIT);
    }

    public RangeType getRangeType() {
        return rangeType;
    }

    public T getMin() {
        return min;
    }

    public T getMax() {
        return max;
    }
}
