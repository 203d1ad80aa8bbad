/*
 * Combining operators; their names are stored as "op" and used as SQL joiners.
 */
package com.dranonix.pangu.framework.datasource.query.condition;

public enum LogicOperator {
    AND,
    OR,
    XOR,
}
