/*
 * Registers the custom driver codecs by delegating to MapCodecs.registCodecs.
 */
package com.dranonix.pangu.framework.elassandra.codec;

public class Codecs
{
	public static void registCodecs()
	{
		MapCodecs.registCodecs();
	}
	
}
