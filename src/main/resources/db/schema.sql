-- Tables read and written by the service storage configuration (serviceconfig: ConfigDaoImpl,
-- ConfigServiceImpl via BaseRepository/JdbcOperation) on the core MySQL/MariaDB database
-- (configdb.properties, default database PANGU).
-- Table names are upper case because the SQL uses them that way (DataBaseMappingUtil upper-cases
-- the @Table name), and MariaDB table names are case-sensitive on Linux.

CREATE TABLE IF NOT EXISTS TAB_SERVICE_STORAGE_CONFIG (
    S_ID             VARCHAR(100) NOT NULL,
    S_SERVICE_ID     VARCHAR(100) NULL,
    S_SERVICE_NAME   VARCHAR(100) NULL,
    S_FILE_SERVER_ID VARCHAR(100) NULL,
    DT_CREATE_TIME   DATETIME     NULL,
    DT_UPDATE_TIME   DATETIME     NULL,
    I_DEL_FLG        INT          NULL DEFAULT 0,
    S_CREATE_USER    VARCHAR(100) NULL,
    S_UPDATE_USER    VARCHAR(100) NULL,
    PRIMARY KEY (S_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- Translations: S_ID is the text key stored in the translated column (e.g.
-- TAB_SERVICE_STORAGE_CONFIG.S_SERVICE_NAME), S_LANGUAGE the language tag ("en", "zh-CN").
CREATE TABLE IF NOT EXISTS TAB_LANGUAGE_MULTI (
    S_ID       VARCHAR(100) NOT NULL,
    S_LANGUAGE VARCHAR(20)  NOT NULL,
    S_TEXT     VARCHAR(500) NULL,
    PRIMARY KEY (S_ID, S_LANGUAGE)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- Abnormal MQ channels (databus: DataBusDaoImpl, DatabusClientServiceImpl.abnormalChannelHand, run by the xxl-job
-- handler dataBusAbnormalChannelHandJob): queues bound to the topics of the dictionary tag MQ_ABNORMAL_TOPIC_NAME,
-- deleted from the broker (and here) once DT_VALID_TIME has passed. I_MODE 0: a queue.
CREATE TABLE IF NOT EXISTS TAB_MQ_CHANNEL_ABNORMAL (
    S_ID           VARCHAR(100) NOT NULL,
    S_SRC_ID       VARCHAR(100) NULL,
    S_CHANNEL_NAME VARCHAR(100) NULL,
    I_MODE         INT          NULL,
    DT_VALID_TIME  DATETIME     NULL,
    DT_CREATE_TIME DATETIME     NULL,
    S_CREATE_USER  VARCHAR(100) NULL,
    DT_UPDATE_TIME DATETIME     NULL,
    S_UPDATE_USER  VARCHAR(100) NULL,
    PRIMARY KEY (S_ID)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
