// Stand-in for the host's plug-in API: only the members that this plug-in calls.
package com.intel.dcm.core;

public class PluginLogger {
	public static void info(String message) {
		System.out.println(message);
	}
}
