package com.xw.push;

/**
 * The push settings the push requests send.
 */
public class PushConfig {
  /** The app id the server keeps push messages under. */
  public static String appId = "";
}
