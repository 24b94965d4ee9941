/*
 * Extends JPush's JCommonService with no added members, so it behaves exactly like its parent.
 */
package com.mivilio.seller.view.common.receiver;

import cn.jpush.android.service.JCommonService;

public class MyJCommonService extends JCommonService {

}
