/*
 * Client for a Yzy HTTP API, with every call going through one HttpGateway built from a pass id,
 * pass token and base URL. A caller first gets an access token from getAccessToken, which uses the
 * stored corp id and secret, and then passes that token to each other method. Those methods put
 * parameters into a path under /ebus/yzyapi/cgi-bin and send either a body string or a file. The
 * reply is parsed with JSON.toObject and checked for error code 0: on success the method returns
 * one field or the raw reply, and otherwise it throws a plain Exception.
 */
package com.branovik.mc.util.yzysdk;

import com.branovik.mc.util.yzysdk.appchat.request.YzyAppChatCreateRequest;
import com.branovik.mc.util.yzysdk.appchat.request.YzyAppChatMsgRevokeRequest;
import com.branovik.mc.util.yzysdk.appchat.request.YzyAppChatSendBaseMsgRequest;
import com.branovik.mc.util.yzysdk.appchat.request.YzyAppChatUpdateRequest;
import com.branovik.mc.util.yzysdk.appchat.response.YzyAppChatCreateResponse;
import com.branovik.mc.util.yzysdk.appchat.response.YzyAppChatGetResponse;
import com.branovik.mc.util.yzysdk.common.request.MediaRequestType;
import com.branovik.mc.util.yzysdk.common.response.BatchGetResultResponse;
import com.branovik.mc.util.yzysdk.common.response.MediaUploadResponse;
import com.branovik.mc.util.yzysdk.common.response.YzyAccessTokenResponse;
import com.branovik.mc.util.yzysdk.common.response.YzyBaseResponse;
import com.branovik.mc.util.yzysdk.common.response.YzyGetUserIdByCodeResponse;
import com.branovik.mc.util.yzysdk.common.response.YzyJobResponse;
import com.branovik.mc.util.yzysdk.common.response.YzyTicketResponse;
import com.branovik.mc.util.yzysdk.msg.request.YzyMsgBaseRequest;
import com.branovik.mc.util.yzysdk.msg.request.YzyMsgRevokeRequest;
import com.branovik.mc.util.yzysdk.utils.HttpGateway;
import com.branovik.mc.util.yzysdk.utils.JSON;

import java.io.InputStream;

import org.apache.http.entity.ContentType;

/**
 * Yzy接口sdk
 */
public class YzySdk {

    /**
     * corpId and corpSecret are read only by getAccessToken, so changing them affects only later
     * token requests.
     */
    private String corpId;
    private String corpSecret;
    private String agentId;

    /**
     * Every request in this class goes through this gateway; replacing it with the setter
     * redirects all later calls.
     */
    private HttpGateway httpGateway;

    public String getCorpId() {
        return corpId;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpSecret() {
        return corpSecret;
    }

    public void setCorpSecret(String corpSecret) {
        this.corpSecret = corpSecret;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public HttpGateway getHttpGateway() {
        return httpGateway;
    }

    public void setHttpGateway(HttpGateway httpGateway) {
        this.httpGateway = httpGateway;
    }

    /**
     * passId, passToken and baseUrl are handed only to the gateway and are not kept in fields
     * here.
     */
    public YzySdk(String corpId, String corpSecret, String agentId, String passId, String passToken, String baseUrl) {
        this.corpId = corpId;
        this.corpSecret = corpSecret;
        this.agentId = agentId;

        this.httpGateway = new HttpGateway(passId, passToken, baseUrl);
    }

    /**
     * 获取accessToken
     * @return
     * @throws Exception
     */
    public String getAccessToken() throws Exception {
        // Calls gettoken with the corp id and secret as query parameters and an empty body. The
        // token it returns is the first argument of every other method here.
        String result = httpGateway.request(String.format("/ebus/yzyapi/cgi-bin/gettoken?corpid=%s&corpsecret=%s",this.corpId, this.corpSecret), "");

        YzyAccessTokenResponse yzyAccessTokenResponse = JSON.toObject(result, YzyAccessTokenResponse.class);
        // Only error code 0 counts as success. This failure message carries the server's errmsg,
        // while most other methods put the whole raw reply into their exception.
        if (yzyAccessTokenResponse.getErrorCode() == 0) {
            return yzyAccessTokenResponse.getAccessToken();
        }
        throw new Exception("access_token获取失败:" + yzyAccessTokenResponse.getErrorMsg());
    }

    /**
     * 通过授权码获取userId
     * @param accessToken 令牌
     * @param code 授权码
     * @return
     * @throws Exception
     */
    public String getUserIdByCode(String accessToken,String code) throws Exception {

        // Swaps an authorization code and a valid access token for the user id in the reply; both
        // values go into the query string unchanged.
        String result = httpGateway.request(String.format(
                "/ebus/yzyapi/cgi-bin/user/getuserinfo?access_token=%s&code=%s",accessToken,code), "");

        YzyGetUserIdByCodeResponse yzyGetUserIdByCodeResponse = JSON.toObject(result, YzyGetUserIdByCodeResponse.class);
        if (yzyGetUserIdByCodeResponse.getErrorCode() == 0) {
            return yzyGetUserIdByCodeResponse.getUserId();
        }
        throw new Exception("获取getUserIdByCode失败:" + result);
    }

    /**
     * 获取jsapi ticket
     * @param accessToken
     * @return
     * @throws Exception
     */
    public String getJsTicket(String accessToken) throws Exception {
        String result = httpGateway.request(String.format(
                "/ebus/yzyapi/cgi-bin/get_jsapi_ticket?access_token=%s",accessToken), "");
        // Prints the raw reply to standard output before parsing; most methods below do the same.
        System.out.println(result);
        YzyTicketResponse yzyTicketResponse = JSON.toObject(result, YzyTicketResponse.class);
        if (yzyTicketResponse.getErrorCode() == 0) {
            return yzyTicketResponse.getTicket();
        }
        throw new Exception("get_jsapi_ticket 获取失败:" + result);
    }


    /**
     * 获取jsapi Agent ticket
     * @param accessToken
     * @return
     * @throws Exception
     */
    public String getAgentTicket(String accessToken) throws Exception {
        // Parses into the same YzyTicketResponse as getJsTicket. Only the path differs, with
        // type=agent_config fixed in the query.
        String result = httpGateway.request(String.format(
                "/ebus/yzyapi/cgi-bin/ticket/get?type=agent_config&access_token=%s",accessToken), "");
        System.out.println(result);
        YzyTicketResponse yzyTicketResponse = JSON.toObject(result, YzyTicketResponse.class);
        if (yzyTicketResponse.getErrorCode() == 0) {
            return yzyTicketResponse.getTicket();
        }
        throw new Exception("agent_config ticket 获取失败:" + result);
    }

    /**
     * 消息发送
     *
     * @param yzyMsgRequest
     * @return
     */
    public String messageSend(String accessToken,YzyMsgBaseRequest yzyMsgRequest) throws Exception{
        // The request object is serialized to JSON as the POST body, and a successful reply yields
        // the job id from YzyJobResponse.
        String postData = JSON.toJSON(yzyMsgRequest);
        String result = httpGateway.request(String.format(
                "/ebus/yzyapi/cgi-bin/message/send?access_token=%s",accessToken),postData);
        System.out.println(result);
        YzyJobResponse yzyJobResponse = JSON.toObject(result, YzyJobResponse.class);
        if (yzyJobResponse.getErrorCode() == 0) {
            return yzyJobResponse.getJobid();
        }
        throw new Exception("消息推送失败：" + result);
    }


    /**
     * 上传临时素材
     * @param accessToken 令牌
     * @param type  媒体类型
     * @param fis
     * @param filename
     * @return
     * @throws Exception
     */
    public String mediaUpload(String accessToken,MediaRequestType type, InputStream fis,String filename) throws Exception{
        // Uploads the stream through requestFile under the form field "media", typed as generic
        // binary content and sent with the given filename. The media type's toString value becomes
        // the type query parameter.
        String result = httpGateway.requestFile(String.format(
                "/ebus/yzyapi/cgi-bin/media/upload?access_token=%s&type=%s",accessToken,type.toString()),
                "media",
                fis,
                ContentType.DEFAULT_BINARY,
                filename);
        System.out.println(result);
        MediaUploadResponse mediaUploadResponse = JSON.toObject(result, MediaUploadResponse.class);
        if (mediaUploadResponse.getErrorCode() == 0) {
            // On success the media id from the reply is returned; any nonzero error code throws
            // with the raw reply.
            return mediaUploadResponse.getMediaId();
        }
        throw new Exception("上传临时文件素材失败："+ result);
    }

    /**
     * 获取异步任务结果
     * @param accessToken
     * @param jobId 异步任务id
     * @return
     * @throws Exception
     */
    public String batchGetResult(String accessToken,String jobId) throws Exception{
        // Uses the request overload that takes no body string, unlike the calls that pass "" or
        // JSON.
        String result = httpGateway.request(String.format(
                "/ebus/yzyapi/cgi-bin/batch/getresult?access_token=%s&jobid=%s",accessToken,jobId));
        System.out.println(result);
        BatchGetResultResponse batchGetResultResponse = JSON.toObject(result, BatchGetResultResponse.class);
        System.out.println(batchGetResultResponse.toString());
        // BatchGetResultResponse is used only to check the error code. On success the whole raw
        // JSON is returned, so callers parse the task details themselves.
        if (batchGetResultResponse.getErrorCode() == 0) {
            return result;
        }
        throw new Exception("获取异步任务执行结果失败："+ result);
    }
    
    /**
     * 消息撤回
     * @param accessToken
     * @param revokeRequest
     * @return
     * @throws Exception
     */
    public String messageRevoke(String accessToken,YzyMsgRevokeRequest revokeRequest) throws Exception{
        // The revoke request is serialized inline as the POST body.
        String result = httpGateway.request(String.format(
                "/ebus/yzyapi/cgi-bin/message/revoke?access_token=%s",accessToken),JSON.toJSON(revokeRequest));
        System.out.println(result);
        YzyBaseResponse yzyBaseResponse = JSON.toObject(result, YzyBaseResponse.class);
        if (yzyBaseResponse.getErrorCode() == 0) {
            // Success returns the reply's errmsg text, not an id, so the caller gets no data
            // beyond confirmation.
            return yzyBaseResponse.getErrorMsg();
        }
        throw new Exception("测回消息失败："+ result);
    }

    /**
     * 创建群聊
     * @param accessToken
     * @param yzyAppChatCreateRequest
     * @return
     * @throws Exception
     */
    public String appChatCreate(String accessToken,YzyAppChatCreateRequest yzyAppChatCreateRequest) throws Exception{
        // The create request becomes the JSON body, and a successful reply yields the new chat id.
        String postData = JSON.toJSON(yzyAppChatCreateRequest);
        String result = httpGateway.request(String.format(
                "/ebus/yzyapi/cgi-bin/appchat/create?access_token=%s",accessToken),postData);
        System.out.println(result);
        YzyAppChatCreateResponse yzyAppChatCreateResponse = JSON.toObject(result, YzyAppChatCreateResponse.class);
        if (yzyAppChatCreateResponse.getErrorCode() == 0) {
            return yzyAppChatCreateResponse.getChatId();
        }
        throw new Exception("创建群聊失败："+ result);
    }

    /**
     * 修改群聊
     * @param accessToken
     * @param yzyAppChatUpdateRequest
     * @return
     * @throws Exception
     */
    public String appChatUpdate(String accessToken,YzyAppChatUpdateRequest yzyAppChatUpdateRequest) throws Exception{
        String postData = JSON.toJSON(yzyAppChatUpdateRequest);
        String result = httpGateway.request(String.format(
                "/ebus/yzyapi/cgi-bin/appchat/update?access_token=%s",accessToken),postData);
        System.out.println(result);
        YzyBaseResponse yzyBaseResponse = JSON.toObject(result, YzyBaseResponse.class);
        // As with the other confirmation-only calls, success returns errmsg and failure throws
        // with the raw reply.
        if (yzyBaseResponse.getErrorCode() == 0) {
            return yzyBaseResponse.getErrorMsg();
        }
        throw new Exception("修改群聊失败："+ result);
    }

    /**
     * 获取群聊信息
     * @param accessToken
     * @param chatid
     * @return
     * @throws Exception
     */
    public String appChatGet(String accessToken,String chatid) throws Exception{
        // Sends the chat id as a query parameter with no body. On success the full raw reply is
        // returned, as in batchGetResult.
        String result = httpGateway.request(String.format(
                "/ebus/yzyapi/cgi-bin/appchat/get?access_token=%s&chatid=%s",accessToken,chatid));
        System.out.println(result);
        YzyAppChatGetResponse yzyAppChatGetResponse = JSON.toObject(result, YzyAppChatGetResponse.class);
        if (yzyAppChatGetResponse.getErrorCode() == 0) {
            return result;
        }
        throw new Exception("获取群聊信息失败："+ result);
    }

    /**
     * 解散群聊
     * @param accessToken
     * @param chatid
     * @return
     * @throws Exception
     */
    public String appChatDismiss(String accessToken,String chatid) throws Exception{
        // The body is built by hand instead of through JSON.toJSON; for example, chatid abc gives
        // {"chatid":"abc"}, with the value inserted as is.
        String result = httpGateway.request(String.format(
                "/ebus/yzyapi/cgi-bin/appchat/dismiss?access_token=%s",accessToken),String.format("{\"chatid\":\"%s\"}",chatid));
        System.out.println(result);
        YzyBaseResponse yzyBaseResponse = JSON.toObject(result, YzyBaseResponse.class);
        if (yzyBaseResponse.getErrorCode() == 0) {
            return yzyBaseResponse.getErrorMsg();
        }
        throw new Exception("解散群聊失败："+ result);
    }

    /**
     * 群聊消息发送
     *
     * @param yzyAppChatMsgBaseRequest
     * @return
     */
    public String appChatMsgSend(String accessToken,YzyAppChatSendBaseMsgRequest yzyAppChatMsgBaseRequest) throws Exception{
        // Same flow as messageSend, but posts to appchat/send and returns the job id from the
        // reply.
        String postData = JSON.toJSON(yzyAppChatMsgBaseRequest);
        String result = httpGateway.request(String.format(
                "/ebus/yzyapi/cgi-bin/appchat/send?access_token=%s",accessToken),postData);
        System.out.println(result);
        YzyJobResponse yzyJobResponse = JSON.toObject(result, YzyJobResponse.class);
        if (yzyJobResponse.getErrorCode() == 0) {
            return yzyJobResponse.getJobid();
        }
        throw new Exception("消息推送失败：" + result);
    }

    /**
     * 群聊消息撤回
     * @param accessToken
     * @param revokeRequest
     * @return
     * @throws Exception
     */
    public String appChatMessageRevoke(String accessToken,YzyAppChatMsgRevokeRequest revokeRequest) throws Exception{
        // Group-chat counterpart of messageRevoke: the request is serialized inline, and success
        // returns the reply's errmsg.
        String result = httpGateway.request(String.format(
                "/ebus/yzyapi/cgi-bin/appchat/revoke?access_token=%s",accessToken),JSON.toJSON(revokeRequest));
        System.out.println(result);
        YzyBaseResponse yzyBaseResponse = JSON.toObject(result, YzyBaseResponse.class);
        if (yzyBaseResponse.getErrorCode() == 0) {
            return yzyBaseResponse.getErrorMsg();
        }
        throw new Exception("测回消息失败："+ result);
    }

}
