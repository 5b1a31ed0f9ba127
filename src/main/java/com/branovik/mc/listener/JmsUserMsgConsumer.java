/*
 * Consumes two JMS queues of JSON text and delivers user messages through configured channels. API
 * messages become a UserMessage that is split into one UserChannelMessage per requested message
 * type. Each is either delivered at once or, for templates that do not support batch sending,
 * re-queued once per recipient onto the send queue, which the second listener consumes. Delivery
 * picks a channel config, finds a send handler bean, fills title, URL and content from a template
 * and substitutes ${name} placeholders. It then sends, saves a channel log and optionally posts
 * the outcome to a callback URL.
 */
package com.branovik.mc.listener;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.branovik.base.jms.JmsProducer;
import com.branovik.base.util.AppUtil;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.HttpUtil;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.base.util.time.DateUtil;
import com.branovik.mc.model.McMsgChannelLog;
import com.branovik.mc.model.McMsgConfig;
import com.branovik.mc.model.McMsgTemplate;
import com.branovik.mc.persistence.manager.McMsgChannelLogManager;
import com.branovik.mc.persistence.manager.McMsgConfigManager;
import com.branovik.mc.persistence.manager.McMsgTemplateManager;
import com.branovik.mc.service.MessageTypeSendHandler;
import com.branovik.mc.service.model.MsgType;
import com.branovik.mc.service.model.MsgTypeInfo;
import com.branovik.mc.service.model.MsgUserInfo;
import com.branovik.mc.service.model.UserChannelMessage;
import com.branovik.mc.service.model.UserMessage;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;
import javax.jms.JMSException;
import javax.jms.TextMessage;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.jms.annotation.JmsListener;
import org.springframework.stereotype.Service;

/**
 * The bean is created unless the jms.enable property is set to false.
 */
@Service
@ConditionalOnProperty(name = "jms.enable", matchIfMissing = true)
public class JmsUserMsgConsumer {

    private static final Logger logger = LoggerFactory.getLogger(JmsUserMsgConsumer.class);

    @Resource
    McMsgConfigManager msgConfigManager;
    @Resource
    McMsgChannelLogManager logManager;
    @Resource
    McMsgTemplateManager mcMsgTemplateManager;
    @Resource
    JmsProducer jmsProducer;

    /**
     * Uses the same property and default as the destination of receiveSendMsg, so per-user
     * messages re-queued by handleApiMessage come back to this class.
     */
    @Value("${jms.mc.usermsg:eip7McSendUserMsg}")
    String userMsgQueueName;

    /**
     * Only TextMessage payloads are processed; anything else is logged as an error and dropped
     * without throwing, so the listener container sees no failure.
     */
    @JmsListener(destination = "${jms.mc.apimsg:eip7McApiUserMsg}", containerFactory = "jmsListenerContainerQueue")
    public void receiveApiMsg(Object model) throws JMSException, IOException {

        logger.debug("[JMS]: Topic message is :" + model.getClass().getName() + "---" + model);
        if (!BeanUtils.isEmpty(model) && model instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) model;
            handleApiMessage(textMessage.getText());
            return;
        }
        logger.error("[JMS]: Non text message : " + JsonUtil.toJsonString(model));

    }

    /**
     * Receives messages already split per channel, including the single-recipient copies queued by
     * handleApiMessage.
     */
    @JmsListener(destination = "${jms.mc.usermsg:eip7McSendUserMsg}", containerFactory = "jmsListenerContainerQueue")
    public void receiveSendMsg(Object model) throws JMSException, IOException {

        logger.debug("[JMS]: Topic message is :" + model.getClass().getName() + "---" + model);
        if (!BeanUtils.isEmpty(model) && model instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) model;
            handleSendMessage(textMessage.getText());
            return;
        }
        logger.error("[JMS]: Non UserChannelMessage :" + JsonUtil.toJsonString(model));

    }

    /**
     * The JSON already has the UserChannelMessage shape, so it goes straight to delivery with no
     * splitting.
     */
    private void handleSendMessage(String userMsg) throws IOException {
        UserChannelMessage channelMessage = JsonUtil.toBean(userMsg, UserChannelMessage.class);
        handleChannelSend(channelMessage);
    }

    private void handleApiMessage(String textMsg) throws IOException {
        UserMessage message = JsonUtil.toBean(textMsg, UserMessage.class);
        // The same extVars map is later set on every channel message built in the loop, so the
        // source-system entries added here reach the placeholders of every channel.
        if (BeanUtils.isEmpty(message.getExtVars())) {
            message.setExtVars(new HashMap<>());
        }
        message.getExtVars().put("fromSystem", message.getFromSystem());
        message.getExtVars().put("fromSystemName", message.getFromSystemName());

        for (MsgTypeInfo msgTypeInfo : message.getMsgTypes()) {
            MsgType type = MsgType.getTypeByKey(msgTypeInfo.getMsgType());
            UserChannelMessage channelMessage = new UserChannelMessage();
            channelMessage.setMsgType(type);
            channelMessage.setChannelCode(msgTypeInfo.getProfile());
            channelMessage.setTemplateCode(message.getTemplateCode());
            // A per-type template code overrides the message-level one.
            if (StringUtil.isNotEmpty(msgTypeInfo.getTemplateCode())) {
                channelMessage.setTemplateCode(msgTypeInfo.getTemplateCode());
            }
            channelMessage.setMsgTitle(message.getMsgTitle());
            channelMessage.setSubTitle(message.getSubTitle());
            channelMessage.setAttachments(message.getAttachments());
            channelMessage.setExtVars(message.getExtVars());
            channelMessage.setMsgId(message.getMsgId());
            channelMessage.setCallbackUrl(message.getCallbackUrl());
            channelMessage.setMsgContent(msgTypeInfo.getContent());
            channelMessage.setMsgUrl(message.getUrl());
            channelMessage.setSendAccount(message.getSendAccount());
            channelMessage.setTaskId(message.getTaskId());
            // Without a template there is no batch setting to check, so all recipients are sent in
            // one call.
            if (StringUtil.isEmpty(channelMessage.getTemplateCode())) {
                channelMessage.setTargetUsers(message.getSendUsers());
                handleChannelSend(channelMessage);
                continue;
            }
            McMsgTemplate template = mcMsgTemplateManager.getTemplateByCode(channelMessage.getTemplateCode());
            //非批量发送
            if (template != null && (template.getIsBatch() == null || template.getIsBatch().shortValue() != McMsgTemplate.SUPPORT_BATCH)) {
                // The same object is mutated and serialized on each pass, so each queued JSON
                // carries exactly one user; for 3 users this puts 3 messages on the queue.
                for (MsgUserInfo userInfo : message.getSendUsers()) {
                    channelMessage.setTargetUsers(Collections.singletonList(userInfo));
                    jmsProducer.sendToQueue(JsonUtil.toJson(channelMessage), userMsgQueueName);
                }
                continue;
            }
            //批量发送
            channelMessage.setTargetUsers(message.getSendUsers());
            handleChannelSend(channelMessage);
        }

    }

    private void handleChannelSend(UserChannelMessage msg) {
        // The original type key is kept for the callback even when the config lookup below uses
        // INNER.
        String msgType = msg.getMsgType().getTypeKey();

        McMsgConfig config;
        if (StringUtil.isNotEmpty(msg.getChannelCode())) {
            // SYSMSG and NOTICE have no configs of their own and are looked up under the INNER
            // type. An explicit channel code selects that channel; otherwise any usable channel
            // for the type is taken.
            if (!MsgType.SYSMSG.getTypeKey().equals(msg.getMsgType().getTypeKey())
                    && !MsgType.NOTICE.getTypeKey().equals(msg.getMsgType().getTypeKey())) {
                config = msgConfigManager.getChannelForTypeAndCode(msgType, msg.getChannelCode());
            } else {
                config = msgConfigManager.getChannelForTypeAndCode(MsgType.INNER.getTypeKey(), msg.getChannelCode());
            }
        } else {
            if (!MsgType.SYSMSG.getTypeKey().equals(msg.getMsgType().getTypeKey())
                    && !MsgType.NOTICE.getTypeKey().equals(msg.getMsgType().getTypeKey())) {
                config = msgConfigManager.getUsableChannelForType(msgType);
            } else {
                config = msgConfigManager.getUsableChannelForType(MsgType.INNER.getTypeKey());
            }
        }

        // The log starts with status 0, so every path that does not reach a successful send is
        // recorded as failed.
        McMsgChannelLog log = createChannelLog(msg);
        String callbackMessage = "发送成功！";
        if (config != null) {
            // Records the incoming type on the config, which for SYSMSG and NOTICE differs from
            // the INNER type it was found under.
            config.setLilMsgType(msg.getMsgType().getTypeKey());

            MessageTypeSendHandler handler = getTypeSendHandler(config);
            try {
                //处理消息模板
                String title = msg.getMsgTitle();
                String url = msg.getMsgUrl();
                String content = msg.getMsgContent();
                // The template is read only when no explicit content was given, and it fills only
                // the title, URL or content that is still empty. prepareCustomVars runs even if
                // the template code matches nothing.
                if (StringUtil.isEmpty(msg.getMsgContent()) && StringUtil.isNotEmpty(msg.getTemplateCode())) {
                    McMsgTemplate template = mcMsgTemplateManager.getTemplateByCode(msg.getTemplateCode());
                    handler.prepareCustomVars(config, msg);
                    if (template != null) {
                        title = StringUtil.isEmpty(title) ? template.getName() : title;
                        url = StringUtil.isEmpty(url) ? template.getMsgUrl() : url;
                        content = StringUtil.isEmpty(content) ? template.getContent() : content;
                    }
                }

                // Handlers substitute only text that contains a ${name} placeholder; plain text is
                // kept as is.
                if (needTemplateFormat(title)) {
                    title = handler.parseParam(title, msg);
                }
                msg.setMsgTitle(title);

                if (needTemplateFormat(url)) {
                    url = handler.parseParam(url, msg);
                }
                msg.setMsgUrl(url);

                if (needTemplateFormat(content)) {
                    content = handler.parseParam(content, msg);
                }
                msg.setMsgContent(content);

                // The request is logged after substitution, so the log shows the final text sent.
                log.setRequest(JsonUtil.toJson(msg));
                //发送消息
                boolean success = handler.sendMessage(config, msg, log);
                // A false result leaves status 0; callbackMessage changes only when an exception
                // is thrown.
                if (success) {
                    log.setStatus((short) 1);
                }
            } catch (Exception e) {
                logger.error("[JMS]: Handle message error !", e);
                // The full stack trace goes into the log response, and the exception message
                // becomes the callback message.
                log.setResponse(ExceptionUtils.getFullStackTrace(e));
                callbackMessage = e.getMessage();
            }
            // The log is stored only when the config's recLog is 1. callTime is the time from log
            // creation to now as measured by DateUtil.getTime, narrowed to int.
            if (config.getRecLog().shortValue() == 1) {
                log.setRequestId(msg.getMsgId());
                log.setConfigId(config.getId());
                log.setConfigName(config.getName());
                log.setCallTime(Long.valueOf(DateUtil.getTime(log.getSendTime(), LocalDateTime.now())).intValue());
                logManager.save(log);
            }
        } else {
            // When no channel is found, the failure log is saved unconditionally, since there is
            // no recLog setting to consult.
            log.setRequest(JsonUtil.toJsonString(msg));
            log.setResponse("未找到可以用于发送的渠道！");
            logManager.save(log);
        }

        // The callback is posted whether the send succeeded or not, including when no channel was
        // found, in which case sendChannel is null. Callback errors are only logged.
        if (StringUtil.isNotEmpty(msg.getCallbackUrl())) {
            String data = "";
            try {
                ObjectNode node = JsonUtil.getMapper().createObjectNode();
                node.put("msgId", msg.getMsgId());
                node.put("msgType", msgType);
                node.put("sendChannel", config == null ? null : config.getName());
                node.put("sendTarget", log.getTargetUsers());
                // The status was set to 0 in createChannelLog, so it is not null here.
                node.put("success", log.getStatus().shortValue() == 1);
                node.put("message", callbackMessage);
                data = node.toString();
                HttpUtil.sendData(msg.getCallbackUrl(), data, "utf-8");
            } catch (Exception e) {
                logger.error("[JMS]: Callback url : " + msg.getCallbackUrl());
                logger.error("[JMS]: Callback failed of data " + data);
            }
        }
    }

    private boolean needTemplateFormat(String content) {
        // Matches any text containing ${word}, where [\s\S] also spans newlines. For example "Hi
        // ${userName}\nbye" matches, while "Hi $userName" and "${a-b}" do not.
        return StringUtil.isNotEmpty(content) && content.matches("[\\s\\S]*\\$\\{\\w+}[\\s\\S]*");
    }

    private MessageTypeSendHandler getTypeSendHandler(McMsgConfig config) {
        // The config's "handler" parameter names a preferred handler alias.
        Map<String, Object> params = config.getParamsMap();
        MessageTypeSendHandler defaultHandler = null;
        Map<String, MessageTypeSendHandler> handlers = AppUtil.getApplicaitonContext().getBeansOfType(MessageTypeSendHandler.class);
        // A handler whose alias equals the "handler" parameter is returned at once. Otherwise the
        // last one seen whose alias equals the config's msgType is used, and null is returned if
        // neither matches. The bean map's order decides which one wins among several type matches.
        for (MessageTypeSendHandler handler : handlers.values()) {
            if (handler.getHandlerAlias().equals(params.get("handler"))) {
                return handler;
            }
            if (handler.getHandlerAlias().equals(config.getMsgType())) {
                defaultHandler = handler;
            }
        }
        return defaultHandler;
    }

    /**
     * Builds the log before sending so that sendTime marks the start used for callTime.
     */
    private McMsgChannelLog createChannelLog(UserChannelMessage msg) {
        McMsgChannelLog channelLog = new McMsgChannelLog();
        channelLog.setRequestId(msg.getMsgId());//频道消息id
        channelLog.setMsgType(msg.getMsgType().getTypeKey());//消息类型
        channelLog.setSendTime(LocalDateTime.now());//发送时间
        // Reports "template" whenever a template code is present, even if explicit content made
        // the template unused.
        channelLog.setSendType(StringUtil.isNotEmpty(msg.getTemplateCode()) ? "template" : "normal");//发送方式
        channelLog.setStatus((short) 0);//0发送失败1发送成功
        channelLog.setTitle(msg.getMsgTitle());
        return channelLog;
    }
}
