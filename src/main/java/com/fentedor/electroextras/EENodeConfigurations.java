/*
 * Defines wire-attachment node layouts for the socket, fixture and switch, each built from two add
 * calls of three coordinates and finished with simple(). The socket and fixture points mirror each
 * other around 8 on the first axis, and the switch points are 3 and 13 on the third.
 */
package com.fentedor.electroextras;

import com.george_vi.electroenergetics.foundation.nodes.NodeConfigurator;

public class EENodeConfigurations {
	public static final NodeConfigurator LIGHT_SOCKET = new NodeConfigurator.Builder()
		.add(3.5f, 1.5f, 8)
		.add(12.5f, 1.5f, 8)
		.simple();
	public static final NodeConfigurator MODERN_FIXTURE = new NodeConfigurator.Builder()
		.add(1f, 0f, 8)
		.add(15f, 0f, 8)
		.simple();
	public static final NodeConfigurator LIGHT_SWITCH = new NodeConfigurator.Builder()
		.add(8f, 0.5f, 3)
		.add(8f, 0.5f, 13)
		.simple();
}
