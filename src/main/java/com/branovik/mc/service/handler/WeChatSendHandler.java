/*
 * Sends one template message through a WeChat official account for a message-center channel.
 * sendMessage reads the account credentials and template id from the channel config, resolves the
 * recipient's openid and wraps the message URL in an OAuth authorize link. It then posts a JSON
 * body whose data part is the message content parsed as JSON. A TokenModel per credential pair is
 * kept in a map shared by all calls on this handler. The request, response and any returned msgid
 * go into the channel log, and success needs errcode 0 in the reply.
 */
package com.branovik.mc.service.handler;

import com.fasterxml.jackson.core.JsonParseException;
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
import com.branovik.system.consts.WeChatOffAccConsts;
import com.branovik.system.model.TokenModel;
import com.branovik.system.util.WechatOffAccTokenUtil;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 微信公众号消息接口实现。
 */
@Service
public class WeChatSendHandler implements MessageTypeSendHandler {

    @Resource
    UCFeignService ucFeignService;

    /**
     * Keyed by appId|appSecret; as a Spring singleton bean the map lives across sends, and
     * ConcurrentHashMap lets concurrent sends share it.
     */
    private Map<String, TokenModel> tokens = new ConcurrentHashMap<>();

    @Override
    public MsgType getMsgType() {
        return MsgType.WECHAT;
    }

    @Override
    public String getHandlerAlias() {
        return getMsgType().getTypeKey();
    }

    @Override
    public boolean sendMessage(McMsgConfig config, UserChannelMessage message, McMsgChannelLog log) throws Exception {
        // 消息内容为json数据，由业务服务根据消息模板封装为json

        String wcAppId_paramKey = "appId";
        String wcAppSecret_paramKey = "appSecret";
        String wcTemplateId_paramKey = "templateId";

        // 发送消息前，获取用户在UC中的属性，比如：手机等信息
        putUserInfoToVars(ucFeignService, message);

        Map<String, Object> params = config.getParamsMap();

        String templateId = (String)params.get(wcTemplateId_paramKey);
        String appId = (String)params.get(wcAppId_paramKey);
        String appSecret = (String)params.get(wcAppSecret_paramKey);

        // For appId "wx1" and appSecret "s1" the key is "wx1|s1"; an entry is added only when
        // absent, so later sends pass the same TokenModel to getToken.
        String tokenKey = appId + "|" + appSecret;
        if(tokens.get(tokenKey) == null){
            tokens.put(tokenKey, new TokenModel(appId, appSecret));
        }

        MsgUserInfo userInfo = message.getSendUser();

        String url = getMsgLinkUrl(appId, message.getMsgUrl());

        Map<String, Object> map = new HashMap<>();

        // 发送消息
        String openId = getWxOffAccOpenIdFromUser(userInfo);
        map.put("touser", openId);
        log.setTargetUsers(openId);
        map.put("template_id", templateId);
        map.put("url", url);
        try {
            // The content must be JSON text shaped by the template's parameters; it is embedded as
            // a node, not as an escaped string.
            JsonNode data = JsonUtil.toJsonNode(message.getMsgContent());
            map.put("data", data);
        }catch (JsonParseException e){
            e.printStackTrace();
            throw new RuntimeException("微信公众号的消息内容必须是根据消息模板封装参数的Json格式字符串");
        }
        String msg = JsonUtil.toJson(map);

        String msgSendUrl = WeChatOffAccConsts.send(WechatOffAccTokenUtil.getToken(tokens.get(tokenKey)));

        // Logged before the POST, so the request body is recorded even if the HTTP call throws.
        log.setRequest(msg);

        String resultJson = HttpUtil.sendHttpsRequest(msgSendUrl, msg, "POST");
        log.setResponse(resultJson);
        JsonNode resp = JsonUtil.toJsonNode(resultJson);
        // A reply without errcode, or with a non-zero one, returns false; msgid is stored as the
        // request id only on success.
        if(resp.has("errcode")){
            if(resp.get("errcode").asInt() == 0) {
                if(resp.has("msgid")) {
                    log.setRequestId(resp.get("msgid").asText());
                }
                return true;
            }
        }

        return false;
    }

    /**
     * 获取消息链接，进入系统页面。
     */
    private String getMsgLinkUrl(String appId, String redirectUrl) throws Exception {
        String redirect = URLEncoder.encode(redirectUrl, "utf-8");
        final String url = "https://open.weixin.qq.com/connect/oauth2/authorize?appid="+ appId
                + "&redirect_uri=" + redirect
                + "&response_type=code&scope=snsapi_base&state=STATE#wechat_redirect";
        return url;
    }

    /**
     * 从用户对象中获取微信用户id。
     */
    private String getWxOffAccOpenIdFromUser(MsgUserInfo userInfo){
        String wcId = getMsgTypeUserId(userInfo);
        // An empty channel-specific id falls back to the user's openid.
        if(StringUtil.isEmpty(wcId)) {
            wcId = userInfo.getOpenid();
        }
        return wcId;
    }
}
