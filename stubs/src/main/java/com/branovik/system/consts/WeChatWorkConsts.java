package com.branovik.system.consts;

import com.branovik.system.model.TokenModel;
import com.branovik.system.util.WechatOffAccTokenUtil;

import java.io.IOException;

/**
 * Stand-in for the platform's WeChat Work addresses.
 */
public class WeChatWorkConsts {

	/** The message send address, carrying the corp's access token (got, or the one kept in the model). */
	public static String getSendMsgUrl(TokenModel model) throws IOException {
		String token = WechatOffAccTokenUtil.getToken(model,
				WeChatOffAccConsts.url("/cgi-bin/gettoken?corpid=" + model.getAppId() + "&corpsecret=" + model.getSecret()));
		return WeChatOffAccConsts.url("/cgi-bin/message/send?access_token=" + token);
	}
}
