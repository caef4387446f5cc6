// Stand-in for the host's plug-in API: only the members that this plug-in calls.
package com.intel.dcm.intf.plugin.helpers;

public class Option {
	public final OptionType type;
	public final String value;

	public Option(OptionType type, String value) {
		this.type = type;
		this.value = value;
	}
}
