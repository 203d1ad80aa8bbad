/*
 * Reads operating-system environment variables and caches the CONSUL_ACCESS_TOKEN value in a
 * static field on first request.
 */
package com.dranonix.pangu.framework.common;

/**
 * 环境变量工具类
 *
 */
public class EnvironmentPropertyUtil {
    public static String getEnvironmentPropertyByName(String environmentName){
        return System.getenv(environmentName);
    }
    public static String consulToken = "";
    public static  String getEnvironmentConsulToken(){
        // An unset variable stores null, which no longer equals "", so null is then returned
        // without rereading the environment.
        if ("".equals(consulToken)){
            consulToken = getEnvironmentPropertyByName("CONSUL_ACCESS_TOKEN");
        }
        return consulToken;
    }
}
