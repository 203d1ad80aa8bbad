package com.dranonix.pangu.framework.datasource.databaseoperation;

/**
 * 
 * <p>
 * Title: JdbcOperationType
 * </p>
 * <p>
 * Description: 操作类型集
 * </p>
 */
public final class JdbcOperationType {

    /** 删除语句 */
    public static final String DELETE = " DELETE FROM ";

    /** 修改语句 */
    public static final String UPDATE = " UPDATE ";

    /** 插入语句 */
    public static final String INSERT = " INSERT INTO ";

    /** 查询语句 */
    public static final String QUERY = " SELECT * FROM ";

    /** 计数语句 */
    public static final String COUNT = " SELECT COUNT(*) FROM ";

    /** where */
    public static final String WHERE = " WHERE ";

    /** 等于 */
    public static final String EQUAL = " = ";

    /** 单引号 */
    public static final String SINGLE_QUOTE = " ' ";

    /** limit */
    public static final String LIMIT = " LIMIT ";

    /** and */
    public static final String AND = " AND ";

    /** in */
    public static final String IN = " IN ";

    /**
     * 隐藏构造器
     */
    private JdbcOperationType() {

    }

    /**
     * 
     * <p>
     * Title: Operation
     * </p>
     * <p>
     * Description: sql命令集
     * </p>
     */
    public enum Operation {
        /** DELETE操作 */
        DELETE,

        /** UPDATE操作 */
        UPDATE,

        /** INSERT操作 */
        INSERT,

        /** QUERY操作 */
        QUERY,

        /** COUNT操作 */
        COUNT,

        /** UPDATEALL操作 */
        UPDATEALL
    }

}
