/*
 * Runs Redis commands for a data source configured from a properties file, and offers multi() to
 * run a batch of commands as one transaction. connect loads the named file into a DataSourceConfig
 * and returns null, after logging, when nothing can be loaded. multi() creates one
 * MultiRedisOperation on first use and reuses it on later calls. It runs the transaction in three
 * steps under a lock on this instance: begin, queue each command, then execute and hand each reply
 * back to its own command.
 */
package com.dranonix.pangu.framework.datasource.impl;

import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.datasource.DataSourceConfig;
import com.dranonix.pangu.framework.datasource.redis.AbstractRedisOperation;
import com.dranonix.pangu.framework.datasource.redis.multi.AbstractMultiCommond;
import com.dranonix.pangu.framework.datasource.redis.multi.MultiCommonds;
import com.dranonix.pangu.framework.datasource.redis.multi.MultiRedisOperation;
import com.dranonix.pangu.framework.log.util.TdLog;

import io.lettuce.core.TransactionResult;

import java.util.List;

public class RedisOperation extends  AbstractRedisOperation{
    MultiRedisOperation multiRedisOperation;
    public RedisOperation(DataSourceConfig dataSourceConfig) {
         super(dataSourceConfig);
    }

    public static RedisOperation connect(String dataSourceConfigFileName){
        // ".properties" is appended, so "redis" loads redis.properties.
        DataSourceConfig dataSourceConfig = (DataSourceConfig) ConfigManager.getPropertyByBean(DataSourceConfig.class, dataSourceConfigFileName+".properties");
        if(dataSourceConfig==null){
            TdLog.error("DATASOURCE-WAR-0001",ConfigManager.getMessage("REDISOPERATION_32")+dataSourceConfigFileName);
            return null;
        }else{
            return new RedisOperation(dataSourceConfig);
        }
    }

    public void multi(MultiCommonds cmds){
       // Locking on this instance keeps concurrent multi calls from interleaving on the one shared
       // MultiRedisOperation.
       synchronized (this){
           if(multiRedisOperation == null){
               multiRedisOperation = new MultiRedisOperation(dataSourceConfig);
           }
           try{
               multiRedisOperation.multiBegin();
           }catch (Throwable e){
               TdLog.error("DATASOURCE-WAR-0001", e);
               throw e;
           }

           List<AbstractMultiCommond<?>> commonds = cmds.getCmds();
           try{
               for(int i=0;i<commonds.size();i++){
                   commonds.get(i).excute(multiRedisOperation);
               }
           }catch (Throwable e){
               // A failure while queueing cancels the open transaction before the error is
               // rethrown, so no half-built batch is left open.
               multiRedisOperation.multiCancel();
               TdLog.error("DATASOURCE-WAR-0001", e);
               throw e;
           }

           try{
               TransactionResult exec = multiRedisOperation.multiResult();
               for(int i=0;i<commonds.size();i++){
                   // Replies come back in queueing order, so reply i belongs to command i.
                   commonds.get(i).consume(exec.get(i));
               }
           }catch (Throwable ex){
               TdLog.error("DATASOURCE-WAR-0001", ex);
               throw  ex;
           }

       }
    }

    @Override
    public void closeResource() {

    }

    @Override
    public void initOrRestart() {

    }
}
