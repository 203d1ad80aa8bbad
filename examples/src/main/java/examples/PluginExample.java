/*
 * Sets up one pf4j plugin from a temporary directory described by plugin.properties, loads and
 * starts it, and hands the plugins to TdPluginUtil before the later steps use them. It then
 * registers the plugin's cache bean through a jetcache advisor, checks that the @Cached method was
 * parsed and the plugin's class loader recorded, and undoes that; a filter is added and removed
 * the same way. Last, a Spring context with the state, menu and timed-task managers notifies the
 * shared Listener, and each notification is read back from HEARD with one poll.
 */
package examples;

import com.alicp.jetcache.anno.Cached;
import com.alicp.jetcache.anno.aop.CacheAdvisor;
import com.alicp.jetcache.anno.aop.CachePointcut;
import com.alicp.jetcache.anno.support.ConfigMap;
import com.dranonix.pangu.framework.plugin.*;
import com.dranonix.pangu.framework.plugin.filter.TdPluginFilter;
import com.dranonix.pangu.framework.plugin.listener.*;
import com.dranonix.pangu.framework.plugin.springmvc.TdSpringPlugin;

import java.nio.file.*;
import java.util.Map;
import java.util.concurrent.*;

import javax.servlet.*;

import org.pf4j.DefaultPluginManager;
import org.pf4j.PluginWrapper;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/** The plugin host's part for the plugin support: one pf4j plugin, its cache, a filter and the three managers. */
public class PluginExample {

    /**
     * pf4j creates the class named in plugin.class and passes the wrapper to this constructor.
     */
    public static class DemoPlugin extends TdSpringPlugin { public DemoPlugin(PluginWrapper wrapper) { super(wrapper); } }

    public static class DemoRepo {
        @Cached(name = "demo.")
        public String find(String id) { return "v" + id; }
    }

    /**
     * Shared between the listener callbacks and main, which polls it once after each notification.
     */
    static final BlockingQueue<String> HEARD = new LinkedBlockingQueue<>();

    /**
     * One bean serves all three managers; onStop and onUninstall do nothing, so only onStart adds
     * to HEARD for timed tasks.
     */
    public static class Listener implements TdPluginStatelistener, TdPluginMenulistener, TdPluginTimedTasklistener {
        public void onChange(String pluginId) { HEARD.add("state listener onChange(" + pluginId + ")"); }
        public void onForbiddenChange(String menuId) { HEARD.add("menu listener onForbiddenChange(" + menuId + ")"); }
        public void onStart(Map<String, Class<?>> tasks) { HEARD.add("timed-task listener onStart(" + tasks.keySet() + ")"); }
        public void onStop(Map<String, Class<?>> tasks) { } public void onUninstall(Map<String, Class<?>> tasks) { }
    }

    public static void main(String[] args) throws Exception {
        Path root = Files.createTempDirectory("plugin-host");
        Path pluginDir = Files.createDirectories(root.resolve("plugins/demo-plugin"));
        // plugin.class takes the binary name that getName gives for a nested class, here
        // examples.PluginExample$DemoPlugin.
        Path props = Files.writeString(pluginDir.resolve("plugin.properties"), "plugin.id=demo-plugin\n"
                + "plugin.class=" + DemoPlugin.class.getName() + "\nplugin.version=1.0.0\n");
        // deleteOnExit removes files in reverse order of registration, so the properties file goes
        // first and each directory is empty when its turn comes.
        for (Path p : new Path[] {root, root.resolve("plugins"), pluginDir, props}) p.toFile().deleteOnExit();
        DefaultPluginManager pluginManager = new DefaultPluginManager(root.resolve("plugins"));
        pluginManager.loadPlugins();
        pluginManager.startPlugins();
        // Passed after startPlugins, so the list handed over holds the started plugin.
        TdPluginUtil.setPlugins(pluginManager.getPlugins());
        PluginWrapper wrapper = pluginManager.getPlugin("demo-plugin");
        TdSpringPlugin plugin = (TdSpringPlugin) wrapper.getPlugin();
        System.out.println("plugin: " + wrapper.getPluginId() + " " + plugin.getClass().getSimpleName() + " " + wrapper.getPluginState());
        System.out.println("getCurrentPluginPath: " + TdPluginUtil.getCurrentPluginPath(plugin) + " (temp root: " + root + ")");

        CacheAdvisor advisor = new CacheAdvisor(); // what the host's jetcache setup holds
        ConfigMap configMap = new ConfigMap();
        // The base package covers examples, where DemoRepo lives.
        advisor.setBasePackages(new String[] {"examples"});
        advisor.setCacheConfigMap(configMap);
        TdPluginUtil.setJetcacheAdvisor(advisor);
        TdPluginUtil.registerCacheBean(DemoRepo.class, plugin);
        ClassLoader loader = wrapper.getPluginClassLoader();
        // The key under which the advisor's ConfigMap holds the parsed method configuration.
        String key = CachePointcut.getKey(DemoRepo.class.getMethod("find", String.class), DemoRepo.class);
        System.out.println("registerCacheBean: @Cached find parsed=" + (configMap.getByMethodInfo(key).getCachedAnnoConfig() != null)
                + ", plugin class loader " + loader.getClass().getSimpleName() + " recorded=" + TdPluginUtil.getClassLoaderSet().contains(loader));
        TdPluginUtil.unRegisterCacheBean(plugin);
        System.out.println("unRegisterCacheBean: plugin class loader recorded=" + TdPluginUtil.getClassLoaderSet().contains(loader));

        TdPluginFilter filter = new TdPluginFilter() { public void doFilter(ServletRequest req, ServletResponse res) { } };
        TdPluginUtil.addFilter(filter);
        boolean added = TdPluginUtil.getPluginFilterSet().contains(filter);
        TdPluginUtil.delFilter(filter);
        System.out.println("filter: in set after addFilter=" + added + ", after delFilter=" + TdPluginUtil.getPluginFilterSet().contains(filter));

        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(
                TdPluginStateManager.class, TdPluginMenuManager.class, TdTimeTaskListenerManager.class, Listener.class);
        Listener listener = context.getBean(Listener.class); // the state manager finds it in the context itself
        context.getBean(TdPluginMenuManager.class).addListener(listener);
        context.getBean(TdTimeTaskListenerManager.class).addListener(listener);
        context.getBean(TdPluginStateManager.class).addMsg(wrapper.getPluginId());
        // Each poll waits up to 5 seconds and prints null if nothing arrived.
        System.out.println("TdPluginStateManager.addMsg -> " + HEARD.poll(5, TimeUnit.SECONDS));
        context.getBean(TdPluginMenuManager.class).addMenuMsg("menu-7");
        System.out.println("TdPluginMenuManager.addMenuMsg -> " + HEARD.poll(5, TimeUnit.SECONDS));
        context.getBean(TdTimeTaskListenerManager.class).addStartClass(Map.of("demoTask", DemoRepo.class));
        System.out.println("TdTimeTaskListenerManager.addStartClass -> " + HEARD.poll(5, TimeUnit.SECONDS));
        pluginManager.stopPlugins();
        System.exit(0); // the state and menu managers' message threads never end
    }
}
