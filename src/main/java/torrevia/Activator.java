/*
 * Registers a new TorreViaMgmt as the OSGi PluginMgmt service when the bundle starts, and
 * unregisters it when the bundle stops, logging each step.
 */
package torrevia;

import com.intel.dcm.core.PluginLogger;
import com.intel.dcm.intf.plugin.PluginMgmt;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class Activator implements BundleActivator {
	private ServiceRegistration dummyPluginReg;

	public void start(BundleContext context) throws Exception {
		PluginLogger.info("Dummy enclosure plug-in launched...");
		this.dummyPluginReg = context.registerService(
				PluginMgmt.class.getName(), new TorreViaMgmt(),
				null);
	}

	public void stop(BundleContext context) throws Exception {
		// The registration saved by start is the only handle for withdrawing the service, so stop
		// assumes start has completed.
		this.dummyPluginReg.unregister();
		PluginLogger.info("Dummy enclosure plug-in stopped...");
	}

}
