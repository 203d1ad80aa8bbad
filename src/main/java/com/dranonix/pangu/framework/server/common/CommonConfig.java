/*
 * Holds one fixed organization identifier, marked in its comment as the root node.
 */
package com.dranonix.pangu.framework.server.common;

public class CommonConfig {

	/**根节点**/
	public static final String ROOT_ORG = "21dsec1d-4a27-48d1-we4c5-e44fcc23110";
}
