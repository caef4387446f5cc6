// Stand-in for the host's plug-in API: only the members that this plug-in calls.
package com.intel.dcm.intf.plugin.helpers;

public enum EntityProperty {
	PLATFORM_ID, DUMMY_ADDRESS, DEVICE_TYPE, AGGREGATION_MULTIPLIER, DEVICE_MODEL, ASSET_TAG,
	MGMT_CONSOLE_URL, FIRMWARE_VERSION, MGMT_PROCESSOR_TYPE
}
