/*
 * Builds the text parts of Elassandra queries from a Criteria object: a CQL tail "WHERE es_query =
 * ? LIMIT n" and, as the value bound to that placeholder, a JSON search body holding size, sort,
 * search_after or from, and a bool query. buildEsQueryCondition drives the JSON side: it calls
 * getOrderJson and getSearchKeys, whose arrays line up by position in the order list, and
 * translateExpressionToSql for each group of criteria. A second path turns the key columns of
 * fetched rows into a DELETE statement, using getPrimaryKeyAndValue, generatedDeleteConditionCql
 * and getCqlParamByObjectDistinctType. All methods are static, share no state, and log what they
 * build through TdLog.
 */
package com.dranonix.pangu.framework.datasource.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.datastax.driver.core.Row;
import com.google.common.collect.Maps;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.datasource.esquery.Criteria;
import com.dranonix.pangu.framework.datasource.esquery.Criterion;
import com.dranonix.pangu.framework.datasource.esquery.criterion.CompareExpression;
import com.dranonix.pangu.framework.datasource.esquery.criterion.LogicalAndExpression;
import com.dranonix.pangu.framework.datasource.esquery.criterion.LogicalNotExpression;
import com.dranonix.pangu.framework.datasource.esquery.criterion.LogicalOrExpression;
import com.dranonix.pangu.framework.datasource.esquery.criterion.NotEqExpression;
import com.dranonix.pangu.framework.datasource.esquery.criterion.NotInExpression;
import com.dranonix.pangu.framework.datasource.esquery.criterion.Order;
import com.dranonix.pangu.framework.log.util.Assert;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 描述: elassandra 查询语句的组装
 */
public class ElassandraQuerySqlBuilder {

    /**
     * 方法描述：es query 查询主逻辑
     * @param criteria
     * @param isCount
     * @param limitValue
     * @return java.lang.String
     */
    public static String generateElassandraQuerySql(@NotNull Criteria criteria,
                                                    @NotNull Boolean isCount,
                                                    @NotNull Integer limitValue) {
        // 拼接字符串
        StringBuffer cql = new StringBuffer();
        // 此处使用了caasandra_es_query的cql语法
        cql.append(" WHERE ");
        // The search body is not written into the CQL; it is passed as the bind value for this
        // placeholder, which the caller must supply.
        cql.append("es_query");
        cql.append(" = ");
        cql.append(" ? ");
        cql.append(" LIMIT ");

        /* 该版本是使用offest (逻辑上：offest+size <= limit )*/
        if (Assert.isTrue((criteria.getMaxResult()!=null)&&(criteria.getFirstResult()!=null)&&((criteria.getMaxResult()-criteria.getFirstResult())>= 0) && (! isCount))) {
            // 取给定的默认值与查询范围两者中的较小值
            limitValue = Math.min(limitValue, criteria.getMaxResult()-criteria.getFirstResult() +1);
        }

        // Worked example: limitValue 100, firstResult 11, maxResult 20 gives min(100, 20 - 11 + 1)
        // = 10. For a count query, or when either bound is missing or maxResult is below
        // firstResult, the given limitValue is used unchanged.
        cql.append(limitValue);

        TdLog.info("CORE-INF-0004",cql);
        return cql.toString();
    }


    /**
     * 判断该查询是否使用searchAfter（所有order字段必须都给出searchKey,或者都未给出）
     * @param orderList
     * @return
     */
    public static boolean judgeUseSearchAfter(List<Order> orderList) {
        // 1.所有order的searchKey都不为空
        if (Assert.isTrue(orderList.stream().allMatch((order -> null != order.getOrderSearchKey())))) {
            // An empty order list also reaches this point, because allMatch holds on no elements,
            // so it counts as a search_after query; buildEsQueryCondition only calls this with a
            // non-empty list.
            return true;
        }
        // 2.所有的orderKey都必须为空
        if (Assert.isTrue(orderList.stream().noneMatch((order -> null != order.getOrderSearchKey())))) {
            // Any other outcome means some orders have a searchKey and some do not, which falls
            // through to the exception below.
            return false;
        }

        // 至此，即该查询为非法的语句（例如：orderKey1不存在searchKey,orderKey2却存在searchKey）
        throw new RuntimeException(ConfigManager.getMessage("ELASSANDRAQUERYSQLBUILDER_114"));
    }

    /**
     * 获取用来search_after 查询 的数值列表(即order by 字段的属性值)
     * @param orderList
     * @return
     */
    public static JSONArray getSearchKeys(List<Order> orderList) {
        // Keys are added in order-list order, so position n of search_after matches position n of
        // the sort array from getOrderJson; null keys are added as they are.
        JSONArray searchKeyArray = new JSONArray();

        orderList.forEach( order -> {
            searchKeyArray.add(order.getOrderSearchKey());
        });
        TdLog.info("CORE-INF-0004",searchKeyArray);
        return searchKeyArray;
    }

    /**
     * 方法描述：组装es query 的json查询条件（size、sort、search_after/from、query）
     * @param criteria
     * @param isCount
     * @return java.lang.String
     */
    public static String buildEsQueryCondition(Criteria criteria,Boolean isCount) {
        // 用es query 返回json字符串 （将es query（json） 作为字符串set到es_query列）
        JSONObject condition = new JSONObject();

        // 1.先设定size
        if (Assert.isTrue(( (criteria.getMaxResult()!=null) && (criteria.getMaxResult()!=0)  && (! isCount)) )) {
            // With firstResult unset the range is counted from 1, so maxResult 10 gives size 10.
            int firstResult = 1; // 该值默认为1（如果criteria的fristResult为null（即未设置）,则从“1”开始取值）
            if (Assert.isTrue(null != criteria.getFirstResult())) {
                firstResult = criteria.getFirstResult();
            }
            // Inclusive range size: firstResult 11, maxResult 20 gives size 20 - 11 + 1 = 10. No
            // size is written when maxResult is null or 0, or for counts.
            condition.put("size",criteria.getMaxResult()-firstResult+1);
        }
        // 2.设定排序规则
        if (Assert.isTrue((criteria.getOrderList() != null && ( ! criteria.getOrderList().isEmpty()) && (! isCount)))) {
            List<Order> orderList = criteria.getOrderList() ;
            // judgeUseSearchAfter runs only after the sort is set and may throw if searchKeys are
            // only partly given, so a mixed order list fails the whole build.
            condition.put("sort", getOrderJson(orderList)); // 该结构为“order by:[{"age": {"desc" : mode : "min" }}]”

            // 判断该查询是否使用searchAfter查询
            boolean useSerachAfter = judgeUseSearchAfter(orderList);
            if (Assert.isTrue(useSerachAfter)) { // 使用每个order给定的searchKey值(配合es 的search_after的功能查询下一次的数据)
                // search_after replaces from: when every order has a searchKey, firstResult is
                // ignored for paging.
                condition.put("search_after",getSearchKeys(orderList));
            } else if (Assert.isTrue((criteria.getFirstResult() != null&&criteria.getFirstResult()!=0) && (! isCount))){
                // 3.设定“from”
                condition.put("from",criteria.getFirstResult());
            }
        } else if (Assert.isTrue((criteria.getFirstResult() != null&&criteria.getFirstResult()!=0) && (! isCount))){
            // Without a sort there is no search_after, so a later page is reached by from alone.
            condition.put("from",criteria.getFirstResult());
        }

        // 4.设置query块的语句
        List<Criterion> andExpressions = new ArrayList<>();
        List<Criterion> orExpressions = new ArrayList<>();
        List<Criterion> notExpressions = new ArrayList<>();
        // Criteria that match none of the typed branches below are treated as plain conditions and
        // end up under must.
        List<Criterion> nomalExpressions = new ArrayList<>();
        List<Criterion> criterionList = criteria.getCriterionList();
        // 该地方需要将查询的语句的表达式进行分类（and/比较、not、or、其他）
        Iterator<Criterion> iterables = criterionList.iterator();
        Criterion criterion;
        while (iterables.hasNext()) {
            criterion = iterables.next();
            // And-groups and comparisons go to must; not, not-equal and not-in go to must_not;
            // or-groups go to should.
            if (Assert.isTrue(( (criterion instanceof LogicalAndExpression) ||(criterion instanceof CompareExpression)) )) {
                 andExpressions.add(criterion);
            } else if ( Assert.isTrue((criterion instanceof LogicalNotExpression ) ||(criterion instanceof NotEqExpression)|| (criterion instanceof NotInExpression)) ) {
                 notExpressions.add(criterion);
            } else if ( Assert.isTrue(criterion instanceof LogicalOrExpression) ) {
                 orExpressions.add(criterion);
            } else {
                 nomalExpressions.add(criterion);
            }
        }

        // 4.1 对多个不在must，should，must_not中出现的语句表达式进行 and处理(放进must中)
        nomalExpressions.addAll(andExpressions);

        // 5.开始拼接query中的 must ,must_not，should
        JSONObject bool = new JSONObject();
        JSONObject query = new JSONObject();
        JSONArray must = translateExpressionToSql(nomalExpressions);
        JSONArray should = translateExpressionToSql(orExpressions);
        JSONArray mustNot = translateExpressionToSql(notExpressions);

        // Empty groups are left out, so a query with only an or-group yields a bool object with
        // should alone.
        if (Assert.isTrue(!must.isEmpty())) {
            bool.put("must",must);
        }
        if (Assert.isTrue(! should.isEmpty())) {
            bool.put("should",should);
        }
        if (Assert.isTrue( ! mustNot.isEmpty())) {
            bool.put("must_not",mustNot);
        }

        // 5.2 将must,should,must_not放到bool对象的条件中
        if (Assert.isTrue(! bool.isEmpty())) {
            query.put("bool",bool);
        }

        // 6.将query条件对象放进condition对象
        if (Assert.isTrue( ! query.isEmpty())) {
            // A count query with no criteria yields an empty condition and thus an empty string,
            // not "{}".
            condition.put("query",query);
        }
        TdLog.info("CORE-INF-0004",condition);

        return condition.isEmpty()? "" : condition.toString();
    }


    /**
     * 描述:将将范式形成的sql-条件字符(类似于 age = 20)转化成 json
     * @param expressions
     * @return com.alibaba.fastjson.JSONArray
     */
    public static JSONArray  translateExpressionToSql(@NotNull List<Criterion> expressions) {
        JSONArray expressionArray = new JSONArray();
        for (Criterion criterion : expressions) {
            // Each criterion renders itself as JSON text; an object becomes one entry, while an
            // array is flattened so its elements become separate clauses.
            String criterionString = criterion.toSqlString();
            Object object = JSON.parse(criterionString);
            if(Assert.isTrue(object instanceof JSONObject)) {
                JSONObject jsonObject = ((JSONObject) object);
                expressionArray.add(jsonObject);
                continue;
            } else if (Assert.isTrue(object instanceof JSONArray)) {
                JSONArray jsonArray =(JSONArray) object;
                expressionArray.addAll(jsonArray);
                continue;
            } else {
                // A parse result that is neither object nor array stops the loop: the entries
                // gathered so far are returned, and this criterion and all later ones are dropped.
                TdLog.error("CORE-ERR-0001","criterionString is not json ");
                return expressionArray;
            }
        }

        TdLog.info("CORE-INF-0004",expressionArray);
        return expressionArray;
    }

    /**
     * 描述:获取排序后的 json数组对象
     * @param orderList
     * @return com.alibaba.fastjson.JSONArray
     */
    public static JSONArray getOrderJson(@NotNull List<Order> orderList) {
        // 拼接排序
        JSONArray orderParamArray =  new JSONArray();

        for (int i = 0; i < orderList.size(); i ++) {
            Order order = orderList.get(i);
            // "age": { "order": "desc","mode": "min" }}]
            orderParamArray.add(JSONObject.parse(order.toSqlString()));
        }

        TdLog.info("CORE-INF-0004",orderParamArray);
        return orderParamArray;
    }


    /**
     * description:获取单个约束条件
     * @param propertyName
     * @param value
     * @param option
     * @return
     */
    public static String getSingleConditonString(@NotNull String propertyName, @NotNull Object value, @NotNull String option) {
        JSONObject match = new JSONObject();
        JSONObject condition = new JSONObject();

        condition.put(propertyName,value);
        // Produces {option: {propertyName: value}}; for example option "term", property "age",
        // value 20 gives {"term":{"age":20}}.
        match.put(option,condition);

        TdLog.info("CORE-INF-0004",match);
        return match.isEmpty() ? "" : match.toString();
    }

    /**
     * description:获取in 的查询条件
     * @param propertyName
     * @param values
     * @param option
     * @return
     */
    public static String getArraysConditionString(@NotNull String propertyName, @NotNull List<?> values, @NotNull String option) {
        JSONObject terms = new JSONObject();
        JSONObject condition = new JSONObject();
        JSONArray arrayParam = new JSONArray();

        Iterator<?> iterator = values.iterator();
        Object value ;
        while (iterator.hasNext()) {
            value = iterator.next();
            // Values are copied in list order into a new array; an empty list yields an empty
            // array, not an empty string.
            arrayParam.add(value);
        }

        condition.put(propertyName, arrayParam);
        // For example option "terms", property "age", values [1, 2] gives {"terms":{"age":[1,2]}}.
        terms.put(option,condition);

        TdLog.info("CORE-INF-0004",terms);
        return terms.isEmpty() ? "" : terms.toString();
    }


    /**
     * description:将表名对象转换成String
     * @param table
     * @return
     */
    public static String getTableName(@NotNull Object table) {
        String tableName = null;
        if (Assert.isTrue(table instanceof String)) {
            tableName = table.toString(); // 即为表名
        } else if (Assert.isTrue(table instanceof Class)) {
            // A Class is resolved to its table through DataBaseMappingUtil; a value of any other
            // type leaves tableName null.
            tableName = DataBaseMappingUtil.getTableName((Class)table);
        }

        TdLog.info("CORE-INF-0004",tableName);
        return tableName;
    }

    /**
     * description:根据本查询结果的记录列表（只有主键属性）拿到的primaryKey名称和value列表，拼接删除语句
     * @param criteria
     * @param rowList
     * @param primaryKeys
     * @return
     */
    public static String buildDeleteCqlByResultListWithPrimaryKeys(@NotNull Criteria criteria,
                                                                   @NotNull List<Row> rowList,
                                                                   List<String> primaryKeys) {

        if (Assert.isTrue((rowList.isEmpty() || primaryKeys.isEmpty()))) {
            // Null signals that there is nothing to delete, and callers must check for it before
            // running the statement.
            return null;
        }

        // The map holds one value list per key column, and every list is in row order, so index r
        // of each list belongs to row r.
        Map<String,List<Object>> map = getPrimaryKeyAndValue(rowList,primaryKeys);
        String tableName = getTableName(criteria.getTable());

        StringBuffer deleteCql = new StringBuffer();

        // A composite key deletes each result row by its own key values, so that unrelated
        // combinations of column values are not matched.
        if (Assert.isTrue(primaryKeys.size() > 1)) {
            // Keys a and b with rows (1, 'x') and (2, 'y') give: BEGIN BATCH DELETE FROM t WHERE a
            // = 1 AND b = 'x'; DELETE FROM t WHERE a = 2 AND b = 'y'; APPLY BATCH.
            deleteCql.append(" BEGIN BATCH ");
            for (int r = 0; r < rowList.size(); r ++) {
                deleteCql.append(" DELETE FROM ").append(tableName).append(" WHERE ");
                for (int i = 0; i < primaryKeys.size(); i ++) {
                    if (i > 0) deleteCql.append(" AND ");
                    String column = primaryKeys.get(i);
                    deleteCql.append(column).append(" = ").append(getCqlParamByObjectDistinctType(map.get(column).get(r)));
                }
                deleteCql.append("; ");
            }
            deleteCql.append(" APPLY BATCH ");
            TdLog.info("CORE-INF-0004",deleteCql);
            return deleteCql.toString();
        }

        deleteCql.append(" DELETE FROM ");
        deleteCql.append(tableName);
        deleteCql.append(" WHERE ");
        // With a single key column this becomes one IN clause, for example id IN ( 1, 2 ).
        deleteCql.append(generatedDeleteConditionCql(map));

        TdLog.info("CORE-INF-0004",deleteCql);
        return deleteCql.toString();
    }

    /**
     * description:将first主键列表转换成map<key,value>
     * @param rowList
     * @param primaryKeys
     * @return
     */
    private static Map<String,List<Object>> getPrimaryKeyAndValue(@NotNull List<Row> rowList, @NotNull List<String> primaryKeys) {
        // A HashMap does not keep the order of primaryKeys, so code that walks its entries gets no
        // fixed column order.
        Map<String,List<Object>> map = Maps.newHashMap();
        Row row;
        if (Assert.isTrue((rowList.isEmpty()) || (primaryKeys.isEmpty()))) {
            TdLog.error("CORE-ERR-0001"," rowList.isEmpty() || primaryKeys.isEmpty() ");
            return map;
        }

        // 初始化map的key的值列表
        for (int i = 0; i < primaryKeys.size(); i ++ ) {
            map.put(primaryKeys.get(i), new ArrayList<>());
        }

        // 填充完map的表数据（即primaryKey的值列表）
        Iterator<Row> rowIterator = rowList.iterator();
        while (rowIterator.hasNext()) {
            row = rowIterator.next();
            for (int i = 0; i < primaryKeys.size(); i ++) {
                String column = primaryKeys.get(i);
                // A null column value is stored as an empty string, which later renders as the
                // quoted literal '' rather than a CQL null.
                map.get(column).add(row.getObject(column) == null ? "" : row.getObject(column));
            }
        }

        TdLog.info("CORE-INF-0004",map);
        return map;
    }

    /**
     * description:拼接主键组成的删除条件
     * @param map
     * @return
     */
    private static String generatedDeleteConditionCql(@NotNull Map<String, List<Object>> map) {

        StringBuffer condtionCql = new StringBuffer();
        Iterator<Map.Entry<String, List<Object>>> iterator = map.entrySet().iterator();
        Map.Entry<String,List<Object>> entry ;
        boolean isFirstCondition = true;
        while (iterator.hasNext()) {
            entry = iterator.next();
            String key = entry.getKey();
            List<Object> values = entry.getValue();
            boolean isFirst = true;

            // Each key column becomes its own IN clause, joined with AND; the first clause gets no
            // leading AND.
            if (Assert.isTrue( ! isFirstCondition)) condtionCql.append(" AND ");

            StringBuffer inCql = new StringBuffer();
            inCql.append(key);
            inCql.append(" IN ");

            inCql.append(" ( ");
            for (Object value : values) {
                // Commas go only between values, so the values 1 and 2 render as ( 1, 2 ).
                if (Assert.isTrue(!isFirst)) {
                    inCql.append(", ");
                }
                isFirst = false;
                inCql.append(getCqlParamByObjectDistinctType(value));
            }
            inCql.append(" ) ");
            isFirstCondition = false;
            condtionCql.append(inCql.toString());
        }

        TdLog.info("CORE-INF-0004",condtionCql);
        return condtionCql.toString();
    }

    /**
     * description:根据数据的value类型，将其转换成在cql语句中的正确格式的属性值（例如：数字类型主键为辨别权依旧为数据本身，但是字符串需要用 引号包起来）
     * @param value
     * @return
     */
    private static String getCqlParamByObjectDistinctType(@NotNull Object value){
        String result = null;
        if (value instanceof Number) {
            // Numbers and booleans are written bare: 42 stays 42 and true stays true.
            result = String.valueOf(value);
        } else if (value instanceof Date) {
            // A Date is written as epoch milliseconds, which CQL accepts for timestamp columns.
            result = String.valueOf(((Date)value).getTime());
        } else if (value instanceof Boolean) {
            result = String.valueOf(value);
        } else {
            // 默认类型为字符串类型，单引号按cql规则转义
            result = "'" + String.valueOf(value).replace("'", "''") + "'";
        }

        return result;
    }

}
