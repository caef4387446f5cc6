// Stand-in for the management host: starts Felix, loads the plug-in bundle and calls its service.
package host;

import com.intel.dcm.intf.plugin.NodeMgmt;
import com.intel.dcm.intf.plugin.PluginMgmt;
import com.intel.dcm.intf.plugin.helpers.NodeCommEventHandler;
import com.intel.dcm.intf.plugin.helpers.NodeSysInfo;
import com.intel.dcm.intf.plugin.helpers.Option;
import com.intel.dcm.intf.plugin.helpers.PropertyEx;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.felix.framework.Felix;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

public class Host {
	public static void main(String[] args) throws Exception {
		Map<String, String> config = new HashMap<>();
		config.put("org.osgi.framework.system.packages.extra", "com.intel.dcm.core,"
				+ "com.intel.dcm.intf.plugin,com.intel.dcm.intf.plugin.helpers,"
				+ "com.intel.dcm.intf.plugin.helpers.pluginexceptions");
		config.put("org.osgi.framework.storage", "target/felix-cache");
		config.put("org.osgi.framework.storage.clean", "onFirstInit");
		Felix felix = new Felix(config);
		felix.start();
		BundleContext context = felix.getBundleContext();
		Bundle bundle = context.installBundle(new File(args[0]).toURI().toString());
		bundle.start();

		PluginMgmt plugin = (PluginMgmt) context.getService(
				context.getServiceReference(PluginMgmt.class.getName()));
		for (PropertyEx property : plugin.getPluginProperties()) {
			StringBuilder line = new StringBuilder(property.name);
			for (Option option : property.options) {
				line.append(' ').append(option.type).append('=').append(option.value);
			}
			System.out.println(line);
		}
		System.out.println("capabilities: " + (plugin.getPluginCapabilities() != null));
		System.out.println("server manager: " + plugin.getServerMgmtInstance(new Properties()));

		NodeCommEventHandler print = (result, error) -> System.out.println(
				(result instanceof NodeSysInfo info ? info.nodePlatformId + " " + info.deviceType
						: result) + ", " + error);
		for (int i = 1; i < args.length; i++) {
			Properties props = new Properties();
			for (String pair : args[i].split(",")) {
				String[] keyValue = pair.split("=", 2);
				if (keyValue.length == 2) {
					props.setProperty(keyValue[0], keyValue[1]);
				}
			}
			System.out.println("node " + props);
			NodeMgmt node = plugin.getNodeMgmtInstance(props);
			node.connect(print);
			node.getNodeSysInfo(print);
			node.getNodeSysInfoBottomHalf(print);
			node.getNodeCapabilities(print);
			node.getNodePowerOnOffState(print);
			System.out.println("platform event: " + node.parsePlatformEvent(new byte[] { 1, 2, 3 }));
			node.disconnect(print);
		}

		bundle.stop();
		felix.stop();
		felix.waitForStop(0);
	}
}
