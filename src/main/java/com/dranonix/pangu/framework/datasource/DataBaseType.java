/*
 * Holds the names of the database kinds the datasource layer recognises, both as lowercase String
 * constants and as the nested DataBase enum, which also lists DUCKDB.
 */
package com.dranonix.pangu.framework.datasource;

public final class DataBaseType {

    /**
     * The private constructor, together with the final class, means the class is only a holder for
     * its static constants and cannot be instantiated.
     */
    private DataBaseType(){}

    /**
     * 数据库类型
     */
    public static final String ORACLE="oracle";

    /**
     *数据库类型
     */
    public static final String MYSQL="mysql";


    /**
     * cassandra
     */
    public static final String CASSANDRA="cassandra";



    /**
     * ignite
     */
    public static final String IGNITE="ignite";

    /**
     * SQLSERVER
     */
    public static final String SQLSERVER="sqlserver";

    /**
     * ES
     */
    public static final String ELASTICSEARCH="elasticsearch";

    /**
     * DM
     */
    public static final String DM="dm";

    /**
     * Enum counterpart of the String constants. It declares no field or accessor, so the only text
     * a caller can read from a constant is its name().
     */
    public enum DataBase{
        /**
         * ORACLE
         */
        ORACLE("oracle"),

        /**
         *MYSQL
         */
        MYSQL("mysql"),


        /**
         * cassandra
         */
        CASSANDRA("cassandra"),



        /**
         * ignite
         */
        IGNITE("ignite"),

        /**
         * ES
         */
        ELASTICSEARCH("elasticsearch"),

        /**
         * DM
         */
        DM("dm"),

        /**
         * SQLSERVER
         */
        SQLSERVER("SQLSERVER"),

        /**
         * duckdb
         */
        DUCKDB("DUCKDB");
        DataBase(String value) {
        }
    }

}
