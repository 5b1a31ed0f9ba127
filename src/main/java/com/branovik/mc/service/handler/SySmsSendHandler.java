/*
 * Sends one text message to many mobile numbers as a web-service call made through ServiceClient,
 * and reports whether the response count is positive. sendMessage first lets putUserInfoToVars
 * enrich the message from UCFeignService, then resolves numbers with getUserMobile. It builds a
 * JAXB SySmsSendRequest with a time-stamped md5 password and hands it to an InvokeCmd of type
 * webservice. The raw request and response XML go to the channel log before any invocation error
 * is rethrown. Numbers are resolved from the receivers' own valid numbers first, then from a
 * batched account lookup that uses the JSON "mobile" or "phone" field.
 */
package com.branovik.mc.service.handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.branovik.base.feign.UCFeignService;
import com.branovik.base.service.InvokeCmd;
import com.branovik.base.service.InvokeResult;
import com.branovik.base.service.ServiceClient;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.EncryptUtil;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.base.util.time.DateFormatUtil;
import com.branovik.mc.model.McMsgChannelLog;
import com.branovik.mc.model.McMsgConfig;
import com.branovik.mc.service.MessageTypeSendHandler;
import com.branovik.mc.service.model.MsgType;
import com.branovik.mc.service.model.MsgUserInfo;
import com.branovik.mc.service.model.UserChannelMessage;
import com.branovik.mc.sysms.model.MobileListGroup;
import com.branovik.mc.sysms.model.SySmsSendRequest;
import com.branovik.mc.sysms.model.SySmsSendResponse;
import com.branovik.service.model.DefaultInvokeCmd;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 短信发送实现类（WebService接口）。
 */
@Service
public class SySmsSendHandler implements MessageTypeSendHandler {

    @Autowired
    UCFeignService ucFeignService;
    @Autowired
    ServiceClient serviceClient;

    @Override
    public MsgType getMsgType() {
        return MsgType.SMS;
    }

    @Override
    public String getHandlerAlias() {
        return getMsgType().getTypeKey();
    }

    @Override
    public boolean sendMessage(McMsgConfig config, UserChannelMessage message, McMsgChannelLog log) throws Exception {
        // 发送消息前，获取用户在UC中的属性，比如：手机等信息
        putUserInfoToVars(ucFeignService, message);
        List<String> mobiles = getUserMobile(message.getTargetUsers(), message);
        // With no usable number the method returns false before the config is read or any call is
        // made, so the log's target users stay unset.
        if(BeanUtils.isEmpty(mobiles)){
            return false;
        }

        log.setTargetUsers(String.join(",", mobiles));

        Map<String, Object> paramsMap = config.getParamsMap();

        String apiUrl = (String) paramsMap.get("apiUrl");
        String corpId = (String) paramsMap.get("corpId");
        String loginName = (String) paramsMap.get("loginName");
        String password = (String) paramsMap.get("password");

        // 密码为 md5(corpId + password + timeStamp)
        String timeStamp = DateFormatUtil.format(LocalDateTime.now(),"MMddHHmmss");
        String encPswd = EncryptUtil.md5Hex(corpId + password + timeStamp);

        SySmsSendRequest request = new SySmsSendRequest();
        // corpId must be numeric text; otherwise Long.valueOf throws NumberFormatException and
        // nothing is sent.
        request.setCorpID(Long.valueOf(corpId));
        request.setLoginName(loginName);
        request.setPassword(encPswd);
        request.setTimeStamp(timeStamp);
        request.setTimer("");
        request.setAddNum("");
        request.setLongSms(1L);
        request.setContent(message.getMsgContent());
        // Each number becomes its own MobileListGroup entry in getUserMobile's order, duplicates
        // included.
        for(String mobile : mobiles){
            request.getMobileListGroup().add(new MobileListGroup(mobile));
        }

        InvokeCmd invokeCmd=new DefaultInvokeCmd();
        invokeCmd.setAddress(apiUrl);
        invokeCmd.setOperatorName("Sms_Send");
        invokeCmd.setOperatorNamespace("http://tempuri.org/");
        invokeCmd.setNeedPrefix(true);
        // 直接传入JAXB对象作为参数
        invokeCmd.setJAXBObjectParam(request);
        invokeCmd.setType("webservice");
        invokeCmd.setJAXBRespClass(SySmsSendResponse.class);

        InvokeResult result = serviceClient.invoke(invokeCmd);

        // The XML is stored before the exception check so the log keeps the exchange even when the
        // call fails, and the error is then thrown rather than reported as false.
        log.setRequest(result.getRequestXml());
        log.setResponse(result.getResponseXml());

        if(result.getException()!=null) {
            throw new RuntimeException(result.getException());
        }

        SySmsSendResponse resp = (SySmsSendResponse)result.getObject();
        // A count of zero returns false.
        return resp.getCount()>0;

    }


    /**
     * A receiver's number comes from getMsgTypeUserId, or from getMobile if that is empty, and is
     * taken directly when it passes StringUtil.isMobile. Other receivers with a non-null account
     * are resolved in one comma-joined UCFeignService call. Looked-up users without a valid number
     * are dropped.
     */
    private List<String> getUserMobile(List<MsgUserInfo> receivers, UserChannelMessage message) {
        List<String> mobiles = new ArrayList<>();
        if (BeanUtils.isEmpty(receivers)){
            return mobiles;
        }

        List<String> userAccounts = new ArrayList<>();
        // 所有用户的手机号
        for (MsgUserInfo userInfo : receivers) {
            String mobile = getMsgTypeUserId(userInfo);
            if (StringUtil.isEmpty(mobile)) {
                mobile = userInfo.getMobile();
            }
            if (StringUtil.isMobile(mobile)) {
                mobiles.add(mobile);
            } else {
                if(userInfo.getAccount()!= null) {
                    userAccounts.add(userInfo.getAccount());
                }
            }
        }

        // 通过账号获取用户对象，然后通过用户对象的手机号来发送消息
        if(BeanUtils.isNotEmpty(userAccounts)) {
            ArrayNode userArray = ucFeignService.getUserByAccounts(String.join(",", userAccounts));
            for (JsonNode userNode : userArray) {
                String mobile = getMobileForUser(userNode);
                if (StringUtil.isMobile(mobile)) {
                    mobiles.add(mobile);
                }
            }
        }

        return mobiles;
    }

    /**
     * Falls back to "phone" only when "mobile" is empty; an empty result is filtered out by the
     * caller's isMobile check.
     */
    protected String getMobileForUser(JsonNode userNode){
        String mobile = JsonUtil.getString(userNode,"mobile");
        if(StringUtil.isEmpty(mobile)) {
            mobile = JsonUtil.getString(userNode,"phone");
        }
        return mobile;
    }
}
