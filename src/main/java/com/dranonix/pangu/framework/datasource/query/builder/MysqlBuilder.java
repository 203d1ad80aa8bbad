/*
 * MySQL dialect that uses SqlBuilder's SQL generation unchanged.
 */
package com.dranonix.pangu.framework.datasource.query.builder;

public class MysqlBuilder extends SqlBuilder {
}
