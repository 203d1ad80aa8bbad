/*
 * Starts the SDK service as a Spring Boot application, either from main or, by extending
 * SpringBootServletInitializer, when a servlet container deploys it. Data source, transaction
 * manager, Hibernate and JPA repository auto-configuration are excluded, so startup needs no
 * database settings.
 */
package com.dranonix.pangu.framework.app;

import com.dranonix.pangu.framework.server.common.helper.TdServiceStarterHelper;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.data.jpa.JpaRepositoriesAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceTransactionManagerAutoConfiguration;
import org.springframework.boot.autoconfigure.orm.jpa.HibernateJpaAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;

/**
 *
 * sdk service 的启动类
 */
@SpringBootApplication(exclude = {
        DataSourceAutoConfiguration.class,
        DataSourceTransactionManagerAutoConfiguration.class,
        HibernateJpaAutoConfiguration.class,
        JpaRepositoriesAutoConfiguration.class
})
@ComponentScan(basePackages = "com.dranonix")
@EnableDiscoveryClient
@EnableFeignClients(basePackages = {"com.dranonix.pangu.framework.sdk.api.remote"})
public class SdkServerApplication extends SpringBootServletInitializer {

  // Passed to the starter helper as this service's configuration folder name.
  private static final String CONFIG_FOLDER_NAME = "sdk";

  // Called only when an external servlet container boots the application; main does not use it.
  @Override
  public SpringApplicationBuilder configure(SpringApplicationBuilder application) {
    // Registering this class as the source makes its annotations apply in the container-run case
    // too.
    return application.sources(SdkServerApplication.class);
  }

  public static void main(String[] args) {
    // Startup is handed wholly to the helper; this class makes no SpringApplication.run call
    // itself.
    TdServiceStarterHelper.loadConfigAndCheckDependencyServicesAndRunApplication(CONFIG_FOLDER_NAME, SdkServerApplication.class, args);
  }

}
