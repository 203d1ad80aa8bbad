/*
 * Discovers SQL syntax normalizers and conversion services by scanning the toolkit package. It
 * wires each normalizer to the service with the same type and version, then registers the
 * normalizer under its database type. The scan runs once, in the private constructor reached
 * through the synchronized getSqlSyntaxNormalizerFactory. The registry is static, so
 * loadSqlSyntaxNormalizer finds nothing until that accessor has run at least once.
 */
package com.dranonix.pangu.db.compatibility.toolkit.core;

import com.dranonix.pangu.db.compatibility.toolkit.common.Contant;
import com.dranonix.pangu.db.compatibility.toolkit.parser.SqlSyntaxNormalizer;
import com.dranonix.pangu.db.compatibility.toolkit.service.SqlConvertService;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import lombok.SneakyThrows;
import org.apache.commons.lang.StringUtils;
import org.reflections.Reflections;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SqlSyntaxNormalizerFactory {

    private static final Logger log = LoggerFactory.getLogger(SqlSyntaxNormalizerFactory.class);

    private static final Map<String, SqlSyntaxNormalizer> NORMALIZER_MAP = new HashMap<>();

    private static SqlSyntaxNormalizerFactory sqlSyntaxNormalizerFactory = null;

    @SneakyThrows
    private SqlSyntaxNormalizerFactory() {

        Reflections reflections = new Reflections(Contant.PACKAGE_PATCH);

        Set<Class<? extends SqlSyntaxNormalizer>> normalizerClasses = reflections.getSubTypesOf(SqlSyntaxNormalizer.class);

        Set<Class<? extends SqlConvertService>> convertServiceClasses = reflections.getSubTypesOf(SqlConvertService.class);

        Map<String, SqlConvertService> convertServiceMap = new HashMap<>();

        for (Class<? extends SqlConvertService> clazz : convertServiceClasses) {

            // newInstance needs an accessible no-argument constructor, and @SneakyThrows lets its
            // checked exceptions leave the constructor undeclared.
            SqlConvertService convertService = clazz.newInstance();

            if (StringUtils.isNotEmpty(convertService.dataSourceType())
                    && StringUtils.isNotEmpty(convertService.dataSourceVersion())) {

                // Services are keyed by type and version joined with no separator, so type "DM"
                // with version "8" is stored as "DM8". A later service with the same key replaces
                // the earlier one.
                convertServiceMap.put(convertService.dataSourceType() + convertService.dataSourceVersion(), convertService);
            }
        }

        for (Class<? extends SqlSyntaxNormalizer> clazz : normalizerClasses) {

            SqlSyntaxNormalizer normalizer = clazz.newInstance();

            if (StringUtils.isNotEmpty(normalizer.dataSourceType()) && StringUtils.isNotEmpty(normalizer.dataSourceVersion())) {

                SqlConvertService sqlConvertService = convertServiceMap.get(normalizer.dataSourceType() + normalizer.dataSourceVersion());

                // When no service shares the key, get returns null and that null is set on the
                // normalizer.
                normalizer.setSqlConvertService(sqlConvertService);

                // Keyed by type only, so two normalizers for one type but different versions share
                // a key, and the one visited last in the set wins.
                NORMALIZER_MAP.put(normalizer.dataSourceType(), normalizer);
            }
        }
    }

    public synchronized static SqlSyntaxNormalizerFactory getSqlSyntaxNormalizerFactory() {

        if (sqlSyntaxNormalizerFactory == null) {

            sqlSyntaxNormalizerFactory = new SqlSyntaxNormalizerFactory();
        }

        return sqlSyntaxNormalizerFactory;
    }


    public static SqlSyntaxNormalizer loadSqlSyntaxNormalizer(String dataSourceType) {

        // Lookup is case-sensitive, which is why SqlConvertor upper-cases the type first. Every
        // call with a given type returns the same shared instance.
        if (!NORMALIZER_MAP.isEmpty() && NORMALIZER_MAP.containsKey(dataSourceType)) {

            return NORMALIZER_MAP.get(dataSourceType);
        }

        return null;
    }

}
