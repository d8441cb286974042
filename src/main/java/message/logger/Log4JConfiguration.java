/*
 * Configures Log4j from a log4j.properties file when Spring initializes this component, preferring
 * the file SystemConfig supplies and otherwise falling back to the classpath copy under META-INF.
 */
package message.logger;

import java.util.Properties;

import message.config.SystemConfig;

import org.apache.log4j.PropertyConfigurator;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PropertiesLoaderUtils;
import org.springframework.stereotype.Component;

/**
 * 读取log4j配置
 *
 */
@Component
public class Log4JConfiguration implements InitializingBean {
	
	public void afterPropertiesSet() throws Exception {
		Resource configFile = SystemConfig.getConfigFile("log4j.properties");
		if(configFile == null || !configFile.exists()) {
			// The fallback is looked up through the thread context class loader.
			configFile = new ClassPathResource("/META-INF/log4j.properties", Thread.currentThread().getContextClassLoader());
		}
		
		// Checked again because the classpath fallback may also be absent.
		if(configFile != null && configFile.exists()) {
			Properties prop = PropertiesLoaderUtils.loadProperties(configFile);
			PropertyConfigurator.configure(prop);
		} else {
			// Throwing here makes creation of this bean fail when neither location holds the file.
			throw new RuntimeException("配置文件'log4j.properties'找不到！");
		}
	}
}
