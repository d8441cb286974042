/*
 * Resolves named configuration files against the directory given by the config.dir system
 * property.
 */
package message.config;

import java.io.File;

import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;

public class SystemConfig {
	
	public static Resource getConfigFile(String fileName) {
		String dir = System.getProperty("config.dir");
		// Null means config.dir is unset; the file's existence is not checked.
		return dir == null ? null : new FileSystemResource(new File(dir, fileName));
	}
}
