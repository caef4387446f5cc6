/*
 * Acts as the plug-in's factory and descriptor. It publishes a fixed table of property descriptors
 * and a shared capabilities object, and creates a new TorreViaImpl for each node request. Each
 * node instance is seeded with the caller's properties before it is returned, so its platform id
 * is already set when it is handed out, and no server-management instance is offered.
 */
package torrevia;

import com.intel.dcm.intf.plugin.NodeMgmt;
import com.intel.dcm.intf.plugin.PluginMgmt;
import com.intel.dcm.intf.plugin.ServerMgmt;
import com.intel.dcm.intf.plugin.helpers.EntityProperty;
import com.intel.dcm.intf.plugin.helpers.NodeCapabilities;
import com.intel.dcm.intf.plugin.helpers.Option;
import com.intel.dcm.intf.plugin.helpers.OptionType;
import com.intel.dcm.intf.plugin.helpers.PropertyEx;
import com.intel.dcm.intf.plugin.helpers.pluginexceptions.PluginIllegalArgumentException;
import com.intel.dcm.intf.plugin.helpers.pluginexceptions.PluginInitializationException;

import java.util.Properties;

public class TorreViaMgmt implements PluginMgmt {

	/**
	 * getPluginProperties returns this static array itself, so any change a caller makes to it is
	 * seen by every other caller. Each entry names an EntityProperty with its options, such as
	 * read-only access or a default value like "Enclosure" or "0".
	 */
	private static PropertyEx dummyPluginProperties[] = new PropertyEx[] {
			new PropertyEx(EntityProperty.DUMMY_ADDRESS.toString(),
					new Option[] {}),
			new PropertyEx(EntityProperty.DEVICE_TYPE.toString(),
					new Option[] {
							new Option(OptionType.ACCESS_MODE, "READ_ONLY"),
							new Option(OptionType.DEFAULT, "Enclosure") }),
			new PropertyEx(EntityProperty.AGGREGATION_MULTIPLIER.toString(),
					new Option[] { new Option(OptionType.DEFAULT, "0") }),
			new PropertyEx(EntityProperty.DEVICE_TYPE.toString(),
					new Option[] {
							new Option(OptionType.ACCESS_MODE, "READ_ONLY"),
							new Option(OptionType.DEFAULT, "Enclosure") }),
			new PropertyEx(EntityProperty.DEVICE_MODEL.toString(),
					new Option[] {
							new Option(OptionType.ACCESS_MODE, "READ_ONLY"),
							new Option(OptionType.DEFAULT, "Unknown") }),
			new PropertyEx(EntityProperty.ASSET_TAG.toString(),
					new Option[] { new Option(OptionType.ACCESS_MODE,
							"READ_ONLY") }),
			new PropertyEx(EntityProperty.MGMT_CONSOLE_URL.toString(),
					new Option[] { new Option(OptionType.ACCESS_MODE,
							"READ_ONLY") }),
			new PropertyEx(EntityProperty.FIRMWARE_VERSION.toString(),
					new Option[] { new Option(OptionType.ACCESS_MODE,
							"READ_ONLY") }),
			new PropertyEx(EntityProperty.MGMT_PROCESSOR_TYPE.toString(),
					new Option[] { new Option(OptionType.ACCESS_MODE,
							"READ_ONLY") }), };

	/**
	 * A single default-constructed instance is returned to every caller of getPluginCapabilities.
	 */
	private static NodeCapabilities nodeCaps = new NodeCapabilities();

	@Override
	public PropertyEx[] getPluginProperties() {
		return dummyPluginProperties;
	}

	@Override
	public NodeCapabilities getPluginCapabilities() {
		return nodeCaps;
	}

	@Override
	public NodeMgmt getNodeMgmtInstance(Properties nodeProps)
			throws PluginIllegalArgumentException,
			PluginInitializationException {
		// A null map yields null instead of an exception. An empty map still produces an instance,
		// whose platform id stays empty because setNodeProperties ignores empty maps.
		if (nodeProps == null) {
			return null;
		}

		NodeMgmt dummyNodeMgmt = new TorreViaImpl();
		// The boolean result is discarded, since setNodeProperties returns false on every path.
		dummyNodeMgmt.setNodeProperties(nodeProps);
		return dummyNodeMgmt;
	}

	/**
	 * Returns null for any properties, so callers get no server-management instance from this
	 * plug-in.
	 */
	@Override
	public ServerMgmt getServerMgmtInstance(Properties serverProps)
			throws PluginIllegalArgumentException,
			PluginInitializationException {
		return null;
	}

}
