// Stand-in for the host's plug-in API: only the members that this plug-in calls.
package com.intel.dcm.intf.plugin.helpers;

public enum OptionType {
	ACCESS_MODE, DEFAULT
}
