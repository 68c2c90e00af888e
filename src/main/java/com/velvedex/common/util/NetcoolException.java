package com.velvedex.common.util;

/**
 * Netcool Exception class
 *
 */

public class NetcoolException extends Exception {

	String userProblem;
	
	/*
	 * Netcool custom Exception constructor.
	 * <p>
	 * Builds Netcool Exception with problem message.
	 * <p>
	 * @param	s   Exception message to extended Exception, userProblem
	 */
	public NetcoolException( String s ) {
	    super(s);
		// getMessage and getProblem both return this constructor string.
		userProblem = s;
	}

	public String getProblem() {
		return userProblem;
	}

	@Override
    public String getMessage() {
		return userProblem;
	}
	
}
