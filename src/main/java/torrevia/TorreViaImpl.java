/*
 * Answers node-management requests for one enclosure node through callbacks. Each method that
 * takes a handler first rejects a null handler with PluginIllegalArgumentException, then reports
 * its outcome by calling handleEvent with a result and an exception argument. connect, disconnect,
 * getNodeSysInfo, its bottom half and getNodeCapabilities deliver results, and the rest go through
 * unSupportFunction, which reports an unsupported-operation exception. The only state is
 * platformId, which setNodeProperties writes and getNodeSysInfo reads, so properties must be
 * applied before system info carries a real id.
 */
package torrevia;

import com.intel.dcm.intf.plugin.NodeMgmt;
import com.intel.dcm.intf.plugin.helpers.EntityProperty;
import com.intel.dcm.intf.plugin.helpers.Loadfactors;
import com.intel.dcm.intf.plugin.helpers.LocationInfo;
import com.intel.dcm.intf.plugin.helpers.NodeCapabilities;
import com.intel.dcm.intf.plugin.helpers.NodeCapabilityType;
import com.intel.dcm.intf.plugin.helpers.NodeCommEventHandler;
import com.intel.dcm.intf.plugin.helpers.NodeSysInfo;
import com.intel.dcm.intf.plugin.helpers.PlatformEventData;
import com.intel.dcm.intf.plugin.helpers.PowerControlOption;
import com.intel.dcm.intf.plugin.helpers.SystemOnStatusData;
import com.intel.dcm.intf.plugin.helpers.pluginexceptions.PluginIllegalArgumentException;
import com.intel.dcm.intf.plugin.helpers.pluginexceptions.PluginInitializationException;
import com.intel.dcm.intf.plugin.helpers.pluginexceptions.PluginUnsupportedOperationException;

import java.net.InetAddress;
import java.util.Properties;

// These are empty implementations for all methods except a few mandatory ones. 
public class TorreViaImpl implements NodeMgmt {
	// Default fields
	String platformId = "";

	/**
	 * Shared body for the unsupported operations: a null handler throws synchronously, otherwise
	 * the handler receives a null result paired with a PluginUnsupportedOperationException rather
	 * than having one thrown.
	 */
	private void unSupportFunction(NodeCommEventHandler nceh)
			throws PluginIllegalArgumentException {
		if (nceh == null) {
			throw new PluginIllegalArgumentException();
		}
		nceh.handleEvent(null, new PluginUnsupportedOperationException());
	}

	/**
	 * Opens nothing and reports success at once by passing true as the result with no exception.
	 */
	@Override
	public void connect(NodeCommEventHandler nceh)
			throws PluginIllegalArgumentException, PluginInitializationException {
		if (nceh == null) {
			throw new PluginIllegalArgumentException("event handler is null");
		}
		nceh.handleEvent(true, null);
	}

	/**
	 * Releases no state and only signals completion with a null result and a null exception.
	 */
	@Override
	public void disconnect(NodeCommEventHandler nceh)
			throws PluginIllegalArgumentException {
		if (nceh == null) {
			throw new PluginIllegalArgumentException("event handler is null");
		}
		nceh.handleEvent(null, null);
	}

	/**
	 * Builds a fresh NodeSysInfo on each call with the fixed device type and the current
	 * platformId, which stays the empty string until setNodeProperties stores a non-empty id.
	 */
	@Override
	public void getNodeSysInfo(NodeCommEventHandler nceh)
			throws PluginIllegalArgumentException {
		if (nceh == null) {
			throw new PluginIllegalArgumentException("event handler is null");
		}
		NodeSysInfo sysInfo = new NodeSysInfo();
		sysInfo.nodePlatformId = platformId;
		sysInfo.deviceType = "Enclosure";
		nceh.handleEvent(sysInfo, null);
	}

	/**
	 * Adds nothing to what the first system-info call delivered and only signals completion with
	 * null result and exception.
	 */
	@Override
	public void getNodeSysInfoBottomHalf(NodeCommEventHandler nceh)
			throws PluginIllegalArgumentException {
		if (nceh == null) {
			throw new PluginIllegalArgumentException();
		}
		nceh.handleEvent(null, null);
	}


	/**
	 * The address is ignored, and like the event-routing methods that follow, this only reports
	 * the operation as unsupported.
	 */
	@Override
	public void setNodeEventsDestinationAddress(NodeCommEventHandler nceh,
			InetAddress addr) throws PluginIllegalArgumentException {
		unSupportFunction(nceh);	
	}

	@Override
	public void clearNodeEventsDestinationAddress(NodeCommEventHandler nceh)
			throws PluginIllegalArgumentException {
		unSupportFunction(nceh);	
	}

	@Override
	public void sendTestPlatformEvent(NodeCommEventHandler nceh)
			throws PluginIllegalArgumentException {
		unSupportFunction(nceh);	
	}

	@Override
	public void registerOnEvents(NodeCommEventHandler nceh,
			NodeCapabilityType[] eventTypes)
			throws PluginIllegalArgumentException {
		unSupportFunction(nceh);	
	}

	@Override
	public void deregisterOnEvents(NodeCommEventHandler nceh,
			NodeCapabilityType[] eventTypes)
			throws PluginIllegalArgumentException {
		unSupportFunction(nceh);	
	}

	@Override
	public void getNodeSelState(NodeCommEventHandler nceh)
			throws PluginIllegalArgumentException {
		unSupportFunction(nceh);	
	}

	@Override
	public void getNodePowerOnOffState(NodeCommEventHandler nceh)
			throws PluginIllegalArgumentException {
		unSupportFunction(nceh);	
	}

	@Override
	public void setNodePowerOnOffState(NodeCommEventHandler nceh,
			SystemOnStatusData powerState, boolean useOSShutdownForSoftPowerOff)
			throws PluginIllegalArgumentException {
		unSupportFunction(nceh);	
	}

	/**
	 * Returns null for any input, including null, without inspecting the bytes or throwing.
	 */
	@Override
	public PlatformEventData parsePlatformEvent(byte[] rawEvent)
			throws PluginIllegalArgumentException {
		return null;
	}

	/**
	 * Returns null rather than an engine id.
	 */
	@Override
	public byte[] getNodeSNMPEngineID() {
		return null;
	}

	/**
	 * Returns false on every path, and its only effect is updating platformId. For example, with
	 * platformId empty and PLATFORM_ID mapped to "node-7", platformId becomes "node-7", and a
	 * later call with "node-7" again leaves it unchanged.
	 */
	@Override
	public boolean setNodeProperties(Properties nodeProps)
			throws PluginIllegalArgumentException,
			PluginInitializationException {
		// A null or empty map is rejected before any lookup, so nothing is read from a null
		// reference.
		if (nodeProps == null || nodeProps.size() == 0) {
			return false;
		}
		// A map without the platform-id key leaves the current id untouched.
		if (nodeProps.containsKey(EntityProperty.PLATFORM_ID.toString())) {
			String newPlatformID = nodeProps.getProperty(EntityProperty.PLATFORM_ID
					.toString());
			// getProperty yields null when the stored value is not a String; the old id is kept
			// then, and for an empty value too.
			if (newPlatformID != null && !newPlatformID.isEmpty()
					&& !platformId.equals(newPlatformID)) {
				platformId = newPlatformID;
			}
		}
		return false;
	}

	/**
	 * Reports a newly constructed NodeCapabilities on each call, not the shared instance held by
	 * TorreViaMgmt.
	 */
	@Override
	public void getNodeCapabilities(NodeCommEventHandler nceh)
			throws PluginIllegalArgumentException {
		if (nceh == null) {
			throw new PluginIllegalArgumentException();
		}
		nceh.handleEvent(new NodeCapabilities(), null);
	}

	/**
	 * The handle is ignored, and only the handler decides between a thrown exception and an
	 * unsupported-operation callback.
	 */
	@Override
	public void recycleNodeEventResource(NodeCommEventHandler nceh,
			String handle) throws PluginIllegalArgumentException {
		unSupportFunction(nceh);

	}

	@Override
	public void verifyEventRoute(NodeCommEventHandler nceh,
			InetAddress destAddress) throws PluginIllegalArgumentException {
		unSupportFunction(nceh);
	}

	@Override
	public void setNodeLocationInfo(NodeCommEventHandler nceh, LocationInfo info)
			throws PluginIllegalArgumentException {
		unSupportFunction(nceh);
	}

	@Override
	public void getStaticCUPSData(NodeCommEventHandler nceh)
			throws PluginIllegalArgumentException {
		unSupportFunction(nceh);
	}

	@Override
	public void getLoadfactors(NodeCommEventHandler nceh)
			throws PluginIllegalArgumentException {
		unSupportFunction(nceh);
	}

	@Override
	public void setLoadfactors(NodeCommEventHandler nceh, Loadfactors lf)
			throws PluginIllegalArgumentException {
		unSupportFunction(nceh);
	}

	/**
	 * Like the power-state getter and setter, this carries out nothing: the option is ignored and
	 * the handler receives an unsupported-operation error.
	 */
	@Override
	public void executeNodePowerControl(NodeCommEventHandler nceh,
			PowerControlOption pco) throws PluginIllegalArgumentException {
		unSupportFunction(nceh);
	}
}
