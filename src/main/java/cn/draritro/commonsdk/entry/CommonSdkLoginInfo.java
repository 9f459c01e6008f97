package cn.draritro.commonsdk.entry;

/**
 * Login parameters; the adapters take it but need none yet.
 */
public class CommonSdkLoginInfo {
}
