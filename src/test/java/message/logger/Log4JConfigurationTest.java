/*
 * Starts Spring contexts that scan the message package and checks the root log4j level after each
 * one. The level is INFO with no config.dir, and WARN once config.dir points at a temporary
 * log4j.properties. Loading Log4JConfiguration with a parentless context class loader must throw.
 */
package message.logger;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class Log4JConfigurationTest {
	
	@Test
	public void configuresLog4jWhenContextStarts() throws Exception {
		Logger root = Logger.getRootLogger();
		new AnnotationConfigApplicationContext("message").close();
		assertEquals(Level.INFO, root.getLevel());
		
		Path dir = Files.createTempDirectory("config");
		Files.writeString(dir.resolve("log4j.properties"), "log4j.rootLogger=WARN");
		System.setProperty("config.dir", dir.toString());
		new AnnotationConfigApplicationContext("message").close();
		// Cleared right after startup so that later contexts are not affected.
		System.clearProperty("config.dir");
		assertEquals(Level.WARN, root.getLevel());
		
		Thread.currentThread().setContextClassLoader(new ClassLoader(null) {});
		assertThrows(Exception.class, () -> new AnnotationConfigApplicationContext(Log4JConfiguration.class));
	}
}
