package com.dranonix.pangu.framework.common.config;

/**
 * of the configuration class BeanName constant
 *
 *
 */
public final class ConfigBeanNameConst {
    /**
     * Constants only, so the private constructor blocks instantiation. The string values are the
     * bean names themselves; changing one renames the bean, not just this constant.
     */
    private ConfigBeanNameConst() {
    }

    /**
     * Data source management configuration class constants
     */
    public static final String DATA_SOURCE_ADMIN_CONFIG_BEAN = "dataSourceAdminConfig";
    /**
     * core database configuration class constants
     */
    public static final String CORE_DATASOURCE_CONFIG_BEAN = "coreDataSourceConfig";
    /**
     * core es data source configuration class constants
     */
    public static final String CORE_ES_DATASOURCE_CONFIG_BEAN = "coreEsDataSourceConfig";
    /**
     * core workflow data source configuration class constants
     */
    public static final String CORE_WORKFLOW_DATASOURCE_CONFIG_BEAN = "coreWorkflowDataSourceConfig";
    /**
     * core redis data source configuration class constants
     */
    public static final String CORE_REDIS_DATASOURCE_CONFIG_BEAN = "coreRedisDataSourceConfig";
    /**
     * core grpc configure class constants
     */
    public static final String CORE_GRPC_CONFIG_BEAN = "coreGrpcConfig";
}
