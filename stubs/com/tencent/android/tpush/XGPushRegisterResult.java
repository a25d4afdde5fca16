/*
 * Stand-in for the push SDK's XGPushRegisterResult (the SDK is served by no registry): the answer to a
 * push registration; the app reads none of its members.
 */
package com.tencent.android.tpush;

public class XGPushRegisterResult {
}
