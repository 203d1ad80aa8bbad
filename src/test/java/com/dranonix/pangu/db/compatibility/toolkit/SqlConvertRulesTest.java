package com.dranonix.pangu.db.compatibility.toolkit;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dranonix.pangu.db.compatibility.toolkit.normalizer.DM.v8.service.impl.Dm8SqlConvertServiceImpl;

import net.sf.jsqlparser.expression.CaseExpression;
import net.sf.jsqlparser.expression.CastExpression;
import net.sf.jsqlparser.expression.Function;
import net.sf.jsqlparser.parser.CCJSqlParserUtil;
import net.sf.jsqlparser.statement.select.PlainSelect;
import net.sf.jsqlparser.statement.select.Select;
import net.sf.jsqlparser.statement.select.SelectExpressionItem;
import net.sf.jsqlparser.statement.update.Update;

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

    /** A simple CASE loses its switch expression, so each WHEN value, numeric too, must become a comparison. */
    @Test
    void simpleCaseComparesEveryWhenValue() throws Exception {
        CaseExpression caseExpression = (CaseExpression) CCJSqlParserUtil.parseExpression("CASE x WHEN 1 THEN 'a' END");
        new Dm8SqlConvertServiceImpl().caseHandle(caseExpression);
        assertEquals("CASE WHEN x = 1 THEN 'a' END", caseExpression.toString());
        Update update = (Update) CCJSqlParserUtil.parse("UPDATE t SET c = CASE x WHEN y THEN 2 END");
        new Dm8SqlConvertServiceImpl().updateHandle(update);
        assertEquals("UPDATE t SET c = CASE WHEN x = y THEN 2 END", update.toString());
    }

    /** An INTERVAL whose amount is a column has no literal to quote and is kept as written. */
    @Test
    void dateSubKeepsAColumnInterval() throws Exception {
        Function function = (Function) CCJSqlParserUtil.parseExpression("DATE_SUB(d, INTERVAL n DAY)");
        new Dm8SqlConvertServiceImpl().functionHandle(function);
        assertEquals("DATE_SUB(d, INTERVAL n DAY)", function.toString());
    }

    /** DM patterns read MM as month, MI as minutes, HH24 for the 24-hour clock and DDD as the day of the year. */
    @Test
    void timeFormatsUseDmMinutes() throws Exception {
        Function function = (Function) CCJSqlParserUtil.parseExpression("DATE_FORMAT(d, '%Y-%m-%d %T')");
        new Dm8SqlConvertServiceImpl().functionHandle(function);
        assertEquals("DATE_FORMAT(d, 'yyyy-MM-dd HH24:MI:ss')", function.toString());
        Function dayOfYear = (Function) CCJSqlParserUtil.parseExpression("DATE_FORMAT(d, '%j')");
        new Dm8SqlConvertServiceImpl().functionHandle(dayOfYear);
        assertEquals("DATE_FORMAT(d, 'DDD')", dayOfYear.toString());
        PlainSelect select = (PlainSelect) ((Select) CCJSqlParserUtil.parse("SELECT CAST(x AS TIME), CAST(x AS TIMESTAMP) FROM t")).getSelectBody();
        select.getSelectItems().forEach(item -> new Dm8SqlConvertServiceImpl().selectHandle((SelectExpressionItem) item));
        assertEquals("SELECT TO_TIME(TO_CHAR(x), 'yyyy-MM-dd HH24:MI:ss'), TO_TIMESTAMP(TO_CHAR(x), 'yyyy-MM-dd HH24:MI:ss.FF') FROM t", select.toString());
    }

    /** GROUP_CONCAT keeps its SEPARATOR and ORDER BY, and joins with MySQL's default comma otherwise. */
    @Test
    void groupConcatKeepsSeparatorAndOrder() throws Exception {
        PlainSelect select = (PlainSelect) ((Select) CCJSqlParserUtil.parse(
                "SELECT GROUP_CONCAT(x ORDER BY y SEPARATOR '|'), GROUP_CONCAT(x, z ORDER BY y) FROM t")).getSelectBody();
        select.getSelectItems().forEach(item -> new Dm8SqlConvertServiceImpl().selectHandle((SelectExpressionItem) item));
        assertEquals("SELECT LISTAGG(x, '|') WITHIN GROUP (ORDER BY y), LISTAGG(CONCAT(x, z), ',') WITHIN GROUP (ORDER BY y) FROM t", select.toString());
    }

    /** A double-quoted literal becomes single-quoted with its inner apostrophe doubled. */
    @Test
    void doubleQuotedLiteralDoublesItsApostrophe() throws Exception {
        Function function = (Function) CCJSqlParserUtil.parseExpression("IFNULL(a, \"it's\")");
        new Dm8SqlConvertServiceImpl().functionHandle(function);
        assertEquals("IFNULL(a, 'it''s')", function.toString());
    }

    /** Keywords and type names match in any letter case. */
    @Test
    void keywordAliasAndCharCastMatchInAnyCase() throws Exception {
        PlainSelect select = (PlainSelect) ((Select) CCJSqlParserUtil.parse("SELECT a AS Label FROM t")).getSelectBody();
        new Dm8SqlConvertServiceImpl().selectHandle((SelectExpressionItem) select.getSelectItems().get(0));
        assertEquals("SELECT a AS \"Label\" FROM t", select.toString());
        CastExpression cast = (CastExpression) CCJSqlParserUtil.parseExpression("CAST(x AS char)");
        new Dm8SqlConvertServiceImpl().castHandle(cast);
        assertEquals("CAST(x AS VARCHAR)", cast.toString());
    }
}
