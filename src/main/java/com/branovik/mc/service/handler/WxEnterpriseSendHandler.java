/*
 * Sends a textcard message to one or more WeChat Work users for a message-center channel.
 * sendMessage first resolves every target user to a WeChat Work id. It then reads corpId, secret
 * and agentId from the channel config, builds an OAuth link around the message URL and posts the
 * card to the send URL built from the cached TokenModel. One TokenModel per corpId|secret pair is
 * kept in a map shared across calls. Request and response are written into the channel log, and
 * success means the reply has errcode 0.
 */
package com.branovik.mc.service.handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.branovik.base.feign.UCFeignService;
import com.branovik.base.util.HttpUtil;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.mc.model.McMsgChannelLog;
import com.branovik.mc.model.McMsgConfig;
import com.branovik.mc.service.MessageTypeSendHandler;
import com.branovik.mc.service.model.MsgType;
import com.branovik.mc.service.model.MsgUserInfo;
import com.branovik.mc.service.model.UserChannelMessage;
import com.branovik.system.consts.WeChatWorkConsts;
import com.branovik.system.model.TokenModel;
import com.branovik.system.model.msg.impl.Textcard;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 企业微信消息接口实现。
 */
@Service
public class WxEnterpriseSendHandler implements MessageTypeSendHandler {

    @Autowired
    UCFeignService ucFeignService;

    /**
     * One TokenModel per "corpId|secret" key, kept for the life of this singleton bean and reused
     * on later sends.
     */
    private Map<String, TokenModel> tokens = new ConcurrentHashMap<>();

    @Override
    public MsgType getMsgType() {
        return MsgType.WXENTERPRISE;
    }

    @Override
    public String getHandlerAlias() {
        return getMsgType().getTypeKey();
    }

    @Override
    public boolean sendMessage(McMsgConfig config, UserChannelMessage message, McMsgChannelLog log) throws Exception {
        String wcEnterCorpId_paramKey = "corpId";
        String wcEnterSecret_paramKey = "secret";
        String wcEnterAgentId_paramKey = "agentId";

        // 发送消息前，获取用户在UC中的属性，比如：手机等信息
        putUserInfoToVars(ucFeignService, message);

        List<String> users = new ArrayList<>();
        // Ids are resolved before the config is read; a receiver with neither a channel id nor an
        // openid costs one user-centre call.
        for(MsgUserInfo receiver: message.getTargetUsers()){
            users.add(getWxEnterpriseIdFromUser(receiver));
        }

        Map<String, Object> params = config.getParamsMap();

        String corpId = (String)params.get(wcEnterCorpId_paramKey);
        String secret = (String)params.get(wcEnterSecret_paramKey);
        String agentId = (String)params.get(wcEnterAgentId_paramKey);

        String tokenKey = corpId + "|" + secret;
        if(tokens.get(tokenKey) == null){
            tokens.put(tokenKey, new TokenModel(corpId, secret));
        }

        String url = getMsgLinkUrl(corpId, agentId,message.getMsgUrl());
        // The card's link is the OAuth URL built above, and its button text is 详情.
        Textcard textcard = new Textcard(message.getMsgTitle(), message.getMsgContent(), url, "详情");

        Map<String, Object> map = new HashMap<>();
        // The API takes recipients joined by "|" while the log keeps them joined by ","; for ids
        // zhang and li that gives "zhang|li" and "zhang,li".
        String tousers = String.join("|", users);
        map.put("touser", tousers);
        log.setTargetUsers(String.join(",", users));
        map.put("toparty", "");
        map.put("msgtype", "textcard");
        map.put("agentid", agentId);
        map.put("textcard", textcard);

        String msg = JsonUtil.toJson(map);
        log.setRequest(msg);

        String msgSendUrl = WeChatWorkConsts.getSendMsgUrl(tokens.get(tokenKey));
        String resultJson = HttpUtil.sendHttpsRequest(msgSendUrl, msg, "POST");
        log.setResponse(resultJson);
        JsonNode resp = JsonUtil.toJsonNode(resultJson);
        // No msgid is read here; a missing or non-zero errcode returns false.
        if(resp.has("errcode")){
            if(resp.get("errcode").asInt() == 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * 获取消息链接，进入系统页面。
     */
    private String getMsgLinkUrl(String corpId, String agentId, String redirectUrl) throws Exception {
        String redirect = URLEncoder.encode(redirectUrl, "utf-8");
        // corpId fills the appid parameter and agentId is added, with no state parameter; the
        // target URL is URL-encoded so its own query stays inside redirect_uri.
        final String url = "https://open.weixin.qq.com/connect/oauth2/authorize?appid="+corpId+
                "&redirect_uri=" + redirect +
                "&agentid=" + agentId +
                "&response_type=code&scope=snsapi_base#wechat_redirect";
        return url;
    }

    /**
     * 从用户对象中获取企业微信用户id，如果为空，则直接使用账号。
     */
    private String getWxEnterpriseIdFromUser(MsgUserInfo userInfo){
        String openId = getMsgTypeUserId(userInfo);
        if(StringUtil.isEmpty(openId)) {
            openId = userInfo.getOpenid();
        }
        // Fallback order is channel-specific id, then openid, then the user centre's weixin
        // attribute, then the account itself.
        if(StringUtil.isEmpty(openId)){ //从用户中心读取weixin属性，仍为空则使用系统账号
            String account = userInfo.getAccount();
            // The account must be set for this lookup and for the final fallback.
            JsonNode userNode = ucFeignService.getUser(account, "");
            if(userNode.has("weixin")){
                openId = userNode.get("weixin").asText();
            }
            if(StringUtil.isEmpty(openId)) {
                openId = account;
            }
        }
        return openId;
    }
}
