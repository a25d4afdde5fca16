/*
 * Stand-in for the push SDK's XGPushClickedResult (the SDK is served by no registry): a clicked
 * notification; the app reads none of its members.
 */
package com.tencent.android.tpush;

public class XGPushClickedResult {
}
