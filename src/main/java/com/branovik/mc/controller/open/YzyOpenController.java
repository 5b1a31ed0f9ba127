package com.branovik.mc.controller.open;

import com.branovik.base.annotation.ApiGroup;
import com.branovik.base.annotation.OpenApi;
import com.branovik.base.model.CommonResult;
import com.branovik.base.util.AppUtil;
import com.branovik.mc.conf.YzyConfig;
import com.branovik.mc.util.yzysdk.YzySdk;
import com.branovik.mc.util.yzysdk.appchat.request.YzyAppChatCreateRequest;
import com.branovik.mc.util.yzysdk.appchat.request.YzyAppChatMsgRevokeRequest;
import com.branovik.mc.util.yzysdk.appchat.request.YzyAppChatNewsMpMsgRequest;
import com.branovik.mc.util.yzysdk.appchat.request.YzyAppChatNewsMsgRequest;
import com.branovik.mc.util.yzysdk.appchat.request.YzyAppChatSendBaseMsgRequest;
import com.branovik.mc.util.yzysdk.appchat.request.YzyAppChatTextMsgRequest;
import com.branovik.mc.util.yzysdk.appchat.request.YzyAppChatUpdateRequest;
import com.branovik.mc.util.yzysdk.common.request.MediaRequestType;
import com.branovik.mc.util.yzysdk.msg.request.YzyMsgBaseRequest;
import com.branovik.mc.util.yzysdk.msg.request.YzyMsgRevokeRequest;
import com.branovik.mc.util.yzysdk.msg.request.YzyNewsMsgRequest;
import com.branovik.mc.util.yzysdk.msg.request.YzyTextMsgRequest;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * Every route below sits under the path built from the openApi.prefix property followed by yzy/.
 * Resolving that placeholder needs the property to be set in the Spring environment.
 */
@RestController
@RequestMapping("/${openApi.prefix}/yzy/")
@Api(tags = "粤政易消息(对外接口)")
@ApiGroup(group = "group_mc")
@OpenApi(moduleName = "mc模块", function = "粤政易消息中心接口")
public class YzyOpenController {
    @Autowired
    YzyConfig yzyConfig;

    /**
     * Sends a text message to the listed users. msg is optional, so a missing value reaches the
     * request factory as null.
     */
    @PostMapping(value = "/msg/send/text")
    @ApiOperation(value =
            "根据粤政易用户id发送文本消息", httpMethod = "POST", notes = "根据粤政易用户id发送文本消息")
    public CommonResult MsgSendText(@ApiParam(required = true, name = "userIds", value =
            "用户id组，多个用英文逗号隔开") @RequestParam(value = "userIds", required = true) String userIds, @RequestParam(value = "msg", required = false) String msg) throws Exception {
        // The SDK is fetched by bean name on every request rather than injected. The cast throws
        // ClassCastException if a bean named "yzySdk" exists but is not a YzySdk.
        YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
        // The token is obtained before building the request, and the same token is reused for
        // every SDK call made within this request.
        String accessToken = yzySdk.getAccessToken();
        // split keeps inner empty entries and does not trim, so "a,,b" gives ["a","","b"] and "a,
        // b" gives ["a"," b"]; trailing empties are dropped, so "a,b," gives ["a","b"].
        List<String> userList = Arrays.asList(userIds.split(","));
        // The HashSet drops duplicates but does not keep input order, so the joined recipient
        // order is unspecified.
        Set<String> userSet = new HashSet<>(userList);
        // Example: userIds "u1,u2,u1" becomes the set {u1,u2}, and toUser is "u1|u2" or "u2|u1".
        // An empty userIds yields one empty entry, so toUser is "".
        String toUser = userSet.stream().collect(Collectors.joining("|"));
        // Writes the recipient string to standard output, not to a logger.
        System.out.println(toUser);
        // The agent id is passed as the string held in config. The news route, by contrast, parses
        // it to an int.
        YzyTextMsgRequest req = YzyMsgBaseRequest.createTextMsgRequest(toUser, yzyConfig.getAgentId(), msg);
        // The SDK's return value is treated as the job id of an asynchronous send, not as a
        // delivery confirmation.
        String jobid = yzySdk.messageSend(accessToken, req);
        // Unlike the app-chat senders, this result carries the job id twice: inside the message
        // text and as the data argument.
        return new CommonResult(true, "由于推送消息是异步的，推送消息后，请调用另外一个接口 /msg/batch/getResult 查询jobid的执行情况：当前消息推送的job_id:" + jobid, jobid);
    }

    /**
     * Matches only multipart requests whose content-type header is multipart/form-data, so a plain
     * form post to this path is not routed here.
     */
    @PostMapping(value = "/msg/send/image", consumes = "multipart/*", headers = "content-type=multipart" +
            "/form-data")
    @ApiOperation(value = "根据粤政易用户id发送图片", httpMethod = "POST", notes = "根据粤政易用户id图片")
    public CommonResult MsgSendImage(@ApiParam(required = true, name = "userIds", value = "用户id组，多个用英文逗号隔开") @RequestParam(value = "userIds", required = true) String userIds, @ApiParam(required = true, name = "image", value = "图片（image）：2MB，支持JPG,PNG格式") @RequestParam(value = "image", required = false) MultipartFile imageFile) throws Exception {
        // image is declared required=false, so Spring binds a missing part as null. This check
        // turns that into IllegalArgumentException before any token is fetched or upload made.
        if (imageFile == null) {
            throw new IllegalArgumentException("上传的文件为空");
        }
        YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
        String accessToken = yzySdk.getAccessToken();
        List<String> userList = Arrays.asList(userIds.split(","));
        Set<String> userSet = new HashSet<>(userList);
        String toUser = userSet.stream().collect(Collectors.joining("|"));
        System.out.println(toUser);
        // The upload's stream and original filename are handed to the SDK as-is; the filename
        // comes from the client.
        InputStream fis = imageFile.getInputStream();
        String filename = imageFile.getOriginalFilename();
        // Images are uploaded with MediaRequestType.FILE, the same type every upload in this class
        // uses. The returned media id is what the message refers to, so the upload must finish
        // before the send.
        String mediaId = yzySdk.mediaUpload(accessToken, MediaRequestType.FILE, fis, filename);
        // The message itself carries only the media id, not the file bytes.
        String jobId = yzySdk.messageSend(accessToken,
                YzyMsgBaseRequest.createImageMsgRequest(toUser, yzyConfig.getAgentId(), mediaId));
        return new CommonResult(true, "由于推送消息是异步的，推送消息后，请调用另外一个接口 /msg/batch/getResult 查询jobid的执行情况：当前消息推送的job_id:" + jobId, jobId);
    }

    /**
     * Same flow as the image route: null-check, de-duplicate recipients, upload, then send a voice
     * message built from the media id.
     */
    @PostMapping(value = "/msg/send/voice", consumes = "multipart/*", headers = "content-type=multipart" +
            "/form-data")
    @ApiOperation(value = "根据粤政易用户id发送语音", httpMethod = "POST", notes = "根据粤政易用户id发送语音")
    public CommonResult MsgSendVoice(@ApiParam(required = true, name = "userIds", value =
            "用户id组，多个用英文逗号隔开") @RequestParam(value = "userIds", required = true) String userIds, @ApiParam(required = true, name = "voice", value = "语音（voice） ：2MB，播放长度不超过60s，仅支持AMR格式") @RequestParam(value = "voice", required = false) MultipartFile voiceFile) throws Exception {
        // The part is optional at binding time, so this null check is the only guard against a
        // missing upload.
        if (voiceFile == null) {
            throw new IllegalArgumentException("上传的文件为空");
        }
        YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
        String accessToken = yzySdk.getAccessToken();
        List<String> userList = Arrays.asList(userIds.split(","));
        Set<String> userSet = new HashSet<>(userList);
        String toUser = userSet.stream().collect(Collectors.joining("|"));
        System.out.println(toUser);
        InputStream fis = voiceFile.getInputStream();
        String filename = voiceFile.getOriginalFilename();
        // Voice files also go up as MediaRequestType.FILE.
        String mediaId = yzySdk.mediaUpload(accessToken, MediaRequestType.FILE, fis, filename);
        String jobId = yzySdk.messageSend(accessToken,
                YzyMsgBaseRequest.createVoiceMsgRequest(toUser, yzyConfig.getAgentId(), mediaId));
        return new CommonResult(true, "由于推送消息是异步的，推送消息后，请调用另外一个接口 /msg/batch/getResult 查询jobid的执行情况：当前消息推送的job_id:" + jobId, jobId);
    }

    /**
     * Video send: title and description are optional and may reach the request factory as null;
     * the video part is checked for null below.
     */
    @PostMapping(value = "/msg/send/video", consumes = "multipart/*", headers = "content-type=multipart" +
            "/form-data")
    @ApiOperation(value = "根据粤政易用户id发送视频", httpMethod = "POST", notes = "根据粤政易用户id发送视频")
    public CommonResult MsgSendVideo(@ApiParam(required = true, name = "userIds", value = "用户id组，多个用英文逗号隔开") @RequestParam(value = "userIds", required = true) String userIds, @ApiParam(required = true, name = "title", value = "标题") @RequestParam(value = "title", required = false) String title, @ApiParam(required = true, name = "description", value = "描述") @RequestParam(value = "description", required = false) String description, @ApiParam(required = true, name = "video", value = "视频（video） ：10MB，支持MP4格式") @RequestParam(value = "video", required = false) MultipartFile videoFile) throws Exception {
        if (videoFile == null) {
            throw new IllegalArgumentException("上传的文件为空");
        }
        YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
        String accessToken = yzySdk.getAccessToken();
        List<String> userList = Arrays.asList(userIds.split(","));
        Set<String> userSet = new HashSet<>(userList);
        String toUser = userSet.stream().collect(Collectors.joining("|"));
        System.out.println(toUser);
        InputStream fis = videoFile.getInputStream();
        String filename = videoFile.getOriginalFilename();
        // The media id from this upload feeds the video request together with the optional title
        // and description.
        String mediaId = yzySdk.mediaUpload(accessToken, MediaRequestType.FILE, fis, filename);
        String jobId = yzySdk.messageSend(accessToken,
                YzyMsgBaseRequest.createVideoMsgRequest(toUser, yzyConfig.getAgentId(), mediaId, title,
                        description));
        return new CommonResult(true, "由于推送消息是异步的，推送消息后，请调用另外一个接口 /msg/batch/getResult 查询jobid的执行情况：当前消息推送的job_id:" + jobId, jobId);
    }

    /**
     * Generic file send, following the same null-check, de-duplicate, upload, send order as the
     * other media routes.
     */
    @PostMapping(value = "/msg/send/file", consumes = "multipart/*", headers = "content-type=multipart" +
            "/form-data")
    @ApiOperation(value = "根据粤政易用户id发送文件", httpMethod = "POST", notes = "根据粤政易用户id发送文件")
    public CommonResult MsgSendFile(@ApiParam(required = true, name = "userIds", value = "用户id组，多个用英文逗号隔开") @RequestParam(value = "userIds", required = true) String userIds, @ApiParam(required = true, name = "file", value = "普通文件（file）：20MB") @RequestParam(value = "file", required = false) MultipartFile fileFile) throws Exception {
        if (fileFile == null) {
            throw new IllegalArgumentException("上传的文件为空");
        }
        YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
        String accessToken = yzySdk.getAccessToken();
        List<String> userList = Arrays.asList(userIds.split(","));
        Set<String> userSet = new HashSet<>(userList);
        String toUser = userSet.stream().collect(Collectors.joining("|"));
        System.out.println(toUser);
        InputStream fis = fileFile.getInputStream();
        String filename = fileFile.getOriginalFilename();
        // The media id returned here becomes the file message's only content besides recipients
        // and agent id.
        String mediaId = yzySdk.mediaUpload(accessToken, MediaRequestType.FILE, fis, filename);
        String jobId = yzySdk.messageSend(accessToken,
                YzyMsgBaseRequest.createFileMsgRequest(toUser, yzyConfig.getAgentId(), mediaId));
        return new CommonResult(true, "由于推送消息是异步的，推送消息后，请调用另外一个接口 /msg/batch/getResult 查询jobid的执行情况：当前消息推送的job_id:" + jobId, jobId);
    }

    /**
     * Although it sends no file, this route is mapped to multipart/form-data only, so title,
     * description and url must arrive as multipart fields. All three are optional and may be null.
     */
    @PostMapping(value = "/msg/send/text-card", consumes = "multipart/*", headers = "content-type=multipart" +
            "/form-data")
    public CommonResult MsgSendTextCard(@ApiParam(required = true, name = "userIds", value = "用户id组，多个用英文逗号隔开") @RequestParam(value = "userIds", required = true) String userIds, @RequestParam(value = "title", required = false) String title, @RequestParam(value = "description", required = false) String description, @RequestParam(value = "url", required = false) String url) throws Exception {
        YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
        String accessToken = yzySdk.getAccessToken();
        List<String> userList = Arrays.asList(userIds.split(","));
        Set<String> userSet = new HashSet<>(userList);
        String toUser = userSet.stream().collect(Collectors.joining("|"));
        System.out.println(toUser);
        // Recipients are de-duplicated as in the other /msg senders before the text card request
        // is built.
        String jobId = yzySdk.messageSend(accessToken,
                YzyMsgBaseRequest.createTextCardMsgRequest(toUser
                        , yzyConfig.getAgentId()
                        , title
                        , description
                        , url));
        return new CommonResult(true
                , "由于推送消息是异步的，推送消息后，请调用另外一个接口 /msg/batch/getResult " +
                "查询jobid的执行情况：当前消息推送的job_id:" + jobId, jobId);
    }


    // 发送图文消息
    @PostMapping("/msg/send/news")
    public CommonResult msgSendNews(@RequestBody YzyNewsMsgRequest yzyNewsMsgRequest) throws Exception {
        // Takes a full news request from the JSON body; its recipient fields are sent as given,
        // without the split and de-duplicate step.
        YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
        String accessToken = yzySdk.getAccessToken();
        // Overwrites any agentid in the body with the configured one. Integer.parseInt throws
        // NumberFormatException if the configured agent id is not a decimal integer.
        yzyNewsMsgRequest.setAgentid(Integer.parseInt(yzyConfig.getAgentId()));
        String jobId = yzySdk.messageSend(accessToken, yzyNewsMsgRequest);
        System.out.println(jobId);
        // Also returns the job id both in the message and as data.
        return new CommonResult(true, "由于推送消息是异步的，推送消息后，请调用另外一个接口 /msg/batch/getResult " +
                "查询jobid的执行情况：当前消息推送的job_id:" + jobId, jobId);
    }

    /**
     * Looks up the outcome of an earlier send by job id and returns the SDK's raw string
     * unchanged. job_id is optional, so a missing parameter reaches the SDK as null.
     */
    @GetMapping("/msg/batch/getResult")
    @ApiOperation(value = "查询粤政易用户消息推送任务结果", httpMethod = "GET", notes = "查询粤政易用户消息推送任务结果")
    public String GetResult(@RequestParam(value = "job_id", required = false) String jobId, HttpServletResponse response) throws Exception {
        YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
        String accessToken = yzySdk.getAccessToken();
        String sendResult = yzySdk.batchGetResult(accessToken, jobId);
        return sendResult;
    }

    // 消息撤回
    @PostMapping("/msg/revoke")
    public String msgRevoke(@RequestBody YzyMsgRevokeRequest yzyMsgRevokeRequest) throws Exception {
        YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
        String accessToken = yzySdk.getAccessToken();
        // The revoke body goes to the SDK unmodified, and the SDK's reply string is both printed
        // and returned.
        String s = yzySdk.messageRevoke(accessToken, yzyMsgRevokeRequest);
        System.out.println(s);
        return s;
    }

    // 创建应用群聊
    @PostMapping("/app-chat/create")
    public String appChatCreate(@RequestBody YzyAppChatCreateRequest yzyAppChatCreateRequest) throws Exception {
        YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
        String accessToken = yzySdk.getAccessToken();
        String s = yzySdk.appChatCreate(accessToken, yzyAppChatCreateRequest);
        System.out.println(s);
        return "调用应用创建接口后，应用需要调用应用群聊的消息推送接口（/app-chat/send/*）才会显示出应用群聊，应用群聊的id是：" + s;
    }

    @PostMapping("/app-chat/update")
    public String appChatUpdate(@RequestBody YzyAppChatUpdateRequest yzyAppChatUpdateRequest) throws Exception {
        YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
        String accessToken = yzySdk.getAccessToken();
        // The update body is forwarded as-is; the raw SDK reply is returned.
        String s = yzySdk.appChatUpdate(accessToken, yzyAppChatUpdateRequest);
        System.out.println(s);
        return s;
    }

    @GetMapping("/app-chat/get")
    public String appChatGet(@RequestParam(value = "chat_id", required = true) String chatId) throws Exception {
        YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
        String accessToken = yzySdk.getAccessToken();
        String s = yzySdk.appChatGet(accessToken, chatId);
        System.out.println(s);
        return s;
    }

    /**
     * Dismisses the chat named by chat_id and returns the SDK's raw reply.
     */
    @PostMapping("/app-chat/dismiss")
    public String appChatDismiss(@RequestParam(value = "chat_id", required = true) String chatId) throws Exception {
        YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
        String accessToken = yzySdk.getAccessToken();
        String s = yzySdk.appChatDismiss(accessToken, chatId);
        System.out.println(s);
        return s;
    }

    /**
     * Overloads the method name of the user text route but is mapped to a different path. It sends
     * to a chat and adds no agent id.
     */
    @PostMapping("/app-chat/send/text")
    public CommonResult MsgSendText(@RequestParam(value = "chat_id", required = true) String chatId, @RequestParam(value = "msg", required = false) String msg, HttpServletRequest request, HttpServletResponse response) throws Exception {
        YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
        String accessToken = yzySdk.getAccessToken();
        // msg is optional and may be null when the request is built.
        YzyAppChatTextMsgRequest req = YzyAppChatSendBaseMsgRequest.createAppChatTextMsgRequest(chatId, msg);
        String jobid = yzySdk.appChatMsgSend(accessToken, req);
        // This single-argument result carries the job id only inside the message text, not as a
        // separate data value.
        return new CommonResult("由于推送消息是异步的，推送消息后，请调用另外一个接口 /app-chat/batch/getResult " +
                "查询jobid的执行情况：当前消息推送的job_id:" + jobid);
    }

    /**
     * chat_id is optional here, unlike the text route, so null can reach the request factory. The
     * image part is required=true, so Spring rejects a request without it before this method runs.
     */
    @PostMapping(value = "/app-chat/send/image", consumes = "multipart/*", headers = "content-type=multipart" +
            "/form-data")
    public CommonResult appChatSendImage(@RequestParam(value = "chat_id", required = false) String chatId, @RequestParam(value = "image", required = true) MultipartFile imageFile, HttpServletRequest request, HttpServletResponse response) throws Exception {
        YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
        String accessToken = yzySdk.getAccessToken();
        InputStream fis = imageFile.getInputStream();
        String filename = imageFile.getOriginalFilename();
        // As with user messages, the file is uploaded first and the message references only the
        // returned media id.
        String mediaId = yzySdk.mediaUpload(accessToken, MediaRequestType.FILE, fis, filename);
        String jobId = yzySdk.appChatMsgSend(accessToken,
                YzyAppChatSendBaseMsgRequest.createAppChatImageMsgRequest(chatId, mediaId));
        return new CommonResult("由于推送消息是异步的，推送消息后，请调用另外一个接口 /app-chat/batch/getResult " +
                "查询jobid的执行情况：当前消息推送的job_id:" + jobId);
    }

    /**
     * Voice to a chat: upload as MediaRequestType.FILE, then send the media id; a missing voice
     * part is rejected by Spring.
     */
    @PostMapping(value = "/app-chat/send/voice", consumes = "multipart/*", headers = "content-type=multipart" +
            "/form-data")
    public CommonResult appChatSendVoice(@RequestParam(value = "chat_id", required = false) String chatId, @RequestParam(value = "voice", required = true) MultipartFile voiceFile) throws Exception {
        YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
        String accessToken = yzySdk.getAccessToken();
        InputStream fis = voiceFile.getInputStream();
        String filename = voiceFile.getOriginalFilename();
        String mediaId = yzySdk.mediaUpload(accessToken, MediaRequestType.FILE, fis, filename);
        String jobId = yzySdk.appChatMsgSend(accessToken,
                YzyAppChatSendBaseMsgRequest.createAppChatVoiceMsgRequest(chatId, mediaId));
        return new CommonResult("由于推送消息是异步的，推送消息后，请调用另外一个接口 /app-chat/batch/getResult " +
                "查询jobid的执行情况：当前消息推送的job_id:" + jobId);
    }

    /**
     * Video to a chat; title and description are optional and passed through as given, possibly
     * null.
     */
    @PostMapping(value = "/app-chat/send/video", consumes = "multipart/*", headers = "content-type=multipart" +
            "/form-data")
    public CommonResult appChatSendVideo(@RequestParam(value = "chat_id", required = false) String chatId, @RequestParam(value = "title", required = false) String title, @RequestParam(value = "description", required = false) String description, @RequestParam(value = "video", required = true) MultipartFile videoFile) throws Exception {
        YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
        String accessToken = yzySdk.getAccessToken();
        InputStream fis = videoFile.getInputStream();
        String filename = videoFile.getOriginalFilename();
        // The upload has to complete before the send because the video request is built from its
        // media id.
        String mediaId = yzySdk.mediaUpload(accessToken, MediaRequestType.FILE, fis, filename);
        String jobId = yzySdk.appChatMsgSend(accessToken,
                YzyAppChatSendBaseMsgRequest.createAppChatVideoMsgRequest(chatId, mediaId, title,
                        description));
        return new CommonResult("由于推送消息是异步的，推送消息后，请调用另外一个接口 /app-chat/batch/getResult " +
                "查询jobid的执行情况：当前消息推送的job_id:" + jobId);
    }

    /**
     * File to a chat, with the same upload-then-send order as the other app-chat media routes.
     */
    @PostMapping(value = "/app-chat/send/file", consumes = "multipart/*", headers = "content-type=multipart" +
            "/form-data")
    public CommonResult appChatSendFile(@RequestParam(value = "chat_id", required = false) String chatId, @RequestParam(value = "file", required = true) MultipartFile fileFile) throws Exception {
        YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
        String accessToken = yzySdk.getAccessToken();
        InputStream fis = fileFile.getInputStream();
        String filename = fileFile.getOriginalFilename();
        String mediaId = yzySdk.mediaUpload(accessToken, MediaRequestType.FILE, fis, filename);
        String jobId = yzySdk.appChatMsgSend(accessToken,
                YzyAppChatSendBaseMsgRequest.createAppChatFileMsgRequest(chatId, mediaId));
        return new CommonResult("由于推送消息是异步的，推送消息后，请调用另外一个接口 /app-chat/batch/getResult " +
                "查询jobid的执行情况：当前消息推送的job_id:" + jobId);
    }

    /**
     * Like the user text card route, this is mapped to multipart/form-data only, though every
     * parameter is a plain optional field.
     */
    @PostMapping(value = "/app-chat/send/text-card", consumes = "multipart/*", headers = "content-type" +
            "=multipart/form-data")
    public CommonResult appChatSendTextCard(@RequestParam(value = "chat_id", required = false) String chatId, @RequestParam(value = "title", required = false) String title, @RequestParam(value = "description", required = false) String description, @RequestParam(value = "url", required = false) String url) throws Exception {
        YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
        String accessToken = yzySdk.getAccessToken();
        String jobId = yzySdk.appChatMsgSend(accessToken,
                YzyAppChatSendBaseMsgRequest.createAppChatTextCardMsgRequest(chatId, title, description, url));
        return new CommonResult("由于推送消息是异步的，推送消息后，请调用另外一个接口 /app-chat/batch/getResult " +
                "查询jobid的执行情况：当前消息推送的job_id:" + jobId);
    }


    // 发送图文消息
    @PostMapping("/app-chat/send/news")
    public CommonResult msgAppChatSendNews(@RequestBody YzyAppChatNewsMsgRequest yzyNewsMsgRequest) throws Exception {
        // The news body is sent to the chat unmodified; no agent id is set, unlike /msg/send/news.
        YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
        String accessToken = yzySdk.getAccessToken();
        String jobId = yzySdk.appChatMsgSend(accessToken, yzyNewsMsgRequest);
        System.out.println(jobId);
        return new CommonResult("由于推送消息是异步的，推送消息后，请调用另外一个接口 /app-chat/batch/getResult " +
                "查询jobid的执行情况：当前消息推送的job_id:" + jobId);
    }

    // 发送图文消息
    @PostMapping("/app-chat/send/mpnews")
    public CommonResult msgSendMpNews(@RequestBody YzyAppChatNewsMpMsgRequest yzyNewsMsgRequest) throws Exception {
        // The mpnews body is likewise forwarded unchanged and its job id printed.
        YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
        String accessToken = yzySdk.getAccessToken();
        String jobId = yzySdk.appChatMsgSend(accessToken, yzyNewsMsgRequest);
        System.out.println(jobId);
        return new CommonResult("由于推送消息是异步的，推送消息后，请调用另外一个接口 /app-chat/batch/getResult " +
                "查询jobid的执行情况：当前消息推送的job_id:" + jobId);
    }

    /**
     * Calls the same SDK batchGetResult as /msg/batch/getResult, so both routes perform the same
     * lookup for a given job id; only the path differs.
     */
    @GetMapping("/app-chat/batch/getResult")
    public String GetAppChatResult(@RequestParam(value = "job_id", required = false) String jobId) throws Exception {
        YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
        String accessToken = yzySdk.getAccessToken();
        String sendResult = yzySdk.batchGetResult(accessToken, jobId);
        return sendResult;
    }

    // 消息撤回
    @PostMapping("/app-chat/revoke")
    public String msgAppChatRevoke(@RequestBody YzyAppChatMsgRevokeRequest yzyAppChatMsgRevokeRequest) throws Exception {
        // Revokes a chat message with the body as given and returns the SDK's raw reply.
        YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
        String accessToken = yzySdk.getAccessToken();
        String s = yzySdk.appChatMessageRevoke(accessToken, yzyAppChatMsgRevokeRequest);
        System.out.println(s);
        return s;
    }
}
