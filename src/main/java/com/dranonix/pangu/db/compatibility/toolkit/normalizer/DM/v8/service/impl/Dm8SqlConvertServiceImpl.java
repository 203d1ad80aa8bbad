/*
 * Rewrites parsed MySQL statements in place so that they print as DM SQL. Each public handler
 * takes one kind of node, such as an ORDER BY list, a function call, a CASE or a CREATE TABLE, and
 * changes that node or its near children. It returns a flag that is set when something was
 * rewritten, though several handlers return true for any non-empty input. Private helpers do the
 * shared work: functionHandle dispatches on the function name to per-function rewrites,
 * mySQLGroupConcatHandle replaces GROUP_CONCAT for several handlers, and symbolHandle turns
 * double-quoted strings parsed as columns into single-quoted literals. The class has no fields, so
 * all state lives in the nodes passed in, whose lists are often mutated directly.
 */
package com.dranonix.pangu.db.compatibility.toolkit.normalizer.DM.v8.service.impl;

import com.dranonix.pangu.db.compatibility.toolkit.normalizer.DM.v8.common.Dm8Contant;
import com.dranonix.pangu.db.compatibility.toolkit.normalizer.DM.v8.enums.DataTypeEnum;
import com.dranonix.pangu.db.compatibility.toolkit.normalizer.DM.v8.enums.DateFormatCharacterEnum;
import com.dranonix.pangu.db.compatibility.toolkit.service.SqlConvertService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.function.Consumer;

import net.sf.jsqlparser.expression.AnalyticExpression;
import net.sf.jsqlparser.expression.AnalyticType;
import net.sf.jsqlparser.expression.BinaryExpression;
import net.sf.jsqlparser.expression.CaseExpression;
import net.sf.jsqlparser.expression.CastExpression;
import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.expression.Function;
import net.sf.jsqlparser.expression.IntervalExpression;
import net.sf.jsqlparser.expression.MySQLGroupConcat;
import net.sf.jsqlparser.expression.MySQLIndexHint;
import net.sf.jsqlparser.expression.StringValue;
import net.sf.jsqlparser.expression.WhenClause;
import net.sf.jsqlparser.expression.WindowDefinition;
import net.sf.jsqlparser.expression.operators.conditional.AndExpression;
import net.sf.jsqlparser.expression.operators.relational.EqualsTo;
import net.sf.jsqlparser.expression.operators.relational.ExpressionList;
import net.sf.jsqlparser.expression.operators.relational.IsNullExpression;
import net.sf.jsqlparser.expression.operators.relational.LikeExpression;
import net.sf.jsqlparser.expression.operators.relational.NotEqualsTo;
import net.sf.jsqlparser.expression.operators.relational.RegExpMySQLOperator;
import net.sf.jsqlparser.parser.SimpleNode;
import net.sf.jsqlparser.schema.Column;
import net.sf.jsqlparser.schema.Table;
import net.sf.jsqlparser.statement.alter.Alter;
import net.sf.jsqlparser.statement.alter.AlterExpression;
import net.sf.jsqlparser.statement.create.table.ColDataType;
import net.sf.jsqlparser.statement.create.table.ColumnDefinition;
import net.sf.jsqlparser.statement.create.table.CreateTable;
import net.sf.jsqlparser.statement.select.Join;
import net.sf.jsqlparser.statement.select.OrderByElement;
import net.sf.jsqlparser.statement.select.PlainSelect;
import net.sf.jsqlparser.statement.select.SelectExpressionItem;
import net.sf.jsqlparser.statement.update.Update;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Implementation of SqlConvertService for DM in which no method reads or writes instance state, so
 * separate calls share nothing beyond the nodes they are given.
 */
public class Dm8SqlConvertServiceImpl implements SqlConvertService {

    /**
     * Fixed name of the target database; dataSourceVersion below gives the fixed version string
     * that goes with it.
     */
    @Override
    public String dataSourceType() {
        return "DM";
    }

    @Override
    public String dataSourceVersion() {
        return "8.1.3.12";
    }

    /**
     * 处理ORDER BY涉及特殊转化的情况
     */
    @Override
    public boolean orderByHandle(PlainSelect plainSelect) {
        // A null select or an empty ORDER BY list returns false; otherwise the result is true even
        // when no element needed a change.
        if (null == plainSelect || !CollectionUtils.isNotEmpty(plainSelect.getOrderByElements())) {
            return false;
        }
        List<OrderByElement> orderByElements = plainSelect.getOrderByElements();
        orderByElements.forEach(o -> {
            //处理函数中的数据类型转化
            if (null != o.getExpression().getASTNode() && "CONVERT".equals(o.getExpression().getASTNode().jjtGetFirstToken().image)) {
                // ORDER BY CONVERT(...) is detected from the first token of the element's parse
                // node, and the Function stored as that node's value supplies the parameters. The
                // sort key becomes its first parameter, so ORDER BY CONVERT(name, CHAR) sorts by
                // name without the conversion.
                ExpressionList expressionList = ((Function) o.getExpression().getASTNode().jjtGetValue()).getParameters();
                o.setExpression(expressionList.getExpressions().get(0));
            }
            //NULL值的位置处理
            if (!o.isAsc()) {
                // Descending keys get NULLS LAST so that NULLs end up after every value, as in
                // MySQL, where NULL sorts below all values; ascending keys keep their default null
                // ordering.
                o.setNullOrdering(OrderByElement.NullOrdering.NULLS_LAST);
            }
        });
        return true;
    }

    /**
     * 处理table的涉及特殊转化的情况
     */
    @Override
    public boolean tableHandle(Table table) {
        boolean changed = false;
        // A MySQL index hint is folded into the name, and %S upper-cases both parts, so orders
        // with USE INDEX (idx_a) becomes ORDERS INDEX IDX_A. Only the first index name is kept,
        // and the hint is then cleared from the table.
        if (null != table.getIndexHint()) {
            MySQLIndexHint indexHint = table.getIndexHint();
            String name = table.getName();
            table.setName(String.format("%S INDEX %S", name, indexHint.getIndexNames().get(0)));
            table.setHint(null);
            changed = true;
        }
        // Quotes the table name if it is a DM keyword, otherwise the alias if that is one; either
        // hit marks the table changed.
        if (dealTableAliasName(table)) {
            changed = true;
        }
        // Backticked names lose their backticks and get double quotes, so `t_user` becomes
        // "t_user"; this step does not set changed.
        if (table.getName().contains("`")) {
            table.setName(handleColumnNameOrTableName(table.getName()));
        }


        // The system-table check compares the whole upper-cased name with TABLES and leaves the
        // schema test to mysqlSystemTable, which fires only for a two-part name whose schema is
        // INFORMATION_SCHEMA.
        String tableName = table.getName().toUpperCase();
        tableName = tableName.replaceAll("`", "");
        //处理MysQL的系统表
        if ("TABLES".equals(tableName.toUpperCase()) && mysqlSystemTable(table)) {
            changed = true;
        }
        return changed;
    }

    /**
     * 处理函数中的特殊转化的情况
     */
    @Override
    public boolean functionHandle(Function function) {
        // Each name test is a separate if that reads the current name, so a rename could in
        // principle feed a later test. None of the new names here (TO_DATE, DATEADD, NEWID,
        // TO_TIMESTAMP, SEC_TO_TIME or the empty IF name) matches a later test. The result is true
        // whenever the name matched a listed function, whether or not its helper changed anything.
        boolean changed = false;
        if ("DATE_FORMAT".equalsIgnoreCase(function.getName())) {
            dateFormatFunctionHandle(function);
            changed = true;
        }
        if ("DATEDIFF".equalsIgnoreCase(function.getName())) {
            datediffFunctionHandle(function);
            changed = true;
        }
        if ("STR_TO_DATE".equalsIgnoreCase(function.getName())) {
            strToDatefFunctionHandle(function);
            changed = true;
        }
        if ("DATE_ADD".equalsIgnoreCase(function.getName())) {
            dateAddFunctionHandle(function);
            changed = true;
        }
        if ("CONVERT".equalsIgnoreCase(function.getName())) {
            convertFunctionHandle(function);
            changed = true;
        }
        if ("DATE_SUB".equalsIgnoreCase(function.getName())) {
            dateSubFunctionHandle(function);
            changed = true;
        }
        if ("date".equalsIgnoreCase(function.getName())) {
            dateFunctionHandle(function);
            changed = true;
        }
        if ("IF".equalsIgnoreCase(function.getName())) {
            ifFunctionHandle(function);
            changed = true;
        }
        if ("timestamp".equalsIgnoreCase(function.getName())) {
            timestampFunctionHandle(function);
            changed = true;
        }
        if ("IFNULL".equalsIgnoreCase(function.getName())) {
            ifNullFunctionHandle(function);
            changed = true;
        }
        // Only the name changes; any parameters stay as written.
        if ("UUID".equalsIgnoreCase(function.getName())) {
            function.setName("NEWID");
            changed = true;
        }
        // Double-quoted strings parsed as columns become single-quoted literals in both the
        // named-parameter list and the plain parameter list, whichever of them the parser filled.
        // The function name is left as is.
        if ("POSITION".equalsIgnoreCase(function.getName()) || "LOCATE".equalsIgnoreCase(function.getName())) {
            if (null != function.getNamedParameters() && CollectionUtils.isNotEmpty(function.getNamedParameters().getExpressions())) {
                function.getNamedParameters().getExpressions().forEach(item -> {
                    if (item instanceof Column) {
                        symbolHandle((Column) item);
                    }
                });
            }
            if (null != function.getParameters() && CollectionUtils.isNotEmpty(function.getParameters().getExpressions())) {
                function.getParameters().getExpressions().forEach(item -> {
                    if (item instanceof Column) {
                        symbolHandle((Column) item);
                    }
                });
            }
            changed = true;
        }
        if ("CONCAT".equalsIgnoreCase(function.getName())) {
            dealConcatSymbol(function);
            changed = true;
        }
        if ("TIMEDIFF".equalsIgnoreCase(function.getName())) {
            timeDiffFunctionHandle(function);
            changed = true;
        }
        if ("SUBSTRING_INDEX".equalsIgnoreCase(function.getName())) {
            substringIndexFunctionHandle(function);
            changed = true;
        }
        if ("MAX".equalsIgnoreCase(function.getName())) {
            maxFunctionHandles(function);
            changed = true;
        }

        return changed;
    }

    /**
     * 处理CASE的特殊转化的情况
     */
    @Override
    public boolean caseHandle(CaseExpression caseExpression) {
        // Turns a simple CASE x WHEN 'a' THEN ... into the searched form CASE WHEN x = 'a' THEN
        // .... The switch expression is removed before the clauses are rewritten, and every WHEN
        // value is turned into a comparison with it.
        if (null != caseExpression.getSwitchExpression()) {
            Expression switchExpression = caseExpression.getSwitchExpression();
            caseExpression.setSwitchExpression(null);
            List<WhenClause> whenClauses = caseExpression.getWhenClauses();
            if (CollectionUtils.isNotEmpty(whenClauses)) {
                whenClauses.forEach(whenClause -> {
                    Expression whenExpression = whenClause.getWhenExpression();
                    if (whenExpression instanceof StringValue) {
                        StringValue stringValue = (StringValue) whenExpression;
                        EqualsTo equalsTo = new EqualsTo();
                        equalsTo.setLeftExpression(switchExpression);
                        // StringValue.toString() keeps the surrounding quotes, so a Column with
                        // that name prints the same literal, and WHEN 'a' becomes WHEN x = 'a'.
                        equalsTo.setRightExpression(new Column(stringValue.toString()));
                        whenClause.setWhenExpression(equalsTo);
                    } else {
                        // Other WHEN values, such as numbers or columns, are compared directly,
                        // and every EqualsTo shares the one switch expression object.
                        whenClause.setWhenExpression(new EqualsTo(switchExpression, whenExpression));
                    }
                });
            }
            // True as soon as there was a switch expression, even with no WHEN clauses.
            return true;
        }
        return false;
    }

    /**
     * 处理Select部分的特殊转化的情况
     */
    @Override
    public boolean selectHandle(SelectExpressionItem item) {
        boolean changed = false;
        // changed is set for any CAST, although onCastExpression replaces only DATE, TIME and
        // TIMESTAMP casts.
        if (item.getExpression() instanceof CastExpression) {
            castSelectHandle(item);
            changed = true;
        }
        // GROUP_CONCAT in the select list is replaced by the WM_CONCAT or LISTAGG form built by
        // mySQLGroupConcatHandle.
        if (item.getExpression() instanceof MySQLGroupConcat) {
            Expression expression = mySQLGroupConcatHandle(((MySQLGroupConcat) item.getExpression()));
            item.setExpression(expression);
            changed = true;
        }
        // Any non-empty alias marks the item changed, even when selectAliasHandle leaves it as
        // written.
        if (item.getAlias() != null && StringUtils.isNotEmpty(item.getAlias().getName())) {
            selectAliasHandle(item);
            changed = true;
        }
        return changed;
    }

    /**
     * 处理Update的特殊转化逻辑
     */
    @Override
    public boolean updateHandle(Update update) {
        // A null UPDATE or one without SET items returns false; otherwise the result is true,
        // whether or not a CASE was found.
        if (null == update || !CollectionUtils.isNotEmpty(update.getUpdateSets())) {
            return false;
        }
        update.getUpdateSets().forEach(updateSet -> {
            if (CollectionUtils.isNotEmpty(updateSet.getExpressions())) {
                updateSet.getExpressions().forEach(item -> {
                    // Only a CASE that is itself a SET value gets the same simple-to-searched CASE
                    // rewrite as caseHandle; a CASE nested inside another expression is not
                    // reached here.
                    if (item instanceof CaseExpression && null != ((CaseExpression) item).getSwitchExpression()) {
                        CaseExpression caseExpression = (CaseExpression) item;
                        Expression switchExpression = caseExpression.getSwitchExpression();
                        caseExpression.setSwitchExpression(null);
                        List<WhenClause> whenClauses = caseExpression.getWhenClauses();
                        if (CollectionUtils.isNotEmpty(whenClauses)) {
                            whenClauses.forEach(whenClause -> {
                                Expression whenExpression = whenClause.getWhenExpression();
                                if (whenExpression instanceof StringValue) {
                                    StringValue stringValue = (StringValue) whenExpression;
                                    EqualsTo equalsTo = new EqualsTo();
                                    equalsTo.setLeftExpression(switchExpression);
                                    equalsTo.setRightExpression(new Column(stringValue.toString()));
                                    whenClause.setWhenExpression(equalsTo);
                                } else {
                                    whenClause.setWhenExpression(new EqualsTo(switchExpression, whenExpression));
                                }
                            });
                        }
                    }
                });
            }
        });
        return true;
    }

    /**
     * 处理Like的特殊转化的情况
     */
    @Override
    public boolean likeHandle(LikeExpression likeExpression) {
        boolean changed = false;
        // A right side parsed as a Column holds a double-quoted pattern, which symbolHandle turns
        // into a single-quoted literal: LIKE "%a%" becomes LIKE '%a%'.
        Expression expression = likeExpression.getRightExpression();
        if (expression instanceof Column) {
            symbolHandle((Column) expression);
            changed = true;
        }
        // Without an ESCAPE clause, ESCAPE '*' is added, so a '*' in the pattern escapes the
        // character after it; this step does not set the returned flag.
        if (null == likeExpression.getEscape()) {
            StringValue stringValue = new StringValue();
            stringValue.setValue("*");
            likeExpression.setEscape(stringValue);
        }
        return changed;
    }

    /**
     * 处理字符类型的特殊转化的情况，主要是双引号转单引号
     */
    @Override
    public boolean symbolHandle(Column column) {
        // The column name must be non-null. Inner single quotes are doubled, then every double
        // quote is replaced, so "abc" becomes 'abc' and "it's" becomes 'it''s'.
        if (null != column && column.getColumnName().contains("\"")) {
            column.setColumnName(column.getColumnName().replace("'", "''").replace("\"", "'"));
            return true;
        }
        return false;
    }

    /**
     * 处理WHERE的特殊转化情况
     */
    @Override
    public boolean whereHandle(AndExpression expression) {
        // Only the two direct operands of this AND are checked, so this call does not reach a
        // REGEXP inside a nested AND or under an OR.
        boolean changed = false;
        if (expression.getLeftExpression() instanceof RegExpMySQLOperator) {
            // a REGEXP b becomes REGEXP_LIKE(a, b).
            expression.setLeftExpression(regExpMySQLHandle((RegExpMySQLOperator) expression.getLeftExpression()));
            changed = true;
        }
        if (expression.getRightExpression() instanceof RegExpMySQLOperator) {
            expression.setRightExpression(regExpMySQLHandle((RegExpMySQLOperator) expression.getRightExpression()));
            changed = true;
        }
        return changed;
    }

    /**
     * 处理转化的特殊转化的情况
     */
    @Override
    public boolean castHandle(CastExpression cast) {
        // CHAR in any letter case is widened to VARCHAR.
        if ("CHAR".equalsIgnoreCase(cast.getType().getDataType())) {
            cast.getType().setDataType("VARCHAR");
            // Only the type name changes and length arguments are kept, so CHAR(10) becomes
            // VARCHAR(10).
            return true;
        }
        return false;
    }

    /**
     * 处理多表联查的特殊转化的情况
     */
    @Override
    public boolean joinHandler(List<Join> joins) {
        // Empty or null join lists return false and any other list returns true. For every join,
        // each ON condition that is a BinaryExpression has only its two direct operands inspected.
        if (CollectionUtils.isNotEmpty(joins)) {
            joins.forEach(join -> {
                if (CollectionUtils.isNotEmpty(join.getOnExpressions())) {
                    join.getOnExpressions().forEach(onExpression -> {
                        if (onExpression instanceof BinaryExpression) {
                            BinaryExpression binaryExpression = (BinaryExpression) onExpression;
                            if (binaryExpression.getLeftExpression() instanceof Column) {
                                Column column = (Column) binaryExpression.getLeftExpression();
                                // getTable() may be null for an unqualified column;
                                // dealTableAliasName skips null and quotes a keyword table name or
                                // alias.
                                dealTableAliasName(column.getTable());
                            }
                            if (binaryExpression.getRightExpression() instanceof Column) {
                                Column column = (Column) binaryExpression.getRightExpression();
                                dealTableAliasName(column.getTable());
                            }

                            // A CONCAT operand has its double-quoted string arguments turned into
                            // single-quoted literals.
                            if (null != (binaryExpression.getLeftExpression()) && binaryExpression.getLeftExpression() instanceof Function && ((Function) binaryExpression.getLeftExpression()).getName().equalsIgnoreCase("CONCAT")) {
                                dealConcatSymbol((Function) binaryExpression.getLeftExpression());
                            }

                            if (null != (binaryExpression.getRightExpression()) && binaryExpression.getRightExpression() instanceof Function && ((Function) binaryExpression.getRightExpression()).getName().equalsIgnoreCase("CONCAT")) {
                                dealConcatSymbol((Function) binaryExpression.getRightExpression());
                            }
                            // A SUBSTRING_INDEX operand gets the same quote conversion through
                            // symbolHandle.
                            if (null != (binaryExpression.getLeftExpression()) && binaryExpression.getLeftExpression() instanceof Function && ((Function) binaryExpression.getLeftExpression()).getName().equalsIgnoreCase("SUBSTRING_INDEX")) {
                                substringIndexFunctionHandle((Function) binaryExpression.getLeftExpression());
                            }

                            if (null != (binaryExpression.getRightExpression()) && binaryExpression.getRightExpression() instanceof Function && ((Function) binaryExpression.getRightExpression()).getName().equalsIgnoreCase("SUBSTRING_INDEX")) {
                                substringIndexFunctionHandle((Function) binaryExpression.getRightExpression());
                            }
                        }
                    });
                }
            });
            return true;
        }
        return false;
    }

    /**
     * 处理GROUP的特殊转化的情况
     */
    @Override
    public boolean groupByHandle(PlainSelect plainSelect) {
        boolean changed = false;
        // Returns false when there is no GROUP BY, or when its expression list is missing or
        // empty.
        if (null == plainSelect.getGroupBy() || null == plainSelect.getGroupBy().getGroupByExpressionList() || !CollectionUtils.isNotEmpty(plainSelect.getGroupBy().getGroupByExpressionList().getExpressions())) {
            return changed;
        }
        for (Expression expression : plainSelect.getGroupBy().getGroupByExpressionList().getExpressions()) {
            if (expression instanceof Function) {
                Function function = (Function) expression;
                // changed becomes true once any GROUP BY item is a function, whether or not
                // anything in it is rewritten.
                changed = true;
                // functionHandle runs before the parameter loop, so the loop sees the rewritten
                // parameters, for example a DATEDIFF already carrying its unit and swapped dates.
                functionHandle(function);
                if (null != function.getParameters() && CollectionUtils.isNotEmpty(function.getParameters().getExpressions())) {
                    // Column parameters get the quote conversion, and a DATE_FORMAT one level down
                    // has its format converted; deeper nesting is not reached.
                    function.getParameters().getExpressions().forEach(item -> {
                        if (item instanceof Column) {
                            symbolHandle((Column) item);
                        } else if (item instanceof Function && "DATE_FORMAT".equalsIgnoreCase(((Function) item).getName())) {
                            dateFormatFunctionHandle(((Function) item));
                        }
                    });
                }
            }
        }
        return changed;
    }

    /**
     * 处理非空的特殊转化的情况
     */
    @Override
    public boolean isNullHandle(IsNullExpression isNullExpression) {
        boolean changed = false;
        // Handles TIME_TO_SEC(TIMEDIFF(a, b)) IS NULL. Each TIMEDIFF argument of TIME_TO_SEC is
        // rewritten in place into SEC_TO_TIME(DATEDIFF(unit, b, a)), while TIME_TO_SEC keeps its
        // name.
        if (null != isNullExpression && null != isNullExpression.getLeftExpression() && isNullExpression.getLeftExpression() instanceof Function) {
            Function timeToSecFunction = (Function) isNullExpression.getLeftExpression();
            if ("TIME_TO_SEC".equalsIgnoreCase(timeToSecFunction.getName()) && null != timeToSecFunction.getParameters() && CollectionUtils.isNotEmpty(timeToSecFunction.getParameters().getExpressions())) {
                for (Expression expression : timeToSecFunction.getParameters().getExpressions()) {
                    if (expression instanceof Function && ((Function) expression).getName().equalsIgnoreCase("TIMEDIFF")) {
                        timeDiffFunctionHandle(((Function) expression));
                        changed = true;
                    }
                }
            }
        }
        // GROUP_CONCAT(...) IS NULL has its operand replaced by the WM_CONCAT or LISTAGG form.
        if (null != isNullExpression && null != isNullExpression.getLeftExpression() && isNullExpression.getLeftExpression() instanceof MySQLGroupConcat) {
            isNullExpression.setLeftExpression(mySQLGroupConcatHandle(((MySQLGroupConcat) isNullExpression.getLeftExpression())));
            changed = true;
        }
        return changed;
    }

    /**
     * 处理表达式列表的特殊转化的情况
     */
    @Override
    public boolean expressionList(ExpressionList expressionList) {
        boolean changed = false;
        if (null != expressionList && CollectionUtils.isNotEmpty(expressionList.getExpressions())) {
            // Elements are replaced by index with set, so the list must allow set. Only direct
            // elements are examined, not a GROUP_CONCAT nested inside them.
            for (int i = 0; i < expressionList.getExpressions().size(); i++) {
                Expression expression = expressionList.getExpressions().get(i);
                if (expression instanceof MySQLGroupConcat) {
                    Expression groupConcatExpression = mySQLGroupConcatHandle((MySQLGroupConcat) expression);
                    expressionList.getExpressions().set(i, groupConcatExpression);
                    changed = true;
                }
            }
        }
        return changed;
    }

    /**
     * 处理when 子句的特殊转化的情况
     */
    @Override
    public boolean whenClauseHandle(WhenClause whenClause) {
        boolean changed = false;
        if (null == whenClause) {
            return changed;
        } else {
            // The three checks run in order on the current expressions. A WHEN that was a
            // GROUP_CONCAT has already become a function when the REGEXP test reads it, so at most
            // one of those two rewrites applies to the WHEN side.
            if (null != whenClause.getWhenExpression() && whenClause.getWhenExpression() instanceof MySQLGroupConcat) {
                whenClause.setWhenExpression(mySQLGroupConcatHandle(((MySQLGroupConcat) whenClause.getWhenExpression())));
                changed = true;
            }
            if (null != whenClause.getThenExpression() && whenClause.getThenExpression() instanceof MySQLGroupConcat) {
                whenClause.setThenExpression(mySQLGroupConcatHandle(((MySQLGroupConcat) whenClause.getThenExpression())));
                changed = true;
            }
            if (null != whenClause.getWhenExpression() && whenClause.getWhenExpression() instanceof RegExpMySQLOperator) {
                whenClause.setWhenExpression(regExpMySQLHandle(((RegExpMySQLOperator) whenClause.getWhenExpression())));
                changed = true;
            }
        }
        return changed;
    }

    /**
     * 处理创建表的特殊转化的情况
     */
    @Override
    public boolean createTableHandle(CreateTable createTable) {
        boolean changed = false;
        if (null == createTable) {
            return changed;
        }
        if (null != createTable.getTable()) {
            // The table name loses its backticks and gets double quotes, so `order_info` becomes
            // "order_info".
            createTable.getTable().setName(handleColumnNameOrTableName(createTable.getTable().getName()));
        }
        List<ColumnDefinition> columnDefinitions = createTable.getColumnDefinitions();
        if (CollectionUtils.isNotEmpty(columnDefinitions)) {
            for (ColumnDefinition columnDefinition : columnDefinitions) {
                // Each column name is quoted the same way, and its type is then mapped to a DM
                // type by handleCreateTableColumns.
                columnDefinition.setColumnName(handleColumnNameOrTableName(columnDefinition.getColumnName()));
                handleCreateTableColumns(columnDefinition.getColDataType());
            }
            // changed reflects only the column list; renaming the table or dropping options alone
            // leaves it false.
            changed = true;
        }
        // Table options that follow the column list, such as ENGINE=InnoDB or DEFAULT CHARSET, are
        // always dropped.
        createTable.setTableOptionsStrings(null);
        return changed;
    }

    /**
     * 改变表的特殊转化的情况
     */
    @Override
    public boolean alterTableHandle(Alter alter) {
        boolean changed = false;
        if (null == alter) {
            return changed;
        }
        if (null != alter.getTable()) {
            // The table and each column get the same quoting as in CREATE TABLE: backticks are
            // removed and the name is wrapped in double quotes.
            alter.getTable().setName(handleColumnNameOrTableName(alter.getTable().getName()));
        }
        List<AlterExpression> alterExpressions = alter.getAlterExpressions();
        if (CollectionUtils.isNotEmpty(alterExpressions)) {
            for (AlterExpression alterExpression : alterExpressions) {
                // Only alter expressions that carry column definitions, such as adding or
                // modifying a column, have a type list to process.
                List<AlterExpression.ColumnDataType> colDataTypeList = alterExpression.getColDataTypeList();
                if (CollectionUtils.isNotEmpty(colDataTypeList)) {
                    for (AlterExpression.ColumnDataType columnDataType : colDataTypeList) {
                        columnDataType.setColumnName(handleColumnNameOrTableName(columnDataType.getColumnName()));
                        List<String> columnSpecs = columnDataType.getColumnSpecs();
                        // Removes each COMMENT keyword together with the token after it, through
                        // the iterator so the list changes in place: [NOT, NULL, COMMENT, 'x']
                        // becomes [NOT, NULL]. A COMMENT at the end is removed alone.
                        Iterator<String> iterator = columnSpecs.listIterator();
                        while (iterator.hasNext()) {
                            String specs = iterator.next();
                            if (specs.equalsIgnoreCase("COMMENT")) {
                                iterator.remove();
                                if (iterator.hasNext()) {
                                    iterator.next();
                                    iterator.remove();
                                }
                            }
                        }
                        // The same list object is set back, so this adds nothing beyond what the
                        // iterator already removed.
                        columnDataType.setColumnSpecs(columnSpecs);
                        handleCreateTableColumns(columnDataType.getColDataType());
                    }
                }
            }
            // changed is true once the ALTER has any alter expressions, even when none of them has
            // a column type list.
            changed = true;
        }
        return changed;
    }

    /**
     * 处理Not Equals To 特殊转化的情况
     */
    @Override
    public boolean notEqualsToHandle(NotEqualsTo notEqualsTo) {
        boolean changed = false;
        // Each side of <> is checked on its own, and a side that is a GROUP_CONCAT is replaced by
        // the WM_CONCAT or LISTAGG form.
        if (null != notEqualsTo && null != notEqualsTo.getLeftExpression() && notEqualsTo.getLeftExpression() instanceof MySQLGroupConcat) {
            notEqualsTo.setLeftExpression(mySQLGroupConcatHandle(((MySQLGroupConcat) notEqualsTo.getLeftExpression())));
            changed = true;
        }
        if (null != notEqualsTo && null != notEqualsTo.getRightExpression() && notEqualsTo.getRightExpression() instanceof MySQLGroupConcat) {
            notEqualsTo.setRightExpression(mySQLGroupConcatHandle(((MySQLGroupConcat) notEqualsTo.getRightExpression())));
            changed = true;
        }
        return changed;
    }

    /**
     * REGEXP正则
     */
    private Function regExpMySQLHandle(RegExpMySQLOperator rexpr) {
        // The two operands are placed into the new call as they are, so the returned REGEXP_LIKE
        // shares them with the old node.
        Function function = new Function();
        function.setName("REGEXP_LIKE");
        ExpressionList expressionList = new ExpressionList();
        List<Expression> expressions = new ArrayList<>();
        expressions.add(rexpr.getLeftExpression());
        expressions.add(rexpr.getRightExpression());
        expressionList.setExpressions(expressions);
        function.setParameters(expressionList);
        return function;
    }

    /**
     * 处理日期格式化函数转换
     */
    private void dateFormatFunctionHandle(Function function) {
        // Only the second argument, the format, is converted, whether it was parsed as a string
        // literal or as a Column holding a double-quoted format. The name stays DATE_FORMAT:
        // DATE_FORMAT(d, '%Y-%m-%d') becomes DATE_FORMAT(d, 'yyyy-MM-dd'). getParameters() must
        // not be null.
        List<Expression> expressions = function.getParameters().getExpressions();
        if (CollectionUtils.isNotEmpty(expressions) && expressions.size() > 1) {
            Expression formatExp = expressions.get(1);
            if (formatExp instanceof StringValue) {
                StringValue stringValue = (StringValue) formatExp;
                stringValue.setValue(castFormat(stringValue.getValue()));
            }
            if (formatExp instanceof Column) {
                Column column = (Column) formatExp;
                column.setColumnName(castFormat(column.getColumnName()));
            }
        }
    }

    /**
     * 处理日期相差函数转换
     */
    private void datediffFunctionHandle(Function function) {
        List<Expression> paramExpressions = function.getParameters().getExpressions();
        for (Expression expression : paramExpressions) {
            // A DATEDIFF that already has a column named like the SECOND unit code, such as the
            // one timeDiffFunctionHandle builds, is left alone so that its arguments are not
            // swapped again.
            if (expression instanceof Column && (((Column) expression).getColumnName().equalsIgnoreCase(DateFormatCharacterEnum.SECOND.getCode()))) {
                return;
            }
        }
        ExpressionList expressions = new ExpressionList();
        // Prepends the DD unit and swaps the dates: DATEDIFF(a, b) becomes DATEDIFF(<DD unit>, b, a),
        // because DM gives the second date minus the first and MySQL the first minus the second.
        expressions.addExpressions(new Column(DateFormatCharacterEnum.DD.getCode()));
        Collections.reverse(paramExpressions);
        // reverse changed the list that function.getParameters() still returns, so this appends
        // the dates, in swapped order, after the unit.
        expressions.addExpressions(function.getParameters().getExpressions());
        function.setParameters(expressions);
    }

    /**
     * 处理字符串转日期函数转换
     */
    private void strToDatefFunctionHandle(Function function) {
        // STR_TO_DATE(s, '%Y-%m-%d') becomes TO_DATE(s, 'yyyy-MM-dd'). A call with no arguments
        // keeps its name, and a format that is not a string literal is kept as written.
        List<Expression> expressions = function.getParameters().getExpressions();
        if (CollectionUtils.isNotEmpty(expressions)) {
            function.setName("TO_DATE");
            if (expressions.size() > 1) {
                Expression formatExp = expressions.get(1);
                if (formatExp instanceof StringValue) {
                    StringValue stringValue = (StringValue) formatExp;
                    stringValue.setValue(castFormat(stringValue.getValue()));
                }
            }
        }
    }

    /**
     * 处理日期添加函数转换
     */
    private void dateAddFunctionHandle(Function function) {
        // With at least two arguments the name becomes DATEADD, even when the second argument is
        // not an INTERVAL; only an INTERVAL second argument also reorders the list.
        List<Expression> expressions = function.getParameters().getExpressions();
        if (CollectionUtils.isNotEmpty(expressions) && expressions.size() > 1) {
            function.setName("DATEADD");

            Expression firstExp = expressions.get(0);
            Expression secondExp = expressions.get(1);

            if (secondExp instanceof IntervalExpression) {
                ExpressionList result = new ExpressionList();
                IntervalExpression intervalExpression = (IntervalExpression) secondExp;
                String intervalType = intervalExpression.getIntervalType();
                // The new order is unit, amount, date, each wrapped in a Column that prints its
                // parsed text: DATE_ADD(d, INTERVAL 3 DAY) becomes DATEADD(DAY, 3, d).
                result.addExpressions(new Column(intervalType));
                // getExpression() holds a computed amount and getParameter() a plain one, and this
                // branch picks whichever the parser filled.
                if (null != intervalExpression.getExpression()) {
                    result.addExpressions(new Column(intervalExpression.getExpression().toString()));
                } else {
                    result.addExpressions(new Column(intervalExpression.getParameter()));
                }
                result.addExpressions(new Column(firstExp.toString()));
                function.setParameters(result);
            }
        }
    }

    /**
     * 处理CONVERT函数转化
     */
    private void convertFunctionHandle(Function function) {
        List<Expression> expressions = function.getParameters().getExpressions();
        expressions.forEach(expression -> {
            if (expression instanceof Column) {
                // A Column argument whose upper-cased name is a known MySQL type code becomes the
                // matching DM type name. getTypeByCode returns null for other names, and those are
                // kept.
                DataTypeEnum dataTypeEnum = DataTypeEnum.getTypeByCode(((Column) expression).getColumnName().toUpperCase());
                if (null != dataTypeEnum) {
                    ((Column) expression).setColumnName(dataTypeEnum.getDmDataType());
                }
            }
        });
        // The list is reversed in place so that the type comes before the value: CONVERT(x, T)
        // becomes CONVERT(T2, x), where T2 is the mapped DM type.
        Collections.reverse(expressions);
    }

    /**
     * 处理日期减法函数转化
     */
    private void dateSubFunctionHandle(Function function) {
        List<Expression> expressions = function.getParameters().getExpressions();
        if (CollectionUtils.isNotEmpty(expressions) && expressions.size() > 1) {
            Expression secondExp = expressions.get(1);
            if (secondExp instanceof IntervalExpression) {
                IntervalExpression intervalExpression = (IntervalExpression) secondExp;
                // getParameter is null when the amount is a column or expression, which is kept
                // as written.
                String param = StringUtils.trim(intervalExpression.getParameter());
                // A plain amount gets quotes, so DATE_SUB(d, INTERVAL 3 DAY) becomes DATE_SUB(d,
                // INTERVAL '3' DAY). An amount that already contains a quote is kept, and the name
                // stays DATE_SUB.
                if (null != param && !param.contains("'")) {
                    intervalExpression.setParameter("'" + param + "'");
                }
            }
        }
    }

    /**
     * 处理Date函数转化
     */
    private void dateFunctionHandle(Function function) {
        // DATE(x) becomes TO_DATE(x, 'yyyy-MM-dd'). The rename always happens, but the format is
        // appended only when there is an argument, and add needs the parser's list to be growable.
        function.setName("TO_DATE");
        ExpressionList parameters = function.getParameters();
        if (CollectionUtils.isNotEmpty(parameters.getExpressions())) {
            parameters.getExpressions().add(new StringValue("yyyy-MM-dd"));
        }
    }

    /**
     * 处理IF函数转化
     */
    private void ifFunctionHandle(Function function) {
        // IF(c, a, b) becomes a function with an empty name whose single argument is CASE WHEN c
        // THEN a ELSE b END, so it prints as that CASE in parentheses. With fewer than three
        // arguments nothing changes, and arguments after the third are dropped.
        if (function.getParameters().getExpressions().size() >= 3) {
            CaseExpression caseExpression = new CaseExpression();
            WhenClause whenClause = new WhenClause();
            whenClause.setWhenExpression(function.getParameters().getExpressions().get(0));
            whenClause.setThenExpression(function.getParameters().getExpressions().get(1));
            caseExpression.setWhenClauses(Arrays.asList(whenClause));
            caseExpression.setElseExpression(function.getParameters().getExpressions().get(2));
            function.setName("");
            function.getParameters().setExpressions(Collections.singletonList(caseExpression));
        }
    }

    /**
     * 处理时间戳函数转化
     */
    private void timestampFunctionHandle(Function function) {
        // Only the name changes: TIMESTAMP(x) becomes TO_TIMESTAMP(x) with its arguments
        // untouched.
        function.setName("TO_TIMESTAMP");
    }

    /**
     * 处理NULL值函数转化
     */
    private void ifNullFunctionHandle(Function function) {
        // The name stays IFNULL, and only double-quoted strings parsed as columns become
        // single-quoted literals, so IFNULL(a, "-") becomes IFNULL(a, '-').
        function.getParameters().getExpressions().forEach(expression -> {
            if (expression instanceof Column) {
                symbolHandle((Column) expression);
            }
        });
    }

    /**
     * 处理CAST转化的情况
     */
    private void castSelectHandle(SelectExpressionItem item) {
        // item::setExpression lets onCastExpression replace the select item's expression only when
        // it has built a replacement.
        onCastExpression((CastExpression) item.getExpression(), item::setExpression);
    }

    private void selectAliasHandle(SelectExpressionItem item) {
        // Single quotes and then backticks become double quotes, so AS 'total' and AS `total` both
        // end as AS "total".
        if (item.getAlias() != null && StringUtils.isNotEmpty(item.getAlias().getName()) && item.getAlias().getName().contains("'")) {
            item.getAlias().setName(item.getAlias().getName().replace("'", "\""));
        }
        if (item.getAlias() != null && StringUtils.isNotEmpty(item.getAlias().getName()) && item.getAlias().getName().contains("`")) {
            item.getAlias().setName(item.getAlias().getName().replace("`", "\""));
        }
        // The alias is compared in lower case by checkKeyWords, and only after the quote rewrites
        // above. An alias that already carries quotes never matches.
        if (item.getAlias() != null && checkKeyWords(item.getAlias().getName())) {
            String name = item.getAlias().getName();
            item.getAlias().setName("\"" + name + "\"");
        }
    }

    /**
     * 将Mysql格式化字符串转化成oracle的格式化字符串
     */
    private String castFormat(String format) {
        if (null != format) {
            // Replacements run in this order. Their outputs contain no %, so no later replace can
            // match text that an earlier one wrote, and %% is undone last. '%Y-%m-%d %H:%i:%s'
            // becomes 'yyyy-MM-dd HH24:MI:ss'.
            String fmt = format
                    .replace("%Y", "yyyy")
                    .replace("%y", "yy")
                    .replace("%m", "MM")
                    .replaceAll("%[de]", "dd")
                    .replaceAll("%[Hk]", "HH24")
                    .replace("%i", "MI")
                    .replaceAll("%[sS]", "ss")
                    .replace("%W", "E")
                    .replace("%j", "DDD")
                    .replace("%T", "HH24:MI:ss")
                    .replace("%r", "hh:MI:ss AM")
                    .replaceAll("%[Uu]", "w")
                    .replace("%%", "%");
            // If any % is left, from an unknown specifier such as %a or from a %% turned into %,
            // the unchanged input is returned instead of a partly converted format; null input
            // also comes back as null.
            if (fmt.indexOf('%') < 0) {
                return fmt;
            }
        }
        return format;
    }

    private void onCastExpression(CastExpression castExpression, Consumer<Expression> consumer) {
        Expression newExp = null;
        // The type's printed text is lower-cased and must equal date, time or timestamp exactly.
        // TIMESTAMP(3) and CHAR casts fall to default, and the consumer is not called. CAST(x AS
        // DATE) becomes TO_DATE(TO_CHAR(x), 'yyyy-MM-dd').
        switch (castExpression.getType().toString().toLowerCase()) {
            case "date":
                newExp = castToFunction(castExpression.getLeftExpression(), "yyyy-MM-dd", "TO_DATE");
                break;
            case "time":
                newExp = castToFunction(castExpression.getLeftExpression(), "yyyy-MM-dd HH24:MI:ss", "TO_TIME");
                break;
            case "timestamp":
                newExp = castToFunction(castExpression.getLeftExpression(), "yyyy-MM-dd HH24:MI:ss.FF", "TO_TIMESTAMP");
                break;
            default:
                ;
        }
        if (null != newExp) {
            consumer.accept(newExp);
        }
    }

    private Function createConvertTzFunction(Expression exp) {
        // Builds CONVERT_TZ(exp, 'UTC', zone), where zone is the JVM's default time zone ID, read
        // at call time, so the target zone follows the host settings.
        String zone = TimeZone.getDefault().getID();
        Function convertTz = new Function();
        convertTz.setName("CONVERT_TZ");
        ExpressionList exps = new ExpressionList();
        exps.addExpressions(exp, new StringValue("UTC"), new StringValue(zone));
        convertTz.setParameters(exps);
        return convertTz;
    }

    private Expression castToFunction(Expression castLeftExpression, String format, String targetFunctionName) {
        // The value goes through TO_CHAR first so that the target function parses text with the
        // given format: a DATE cast yields TO_DATE(TO_CHAR(x), 'yyyy-MM-dd').
        Function toChar = new Function()
                .withName("TO_CHAR")
                .withParameters(new ExpressionList().addExpressions(castLeftExpression));

        return new Function()
                .withName(targetFunctionName)
                .withParameters(new ExpressionList().addExpressions(toChar, new StringValue(format)));
    }

    private boolean dealTableAliasName(Table table) {
        boolean changed = false;
        // The name is tried first, and the alias only when the name is not a keyword, so at most
        // one of the two gets quoted; a keyword name k becomes "k".
        if (null != table && checkKeyWords(table.getName())) {
            table.setName(dealKeyWords(table.getName()));
            changed = true;
        } else if (null != table && Objects.nonNull(table.getAlias()) && checkKeyWords(table.getAlias().getName())) {
            table.getAlias().setName(dealKeyWords(table.getAlias().getName()));
            changed = true;
        }
        return changed;
    }

    private boolean mysqlSystemTable(Table table) {
        boolean changed = false;
        // The code reads index 1 as the schema and index 0 as the table name, so
        // information_schema.TABLES becomes the single part dba_tables.
        List<String> partItems = table.getNameParts();
        if (partItems.size() == 2 && partItems.get(1).toUpperCase().equals("INFORMATION_SCHEMA")) {
            partItems.remove(1);
            partItems.set(0, "dba_tables");
            table.setName("dba_tables");
            /*处理mysql的系统表TABLES*/
            SimpleNode simpleNode = table.getASTNode();
            // The parse node's first and last tokens are cleared and its value is pointed back at
            // the rewritten table, so the node no longer refers to tokens read from the input SQL;
            // getASTNode() must be non-null here.
            simpleNode.jjtSetFirstToken(null);
            simpleNode.jjtSetLastToken(null);
            table.setASTNode(simpleNode);
            simpleNode.jjtSetValue(table);
            changed = true;
        }
        return changed;
    }

    /**
     * 判断达梦关键字
     *
     * @param keyword 表名、字段名
     */
    public static boolean checkKeyWords(String keyword) {
        // The lookup lower-cases the name, so it matches only lower-case entries of the DM keyword
        // collection, and a null name throws NullPointerException.
        return Dm8Contant.GET_DM_DB_KEYWORDS().contains(keyword.toLowerCase());
    }

    /**
     * 处理达梦关键字
     *
     * @param keyword 表名、字段名
     */
    public static String dealKeyWords(String keyword) {
        // Wraps the name in double quotes without escaping anything inside, so kw becomes "kw".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("\"");
        stringBuilder.append(keyword);
        stringBuilder.append("\"");
        return stringBuilder.toString();
    }

    /**
     * 处理字符串连接函数里面的特殊字符
     */
    private void dealConcatSymbol(Function function) {
        if (!(function.getParameters() == null || function.getParameters().getExpressions() == null)) {
            function.getParameters().getExpressions().forEach(item -> {
                if (item instanceof Column) {
                    Column column = (Column) item;
                    // Only a name that both starts and ends with a double quote is converted,
                    // which is stricter than symbolHandle, where any name containing one
                    // qualifies. Inner single quotes are doubled first, and CONCAT("a", col)
                    // becomes CONCAT('a', col).
                    if (StringUtils.isNotEmpty(column.getColumnName()) && column.getColumnName().startsWith("\"") && column.getColumnName().endsWith("\"")) {
                        String columnName = column.getColumnName();
                        columnName = columnName.replace("'", "''");
                        columnName = columnName.replace("\"", "'");
                        column.setColumnName(columnName);
                    }
                }
            });
        }
    }

    /**
     * 处理TimeDiff函数
     */
    private void timeDiffFunctionHandle(Function function) {
        // Returns early when the function, its parameters or its expression list is null or empty.
        if (null == function || null == function.getParameters() || CollectionUtils.isEmpty(function.getParameters().getExpressions())) {
            return;
        }
        Function resultFunction = new Function();
        resultFunction.setName("DATEDIFF");
        ExpressionList exps = new ExpressionList();
        List<Expression> expressions = function.getParameters().getExpressions();
        // The parser's list is reused: the unit is appended and the list reversed, so TIMEDIFF(a,
        // b) yields DATEDIFF(unit, b, a), with unit being the SECOND code. The list must therefore
        // be growable.
        expressions.add(new Column(DateFormatCharacterEnum.SECOND.getCode()));
        Collections.reverse(expressions);
        exps.setExpressions(expressions);
        resultFunction.setParameters(exps);

        // The same Function object becomes SEC_TO_TIME around that DATEDIFF, giving
        // SEC_TO_TIME(DATEDIFF(unit, b, a)), so a parent holding a reference to it sees the new
        // form.
        function.setName("SEC_TO_TIME");
        ExpressionList expressionList = new ExpressionList();
        expressionList.setExpressions(Arrays.asList(resultFunction));
        function.setParameters(expressionList);
    }

    /**
     * 处理SUBSTRING_INDEX
     */
    private void substringIndexFunctionHandle(Function function) {
        // Null and empty parameters return early; otherwise double-quoted strings parsed as
        // columns are converted and the name stays SUBSTRING_INDEX, so SUBSTRING_INDEX(a, ".", 1)
        // becomes SUBSTRING_INDEX(a, '.', 1).
        if (null == function || null == function.getParameters() || CollectionUtils.isEmpty(function.getParameters().getExpressions())) {
            return;
        }
        function.getParameters().getExpressions().forEach(expression -> {
            if (expression instanceof Column) {
                symbolHandle((Column) expression);
            }
        });
    }

    /**
     * 处理 GROUP_CONCAT（用WM_CONCAT代替）
     */
    private Expression mySQLGroupConcatHandle(MySQLGroupConcat mySQLGroupConcat) {
        // A null or empty GROUP_CONCAT comes back as the same object, so callers that store the
        // result put the same node back.
        if (null == mySQLGroupConcat || null == mySQLGroupConcat.getExpressionList() || CollectionUtils.isEmpty(mySQLGroupConcat.getExpressionList().getExpressions())) {
            return mySQLGroupConcat;
        }
        List<Expression> expressions = mySQLGroupConcat.getExpressionList().getExpressions();
        // The LISTAGG delimiter is MySQL's SEPARATOR, or its default comma.
        StringValue separator = new StringValue(null == mySQLGroupConcat.getSeparator() ? "," : mySQLGroupConcat.getSeparator());
        // A single expression with no ORDER BY and no separator becomes WM_CONCAT(expr), keeping
        // DISTINCT. With either it goes to LISTAGG below, which carries them over.
        if (expressions.size() == 1 && null == mySQLGroupConcat.getSeparator() && CollectionUtils.isEmpty(mySQLGroupConcat.getOrderByElements())) {
            Function wmConcat = new Function().withName("WM_CONCAT");
            if (mySQLGroupConcat.isDistinct()) {
                wmConcat.setDistinct(mySQLGroupConcat.isDistinct());
            }
            // WM_CONCAT reuses the GROUP_CONCAT's own ExpressionList object rather than a copy.
            wmConcat.setParameters(mySQLGroupConcat.getExpressionList());
            return wmConcat;
        } else if (CollectionUtils.isNotEmpty(mySQLGroupConcat.getOrderByElements())) {
            Function concatFunction = new Function().withName("CONCAT");
            concatFunction.setParameters(mySQLGroupConcat.getExpressionList());
            AnalyticExpression analyticExpression = new AnalyticExpression();
            analyticExpression.setName("LISTAGG");
            // A single expression goes in bare, several inside CONCAT.
            analyticExpression.setExpression(expressions.size() == 1 ? expressions.get(0) : concatFunction);
            // The separator is stored as the offset, which is the second LISTAGG argument:
            // GROUP_CONCAT(name ORDER BY id SEPARATOR ';') becomes LISTAGG(name, ';') WITHIN GROUP
            // (ORDER BY id).
            analyticExpression.setOffset(separator);
            analyticExpression.setDistinct(mySQLGroupConcat.isDistinct());
            analyticExpression.setType(AnalyticType.WITHIN_GROUP);

            WindowDefinition windowDefinition = new WindowDefinition();
            // The GROUP_CONCAT's ORDER BY elements are reused as the WITHIN GROUP ordering.
            windowDefinition.setOrderByElements(mySQLGroupConcat.getOrderByElements());
            analyticExpression.setWindowDefinition(windowDefinition);

            return analyticExpression;
        } else {
            // Without ORDER BY this becomes LISTAGG(CONCAT(...), ','), or LISTAGG(expr, ',') for a
            // single expression, keeping DISTINCT and any SEPARATOR in place of the comma.
            Function listAgg = new Function().withName("LISTAGG");
            Function concatFunction = new Function().withName("CONCAT");
            concatFunction.setParameters(mySQLGroupConcat.getExpressionList());
            listAgg.setDistinct(mySQLGroupConcat.isDistinct());
            listAgg.setParameters(new ExpressionList().addExpressions(expressions.size() == 1 ? expressions.get(0) : concatFunction).addExpressions(separator));
            return listAgg;
        }
    }

    public boolean handleCreateTableColumns(ColDataType colDataType) {
        if (null != colDataType) {
            // Types in the DM no-length set lose their length arguments. The set is matched
            // against the lower-cased name as parsed, before the renames below.
            if (StringUtils.isNotEmpty(colDataType.getDataType()) && Dm8Contant.GET_DM_NO_LENGTH_TYPES().contains(colDataType.getDataType().toLowerCase())) {
                colDataType.setArgumentsStringList(null);
            }

            // At most one rename applies per type, tested case-insensitively; types not listed
            // keep their name.
            if (colDataType.getDataType().equalsIgnoreCase("LONGTEXT")) {
                colDataType.setDataType("CLOB");
            } else if (colDataType.getDataType().equalsIgnoreCase("CHAR") || colDataType.getDataType().equalsIgnoreCase("VARCHAR")) {
                colDataType.setDataType("VARCHAR2");
            } else if (colDataType.getDataType().equalsIgnoreCase("DATETIME") || colDataType.getDataType().equalsIgnoreCase("timestamp")) {
                // DATETIME and TIMESTAMP both become timestamp with any precision dropped, so
                // DATETIME(6) becomes timestamp.
                colDataType.setDataType("timestamp");
                colDataType.setArgumentsStringList(null);
            } else if (colDataType.getDataType().equalsIgnoreCase("DOUBLE")) {
                List<String> argumentsStringList = colDataType.getArgumentsStringList();
                // A first argument above MAX_NUMBER_LENGTH is capped at that limit while the scale
                // stays, so with a limit of L, DOUBLE(L+5, 2) becomes NUMBER(L, 2).
                // Integer.parseInt throws NumberFormatException on a non-numeric argument.
                if (CollectionUtils.isNotEmpty(argumentsStringList) && Integer.parseInt(argumentsStringList.get(0)) > Dm8Contant.MAX_NUMBER_LENGTH) {
                    colDataType.getArgumentsStringList().set(0, Dm8Contant.MAX_NUMBER_LENGTH.toString());
                }
                colDataType.setDataType("NUMBER");
            } else if (colDataType.getDataType().equalsIgnoreCase("INTEGER")) {
                List<String> argumentsStringList = colDataType.getArgumentsStringList();
                // INTEGER gets the same cap on its first argument and is renamed INT.
                if (CollectionUtils.isNotEmpty(argumentsStringList) && Integer.parseInt(argumentsStringList.get(0)) > Dm8Contant.MAX_NUMBER_LENGTH) {
                    colDataType.getArgumentsStringList().set(0, Dm8Contant.MAX_NUMBER_LENGTH.toString());
                }
                colDataType.setDataType("INT");
            } else if (colDataType.getDataType().equalsIgnoreCase("FLOAT")) {
                List<String> argumentsStringList = colDataType.getArgumentsStringList();
                // FLOAT gets the same cap on its first argument and is renamed REAL.
                if (CollectionUtils.isNotEmpty(argumentsStringList) && Integer.parseInt(argumentsStringList.get(0)) > Dm8Contant.MAX_NUMBER_LENGTH) {
                    colDataType.getArgumentsStringList().set(0, Dm8Contant.MAX_NUMBER_LENGTH.toString());
                }
                colDataType.setDataType("REAL");
            }
        }
        // Always returns true, also for a null type.
        return true;
    }

    private String handleColumnNameOrTableName(String name) {
        // Null or empty names are returned as given.
        if (StringUtils.isEmpty(name)) {
            return name;
        }
        // Every backtick is removed, not only the outer ones, and the name is then wrapped in
        // double quotes, so `a` becomes "a".
        name = name.replace("`", "");
        name = "\"" + name + "\"";
        return name;
    }

    private void maxFunctionHandles(Function function) {
        // Needs at least one parameter. MAX(CAST(x AS UNSIGNED)) becomes MAX(TO_NUMBER(x)), while
        // casts to other types are left as they are.
        if (function.getName().equalsIgnoreCase("MAX") && function.getParameters().getExpressions().get(0) instanceof CastExpression) {
            CastExpression castExpression = (CastExpression) function.getParameters().getExpressions().get(0);
            if (castExpression.getType().getDataType().equalsIgnoreCase("UNSIGNED")) {
                ExpressionList columnParameters = new ExpressionList();
                List<Expression> list = new ArrayList<>();
                Expression leftExpression = castExpression.getLeftExpression();
                list.add(leftExpression);
                columnParameters.setExpressions(list);
                Function toNumberFunction = new Function();
                toNumberFunction.setName("TO_NUMBER");
                toNumberFunction.setParameters(columnParameters);
                function.getParameters().setExpressions(Arrays.asList(toNumberFunction));
            }
        }

    }
}
