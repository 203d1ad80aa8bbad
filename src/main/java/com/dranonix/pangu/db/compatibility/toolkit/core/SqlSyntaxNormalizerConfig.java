/*
 * Building an instance forces the normalizer factory singleton to be created, which runs its
 * classpath scan and fills the normalizer registry.
 */
package com.dranonix.pangu.db.compatibility.toolkit.core;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SqlSyntaxNormalizerConfig {

    private static final Logger log = LoggerFactory.getLogger(SqlSyntaxNormalizerConfig.class);

    public SqlSyntaxNormalizerConfig() {

        sqlSyntaxNormalizerFactory();
    }

    public SqlSyntaxNormalizerFactory sqlSyntaxNormalizerFactory() {

        return SqlSyntaxNormalizerFactory.getSqlSyntaxNormalizerFactory();
    }


}
