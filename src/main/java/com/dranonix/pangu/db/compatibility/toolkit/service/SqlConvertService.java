/*
 * Declares the per-dialect contract for rewriting JSqlParser syntax-tree nodes. An implementation
 * reports the database type and version it targets. It then exposes one hook per kind of node:
 * query clauses, expressions, joins, UPDATE, CREATE TABLE and ALTER statements. Each hook receives
 * the parsed node and returns a boolean.
 */
package com.dranonix.pangu.db.compatibility.toolkit.service;

import java.util.List;

import net.sf.jsqlparser.expression.CaseExpression;
import net.sf.jsqlparser.expression.CastExpression;
import net.sf.jsqlparser.expression.Function;
import net.sf.jsqlparser.expression.WhenClause;
import net.sf.jsqlparser.expression.operators.conditional.AndExpression;
import net.sf.jsqlparser.expression.operators.relational.ExpressionList;
import net.sf.jsqlparser.expression.operators.relational.IsNullExpression;
import net.sf.jsqlparser.expression.operators.relational.LikeExpression;
import net.sf.jsqlparser.expression.operators.relational.NotEqualsTo;
import net.sf.jsqlparser.schema.Column;
import net.sf.jsqlparser.schema.Table;
import net.sf.jsqlparser.statement.alter.Alter;
import net.sf.jsqlparser.statement.create.table.CreateTable;
import net.sf.jsqlparser.statement.select.Join;
import net.sf.jsqlparser.statement.select.PlainSelect;
import net.sf.jsqlparser.statement.select.SelectExpressionItem;
import net.sf.jsqlparser.statement.update.Update;

public interface SqlConvertService {

    /**
     * Type name the implementation answers for; read together with dataSourceVersion to tell
     * dialects apart.
     */
    String dataSourceType();

    String dataSourceVersion();

    /**
     * Takes the whole PlainSelect rather than only its ORDER BY elements, so the hook has the rest
     * of the query in reach.
     */
    boolean orderByHandle(PlainSelect plainSelect);

    boolean tableHandle(Table table);

    boolean functionHandle(Function function);

    boolean caseHandle(CaseExpression caseEx);

    boolean selectHandle(SelectExpressionItem selectExpressionItem);

    boolean updateHandle(Update update);

    boolean likeHandle(LikeExpression likeExpression);

    boolean symbolHandle(Column column);

    boolean whereHandle(AndExpression andExpression);

    boolean castHandle(CastExpression castExpression);

    /**
     * Receives every join of a query in one call, not one Join at a time.
     */
    boolean joinHandler(List<Join> joins);

    /**
     * Like orderByHandle, gets the full PlainSelect instead of the GROUP BY part alone.
     */
    boolean groupByHandle(PlainSelect plainSelect);

    boolean isNullHandle(IsNullExpression isNullExpression);

    boolean expressionList(ExpressionList expressionList);

    boolean whenClauseHandle(WhenClause whenClause);

    boolean createTableHandle(CreateTable createTable);

    boolean alterTableHandle(Alter alter);

    boolean notEqualsToHandle(NotEqualsTo notEqualsTo);
}
