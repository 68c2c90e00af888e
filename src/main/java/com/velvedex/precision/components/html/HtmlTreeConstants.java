/*
 * String keys for which data a refresh reloads (data, status, both or nothing) and which output to
 * generate; the generate values also become the generate query parameter in built URLs.
 */
package com.velvedex.precision.components.html;

public interface HtmlTreeConstants
{
  // Refresh options
  public static final String REFRESH_DATA_ONLY = "data";
  public static final String REFRESH_DATA_AND_STATUS = "dataStatus";
  public static final String REFRESH_STATUS_ONLY = "status";
  public static final String REFRESH_NOTHING = "nothing";

  // Generate options
  public static final String GENERATE_FRAMES = "frames";
  public static final String GENERATE_CODE = "code";
  public static final String GENERATE_BRANCH = "branch";
}
