package com.dranonix.pangu.db.compatibility.toolkit;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dranonix.pangu.db.compatibility.toolkit.normalizer.DM.v8.service.impl.Dm8SqlConvertServiceImpl;

import net.sf.jsqlparser.expression.Function;
import net.sf.jsqlparser.parser.CCJSqlParserUtil;

import org.junit.jupiter.api.Test;

/** The MySQL-to-DM rewrites of Dm8SqlConvertServiceImpl, called on parsed expressions. */
class SqlConvertRulesTest {

    /** MySQL DATEDIFF(a, b) is a - b; DM DATEDIFF(DD, x, y) is y - x. */
    @Test
    void datediffKeepsTheSignOfMysql() throws Exception {
        Function function = (Function) CCJSqlParserUtil.parseExpression("DATEDIFF(a, b)");
        new Dm8SqlConvertServiceImpl().functionHandle(function);
        assertEquals("DATEDIFF(DD, b, a)", function.toString());
    }
}
