/*
 * Gathers shared constants: integer status flags from -1 to 2, two page sizes (500 and 10000), the
 * map keys for a status code and status message, and route fragments for building download and
 * snapshot URLs.
 */
package com.dranonix.pangu.framework.server.common;

public class CommonConstant {
	public static final Integer STATUS_FALGE_NAG_ONE = -1;
	public static final Integer STATUS_FALGE_ZERO = 0;
	public static final Integer STATUS_FALGE_ONE = 1;
	public static final Integer STATUS_FALGE_TWO = 2;

	public static final Integer PAGESIZE_10000 = 10000;

	public static final Integer PAGESIZE_500 = 500;

	public static final String STATUS_CODE = "statusCode";

	public static final String STATUS_MSG = "statusMessage";

	public static final String DOWNLOAD_ROUTE = "/http_vodsvr/download.py?type=download";
	public static final String CLIENT_SIDE_MODULE = "vs";
	/**
	 * Ends in "cmd=", so the command value is appended directly after this fragment.
	 */
	public static final String SNAPSHOT_ROUTE = "/snapshot?cmd=";
	public static final Integer SNAPSHOT_FILE_TYPE_JPG = 1;
}
