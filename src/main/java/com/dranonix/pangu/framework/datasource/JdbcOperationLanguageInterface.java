package com.dranonix.pangu.framework.datasource;

import com.dranonix.pangu.framework.datasource.page.PageInfo;
import com.dranonix.pangu.framework.datasource.vo.LanguageCondtions;
import com.dranonix.pangu.framework.datasource.vo.OrderConditions;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Paged and list queries that take language conditions and an oracleLanguage string. Each
 * signature has a twin that adds a trailing List<OrderConditions>. Argument order changes between
 * groups, so check it when choosing an overload.
 */
public interface JdbcOperationLanguageInterface {

    /**
     * In this pair params follows clazz and is not marked NotNull, and clazz is NotNull.
     */
    PageInfo findPageWithLanguage(String sql, int pageNo, int pageSize, @NotNull Class clazz, List<Object> params, List<LanguageCondtions> language, String oracleLanguage);

    /**
     * Same as above with orderParams appended.
     */
    PageInfo findPageWithLanguage(String sql, int pageNo, int pageSize, @NotNull Class clazz, List<Object> params, List<LanguageCondtions> language, String oracleLanguage, List<OrderConditions> orderParams);


    /**
     * default isSimplePage false
     *
     * @param partSql
     * @param language
     * @param oracleLanguage
     * @return
     */
    List queryForListWithLanguage(String partSql, List<LanguageCondtions> language, String oracleLanguage);

    /**
     * default isSimplePage false
     *
     * @param partSql
     * @param language
     * @param orderParams
     * @return
     */
    List queryForListWithLanguage(String partSql, List<LanguageCondtions> language, String oracleLanguage, List<OrderConditions> orderParams);

    /**
     * default isSimplePage false
     *
     * @param partSql
     * @param clazz
     * @param language
     * @param oracleLanguage
     * @return
     */
    List queryForListWithLanguage(String partSql, @NotNull Class clazz, List<LanguageCondtions> language, String oracleLanguage);

    /**
     * default isSimplePage false
     *
     * @param partSql
     * @param clazz
     * @param language
     * @param orderParams
     * @return
     */
    List queryForListWithLanguage(String partSql, @NotNull Class clazz, List<LanguageCondtions> language, String oracleLanguage, List<OrderConditions> orderParams);

    /**
     * default isSimplePage false
     *
     * @param partSql
     * @param params
     * @param language
     * @param oracleLanguage
     * @return
     */
    List queryForListWithLanguage(String partSql, @NotNull List params, List<LanguageCondtions> language, String oracleLanguage);

    /**
     * default isSimplePage false
     *
     * @param partSql
     * @param params
     * @param language
     * @param orderParams
     * @return
     */
    List queryForListWithLanguage(String partSql, @NotNull List params, List<LanguageCondtions> language, String oracleLanguage, List<OrderConditions> orderParams);

    /**
     * default isSimplePage false
     *
     * @param partSql
     * @param params
     * @param clazz
     * @param language
     * @return
     */
    List queryForListWithLanguage(String partSql, @NotNull List params, @NotNull Class clazz, List<LanguageCondtions> language, String oracleLanguage);

    /**
     * default isSimplePage false
     *
     * @param partSql
     * @param params
     * @param clazz
     * @param language
     * @param orderParams
     * @return
     */
    List queryForListWithLanguage(String partSql, @NotNull List params, @NotNull Class clazz, List<LanguageCondtions> language, String oracleLanguage, List<OrderConditions> orderParams);

    /**
     * @param sql
     * @param pageNo
     * @param pageSize
     * @param clazz
     * @param language
     * @param oracleLanguage
     * @return
     */
    PageInfo findSimplePageWithLanguage(String sql, int pageNo, int pageSize, @NotNull Class clazz, List<LanguageCondtions> language, String oracleLanguage);

    /**
     * @param sql
     * @param pageNo
     * @param pageSize
     * @param clazz
     * @param language
     * @param oracleLanguage
     * @param orderParams
     * @return
     */
    PageInfo findSimplePageWithLanguage(String sql, int pageNo, int pageSize, @NotNull Class clazz, List<LanguageCondtions> language, String oracleLanguage, List<OrderConditions> orderParams);

    /**
     * @param sql
     * @param countSql
     * @param pageNo
     * @param pageSize
     * @param clazz
     * @param language
     * @param oracleLanguage
     * @return
     */
    PageInfo findPageWithLanguage(String sql, String countSql, int pageNo, int pageSize, @NotNull Class clazz, List<LanguageCondtions> language, String oracleLanguage);

    /**
     * @param sql
     * @param countSql
     * @param pageNo
     * @param pageSize
     * @param clazz
     * @param language
     * @param oracleLanguage
     * @param orderParams
     * @return
     */
    PageInfo findPageWithLanguage(String sql, String countSql, int pageNo, int pageSize, @NotNull Class clazz, List<LanguageCondtions> language, String oracleLanguage, List<OrderConditions> orderParams);

    /**
     * From here on params comes before clazz and is marked NotNull, while clazz loses its NotNull
     * mark.
     */
    PageInfo findPageWithLanguage(String sql, int pageNo, int pageSize, @NotNull List<Object> params, Class clazz, List<LanguageCondtions> language, String oracleLanguage);

    /**
     * Twin of the line above with orderParams appended.
     */
    PageInfo findPageWithLanguage(String sql, int pageNo, int pageSize, @NotNull List<Object> params, Class clazz, List<LanguageCondtions> language, String oracleLanguage, List<OrderConditions> orderParams);

    /**
     * no order oracleLanguage,default change length to ") p"
     *
     * @param sql
     * @param pageNo
     * @param pageSize
     * @param params         ？ params
     * @param clazz
     * @param language
     * @param oracleLanguage
     * @return
     */
    PageInfo findSimplePageWithLanguage(String sql, int pageNo, int pageSize, @NotNull List<Object> params, Class clazz, List<LanguageCondtions> language, String oracleLanguage);

    /**
     * no order oracleLanguage,default change length to ") p"
     *
     * @param sql
     * @param pageNo
     * @param pageSize
     * @param params          ？params
     * @param clazz
     * @param language
     * @param oracleLanguage
     * @param orderParams
     * @return
     */
    PageInfo findSimplePageWithLanguage(String sql, int pageNo, int pageSize, @NotNull List<Object> params, Class clazz, List<LanguageCondtions> language, String oracleLanguage, List<OrderConditions> orderParams);

    /**
     * @param sql            not order oracleLanguage
     * @param countSql
     * @param pageNo
     * @param pageSize
     * @param params         ？params
     * @param clazz
     * @param language
     * @param oracleLanguage
     * @return
     */
    PageInfo findPageWithLanguage(String sql, String countSql, int pageNo, int pageSize, @NotNull List<Object> params, Class clazz, List<LanguageCondtions> language, String oracleLanguage);

    /**
     * @param sql            not order oracleLanguage
     * @param countSql
     * @param pageNo
     * @param pageSize
     * @param params          ？params
     * @param clazz
     * @param language
     * @param oracleLanguage
     * @param orderParams
     * @return
     */
    PageInfo findPageWithLanguage(String sql, String countSql, int pageNo, int pageSize, @NotNull List<Object> params, Class clazz, List<LanguageCondtions> language, String oracleLanguage, List<OrderConditions> orderParams);


    /**
     * These overloads take no clazz, so the row type is left to the implementation.
     */
    PageInfo findPageWithLanguage(String sql, int pageNo, int pageSize, List<LanguageCondtions> language, String oracleLanguage);

    /**
     * Twin with orderParams appended.
     */
    PageInfo findPageWithLanguage(String sql, int pageNo, int pageSize, List<LanguageCondtions> language, String oracleLanguage, List<OrderConditions> orderParams);

    /**
     * Simple-page form without clazz or params.
     */
    PageInfo findSimplePageWithLanguage(String sql, int pageNo, int pageSize, List<LanguageCondtions> language, String oracleLanguage);

    /**
     * Twin with orderParams appended.
     */
    PageInfo findSimplePageWithLanguage(String sql, int pageNo, int pageSize, List<LanguageCondtions> language, String oracleLanguage, List<OrderConditions> orderParams);

    /**
     * params is NotNull here, so pass an empty list when there are no parameters.
     */
    PageInfo findPageWithLanguage(String sql, int pageNo, int pageSize, @NotNull List<Object> params, List<LanguageCondtions> language, String oracleLanguage);

    /**
     * Twin with orderParams appended.
     */
    PageInfo findPageWithLanguage(String sql, int pageNo, int pageSize, @NotNull List<Object> params, List<LanguageCondtions> language, String oracleLanguage, List<OrderConditions> orderParams);

    /**
     * no order oracleLanguage,default change length to ") p"
     *
     * @param sql
     * @param pageNo
     * @param pageSize
     * @param params         ？ params
     * @param language
     * @param oracleLanguage
     * @return
     */
    PageInfo findSimplePageWithLanguage(String sql, int pageNo, int pageSize, @NotNull List<Object> params, List<LanguageCondtions> language, String oracleLanguage);

    /**
     * no order oracleLanguage,default change length to ") p"
     *
     * @param sql
     * @param pageNo
     * @param pageSize
     * @param params          ？params
     * @param language
     * @param oracleLanguage
     * @param orderParams
     * @return
     */
    PageInfo findSimplePageWithLanguage(String sql, int pageNo, int pageSize, @NotNull List<Object> params, List<LanguageCondtions> language, String oracleLanguage, List<OrderConditions> orderParams);

    /**
     * @param sql            not order oracleLanguage
     * @param countSql
     * @param pageNo
     * @param pageSize
     * @param params         ？params
     * @param language
     * @param oracleLanguage
     * @return
     */
    PageInfo findPageWithLanguage(String sql, String countSql, int pageNo, int pageSize, @NotNull List<Object> params, List<LanguageCondtions> language, String oracleLanguage);

    /**
     * @param sql            not order oracleLanguage
     * @param countSql
     * @param pageNo
     * @param pageSize
     * @param params          ？params
     * @param language
     * @param oracleLanguage
     * @param orderParams
     * @return
     */
    PageInfo findPageWithLanguage(String sql, String countSql, int pageNo, int pageSize, @NotNull List<Object> params, List<LanguageCondtions> language, String oracleLanguage, List<OrderConditions> orderParams);




}
