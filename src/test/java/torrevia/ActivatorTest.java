/*
 * Runs the activator against a real embedded Felix framework: starting it must publish a
 * PluginMgmt service backed by TorreViaMgmt, and stopping it must withdraw that service. The
 * activator is given the system bundle's context directly rather than being installed as its own
 * bundle.
 */
package torrevia;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.intel.dcm.intf.plugin.PluginMgmt;

import java.util.HashMap;
import java.util.Map;

import org.apache.felix.framework.Felix;
import org.junit.Test;
import org.osgi.framework.BundleContext;

public class ActivatorTest {
	@Test
	public void startRegistersPluginAndStopRemovesIt() throws Exception {
		Map<String, String> config = new HashMap<>();
		config.put("org.osgi.framework.storage", "target/felix-test");
		// onFirstInit wipes the target/felix-test cache when the framework first initializes, so
		// state from an earlier run cannot leak into this one.
		config.put("org.osgi.framework.storage.clean", "onFirstInit");
		Felix felix = new Felix(config);
		felix.start();
		try {
			BundleContext context = felix.getBundleContext();
			Activator activator = new Activator();
			activator.start(context);
			assertTrue(context.getService(context.getServiceReference(
					PluginMgmt.class.getName())) instanceof TorreViaMgmt);
			activator.stop(context);
			assertNull(context.getServiceReference(PluginMgmt.class.getName()));
		} finally {
			felix.stop();
			felix.waitForStop(0);
		}
	}
}
