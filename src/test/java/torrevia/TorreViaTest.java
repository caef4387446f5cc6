/*
 * Drives TorreViaMgmt and TorreViaImpl directly, without a framework, through one recording
 * callback. Node operations report through the handler instead of returning, so tests read the
 * last result and error from fields and check how many times the handler fired. The tests cover
 * the property schema, node creation from PLATFORM_ID, the calls that succeed, and the calls that
 * answer unsupported.
 */
package torrevia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.intel.dcm.intf.plugin.NodeMgmt;
import com.intel.dcm.intf.plugin.helpers.NodeCapabilities;
import com.intel.dcm.intf.plugin.helpers.NodeCommEventHandler;
import com.intel.dcm.intf.plugin.helpers.NodeSysInfo;
import com.intel.dcm.intf.plugin.helpers.OptionType;
import com.intel.dcm.intf.plugin.helpers.PropertyEx;
import com.intel.dcm.intf.plugin.helpers.pluginexceptions.PluginIllegalArgumentException;
import com.intel.dcm.intf.plugin.helpers.pluginexceptions.PluginUnsupportedOperationException;

import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

public class TorreViaTest {
	private final TorreViaMgmt mgmt = new TorreViaMgmt();
	private final TorreViaImpl node = new TorreViaImpl();
	/**
	 * JUnit 4 builds a new test object for each test method, so node, result, error and events
	 * start fresh in every test, and the event totals below rely on that.
	 */
	private Object result;
	private Exception error;
	private int events;
	/**
	 * Keeps only the last callback's values, while events counts every call, so each asserted
	 * total shows the handler fired exactly once per operation.
	 */
	private final NodeCommEventHandler record = (r, e) -> {
		result = r;
		error = e;
		events++;
	};

	/**
	 * Lets lambdas and method references that throw checked plug-in exceptions sit in one list.
	 */
	private interface Call {
		void on(NodeCommEventHandler nceh) throws Exception;
	}

	/**
	 * Uses put rather than setProperty so a test can store a non-String value, such as the Integer
	 * 7.
	 */
	private static Properties props(Object platformId) {
		Properties props = new Properties();
		props.put("PLATFORM_ID", platformId);
		return props;
	}

	/**
	 * Goes through the recording handler, so each call adds one to events and overwrites result.
	 */
	private String platformId(NodeMgmt nodeMgmt) throws Exception {
		nodeMgmt.getNodeSysInfo(record);
		assertEquals("Enclosure", ((NodeSysInfo) result).deviceType);
		return ((NodeSysInfo) result).nodePlatformId;
	}

	@Test
	public void schemaHasNineEntries() {
		PropertyEx[] schema = mgmt.getPluginProperties();
		// DEVICE_TYPE is expected twice, at index 1 and index 3. Only the first one's options are
		// checked: it is read-only and defaults to Enclosure.
		assertArrayEquals(new String[] { "DUMMY_ADDRESS", "DEVICE_TYPE", "AGGREGATION_MULTIPLIER",
				"DEVICE_TYPE", "DEVICE_MODEL", "ASSET_TAG", "MGMT_CONSOLE_URL", "FIRMWARE_VERSION",
				"MGMT_PROCESSOR_TYPE" }, Arrays.stream(schema).map(p -> p.name).toArray());
		assertEquals(OptionType.ACCESS_MODE, schema[1].options[0].type);
		assertEquals("READ_ONLY", schema[1].options[0].value);
		assertEquals(OptionType.DEFAULT, schema[1].options[1].type);
		assertEquals("Enclosure", schema[1].options[1].value);
	}

	@Test
	public void capabilitiesAreOneSharedObject() {
		assertTrue(mgmt.getPluginCapabilities() instanceof NodeCapabilities);
		assertSame(mgmt.getPluginCapabilities(), new TorreViaMgmt().getPluginCapabilities());
	}

	@Test
	public void nodeManagerHoldsPlatformIdAndServerManagerIsNotOffered() throws Exception {
		assertEquals("rack7-enc2", platformId(mgmt.getNodeMgmtInstance(props("rack7-enc2"))));
		assertNull(mgmt.getNodeMgmtInstance(null));
		assertNull(mgmt.getServerMgmtInstance(props("rack7-enc2")));
	}

	@Test
	public void connectAndDisconnect() throws Exception {
		node.connect(record);
		assertEquals(true, result);
		assertNull(error);
		node.disconnect(record);
		assertNull(result);
		assertNull(error);
		assertEquals(2, events);
	}

	@Test
	public void sysInfoBottomHalfAndCapabilities() throws Exception {
		// A node from the no-argument constructor reports an empty platform id, not null.
		assertEquals("", platformId(node));
		node.getNodeSysInfoBottomHalf(record);
		assertNull(result);
		assertNull(error);
		node.getNodeCapabilities(record);
		assertTrue(result instanceof NodeCapabilities);
		assertNull(error);
		// The three events are one from platformId, one from the bottom half and one from
		// capabilities.
		assertEquals(3, events);
	}

	@Test
	public void setNodePropertiesStoresOnlyANewStringId() throws Exception {
		// The call returns false even when it stores the id, so only getNodeSysInfo shows the
		// change. Afterwards, an empty string, an Integer, null properties and a set without
		// PLATFORM_ID each leave rack7-enc2 in place, and none of them throws.
		assertFalse(node.setNodeProperties(props("rack7-enc2")));
		assertEquals("rack7-enc2", platformId(node));
		assertFalse(node.setNodeProperties(props("")));
		assertFalse(node.setNodeProperties(props(7)));
		assertFalse(node.setNodeProperties(null));
		Properties other = new Properties();
		other.setProperty("DEVICE_MODEL", "rack7-enc3");
		assertFalse(node.setNodeProperties(other));
		assertEquals("rack7-enc2", platformId(node));
	}

	@Test
	public void operationsNotOfferedReportUnsupported() throws Exception {
		List<Call> calls = Arrays.asList(h -> node.setNodeEventsDestinationAddress(h, null),
				node::clearNodeEventsDestinationAddress, node::sendTestPlatformEvent,
				h -> node.registerOnEvents(h, null), h -> node.deregisterOnEvents(h, null),
				node::getNodeSelState, node::getNodePowerOnOffState,
				h -> node.setNodePowerOnOffState(h, null, false),
				h -> node.recycleNodeEventResource(h, "handle"), h -> node.verifyEventRoute(h, null),
				h -> node.setNodeLocationInfo(h, null), node::getStaticCUPSData, node::getLoadfactors,
				h -> node.setLoadfactors(h, null), h -> node.executeNodePowerControl(h, null));
		// Each operation runs twice. With the handler, it reports
		// PluginUnsupportedOperationException through the callback instead of throwing. With a
		// null handler, it throws PluginIllegalArgumentException.
		for (Call call : calls) {
			call.on(record);
			assertNull(result);
			assertTrue(error instanceof PluginUnsupportedOperationException);
			try {
				call.on(null);
				fail();
			} catch (PluginIllegalArgumentException expected) {
			}
		}
		// There are fifteen operations with one event each; the null-handler runs fire nothing, so
		// the total is 15 rather than 30.
		assertEquals(15, events);
	}

	@Test(expected = PluginIllegalArgumentException.class)
	public void nullHandlerIsRejected() throws Exception {
		node.connect(null);
	}

	@Test
	public void rawEventAndEngineIdDecodeNothing() throws Exception {
		assertNull(node.parsePlatformEvent(new byte[] { 1, 2, 3 }));
		assertNull(node.getNodeSNMPEngineID());
	}
}
