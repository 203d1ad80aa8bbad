/*
 * Static helpers for the plugin framework. They hold registries shared by all callers: the plugin
 * list, installed filters, plugin class loaders and the jetcache advisor. They also register
 * plugin classes for jetcache handling and resolve a plugin's resource root from its path. They
 * check Consul service status events and copy nginx config files before running an nginx reload
 * command. setJetcacheAdvisor must run before registerCacheBean for the jetcache step to happen,
 * and setPlugins before the caller-based getCurrentPluginPath.
 */
package com.dranonix.pangu.framework.plugin;

import com.alibaba.fastjson.JSONObject;
import com.alicp.jetcache.anno.CacheInvalidate;
import com.alicp.jetcache.anno.CacheUpdate;
import com.alicp.jetcache.anno.Cached;
import com.alicp.jetcache.anno.aop.CacheAdvisor;
import com.alicp.jetcache.anno.aop.CachePointcut;
import com.dranonix.pangu.framework.common.event.CustomEvent;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.plugin.filter.TdPluginFilter;
import com.dranonix.pangu.framework.plugin.springmvc.TdSpringPlugin;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.pf4j.PluginWrapper;

/**
 * 插件公用方法类
 */
public class TdPluginUtil {

    /**
     * Blocks instantiation; even a subclass constructor fails, since it must call this one.
     */
    protected TdPluginUtil() {
        throw new UnsupportedOperationException();
    }

    /**
     * Replaced wholesale by setPlugins; only the stack-based getCurrentPluginPath reads it.
     */
    private static List<PluginWrapper> pluginList = new ArrayList<>();

    /**
     * A plain HashSet with no synchronization, and the getter hands out the live set.
     */
    private static Set<TdPluginFilter> pluginFilterSet = new HashSet<>();

    /**
     * While null, registerCacheBean skips the jetcache step and only records the class loader.
     */
    private static CacheAdvisor jetcacheAdvisor = null;

    /**
     * Filled and emptied by registerCacheBean and unRegisterCacheBean.
     */
    private static Set<ClassLoader> classLoaderSet = new HashSet<>();

    private static final String EVENT_CODE_CONSUL_SERVICE_STATUS = "eventCodeConsulServiceStatus";

    private static final String CONSUL_SERVICE_STATUS_PASSING = "PASSING";

    private static final String PLUGIN_MANAGER_PROPERTIES = "systemInfo.properties";

    private static final String DIR_EOF = "/";

    public static Set<TdPluginFilter> getPluginFilterSet() {
        return pluginFilterSet;
    }

    public static Set<ClassLoader> getClassLoaderSet() {
        return classLoaderSet;
    }

    public static void setJetcacheAdvisor(CacheAdvisor advisor) {
        jetcacheAdvisor = advisor;
    }

    /**
     * 注册缓存实例
     * @param targetClass 实例类型
     * @param plugin 插件实例
     */
    public static void registerCacheBean(Class targetClass, TdSpringPlugin plugin) {
        // 注册cache bean
        if (jetcacheAdvisor != null) {
            // The cast assumes the advisor's pointcut is a CachePointcut.
            CachePointcut cachePointcut = (CachePointcut) jetcacheAdvisor.getPointcut();
            //匹配某个类
            if (cachePointcut.matches(targetClass)) {
                //遍历类的所有方法，看哪些方法匹配切入规则
                Method[] targetMethods = targetClass.getMethods();
                // Only public methods, inherited ones included, are checked, because getMethods is
                // used.
                for (Method method : targetMethods) {
                    if (isJetCacheMethod(method)) {
                        // The boolean result is not used; the log line below depends only on the
                        // annotation check.
                        cachePointcut.matches(method, targetClass);
                        System.out.println(ConfigManager.getMessage("KIND") + targetClass.getName()
                                + ConfigManager.getMessage("METHODS") + method.getName() + ConfigManager.getMessage("ADD_JETCACHE_CACHE_PROCESSING"));
                    }
                }
            }
        }
        // Runs whether or not the advisor is set or the class matched.
        if (plugin != null) {
            try {
                // 得到类加载器
                classLoaderSet.add(plugin.getWrapper().getPluginClassLoader());
                System.out.println(ConfigManager.getMessage("PLUGIN") + plugin.getWrapper().getPluginId()
                        + ConfigManager.getMessage("REGISTRATION_SUCCESS"));
            } catch (Exception e) {
                System.out.println(ConfigManager.getMessage("PLUGIN") + plugin.getWrapper().getPluginId()
                        + ConfigManager.getMessage("REGISTRATION_FAILED"));
            }
        }
    }

    /**
     * 注销缓存
     * @param plugin 插件实例
     */
    public static void unRegisterCacheBean(TdSpringPlugin plugin) {
        if (plugin != null) {
            try {
                // A loader that was never added is simply not found, and success is still logged.
                classLoaderSet.remove(plugin.getWrapper().getPluginClassLoader());
                System.out.println(ConfigManager.getMessage("PLUGIN") + plugin.getWrapper().getPluginId()
                        + ConfigManager.getMessage("UNINSTALLED_SUCCESSFULLY"));
            } catch (Exception e) {
                System.out.println(ConfigManager.getMessage("PLUGIN") + plugin.getWrapper().getPluginId()
                        + ConfigManager.getMessage("UNINSTALL_FAILED"));
            }
        }
    }

    /**
     * 判断方法是否带有jetcache缓存注解
     * @param method 方法
     */
    private static Boolean isJetCacheMethod(Method method) {
        // Any one of the three annotations is enough; the checks stop at the first one found.
        Cached anno = method.getAnnotation(Cached.class);
        if (anno != null) {
            return true;
        }
        CacheInvalidate ci = method.getAnnotation(CacheInvalidate.class);
        if (ci != null) {
            return true;
        }
        CacheUpdate cu = method.getAnnotation(CacheUpdate.class);
        if (cu != null) {
            return true;
        }
        return false;
    }

    public static void addFilter(TdPluginFilter filter) {
        pluginFilterSet.add(filter);
        System.out.println(filter.getFilterName() + " is installed.");
    }

    public static void delFilter(TdPluginFilter filter) {
        pluginFilterSet.remove(filter);
        System.out.println(filter.getFilterName() + " is uninstalled.");
    }

    public static void setPlugins(List<PluginWrapper> plugins) {
        // The list is kept by reference, so later changes to the caller's list show through here.
        pluginList = null;
        pluginList = plugins;
    }

    /**
     * 从调用这个方法的类，反向差获取插件资源根目录
     * @return 插件资源根目录
     */
    @Deprecated
    public static String getCurrentPluginPath() {
        // Index 2 is usually the caller of this method: 0 is getStackTrace, 1 is this method.
        String className = Thread.currentThread().getStackTrace()[2].getClassName();
        // The first plugin whose declared plugin class equals the caller's class name wins; null
        // is returned if none matches.
        for (PluginWrapper pluginWrapper : pluginList) {
            if (pluginWrapper.getPlugin() != null && pluginWrapper.getDescriptor() != null
                    && pluginWrapper.getDescriptor().getPluginClass() != null
                    && pluginWrapper.getDescriptor().getPluginClass().equals(className)) {
                // Goes two levels up from the plugin path, e.g. /opt/app/plugins/demo gives
                // /opt/app.
                File pluginRootDir = pluginWrapper.getPluginPath().toFile().getParentFile().getParentFile();
                return pluginRootDir.getAbsolutePath();
            }
        }
        return null;
    }

    /**
     * 通过插件实例，获取当前插件资源根目录
     * @param plugin 插件实例
     * @return 插件资源根目录
     */
    public static String getCurrentPluginPath(TdPlugin plugin) {
        // Only a started plugin with a descriptor that names its plugin class yields a path; any
        // other plugin yields null.
        if (plugin != null && plugin.getWrapper().getPlugin() != null
                && plugin.getWrapper().getDescriptor() != null && plugin.getWrapper().getDescriptor().getPluginClass() != null) {
            File pluginRootDir = plugin.getWrapper().getPluginPath().toFile().getParentFile().getParentFile();
            return pluginRootDir.getAbsolutePath();
        } else {
            return null;
        }
    }

    /**
     * 根据事件验证服务状态是否为PASSING
     * @param event 自定义事件
     * @param serviceName 服务名称
     */
    public static boolean checkServicePassing(CustomEvent event, String serviceName) {
        // Events with any other code are treated as not passing.
        if (!EVENT_CODE_CONSUL_SERVICE_STATUS.equals(event.getCustomMessage().getCode())) {
            return false;
        }
        // The message is expected to be JSON, e.g. {"serviceName":"order","status":"PASSING"}; for
        // serviceName "order" this returns true, and a status of "CRITICAL" returns false.
        JSONObject serviceStatus = JSONObject.parseObject(event.getCustomMessage().getMessage());
        if (serviceStatus.getString("serviceName").equals(serviceName)) {
            return CONSUL_SERVICE_STATUS_PASSING.equals(serviceStatus.getString("status"));
        }
        return false;
    }

    /**
     * 通过插件添加nginx相关配置
     * @param fileName nginx配置文件名
     * @param sourcePath nginx源文件文件路径
     * @param targetPath nginx目标文件路径
     * @param reloadCmd 重启命令
     * @return 拷贝nginx配置文件是否成功
     */
    public static boolean setPluginNginxConfig(String fileName, String sourcePath, String targetPath, String reloadCmd) {
        try {
            // A trailing slash is added when missing, e.g. "/etc/src" plus "a.conf" gives
            // "/etc/src/a.conf".
            if (!sourcePath.endsWith(DIR_EOF)) {
                sourcePath = sourcePath + DIR_EOF;
            }
            File sourceFile = new File(sourcePath + fileName);
            // A null or empty target falls back to the nginxTargetPath property in
            // systemInfo.properties.
            if (StringUtils.isEmpty(targetPath)) {
                targetPath = ConfigManager.getPropertyById("nginxTargetPath", PLUGIN_MANAGER_PROPERTIES).toString();
            }
            if (!targetPath.endsWith(DIR_EOF)) {
                targetPath = targetPath + DIR_EOF;
            }
            File targetFile = new File(targetPath + fileName);
            // Files.copy without options fails with FileAlreadyExistsException when the target
            // exists, and then the reload below is skipped.
            copyFileUsingFiles(sourceFile, targetFile);
            // The configured command is read even when a caller-supplied reloadCmd replaces it.
            String nginxReloadCmd = ConfigManager.getPropertyById("nginxReloadCmd", PLUGIN_MANAGER_PROPERTIES).toString();
            if (StringUtils.isNotEmpty(reloadCmd)) {
                nginxReloadCmd = reloadCmd;
            }
            reloadNginx(nginxReloadCmd);
            return true;
        } catch (FileAlreadyExistsException e) {
            return true;
        } catch (Exception e) {
            // Any other failure returns false; only an interrupted reload sets the interrupt flag again.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            return false;
        }
    }

    /**
     * 重启nginxCmd命令
     * @param cmd 重启nginxCmd命令
     */
    public static void reloadNginx(String cmd) throws IOException, InterruptedException {
        // The command is prefixed with "sudo " and waitFor blocks until the process exits; its
        // exit code is ignored, so a failed reload still returns normally.
        Runtime.getRuntime().exec("sudo " + cmd).waitFor();
    }

    /**
     * 拷贝文件
     * @param source nginx源文件
     * @param dest nginx新文件
     */
    public static void copyFileUsingFiles(File source, File dest) throws IOException {
        // No REPLACE_EXISTING option, so an existing destination is never overwritten.
        Files.copy(source.toPath(), dest.toPath());
    }

}
