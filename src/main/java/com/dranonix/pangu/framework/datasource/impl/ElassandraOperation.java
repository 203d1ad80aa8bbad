/*
 * Runs queries and writes against an Elassandra-style store through two channels: CQL statements
 * that carry an Elasticsearch query as a bound JSON parameter, and Elasticsearch REST calls sent
 * over HTTP with basic auth. Query objects are turned into CqlQuery or SqlQuery text by the
 * builder classes. They are then run by the CQL methods queryForList and update, or by the public
 * get and post, which pick a host and fail over. The chosen REST base URL is kept in curEsHostName
 * and reused by later calls until a request on it ends in neither success nor a client error. CQL
 * delete and update first select the matching key values, then issue a statement whose conditions
 * are IN lists of those values.
 */
package com.dranonix.pangu.framework.datasource.impl;

import com.alibaba.fastjson.JSONObject;
import com.datastax.driver.core.Cluster;
import com.datastax.driver.core.Host;
import com.datastax.driver.core.Metadata;
import com.datastax.driver.core.Session;
import com.dranonix.pangu.framework.common.RestTemplateUtil;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.datasource.DataSourceConfig;
import com.dranonix.pangu.framework.datasource.query.DeleteQuery;
import com.dranonix.pangu.framework.datasource.query.Query;
import com.dranonix.pangu.framework.datasource.query.SelectQuery;
import com.dranonix.pangu.framework.datasource.query.UpdateQuery;
import com.dranonix.pangu.framework.datasource.query.builder.BaseBuilder;
import com.dranonix.pangu.framework.datasource.query.builder.CqlBuilder;
import com.dranonix.pangu.framework.datasource.query.builder.CqlQuery;
import com.dranonix.pangu.framework.datasource.query.builder.EsBuilder;
import com.dranonix.pangu.framework.datasource.query.builder.EsCqlBuilder;
import com.dranonix.pangu.framework.datasource.query.builder.EsRestBuilder;
import com.dranonix.pangu.framework.datasource.query.builder.SqlQuery;
import com.dranonix.pangu.framework.datasource.query.condition.Condition;
import com.dranonix.pangu.framework.datasource.query.condition.Value;
import com.dranonix.pangu.framework.datasource.util.CqlUtils;
import com.dranonix.pangu.framework.datasource.util.DataSourceConfigUtils;
import com.dranonix.pangu.framework.datasource.util.ElasticsearchUtils;
import com.dranonix.pangu.framework.datasource.util.ErrorConst;
import com.dranonix.pangu.framework.datasource.util.StringUtils;
import com.dranonix.pangu.framework.elassandra.CountJsonResult;
import com.dranonix.pangu.framework.elassandra.Hits;
import com.dranonix.pangu.framework.elassandra.JsonResult;
import com.dranonix.pangu.framework.elassandra.SearchJsonResult;
import com.dranonix.pangu.framework.elassandra.UpdateJsonResult;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.validation.constraints.NotNull;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.apache.logging.log4j.status.StatusLogger;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestClientResponseException;
import org.springframework.web.client.RestTemplate;

/**
 * Adds Elasticsearch REST calls, Elasticsearch-over-CQL selects and id-based CQL delete and update
 * on top of the CQL access it extends.
 */
public class ElassandraOperation extends JdbcCassandraOperation {

    private static final Logger log = LoggerFactory.getLogger(ElassandraOperation.class);

    protected  String curEsHostName = null;
    /**
     * Holds the config after its password has been decrypted, so the user name and password sent
     * as basic auth by the host-level get and post come from this object.
     */
    private DataSourceConfig dataSourceConfig = null;

    public ElassandraOperation( DataSourceConfig dataSourceConfig) {
        super(dataSourceConfig);
        // Decryption runs after super has already received this same config object, and the object
        // is then stored for the REST calls.
        DataSourceConfigUtils.decryptPassword(dataSourceConfig);
        this.dataSourceConfig = dataSourceConfig;
    }


    /**
     * Walks session, cluster and driver metadata to reach every node the Cassandra driver knows,
     * returning null as soon as any link is missing; the non-ES branch of get and post uses these
     * nodes as REST candidates.
     */
    Set<Host> getAllHosts(){
        Session session = getSession();
        if( session == null){
            return null;
        }

        Cluster cluster = session.getCluster();
        if( cluster == null){
            return null;
        }

        Metadata metadata = cluster.getMetadata();
        if( metadata == null){
            return null;
        }

        return metadata.getAllHosts();
    }

    protected String hostNameToEs(String hostname){
        int port = NumberUtils.toInt(StringUtils.splitPair(hostname,'-')[0]);
        if( port <= 0){
            port = 9200;
        }
        return  String.join("","http://",hostname, ":",String.valueOf(port));
    }

    /**
     * Sends one GET to a given host and maps the JSON body onto clazz. HTTP and transport failures
     * become an error result built from the exception. Any other exception gives null, which the
     * failover in get(path, clazz) treats as a failed host.
     */
    protected <R extends JsonResult> R get(String host, String path, Class<R> clazz) {
        try {
            // In ES mode the path must begin with "<index>/". The index segment is used for the
            // existence check and then cut from the path, so "alarm/_search" becomes "_search". A
            // path with no "/" makes substring throw, which ends in the generic catch and a null
            // result.
            if (ElasticsearchUtils.isEsDB ()) {
                String indexName = path.substring(0, path.indexOf("/", 0));
                if (!ElasticsearchUtils.isExistIndex (indexName)) {
                    // A missing index gives an empty result instead of a request. Search results
                    // get hits with total "0" so callers can still read a count; other types get a
                    // fresh instance from their no-arg constructor.
                    if (clazz.newInstance () instanceof SearchJsonResult) {
                        SearchJsonResult emptyResult = new SearchJsonResult ();
                        Hits hits = new Hits ();
                        hits.setTotal ("0");
                        emptyResult.setHits (hits);
                        return (R) emptyResult;
                    }
                    return clazz.newInstance ();
                } else {
                    path = path.substring (path.indexOf ("/", 0) + 1);
                }
            }

            // http://127.0.0.1:9200/t_hik_alarm_event/_search

            String url = String.join("",host, (path.startsWith("/")? "":"/"),path );

            RestTemplate restTemplate = RestTemplateUtil.getRestTemplate ();
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setBasicAuth (dataSourceConfig.getUserName (),dataSourceConfig.getPassword ());
            HttpEntity<Object> httpEntity = new HttpEntity(httpHeaders);
            ResponseEntity<String> s = restTemplate.exchange (url, HttpMethod.GET, httpEntity, String.class);
            return JSONObject.parseObject(s.getBody(),clazz);

        } catch (RestClientResponseException restClientResponseException) {
            StatusLogger.getLogger().error(ErrorConst.ES_REST_EXCEPTION,restClientResponseException);
            try {
                return JSONObject.parseObject(restClientResponseException.getResponseBodyAsString(),clazz);
            } catch (Exception ex) {

            }

            return JsonResult.ofException(restClientResponseException,clazz);
        }
        catch (RestClientException restClientException){
            StatusLogger.getLogger().error(ErrorConst.ES_REST_EXCEPTION,restClientException);
            return JsonResult.ofException(restClientException,clazz);
        }
        catch (Exception e){
            // Only logged; the method then falls through and returns null.
            TdLog.error ("elassandra.get exception "+e);
        }

        return null;
    }


    /**
     * POST twin of the GET helper, with the same index check, URL building and error mapping, plus
     * a JSON content type and a request body.
     */
    protected <R extends JsonResult> R post(String host, String path, Object body, Class<R> clazz) {
        try {

            if (ElasticsearchUtils.isEsDB ()){
                String indexName = path.substring(0,path.indexOf("/",0));
                if(!ElasticsearchUtils.isExistIndex (indexName)) {
                    if(clazz.newInstance () instanceof SearchJsonResult){
                        SearchJsonResult emptyResult = new SearchJsonResult ();
                        Hits hits = new Hits ();
                        hits.setTotal ("0");
                        emptyResult.setHits (hits);
                        return (R) emptyResult;
                    }
                    return clazz.newInstance ();
                } else {
                    // For an existing index, refreshIndexOps is called with its name before the
                    // index segment is cut from the path.
                    refreshIndexOps (indexName);
                    path = path.substring (path.indexOf ("/", 0) + 1);
                }
            }

            String url = String.join("",host,  (path.startsWith("/") ? "" : "/"), path);

            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.set("content-type", "application/json");
            httpHeaders.setBasicAuth (dataSourceConfig.getUserName (),dataSourceConfig.getPassword ());
            HttpEntity<Object> httpEntity = new HttpEntity(body, httpHeaders);

            RestTemplate restTemplate = RestTemplateUtil.getRestTemplate ();
            String s = restTemplate.postForObject (url, httpEntity, String.class);
            return JSONObject.parseObject(s,clazz);
        } catch (RestClientResponseException restClientResponseException){
            StatusLogger.getLogger().error(ErrorConst.ES_REST_EXCEPTION,restClientResponseException);
            try {
                return JSONObject.parseObject(restClientResponseException.getResponseBodyAsString(),clazz);
            } catch (Exception ex) {
                //nothings
            }
            return JsonResult.ofException(restClientResponseException,clazz);
        }catch (RestClientException restClientException){
            StatusLogger.getLogger().error(ErrorConst.ES_REST_EXCEPTION,restClientException);
            return JsonResult.ofException(restClientException,clazz);
        }
        catch (Exception e){
        }
        // Any other exception is swallowed without logging and ends here as null.
        return null;
    }


    /**
     * Posts to the sticky host first and fails over when needed. A result that is OK or a client
     * error is returned as it is, not retried elsewhere; anything else clears curEsHostName so a
     * new host is chosen. It throws RuntimeException when no host yields a usable result, so it
     * never returns null.
     */
    @NotNull
    public <R extends JsonResult> R post(String path, Object body, Class<R> clazz) {

        if( log.isInfoEnabled()) {
            TdLog.info("elassandra post: {}", path);
            TdLog.info("    body: {}", body.toString());
        }

        // Read once so the loop below can still skip the host that just failed, even though
        // curEsHostName is reset before the loop.
        String currentHost = curEsHostName;
        R result = currentHost == null? null : post(currentHost,path,body,clazz);
        if( result != null && result.isOK()){
            return result;
        }
        else if( result != null && result.isClientError()){
            return result;
        }

        curEsHostName = null;

        if (ElasticsearchUtils.isEsDB ()) {
            String[] s = dataSourceConfig.getCassandraUrls ().split (";");
            String httphost = String.join ("", "http://" + s[0].toString ());
            curEsHostName = httphost;

            result = post (httphost, path, body, clazz);
            if (result != null) {
                return result;
            }
        }
        else {
            // 尝试多host

            Set<Host> allHosts = getAllHosts();

            // A null from getAllHosts also counts as empty here.
            if (CollectionUtils.isEmpty (allHosts)) {
                throw new RuntimeException (ConfigManager.getMessage ("NO_ELASTICSEARCH_ADDRESS_AVAILABLE"));
            }

            // Only hosts reported up are tried. The one already tried as currentHost is skipped. The first
            // host that gives OK or a client error becomes the new sticky host.
            for (Host host : allHosts) {
                String hostname = host.getSocketAddress ().getHostName ();

                StatusLogger.getLogger ().info ("host {}:{} {}", hostname, host.getSocketAddress ().getPort (), host.getState ());

                if (host.isUp ()) {
                    String httphost = hostNameToEs (hostname);
                    if (httphost.equals (currentHost)) {
                        continue;
                    }

                    result = post (httphost, path, body, clazz);
                    if (result != null && result.isOK ()) {
                        curEsHostName = httphost;
                        return result;
                    } else if (result != null && result.isClientError ()) {
                        curEsHostName = httphost;
                        return result;
                    }
                }
            }
        }

        // Reached when the ES-mode host returned null, or when every up node returned null or a
        // result that was neither OK nor a client error.
        throw new RuntimeException (ConfigManager.getMessage ("ALL_ELASTICSEARCH_ADDRESSES_ARE_UNAVAILABLE"));
    }


    /**
     * GET counterpart of post(path, body, clazz). It uses the same sticky-host check, reset,
     * ES-mode first-URL rule and failover, and likewise throws instead of returning null.
     */
    @NotNull
    public <R extends JsonResult> R get(String path, Class<R> clazz) {
        TdLog.info("elassandra get: {}",path);
        String currentHost = curEsHostName;
        R result = currentHost == null ? null : get(currentHost, path, clazz);
        if( result != null && result.isOK()){
            return result;
        }
        else if( result != null && result.isClientError()){
            return result;
        }

        curEsHostName = null;

        if (ElasticsearchUtils.isEsDB ()) {
            String[] s = dataSourceConfig.getCassandraUrls ().split (";");
            String httphost = String.join("", "http://" + s[0].toString());
            curEsHostName = httphost;

            result = get (httphost, path, clazz);
            if (result != null) {
                return result;
            }
        }
        else {
            // 尝试多host

            Set<Host> allHosts = getAllHosts();

            if (CollectionUtils.isEmpty (allHosts)) {
                throw new RuntimeException (ConfigManager.getMessage ("NO_ELASTICSEARCH_ADDRESS_AVAILABLE"));
            }

            // As in post, a node is tried only if it is up and differs from the host that just
            // failed. The first reply that is OK or a client error fixes the new sticky host.
            for (Host host : allHosts) {
                String hostname = host.getSocketAddress ().getHostName ();

                StatusLogger.getLogger ().info ("host {}:{} {}", hostname, host.getSocketAddress ().getPort (), host.getState ());

                if (host.isUp ()) {
                    String httphost = hostNameToEs (hostname);
                    if (httphost.equals (currentHost)) {
                        continue;
                    }

                    result = get (httphost, path, clazz);
                    if (result != null && result.isOK ()) {
                        curEsHostName = httphost;
                        return result;
                    } else if (result != null && result.isClientError ()) {
                        curEsHostName = httphost;
                        return result;
                    }
                }
            }
        }

        throw new RuntimeException (ConfigManager.getMessage ("ALL_ELASTICSEARCH_ADDRESSES_ARE_UNAVAILABLE"));
    }

    /**
     * es搜索，构造cql语句，通过cql执行es查询
     * @param select
     * @param baseBuilder
     * @return
     */
    public List<Map<String, Object>> selectByCql(SelectQuery select, BaseBuilder baseBuilder) {
        // The CQL builder places the Elasticsearch query in a JSON object. That object is
        // serialized and bound as the only parameter of the CQL text, and CqlUtils.parseRows turns
        // the raw rows into maps.
        EsBuilder builder =  new EsCqlBuilder();
        builder.setClass(select.getClazz());
        builder.setBaseBuilder(baseBuilder);
        CqlQuery cqlQuery = select.toCql(builder);

        String json = cqlQuery.getEsQuery().toJSONString();
        TdLog.info("queryForList: {}",cqlQuery.getQuery());
        TdLog.info("   body: {}",json);
        List list = queryForList (cqlQuery.getQuery(), Collections.singletonList(json));

        return CqlUtils.parseRows(list);
    }


    /**
     * ES查询，获取所有数据
     * @param select
     * @return
     */
    public List<Map<String, Object>> selectByCql(SelectQuery select)
    {
        return selectByCql(select, BaseBuilder.EMPTY);
    }

    /**
     * 接口尽量传递自己的JSON对象
     * @param select
     * @param fieldMapper
     * @return
     */
    public List<Map<String, Object>> selectByCql(SelectQuery select, Map<String,String> fieldMapper) {
        return selectByCql(select, new BaseBuilder(fieldMapper,null));
    }

    /**
     * es搜索，用ES查询
     *
     * @param select
     * @param baseBuilder
     * @return
     */
    public SearchJsonResult selectByRest(SelectQuery select, BaseBuilder baseBuilder)
    {
        // With the REST builder, getQuery yields the endpoint path and getEsQuery the request
        // body.
        EsBuilder builder =  new EsRestBuilder();
        builder.setClass(select.getClazz());
        builder.setBaseBuilder(baseBuilder);

        SearchJsonResult result = new SearchJsonResult ();

        CqlQuery cqlQuery = select.toCql(builder);
        // Any exception from post, including the RuntimeException thrown when all hosts fail,
        // becomes an empty SearchJsonResult. Exceptions from toCql above are outside the try and
        // still propagate.
        try {

            return post (cqlQuery.getQuery(), cqlQuery.getEsQuery(), SearchJsonResult.class);
        }
        catch (Exception e){
            return result;
        }
    }

    public SearchJsonResult selectByRest(SelectQuery select)
    {
        return selectByRest(select,BaseBuilder.EMPTY);
    }
    /**
     * ES查询，获取所有数据
     * @param select
     * @return
     */
    public SearchJsonResult selectByRest(SelectQuery select, Map<String,String> fieldMapper)
    {
        return selectByRest(select, new BaseBuilder(fieldMapper,null));
    }


    /**
     * es搜索，用ES查询
     *
     * @param select
     * @param baseBuilder
     * @return
     */
    public SearchJsonResult selectByRestExtend(SelectQuery select, BaseBuilder baseBuilder, Consumer<JSONObject> extQuery)
    {
        // Same as selectByRest, except the consumer may change the built query JSON before it is
        // sent, and failures from post are not caught here.
        EsBuilder builder =  new EsRestBuilder();
        builder.setClass(select.getClazz());
        builder.setBaseBuilder(baseBuilder);

        CqlQuery cqlQuery = select.toCql(builder);
        JSONObject esQuery = cqlQuery.getEsQuery();
        extQuery.accept(esQuery);
        return post (cqlQuery.getQuery(),esQuery, SearchJsonResult.class);
    }


    /**
     * 先获取符合条件的id(HashMap，支持多主键)，不能用于toString将所有结果拼接来的情况
     * @param query
     * @param baseBuilder
     * @return
     */
    public List<Map<String, Object>> selectIdsValues(Query query, BaseBuilder baseBuilder){
        // baseBuilder shapes only the id-selecting query; that query then runs through selectByCql
        // with BaseBuilder.EMPTY. The result holds one map per matching row, keyed by id column.
        EsCqlBuilder builder = new EsCqlBuilder();
        builder.setClass(query.getClazz());
        builder.setBaseBuilder(baseBuilder);

        SelectQuery selectQuery = builder.toSelectIdsQuery(query);

        return selectByCql(selectQuery);
    }
    /**
     * 查询出的ID需要转化成查询条件
     * @param query
     * @param idmap
     * @return
     */
    public CqlBuilder toCqlBuilder(Query query, List<Map<String, Object>> idmap){
        // Expects at least one row, since the id columns are taken from the keys of the first row;
        // delete and updateByCql check for emptiness first. For each column, the distinct values
        // of all rows go into the builder under the column name, and the query gets an IN
        // condition on that name. Rows {a:1,b:"x"} and {a:2,b:"x"} give a IN {1,2} and b IN {"x"};
        // a row lacking a key adds null to that set.
        CqlBuilder builder = new CqlBuilder();
        Map<String, Object> map = idmap.get(0);
        for (String id: map.keySet()) {
            Set<Object> ids = idmap.stream().map(m -> m.get(id)).collect(Collectors.toSet());
            builder.setValueMapper(id, ids);
            query.addCondition(Condition.in(id, Value.ofName(id)));
        }


        return builder;
    }

    /**
     * cql中delete不支持条件，所以先查询出ID，后拼接删除
     * @param delete
     * @param baseBuilder
     * @return
     */
    public long delete(DeleteQuery delete, BaseBuilder baseBuilder){
        // Returns the number of id rows found by the select, not a count reported by the store.
        List<Map<String, Object>> maps = selectIdsValues(delete, baseBuilder);
        if(CollectionUtils.isEmpty(maps)){
            return 0;
        }
        // A fresh query carrying only the scheme and table, so none of the original conditions
        // reach the statement. Only the IN lists added by toCqlBuilder restrict it.
        DeleteQuery delete2 = new DeleteQuery(delete.getShemeName(), delete.getTableName());
        CqlBuilder builder2 = toCqlBuilder(delete2, maps);
        SqlQuery sqlQuery = delete2.toSql(builder2);

        // The built SQL text and its parameters are executed through update.
        update(sqlQuery.getSql(), sqlQuery.getParams());
        return maps.size();
    }

    public long delete(DeleteQuery delete) {
        return delete(delete, BaseBuilder.EMPTY);
    }

    public long delete(DeleteQuery delete, Map<String,String> fieldMapper) {
        return delete(delete, new BaseBuilder(fieldMapper,null));
    }

    /**
     * 用ES rest接口删除符合条件的数据
     * @param delete
     * @return
     */
    public UpdateJsonResult deleteByRest(DeleteQuery delete, BaseBuilder baseBuilder){
        // The REST builder turns the delete into an endpoint path and body, which are posted with
        // the usual failover; the reply is mapped to UpdateJsonResult.
        EsBuilder builder = new EsRestBuilder();
        builder.setClass(delete.getClazz());
        builder.setBaseBuilder(baseBuilder);

        CqlQuery cqlQuery = delete.toCql(builder);


        return post(cqlQuery.getQuery(), cqlQuery.getEsQuery(), UpdateJsonResult.class);
    }
    public UpdateJsonResult deleteByRest(DeleteQuery delete) {

        // Passes null as the base builder, where the CQL overloads pass BaseBuilder.EMPTY.
        return deleteByRest(delete, null);
    }

    public UpdateJsonResult updateByRest(UpdateQuery update, BaseBuilder baseBuilder) {

        EsBuilder builder = new EsRestBuilder();
        builder.setClass(update.getClazz());
        builder.setBaseBuilder(baseBuilder);

        CqlQuery cqlQuery = update.toCql(builder);


        return post(cqlQuery.getQuery(), cqlQuery.getEsQuery(), UpdateJsonResult.class);
    }

    public UpdateJsonResult updateByRest(UpdateQuery update) {

        // Also passes null as the base builder.
        return updateByRest(update, null);
    }

    /**
     * 先获取符合条件的id，后拼接
     * cql更新不支持条件
     * @param update
     * @param baseBuilder
     * @return
     */
    public long updateByCql(UpdateQuery update, BaseBuilder baseBuilder){
        List<Map<String, Object>> maps = selectIdsValues(update, baseBuilder);
        if(CollectionUtils.isEmpty(maps)){
            return 0;
        }
        // Only the scheme, table and update map are carried over. The original conditions are
        // replaced by the id IN lists.
        UpdateQuery update2 = new UpdateQuery(update.getShemeName(), update.getTableName());
        update2.update(update.getUpdateMap());
        CqlBuilder builder2 = toCqlBuilder(update2, maps);
        SqlQuery sqlQuery = update2.toSql(builder2);

        update(sqlQuery.getSql(), sqlQuery.getParams());
        // As in delete, reports the number of rows found by the id select.
        return maps.size();
    }

    public long updateByCql(UpdateQuery update) {
        return updateByCql(update, BaseBuilder.EMPTY);
    }

    public long updateByCql(UpdateQuery update, Map<String,String> fieldMapper) {
        return updateByCql(update, new BaseBuilder(fieldMapper,null));
    }

    /**
     * es刷新
     * @param query
     * @return
     */
    public boolean flush(Query query){
        return flush(query.getShemeName());
    }

    public boolean flush(String shemeName){
        // Lowercases the scheme name into "<scheme>/_refresh", so "Alarm" gives "alarm/_refresh".
        // In ES mode the first segment is also the index name checked by the host-level get.
        String url = String.join("/", shemeName.toLowerCase(), "_refresh");
        JsonResult jsonResult = get(url, JsonResult.class);
        return jsonResult.isOK();
    }

    /**
     * es获取总条数
     * @param query
     * @return
     */
    public long count(Query query){
        return count(query.getShemeName(), query.getTableName());
    }
    public long count(String shemeName, String tablename){
        // Both names are lowercased, so scheme "Alarm" and table "Event" give
        // "alarm/event/_count". In ES mode "alarm" is checked as the index and "event/_count" is
        // what gets sent; a missing index yields a fresh CountJsonResult instead of a request.
        String url = String.join("/", shemeName.toLowerCase(), tablename.toLowerCase(), "_count");
        CountJsonResult jsonResult = get(url, CountJsonResult.class);
        return jsonResult.getCount();
    }




}
