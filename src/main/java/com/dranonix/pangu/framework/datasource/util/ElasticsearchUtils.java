/*
 * Static helpers that map classes annotated with javax.persistence annotations to Elasticsearch
 * queries and back, and make authenticated HTTP calls to the search cluster. Reflection over
 * declared fields reads @Table, @Column and the two kinds of @Id to find table names, key columns
 * and getter values. Those values feed term queries, bean copies and delete queries built from
 * result rows. Criteria objects from the project's esquery package are sorted into groups and
 * chained into a Spring Data criteria query with optional paging and sorting. isEsDB and the HTTP
 * helpers all read one DataSourceConfig loaded at class initialisation, and isExistIndex builds
 * its URL from that config before calling requestGet.
 */
package com.dranonix.pangu.framework.datasource.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.dranonix.pangu.framework.common.EncryptUtil;
import com.dranonix.pangu.framework.common.RestTemplateUtil;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.datasource.DataBaseType;
import com.dranonix.pangu.framework.datasource.DataSourceConfig;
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

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

import org.apache.commons.lang.StringUtils;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.jetbrains.annotations.NotNull;
import org.springframework.cglib.beans.BeanMap;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.data.elasticsearch.core.SearchHit;
import org.springframework.data.elasticsearch.core.SearchHits;
import org.springframework.data.elasticsearch.core.query.CriteriaQuery;
import org.springframework.data.elasticsearch.core.query.NativeSearchQueryBuilder;
import org.springframework.data.elasticsearch.core.query.Query;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

public class ElasticsearchUtils {

    /**
     * Name of the field that buildQueryBuilder skips, so a serialVersionUID constant never becomes
     * a query term.
     */
    private static final String SERIALUID = "serialVersionUID";

    /**
     * Throws so the class cannot be instantiated; because it is protected, a subclass constructor
     * also fails when it calls this one.
     */
    protected ElasticsearchUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Loaded once when the class is initialised and shared by isEsDB, postForObject, requestGet
     * and isExistIndex.
     */
    private static DataSourceConfig dataSourceConfig = (DataSourceConfig) ConfigManager.getPropertyByBean(DataSourceConfig.class, "configCassandradb.properties");

    /**
     * Fallbacks that isExistIndex uses when the configured host part or web port string is empty.
     */
    private static final String DEFAULT_ELASSANDRA_IP = "127.0.0.1";
    private static final String DEFAULT_ELASSANDRA_WEB_PORT = "9200";

    /**
     * 获取表名
     *
     * @param clazz
     * @return
     */
    public static String getTableName(Class clazz) {
        // Scans every class-level annotation. If @Table is absent or its name is empty, the error
        // is logged and "" is returned, so callers must handle an empty name themselves.
        Annotation[] as = clazz.getAnnotations();
        String tabName = "";
        for (Annotation a : as) {
            if (a instanceof Table) {
                Table table = (Table) a;
                tabName = table.name();
            }
        }
        if (StringUtils.isEmpty(tabName)) {
            TdLog.error("CORE-ERR-0001", " getTableName tabName is null, entity is error " + clazz.getName());
        }
        return tabName;
    }

    /**
     * 获取对应的主键字段
     *
     * @param clazz
     * @return
     */
    public static String getPrimary(Class clazz) {
        TdLog.info("CORE-INF-0003", clazz);
        String primaryKey = "";
        //主键对应数据库字段
        if (Assert.isTrue(null == clazz)) {
            return primaryKey;
        }

        // Only fields declared on clazz itself are scanned, not inherited ones. The break leaves
        // only the annotation loop, so the field scan goes on and the last javax.persistence @Id
        // field that carries @Column decides the result. An @Id field without @Column is logged
        // and ignored, and "" is returned when no field qualifies.
        Field[] field = clazz.getDeclaredFields();
        for (Field f : field) {
            Annotation[] as = f.getAnnotations();
            for (Annotation a : as) {
                if (a instanceof Id) {
                    Column column = f.getAnnotation(Column.class);
                    if (null != column) {
                        primaryKey = column.name();
                        break;
                    } else
                        TdLog.error("CORE-ERR-0001", " Column is null " + clazz.getName());
                }
            }
        }
        TdLog.info("CORE-INF-0004", primaryKey);
        return primaryKey;
    }

    public static <T> BoolQueryBuilder buildQueryBuilder(@NotNull T entity) {
        BoolQueryBuilder queryBuilder = new BoolQueryBuilder();

        Field[] field = entity.getClass().getDeclaredFields();
        for (Field f : field) {
            String fieldName = f.getName();
            if (!SERIALUID.equals(fieldName)) {
                Column column = f.getAnnotation(Column.class);
                if (null == column) {
                    TdLog.error("CORE-ERR-0001", " Column is null " + entity.getClass().getName());
                } else {
                    Object value = null;
                    try {
                        String mythodName = creatGetMethodName(fieldName);
                        value = getProperytyValueByMethodName(mythodName, entity);
                    } catch (Exception e) {
                        continue;
                    }

                    // Blankness is judged on the trimmed toString(), but the term query receives
                    // the original untrimmed value.
                    if (null != value && null != column && StringUtils.isNotEmpty(value.toString().trim()))
                        queryBuilder.must(QueryBuilders.termQuery(column.name(), value));
                }
            }
        }
        return queryBuilder;
    }

    /**
     * Builds the bean getter name by upper-casing the first character, so "userName" gives
     * "getUserName". Boolean "is" getters are never produced, and an empty name throws
     * StringIndexOutOfBoundsException.
     */
    public static String creatGetMethodName(String fileName) {
        StringBuffer methodName = new StringBuffer();
        methodName.append("get");
        methodName.append(fileName.substring(0, 1).toUpperCase());
        methodName.append(fileName.substring(1));
        return methodName.toString();
    }

    /**
     * Class.getMethod finds only public methods, inherited ones included. A missing method throws
     * NoSuchMethodException, and an exception inside the getter arrives wrapped in
     * InvocationTargetException; the callers in this class catch both and skip the field.
     */
    public static <T> Object getProperytyValueByMethodName(String methodName, T entity) throws Exception {
        Method m = entity.getClass().getMethod(methodName);
        return m.invoke(entity);
    }

    /**
     * reflect cassandra SearchHits_resultSet fetch data
     *
     * @param clazz
     * @param hits
     * @see
     */
    public static List reflectElasticSearchResultSetList(Class clazz, SearchHits hits) {
        // Returns each hit's content object in hit order, typed by however the SearchHits were
        // built.
        hits.getTotalHits();
        List<SearchHit> searchHits = hits.getSearchHits();
        return searchHits.stream().map(SearchHit::getContent).collect(Collectors.toList());
    }

    /**
     * reflect cassandra resultSet fetch data
     *
     * @param clazz
     * @param list
     * @see
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> reflectCassandraResultSetList(Class<T> clazz, List list) {
        // An empty input returns the shared immutable empty list, so callers must not add to the
        // result.
        if (Assert.isTrue(list.isEmpty())) {
            return Collections.<T>emptyList();
        }

        List<T> resultList = new ArrayList<T>();

        Field[] fields = clazz.getDeclaredFields();

        Map<String, String> fieldColumnMap = new LinkedHashMap<String, String>();
        Map<String, Field> fieldMap = new LinkedHashMap<String, Field>();
        Annotation[] annotations = null;
        // Builds two maps once per call: field name to column name for @Column fields, and column
        // name to Field. Fields without @Column are stored under a null key, which the copy loop
        // never looks up because it iterates only the @Column entries.
        for (Field field : fields) {
            annotations = field.getAnnotations();
            for (Annotation an : annotations) {
                if (an instanceof Column) {
                    Column column = (Column) an;
                    fieldColumnMap.put(field.getName(), column.name());
                }
            }
            fieldMap.put(fieldColumnMap.get(field.getName()), field);
        }

        for (int i = 0; i < list.size(); i++) {
            // Each row is read through a cglib BeanMap, so its property names must equal the
            // column names; column "user_name" is read from property user_name. A null value
            // leaves the target field at its default.
            BeanMap beanMap = BeanMap.create(list.get(i));
            try {
                T t = clazz.newInstance();
                for (Map.Entry<String, String> en : fieldColumnMap.entrySet()) {
                    String key = en.getValue();
                    Object columnvalue = beanMap.get(key);
                    Field field = fieldMap.get(key);
                    if (null != field && null != columnvalue) {
                        field.setAccessible(true);
                        field.set(t, columnvalue);
                    }
                }
                resultList.add(t);
            } catch (InstantiationException e) {
                TdLog.error(e.getMessage());
            } catch (IllegalAccessException e) {
                TdLog.error(e.getMessage());
            }
        }

        return resultList;
    }

    /**
     * 构建条件
     *
     * @param criteria
     * @return
     */
    public static Query buildEsQueryCondition(Criteria criteria, @NotNull Integer limitValue, Boolean isCount) {
        // isCount is unboxed, so it must not be null. When it is true, paging and sorting are both
        // skipped and only the conditions remain.
        org.springframework.data.elasticsearch.core.query.Criteria queryCriteria = buildLogicalCondition(criteria);

        /************构建查询条件************/
        CriteriaQuery query = new CriteriaQuery(queryCriteria);
        /************分页************/
        if (null != criteria.getMaxResult() && 0 != criteria.getMaxResult() && !isCount) {
            // Paging applies only when maxResult is non-zero and firstResult is set. firstResult
            // is passed as a page index, not an offset, and the page size is capped at limitValue.
            // For example, firstResult 2, maxResult 50 and limitValue 20 give page 2 of size 20,
            // which is hits 40 to 59.
            if (null != criteria.getFirstResult()) {
                PageRequest page = PageRequest.of(criteria.getFirstResult(), criteria.getMaxResult() > limitValue ? limitValue : criteria.getMaxResult());
                query.setPageable(page);
            }
        }

        ((Query) query).setTrackTotalHits(true);
        // Total hit tracking is switched on just above for every query built here, so the reported
        // total is exact rather than capped at Elasticsearch's default tracking limit. Sorts are
        // added in list order, so the first Order is the primary sort key.
        if (null != criteria.getOrderList() && !criteria.getOrderList().isEmpty() && !isCount) {
            List<Order> orderList = criteria.getOrderList();
            List<org.springframework.data.domain.Sort.Order> sorts = getOrderSort(orderList);
            query.addSort(Sort.by(sorts));
        }

        return query;
    }

    private static List<Sort.Order> getOrderSort(List<Order> orderList) {
        List<Sort.Order> orders = new ArrayList<Sort.Order>();
        // Each Order becomes a Spring Sort.Order on its property name: ascending when
        // getAscending() is true, descending otherwise.
        orderList.forEach(order -> {
            orders.add(new Sort.Order(order.getAscending() ? Sort.Direction.ASC : Sort.Direction.DESC, order.getPropertyName()));
        });
        return orders;
    }

    /**
     * 构建条件值
     *
     * @param criteria
     * @return
     */
    private static org.springframework.data.elasticsearch.core.query.Criteria buildLogicalCondition(Criteria criteria) {
        // Criteria are grouped by type and then chained in a fixed order whatever the input order:
        // uncategorised criteria first, then AND and compare expressions, then OR expressions,
        // then NOT, not-equal and not-in expressions. Each group keeps its input order.
        org.springframework.data.elasticsearch.core.query.Criteria queryCriteria = new org.springframework.data.elasticsearch.core.query.Criteria();
        /***************查询条件******************/
        List<Criterion> andExpressions = new ArrayList<>();
        List<Criterion> orExpressions = new ArrayList<>();
        List<Criterion> notExpressions = new ArrayList<>();
        List<Criterion> nomalExpressions = new ArrayList<>();

        List<Criterion> criterionList = criteria.getCriterionList();
        Iterator<Criterion> iterables = criterionList.iterator();
        while (iterables.hasNext()) {
            Criterion criterion = iterables.next();
            if (criterion instanceof LogicalAndExpression || criterion instanceof CompareExpression) {
                andExpressions.add(criterion);
            } else if (criterion instanceof LogicalNotExpression || criterion instanceof NotEqExpression || criterion instanceof NotInExpression) {
                notExpressions.add(criterion);
            } else if (criterion instanceof LogicalOrExpression) {
                orExpressions.add(criterion);
            } else {
                nomalExpressions.add(criterion);
            }
        }
        // Appending the AND group after the uncategorised ones lets one loop chain both with
        // and(). The OR group is chained with or() onto the same Spring criteria, so it combines
        // with everything chained before it.
        nomalExpressions.addAll(andExpressions);
        nomalExpressions.forEach(nomalExpression -> {
            queryCriteria.and(nomalExpression.buildCriterion());
        });
        orExpressions.forEach(orExpression -> {
            queryCriteria.or(orExpression.buildCriterion());
        });
        notExpressions.forEach(notExpression -> {
            queryCriteria.and(notExpression.buildCriterion());
        });

        return queryCriteria;
    }

    public static <T, K> K buildJavaBean(T entity, Class<K> esEntity) {
        Map<String, Object> entityValues = getPoValue(entity);
        return JSON.parseObject(JSON.toJSONString(entityValues), esEntity);
    }

    private static <T> Map<String, Object> getPoValue(T entity) {

        if (null == entity) {
            return Collections.emptyMap();
        }

        Map<String, Object> paramValues = new HashMap<>();
        Field[] fields = entity.getClass().getDeclaredFields();
        for (Field field : fields) {
            String name = field.getName();
            Column column = field.getAnnotation(Column.class);
            if (null != column) {
                // Column names are lower-cased, so "USER_NAME" becomes key "user_name". Fields
                // whose getter is missing or throws are left out, and so are null values.
                String coiumnName = column.name().toLowerCase();
                Object value = null;
                try {
                    String mythodName = creatGetMethodName(name);
                    value = getProperytyValueByMethodName(mythodName, entity);
                } catch (Exception e) {
                    continue;
                }
                if (null != value) {
                    paramValues.put(coiumnName, value);
                }
            }
        }
        return paramValues;
    }

    /**
     * 获取对应的 多个主键字段
     *
     * @param clazz
     * @return
     */
    public static List<String> getPrimaryKeys(Class clazz) {
        TdLog.info("CORE-INF-0003", clazz);
        //主键对应数据库字段
        List<String> primaryKeys = new ArrayList<>();
        if (Assert.isTrue(null == clazz)) {
            return primaryKeys;
        }

        // Unlike getPrimary, this looks for Spring Data's @Id and collects the @Column name of
        // every such field, in the order getDeclaredFields returns them. The break ends only the
        // annotation loop of the current field.
        Field[] field = clazz.getDeclaredFields();
        for (Field f : field) {
            Annotation[] as = f.getAnnotations();
            for (Annotation a : as) {
                if (a instanceof org.springframework.data.annotation.Id) {
                    Column column = f.getAnnotation(Column.class);
                    if (null != column) {
                        primaryKeys.add(column.name());
                        break;
                    } else
                        TdLog.error("CORE-ERR-0001", " Column is null " + clazz.getName());
                }
            }
        }

        TdLog.info("CORE-INF-0004", primaryKeys);
        return primaryKeys;
    }

    /**
     * 通过结果集构造删除条件
     *
     * @param rowList
     * @param primaryKeys
     * @return NativeSearchQuery
     */
    public static Query buildDeleteQueryByResultListWithPrimaryKeys(List rowList, List<String> primaryKeys) {
        // With no rows or no keys, the method returns a query built with no conditions and skips
        // key extraction.
        if (rowList.isEmpty() || primaryKeys.isEmpty()) {
            return new NativeSearchQueryBuilder().build();
        }

        // Rows of any type are round-tripped through fastjson so each one can be read as a
        // JSONObject by key name. Key names must therefore match the JSON property names of the
        // rows.
        JSONArray jsonRowList = JSONArray.parseArray(JSON.toJSONString(rowList));
        Map<String, List<Object>> map = listPrimaryKeyAndValue(jsonRowList, primaryKeys);
        NativeSearchQueryBuilder nativeSearch = new NativeSearchQueryBuilder();
        BoolQueryBuilder boolQuery = new BoolQueryBuilder();
        // Each key gets a terms query over that key's values from all rows. A composite key
        // matches each row by its own key values instead, so that unrelated combinations of
        // values are not matched.
        if (map.size() > 1) {
            // Keys a and b with rows {a:1,b:x} and {a:2,b:y} give should(a=1 AND b=x) plus
            // should(a=2 AND b=y). This relies on each value list holding exactly one entry per
            // row, in row order.
            for (int r = 0; r < jsonRowList.size(); r++) {
                BoolQueryBuilder rowQuery = new BoolQueryBuilder();
                for (Map.Entry<String, List<Object>> en : map.entrySet()) {
                    rowQuery.must(QueryBuilders.termQuery(en.getKey(), en.getValue().get(r)));
                }
                boolQuery.should(rowQuery);
            }
        } else {
            // With one key, rows {a:1} and {a:2} give a single terms query for a in [1, 2].
            map.forEach((k, v) -> {
                boolQuery.must(QueryBuilders.termsQuery(k, v));
            });
        }
        nativeSearch.withQuery(boolQuery);
        return nativeSearch.build();
    }

    private static Map<String, List<Object>> listPrimaryKeyAndValue(JSONArray rowList, List<String> primaryKeys) {
        if (Assert.isTrue(rowList.isEmpty() || primaryKeys.isEmpty())) {
            TdLog.error("CORE-ERR-0001", " rowList.isEmpty() || primaryKeys.isEmpty() ");
            return Maps.newHashMap();
        }
        // Duplicate names in primaryKeys make Collectors.toMap throw IllegalStateException. A
        // missing or null key value is stored as "", so every list keeps one entry per row and
        // index r lines up across keys.
        Map<String, List<Object>> map = primaryKeys.stream().collect(Collectors.toMap(String::valueOf, x -> Lists.newArrayList()));
        rowList.forEach(row -> {
            primaryKeys.forEach(primaryKey -> {
                Object object = ((JSONObject) row).get(primaryKey);
                map.get(primaryKey).add(Optional.ofNullable(object).orElse(""));
            });
        });
        TdLog.info("CORE-INF-0004", map);
        return map;
    }

    public static boolean isEsDB() {
        // Any configured type other than CASSANDRA counts as Elasticsearch. Enum.valueOf throws
        // IllegalArgumentException for a name that is not a DataBase constant and
        // NullPointerException for null.
        if (DataBaseType.DataBase.CASSANDRA != DataBaseType.DataBase.valueOf(dataSourceConfig.getDataBaseType())) {
            return true;
        }
        return false;
    }

    /**
     * Sends param as a JSON body with basic authentication from the shared config. When
     * systemEncryption is true, the stored password goes through EncryptUtil.decrypt first.
     * Exceptions from decryption or from the request propagate to the caller.
     */
    public static <T> T postForObject(String url, Object param, Class<T> responseType) throws Exception {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add("Content-Type", "application/json");
        if (null != dataSourceConfig.getSystemEncryption() && dataSourceConfig.getSystemEncryption()) {
            httpHeaders.setBasicAuth(dataSourceConfig.getUserName(), EncryptUtil.decrypt(dataSourceConfig.getPassword()));
        } else {
            httpHeaders.setBasicAuth(dataSourceConfig.getUserName(), dataSourceConfig.getPassword());
        }
        HttpEntity<Object> httpEntity = new HttpEntity<Object>(param, httpHeaders);
        return RestTemplateUtil.getRestTemplate().postForObject(url, httpEntity, responseType);
    }

    /**
     * Returns the response body, or null on a non-2xx status or any exception. An exception whose
     * message contains index_not_found_exception is logged only as a warning. Headers carry the
     * same basic authentication as postForObject, plus whatever RestTemplateUtil.setProxyClientIP
     * adds.
     */
    public static String requestGet(String url) {
        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            RestTemplateUtil.setProxyClientIP(httpHeaders);
            if (null != dataSourceConfig.getSystemEncryption() && dataSourceConfig.getSystemEncryption()) {
                httpHeaders.setBasicAuth(dataSourceConfig.getUserName(), EncryptUtil.decrypt(dataSourceConfig.getPassword()));
            } else {
                httpHeaders.setBasicAuth(dataSourceConfig.getUserName(), dataSourceConfig.getPassword());
            }
            HttpEntity<String> httpEntity = new HttpEntity<String>(httpHeaders);
            ResponseEntity<String> response = RestTemplateUtil.getRestTemplate().exchange(url, HttpMethod.GET, httpEntity, String.class);
            if (!response.getStatusCode().is2xxSuccessful()) {
                TdLog.error("restTemplate.exchange error response.getStatusCode() = " + response.getStatusCode());
                return null;
            }
            return response.getBody();
        } catch (Exception e) {
            if (StringUtils.contains(e.getMessage(), "index_not_found_exception")) {
                TdLog.warn("index is not exist");
            } else {
                TdLog.error(e.getMessage());
            }
        }
        return null;
    }


    /**
     * 判断索引是否存在
     *
     * @param indexname
     * @return
     */
    public static boolean isExistIndex(String indexname) {
        boolean exists = false;
        try {
            // When a data source key is configured, a non-empty value from
            // ConfigManager.queryConsulKV under "<dataSourceKey>_cassandraUrls" overrides the
            // configured URL string. A null URL string throws, and the catch turns that into
            // false.
            String cassandraUrls = dataSourceConfig.getCassandraUrls();
            if (StringUtils.isNotEmpty(dataSourceConfig.getDataSourceKey())) {
                String cassandraUrlsKV = ConfigManager.queryConsulKV(dataSourceConfig.getDataSourceKey() + "_" + "cassandraUrls");
                if (StringUtils.isNotEmpty(cassandraUrlsKV)) {
                    cassandraUrls = cassandraUrlsKV;
                }
            }
            // The text before the first colon is used as the host, so "node1:9042" gives "node1";
            // an empty host part falls back to 127.0.0.1. The port comes from webPort, and 9200 is
            // used only when its string form is empty.
            String[] split = cassandraUrls.split(":");
            String ip = StringUtils.isNotEmpty(split[0]) ? split[0] : "";
            String webPort = String.valueOf(dataSourceConfig.getWebPort());
            String indexUrl = String.format("http://%s:%s/%s?pretty", StringUtils.isNotEmpty(ip) ? ip : DEFAULT_ELASSANDRA_IP, StringUtils.isNotEmpty(webPort) ? webPort : DEFAULT_ELASSANDRA_WEB_PORT, indexname);
            // Any non-empty body counts as an existing index. A null or empty body, including the
            // null that requestGet returns on errors, is treated as absent.
            String body = requestGet(indexUrl);
            if (!StringUtils.isNotEmpty(body)) {
                return exists;
            }
            return true;
        } catch (Exception e) {
            TdLog.error("COMMON-ERR-0000 Common module business abnormal", e);
            return exists;
        }
    }


    /**
     * 获取表中的主键值
     *
     * @param k 参数类
     * @return 主键值
     */
    public static <K> String getPrimaryValue(K k) {
        String value = null;
        // Reads the Spring Data @Id field through its public getter and casts the result to
        // String. A non-String key causes an exception that is printed, and value stays as it was.
        // The break ends only the annotation loop, so with several @Id fields the last readable
        // one wins, and null is returned when there is none.
        Field[] field = k.getClass().getDeclaredFields();
        for (Field f : field) {//遍历所有属性
            Annotation[] as = f.getAnnotations();
            for (Annotation a : as) {//遍历所有的注解
                if (a instanceof org.springframework.data.annotation.Id) {//判断类型是否是id
                    String name = f.getName();//如果是，获取属性名
                    name = name.substring(0, 1).toUpperCase() + name.substring(1); //首字母大写
                    try {
                        Method m = k.getClass().getMethod("get" + name); //得到get方法
                        value = (String) m.invoke(k); //调用对应对象的get方法，得到值
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
        return value;
    }

    /**
     * 获取表中的主键
     *
     * @param clazz 参数类
     * @return 主键名
     */
    public static <K> String getPrimaryKey(Class clazz) {
        String value = null;
        // Returns the Java field name of the last Spring Data @Id field, not its column name, or
        // null when no field has that annotation.
        Field[] field = clazz.getDeclaredFields();
        for (Field f : field) {
            Annotation[] as = f.getAnnotations();
            for (Annotation a : as) {
                if (a instanceof org.springframework.data.annotation.Id) {
                    value = f.getName();
                    break;
                }
            }
        }
        return value;
    }


    /**
     * 判断是否缩略词
     *
     * @param word
     * @return
     * @see
     */
    public static boolean isAcronym(String word) {
        // Returns false at the first character that is not uppercase. An empty string returns
        // true.
        for (int i = 0; i < word.length(); i++) {
            char c = word.charAt(i);
            if (!Character.isUpperCase(c)) {
                return false;
            }
        }
        // Reached only when every character is uppercase: "NASA" gives true, while "A1" gives
        // false because a digit is not uppercase. A null word throws NullPointerException.
        return true;
    }
}
