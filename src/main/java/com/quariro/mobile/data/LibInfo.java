/*
 * Holds fixed library identification constants and writes them in one debug log line.
 */
package com.quariro.mobile.data;

import com.quariro.mobile.util.CommonUtils;

public final class LibInfo {
	public static final String version 				= "2.3.3";
	public static final String vendor 				= "samplevendor";
	public static final String module 				= "m-IDReader";
	public static final String build_date 			= "2016.10.24";
	public static final int publish_count 			= 26;
	
	/**
	 * Logs all five constants through CommonUtils.log at level "d".
	 */
	public static final void printInfo(){
		CommonUtils.log("d", "library verson : " + version 
						+", vendor : " + vendor
						+", module name : " + module
						+", build_date : " + build_date
						+", publish_count : " + publish_count);
	}
}
