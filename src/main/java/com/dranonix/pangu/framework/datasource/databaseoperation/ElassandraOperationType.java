package com.dranonix.pangu.framework.datasource.databaseoperation;

/**
 * 
 * <p>
 * Title: ElassandraOperationType
 * </p>
 * <p>
 * Description: elassandra操作类型
 * </p>
 */
public final class ElassandraOperationType {
    /** ES查询标识 */
    public static final String ES_QUERY_STATEMENT = "es_query";

    /** ES通配符标识 */
    public static final String ES_WILDCARD = "wildcard";

    /** ES匹配标识 */
    public static final String ES_MATCH = "match";

    /** ES范围标识 */
    public static final String ES_RANGE = "range";

    /** Elasticsearch Greater then Equal */
    public static final String ES_GREATER_EQUAL = "gte";

    /** Elasticsearch Greater then */
    public static final String ES_GREATER = "gt";

    /** Elasticsearch Lesser then Equal */
    public static final String ES_LESS_EQUAL = "lte";

    /** Elasticsearch Lesser then */
    public static final String ES_LESS = "lt";

    /** Elasticsearch Order */
    public static final String ES_ORDER = "order";

    /** ES升序标识 */
    public static final String ES_ASC = "asc";

    /** ES降序标识 */
    public static final String ES_DESC = "desc";

    /** ES from标识 */
    public static final String ES_FROM = "from";

    /** ES size标识 */
    public static final String ES_SIZE = "size";

    /** ES sort标识 */
    public static final String ES_SORT = "sort";

    /** ES must标识 */
    public static final String ES_MUST = "must";

    /** ES should标识 */
    public static final String ES_SHOULD = "should";
    /** ES not标识 */
    public static final String ES_MUST_NOT = "must_not";

    /** ES bool标识 */
    public static final String ES_BOOL = "bool";

    /** ES query标识 */
    public static final String ES_QUERY = "query";

    /** ES terms标识 */
    public static final String ES_TERMS = "terms";

    /** ES search_after标识 */
    public static final String SEARCH_AFTER = "search_after";

    /**
     * 隐藏默认构造器
     */
    private ElassandraOperationType() {
    }

    /**
     * 
     * <p>
     * Title: CompareType
     * </p>
     * <p>
     * Description: 比较类型枚举
     * </p>
     */
    public enum CompareType {
        /** 大于等于 **/
        GREATER_EQUAL,
        /** 大于 **/
        GREATER,
        /** 小于 **/
        LESS,
        /** 小于等于 **/
        LESS_EQUAL
    }
}
