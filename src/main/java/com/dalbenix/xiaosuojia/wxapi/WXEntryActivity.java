/*
 * Empty subclass in the wxapi package; all of its behavior comes from the Umeng WeChat callback
 * activity it extends.
 */
package com.dalbenix.xiaosuojia.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public final class WXEntryActivity extends WXCallbackActivity {
}
