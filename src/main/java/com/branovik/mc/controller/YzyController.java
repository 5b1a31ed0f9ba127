/*
 * Exposes HTTP endpoints that push messages through the Yzy SDK, either to a list of users or to
 * an app group chat, and that create, update, read, dismiss and revoke within those chats. Every
 * handler follows the same path: look up the SDK bean named "yzySdk", fetch an access token, and
 * pass that token as the first argument to a single SDK call. Media sends add a step before that
 * call: the uploaded multipart file is streamed to the SDK's media upload, and the returned media
 * id goes into the message request. Sends are asynchronous, so handlers return a job id that
 * callers later pass to one of the two getResult endpoints. The only shared state is the injected
 * config, which supplies the agent id for user-targeted sends.
 */
package com.branovik.mc.controller;

import com.branovik.base.annotation.ApiGroup;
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
 * Every route below sits under the /yzy/ prefix, and return values are written straight to the
 * response body, so the String-returning handlers pass the SDK's reply through unchanged.
 */
@RestController
@RequestMapping({ "/yzy/" })
@Api(tags = { "粤政易消息" })
@ApiGroup(group = "group_mc")
public class YzyController {

	// Supplies the agent id attached to user-targeted message requests; the SDK itself is not
	// injected but is fetched from the application context by name inside each handler.
	@Autowired
	YzyConfig yzyConfig;

	/**
	 * 发送文本消息
	 *
	 * @param userIds 用户id组
	 * @param msg     文本消息内容
	 * @return 结果数据
	 */
	@PostMapping("/msg/send/text")
	public CommonResult MsgSendText(
			@ApiParam(required = true, name = "userIds", value = "用户id组，多个用英文逗号隔开") @RequestParam(value = "userIds", required = true) String userIds,
			@ApiParam(required = false, name = "msg", value = "文本消息内容") @RequestParam(value = "msg", required = false) String msg)
			throws Exception {
		// 获取粤政易sdk实例
		YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
		// Fetched before anything else because every SDK call below, including the media upload,
		// takes the token as its first argument.
		String accessToken = yzySdk.getAccessToken();
		// split drops trailing empty strings but keeps inner ones and does not trim, so "a,,b, "
		// yields "a", "", "b" and " ".
		List<String> userList = Arrays.asList(userIds.split(","));
		// The set removes duplicate ids, e.g. "u1,u2,u1" becomes {u1, u2}; HashSet keeps no order,
		// so the recipients may be joined in any order.
		Set<String> userSet = new HashSet<String>(userList);
		// Recipients go to the SDK as one string with "|" between ids, e.g. "u1|u2"; an empty
		// userIds splits to a single empty id, so toUser is then an empty string.
		String toUser = userSet.stream().collect(Collectors.joining("|"));
		System.out.println(toUser);
		// The agent id is passed as the string read from config, and msg may be null because that
		// parameter is optional.
		YzyTextMsgRequest req = YzyMsgBaseRequest.createTextMsgRequest(toUser, yzyConfig.getAgentId(), msg);
		// The SDK queues the push and returns a job id rather than a delivery outcome.
		String jobid = yzySdk.messageSend(accessToken, req);
		// The job id is both embedded in the message and returned as the result data, so clients
		// can read it without parsing the text.
		return new CommonResult(true, "由于推送消息是异步的，推送消息后，请调用另外一个接口 /msg/batch/getResult 查询jobid的执行情况：当前消息推送的job_id:"+jobid,jobid);
	}

	/**
	 * 发送图片消息
	 *
	 * @param userIds   用户id组
	 * @param imageFile 图片文件 2MB，支持JPG,PNG格式
	 * @return 执行结果
	 */
	@PostMapping(value = "/msg/send/image", consumes = "multipart/*", headers = "content-type=multipart/form-data")
	public CommonResult MsgSendImage(@ApiParam(required = true, name = "userIds", value = "用户id组，多个用英文逗号隔开") @RequestParam(value = "userIds", required = true) String userIds,
			@ApiParam(required = true, name = "image", value = "图片（image）：2MB，支持JPG,PNG格式") @RequestParam(value = "image", required = false) MultipartFile imageFile)
			throws Exception {
		// The file part is declared optional in the binding, so a request without it reaches this
		// method as null and is rejected here with IllegalArgumentException rather than by
		// Spring's binding.
		if (imageFile == null) {
			throw new IllegalArgumentException("上传的文件为空");
		}
		// 获取粤政易sdk实例
		YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
		String accessToken = yzySdk.getAccessToken();
		List<String> userList = Arrays.asList(userIds.split(","));
		Set<String> userSet = new HashSet<String>(userList);
		String toUser = userSet.stream().collect(Collectors.joining("|"));
		System.out.println(toUser);
		// The SDK upload reads this stream, together with the filename the client supplied.
		InputStream fis = imageFile.getInputStream();
		String filename = imageFile.getOriginalFilename();
		// The upload must come before the send because the message carries only the returned media
		// id; the image, voice, video and file endpoints all upload with MediaRequestType.FILE and
		// differ only in the request factory they call next.
		String mediaId = yzySdk.mediaUpload(accessToken, MediaRequestType.FILE, fis, filename);
		// The image request combines the deduplicated recipients, the configured agent id and the
		// new media id.
		String jobId = yzySdk.messageSend(accessToken,
				YzyMsgBaseRequest.createImageMsgRequest(toUser, yzyConfig.getAgentId(), mediaId));
		return new CommonResult(true, "由于推送消息是异步的，推送消息后，请调用另外一个接口 /msg/batch/getResult 查询jobid的执行情况：当前消息推送的job_id:"+jobId,jobId);
	}

	/**
	 * 发送语音消息
	 *
	 * @param userIds   用户id组
	 * @param voiceFile 语音文件 2MB，播放长度不超过60s，仅支持AMR格式
	 * @return 执行结果
	 */
	@PostMapping(value = "/msg/send/voice", consumes = "multipart/*", headers = "content-type=multipart/form-data")
	public CommonResult MsgSendVoice(@ApiParam(required = true, name = "userIds", value = "用户id组，多个用英文逗号隔开") @RequestParam(value = "userIds", required = true) String userIds,
			@ApiParam(required = true, name = "voice", value = "语音（voice） ：2MB，播放长度不超过60s，仅支持AMR格式") @RequestParam(value = "voice", required = false) MultipartFile voiceFile)
			throws Exception {
		// Same null guard as the image endpoint; without it, getInputStream below would throw
		// NullPointerException.
		if (voiceFile == null) {
			throw new IllegalArgumentException("上传的文件为空");
		}
		// 获取粤政易sdk实例
		YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
		String accessToken = yzySdk.getAccessToken();
		List<String> userList = Arrays.asList(userIds.split(","));
		Set<String> userSet = new HashSet<String>(userList);
		String toUser = userSet.stream().collect(Collectors.joining("|"));
		System.out.println(toUser);
		InputStream fis = voiceFile.getInputStream();
		String filename = voiceFile.getOriginalFilename();
		// The size, duration and AMR limits stated in the parameter text are not checked in this
		// method before the upload.
		String mediaId = yzySdk.mediaUpload(accessToken, MediaRequestType.FILE, fis, filename);
		String jobId = yzySdk.messageSend(accessToken,
				YzyMsgBaseRequest.createVoiceMsgRequest(toUser, yzyConfig.getAgentId(), mediaId));
		return new CommonResult(true, "由于推送消息是异步的，推送消息后，请调用另外一个接口 /msg/batch/getResult 查询jobid的执行情况：当前消息推送的job_id:"+jobId,jobId);
	}

	/**
	 * 发送视频消息
	 *
	 * @param userIds     用户id组
	 * @param title       标题
	 * @param description 描述
	 * @param videoFile   视频文件 10MB，支持MP4格式
	 * @return 执行结果
	 */
	@PostMapping(value = "/msg/send/video", consumes = "multipart/*", headers = "content-type=multipart/form-data")
	public CommonResult MsgSendVideo(@ApiParam(required = true, name = "userIds", value = "用户id组，多个用英文逗号隔开") @RequestParam(value = "userIds", required = true) String userIds,
			@ApiParam(required = true, name = "title", value = "标题") @RequestParam(value = "title", required = false) String title,
			@ApiParam(required = true, name = "description", value = "描述") @RequestParam(value = "description", required = false) String description,
			@ApiParam(required = true, name = "video", value = "视频（video） ：10MB，支持MP4格式") @RequestParam(value = "video", required = false) MultipartFile videoFile)
			throws Exception {
		// Same null guard; title and description are not checked and may be null.
		if (videoFile == null) {
			throw new IllegalArgumentException("上传的文件为空");
		}
		// 获取粤政易sdk实例
		YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
		String accessToken = yzySdk.getAccessToken();
		List<String> userList = Arrays.asList(userIds.split(","));
		Set<String> userSet = new HashSet<String>(userList);
		String toUser = userSet.stream().collect(Collectors.joining("|"));
		System.out.println(toUser);
		InputStream fis = videoFile.getInputStream();
		String filename = videoFile.getOriginalFilename();
		String mediaId = yzySdk.mediaUpload(accessToken, MediaRequestType.FILE, fis, filename);
		String jobId = yzySdk.messageSend(accessToken,
				YzyMsgBaseRequest.createVideoMsgRequest(toUser, yzyConfig.getAgentId(), mediaId, title, description));
		return new CommonResult(true, "由于推送消息是异步的，推送消息后，请调用另外一个接口 /msg/batch/getResult 查询jobid的执行情况：当前消息推送的job_id:"+jobId,jobId);
	}

	/**
	 * 发送文件消息
	 *
	 * @param userIds  用户id组
	 * @param fileFile 普通文件 20MB
	 * @return 执行结果
	 */
	@PostMapping(value = "/msg/send/file", consumes = "multipart/*", headers = "content-type=multipart/form-data")
	public CommonResult MsgSendFile(@ApiParam(required = true, name = "userIds", value = "用户id组，多个用英文逗号隔开") @RequestParam(value = "userIds", required = true) String userIds,
			@ApiParam(required = true, name = "file", value = "普通文件（file）：20MB") @RequestParam(value = "file", required = false) MultipartFile fileFile)
			throws Exception {
		// Same null guard as the other upload endpoints.
		if (fileFile == null) {
			throw new IllegalArgumentException("上传的文件为空");
		}
		// 获取粤政易sdk实例
		YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
		String accessToken = yzySdk.getAccessToken();
		List<String> userList = Arrays.asList(userIds.split(","));
		Set<String> userSet = new HashSet<String>(userList);
		String toUser = userSet.stream().collect(Collectors.joining("|"));
		System.out.println(toUser);
		InputStream fis = fileFile.getInputStream();
		String filename = fileFile.getOriginalFilename();
		// Same upload-then-send order; the stored name is the client's original filename.
		String mediaId = yzySdk.mediaUpload(accessToken, MediaRequestType.FILE, fis, filename);
		String jobId = yzySdk.messageSend(accessToken,
				YzyMsgBaseRequest.createFileMsgRequest(toUser, yzyConfig.getAgentId(), mediaId));
		return new CommonResult(true, "由于推送消息是异步的，推送消息后，请调用另外一个接口 /msg/batch/getResult 查询jobid的执行情况：当前消息推送的job_id:"+jobId,jobId);
	}

	/**
	 * 发送文本卡片消息
	 *
	 * @param userIds     用户id组
	 * @param title       标题
	 * @param description 描述
	 * @param url         跳转url
	 * @return 执行结果
	 */
	@PostMapping(value = "/msg/send/text-card", consumes = "multipart/*", headers = "content-type=multipart/form-data")
	public CommonResult MsgSendTextCard(@ApiParam(required = true, name = "userIds", value = "用户id组，多个用英文逗号隔开") @RequestParam(value = "userIds", required = true) String userIds,
			@RequestParam(value = "title", required = false) String title,
			@RequestParam(value = "description", required = false) String description,
			@RequestParam(value = "url", required = false) String url) throws Exception {
		// 获取粤政易sdk实例
		YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
		String accessToken = yzySdk.getAccessToken();
		List<String> userList = Arrays.asList(userIds.split(","));
		Set<String> userSet = new HashSet<String>(userList);
		String toUser = userSet.stream().collect(Collectors.joining("|"));
		System.out.println(toUser);
		// A text card needs no upload: title, description and jump url go straight into the
		// request, each possibly null. The request must still carry a multipart form-data content
		// type to match this mapping, even though no file is sent.
		String jobId = yzySdk.messageSend(accessToken, YzyMsgBaseRequest.createTextCardMsgRequest(toUser,
				yzyConfig.getAgentId(), title, description, url));
		return new CommonResult(true, "由于推送消息是异步的，推送消息后，请调用另外一个接口 /msg/batch/getResult 查询jobid的执行情况：当前消息推送的job_id:"+jobId,jobId);
	}

	/**
	 * 发送图文消息
	 *
	 * @param yzyNewsMsgRequest yzy_news_msg_request
	 * @return 执行结果
	 */
	@PostMapping("/msg/send/news")
	public CommonResult msgSendNews(@RequestBody YzyNewsMsgRequest yzyNewsMsgRequest) throws Exception {
		// 获取粤政易sdk实例
		YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
		String accessToken = yzySdk.getAccessToken();
		// 设置应用id
		yzyNewsMsgRequest.setAgentid(Integer.parseInt(yzyConfig.getAgentId()));
		// The whole JSON body, recipients and articles included, is sent as posted; recipients are
		// not deduplicated on this path.
		String jobId = yzySdk.messageSend(accessToken, yzyNewsMsgRequest);
		System.out.println(jobId);
		return new CommonResult(true,"由于推送消息是异步的，推送消息后，请调用另外一个接口 /msg/batch/getResult 查询jobid的执行情况：当前消息推送的job_id:"+jobId,jobId);
	}

	/**
	 * 获取消息推送结果
	 *
	 * @param jobId 唯一key
	 * @return 推送结果
	 */
	@GetMapping("/msg/batch/getResult")
	public String GetResult(@RequestParam(value = "job_id", required = false) String jobId, HttpServletResponse response)
			throws Exception {
		// 获取粤政易sdk实例
		YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
		String accessToken = yzySdk.getAccessToken();
		// job_id is optional, so a missing parameter reaches the SDK as null; the reply is
		// returned as the SDK gives it, without a CommonResult wrapper.
		return yzySdk.batchGetResult(accessToken, jobId);
	}

	/**
	 * 消息撤回
	 *
	 * @param yzyMsgRevokeRequest yzy_msg_revoke_request
	 * @return 消息撤回结果
	 */
	@PostMapping("/msg/revoke")
	public String msgRevoke(@RequestBody YzyMsgRevokeRequest yzyMsgRevokeRequest) throws Exception {
		// 获取粤政易sdk实例
		YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
		String accessToken = yzySdk.getAccessToken();
		// The revoke body is forwarded unchanged; the returned string is the SDK's reply, which is
		// also printed to standard output.
		String s = yzySdk.messageRevoke(accessToken, yzyMsgRevokeRequest);
		System.out.println(s);
		return s;
	}

	/**
	 * 创建应用群聊
	 *
	 * @param yzyAppChatCreateRequest yzy_app_chat_create_request
	 * @return 创建结果
	 */
	@PostMapping("/app-chat/create")
	public String appChatCreate(@RequestBody YzyAppChatCreateRequest yzyAppChatCreateRequest) throws Exception {
		// 获取粤政易sdk实例
		YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
		String accessToken = yzySdk.getAccessToken();
		// The SDK returns the new chat id, which the later app-chat endpoints take as chat_id.
		String s = yzySdk.appChatCreate(accessToken, yzyAppChatCreateRequest);
		System.out.println(s);
		// Members only see the chat once a message is pushed to it through one of the
		// /app-chat/send endpoints, so creating it is not enough on its own.
		return "调用应用创建接口后，应用需要调用应用群聊的消息推送接口（/app-chat/send/*）才会显示出应用群聊，应用群聊的id是：" + s;
	}

	/**
	 * 修改应用群聊
	 *
	 * @param yzyAppChatUpdateRequest yzy_app_chat_update_request
	 * @return 修改结果
	 */
	@PostMapping("/app-chat/update")
	public String appChatUpdate(@RequestBody YzyAppChatUpdateRequest yzyAppChatUpdateRequest) throws Exception {
		// 获取粤政易sdk实例
		YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
		String accessToken = yzySdk.getAccessToken();
		// The update body is forwarded unchanged, and the SDK's reply is returned as is.
		String s = yzySdk.appChatUpdate(accessToken, yzyAppChatUpdateRequest);
		System.out.println(s);
		return s;
	}

	/**
	 * 获取应用群聊会话
	 *
	 * @param chatId 群id
	 * @return 群聊结果
	 */
	@GetMapping("/app-chat/get")
	public String appChatGet(@RequestParam(value = "chat_id", required = true) String chatId) throws Exception {
		// 获取粤政易sdk实例
		YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
		String accessToken = yzySdk.getAccessToken();
		// chat_id is required here, so Spring rejects a request without it before this call is
		// made.
		String s = yzySdk.appChatGet(accessToken, chatId);
		System.out.println(s);
		return s;
	}

	/**
	 * 解散应用群聊
	 *
	 * @param chatId 群id
	 * @return 解散结果
	 */
	@PostMapping("/app-chat/dismiss")
	public String appChatDismiss(@RequestParam(value = "chat_id", required = true) String chatId) throws Exception {
		// 获取粤政易sdk实例
		YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
		String accessToken = yzySdk.getAccessToken();
		// Dismiss takes the same required chat_id as the get endpoint, sent as a request parameter
		// on a POST.
		String s = yzySdk.appChatDismiss(accessToken, chatId);
		System.out.println(s);
		return s;
	}

	/**
	 * 发送text消息
	 *
	 * @param chatId   群聊id
	 * @param msg      消息内容
	 * @param request  请求
	 * @param response 响应
	 * @return jobId
	 */
	@PostMapping("/app-chat/send/text")
	public CommonResult MsgSendText(@RequestParam(value = "chat_id", required = true) String chatId,
			@RequestParam(value = "msg", required = false) String msg, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// 获取粤政易sdk实例
		YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
		String accessToken = yzySdk.getAccessToken();
		// This overload of MsgSendText targets a chat id instead of users: no agent id or
		// recipient list is involved, and the factory takes only the chat id and the text, which
		// may be null.
		YzyAppChatTextMsgRequest req = YzyAppChatSendBaseMsgRequest.createAppChatTextMsgRequest(chatId, msg);
		String jobid = yzySdk.appChatMsgSend(accessToken, req);
		// Unlike the user-targeted sends, the job id is passed only inside the message string
		// given to CommonResult.
		return new CommonResult("由于推送消息是异步的，推送消息后，请调用另外一个接口 /app-chat/batch/getResult 查询jobid的执行情况：当前消息推送的job_id:" + jobid);
	}

	/**
	 * 给应用群聊发图片消息
	 *
	 * @param chatId    群id
	 * @param imageFile 图片文件
	 * @param request   请求
	 * @param response  响应
	 * @return jobid
	 */
	@PostMapping(value = "/app-chat/send/image", consumes = "multipart/*", headers = "content-type=multipart/form-data")
	public CommonResult appChatSendImage(@RequestParam(value = "chat_id", required = false) String chatId,
			@RequestParam(value = "image", required = true) MultipartFile imageFile, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// 获取粤政易sdk实例
		YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
		String accessToken = yzySdk.getAccessToken();
		InputStream fis = imageFile.getInputStream();
		String filename = imageFile.getOriginalFilename();
		// chat_id is optional on this mapping while the image is required, so a missing chat id
		// reaches the request factory as null.
		String mediaId = yzySdk.mediaUpload(accessToken, MediaRequestType.FILE, fis, filename);
		String jobId = yzySdk.appChatMsgSend(accessToken,
				YzyAppChatSendBaseMsgRequest.createAppChatImageMsgRequest(chatId, mediaId));
		return new CommonResult("由于推送消息是异步的，推送消息后，请调用另外一个接口 /app-chat/batch/getResult 查询jobid的执行情况：当前消息推送的job_id:" + jobId);
	}

	/**
	 * 给应用群聊发语音消息
	 *
	 * @param chatId    群id
	 * @param voiceFile 语音文件
	 * @return jobid
	 */
	@PostMapping(value = "/app-chat/send/voice", consumes = "multipart/*", headers = "content-type=multipart/form-data")
	public CommonResult appChatSendVoice(@RequestParam(value = "chat_id", required = false) String chatId,
			@RequestParam(value = "voice", required = true) MultipartFile voiceFile) throws Exception {
		// 获取粤政易sdk实例
		YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
		String accessToken = yzySdk.getAccessToken();
		InputStream fis = voiceFile.getInputStream();
		String filename = voiceFile.getOriginalFilename();
		// Same upload-then-send order as the image endpoint, with the voice factory building the
		// chat request.
		String mediaId = yzySdk.mediaUpload(accessToken, MediaRequestType.FILE, fis, filename);
		String jobId = yzySdk.appChatMsgSend(accessToken,
				YzyAppChatSendBaseMsgRequest.createAppChatVoiceMsgRequest(chatId, mediaId));
		return new CommonResult("由于推送消息是异步的，推送消息后，请调用另外一个接口 /app-chat/batch/getResult 查询jobid的执行情况：当前消息推送的job_id:" + jobId);
	}

	/**
	 * 给应用群聊发视频消息
	 *
	 * @param chatId      群id
	 * @param title       标题
	 * @param description 描述
	 * @param videoFile   视频文件
	 * @return jobid
	 */
	@PostMapping(value = "/app-chat/send/video", consumes = "multipart/*", headers = "content-type=multipart/form-data")
	public CommonResult appChatSendVideo(@RequestParam(value = "chat_id", required = false) String chatId,
			@RequestParam(value = "title", required = false) String title,
			@RequestParam(value = "description", required = false) String description,
			@RequestParam(value = "video", required = true) MultipartFile videoFile) throws Exception {
		// 获取粤政易sdk实例
		YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
		String accessToken = yzySdk.getAccessToken();
		InputStream fis = videoFile.getInputStream();
		String filename = videoFile.getOriginalFilename();
		// The video is uploaded first; its media id, title and description, either of which may be
		// null, then go into the chat request.
		String mediaId = yzySdk.mediaUpload(accessToken, MediaRequestType.FILE, fis, filename);
		String jobId = yzySdk.appChatMsgSend(accessToken,
				YzyAppChatSendBaseMsgRequest.createAppChatVideoMsgRequest(chatId, mediaId, title, description));
		return new CommonResult("由于推送消息是异步的，推送消息后，请调用另外一个接口 /app-chat/batch/getResult 查询jobid的执行情况：当前消息推送的job_id:" + jobId);
	}

	/**
	 * 给应用群聊发文件消息
	 *
	 * @param chatId   群id
	 * @param fileFile 文件
	 * @return jobid
	 */
	@PostMapping(value = "/app-chat/send/file", consumes = "multipart/*", headers = "content-type=multipart/form-data")
	public CommonResult appChatSendFile(@RequestParam(value = "chat_id", required = false) String chatId,
			@RequestParam(value = "file", required = true) MultipartFile fileFile) throws Exception {
		// 获取粤政易sdk实例
		YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
		String accessToken = yzySdk.getAccessToken();
		InputStream fis = fileFile.getInputStream();
		String filename = fileFile.getOriginalFilename();
		// A plain file follows the same path, uploaded as MediaRequestType.FILE and sent by media
		// id.
		String mediaId = yzySdk.mediaUpload(accessToken, MediaRequestType.FILE, fis, filename);
		String jobId = yzySdk.appChatMsgSend(accessToken,
				YzyAppChatSendBaseMsgRequest.createAppChatFileMsgRequest(chatId, mediaId));
		return new CommonResult("由于推送消息是异步的，推送消息后，请调用另外一个接口 /app-chat/batch/getResult 查询jobid的执行情况：当前消息推送的job_id:" + jobId);
	}

	/**
	 * 给应用群聊发文本卡片消息
	 *
	 * @param chatId      群id
	 * @param title       标题
	 * @param description 描述
	 * @param url         跳转url
	 * @return jobid
	 */
	@PostMapping(value = "/app-chat/send/text-card", consumes = "multipart/*", headers = "content-type=multipart/form-data")
	public CommonResult appChatSendTextCard(@RequestParam(value = "chat_id", required = false) String chatId,
			@RequestParam(value = "title", required = false) String title,
			@RequestParam(value = "description", required = false) String description,
			@RequestParam(value = "url", required = false) String url) throws Exception {
		// 获取粤政易sdk实例
		YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
		String accessToken = yzySdk.getAccessToken();
		// Like the user text card, no upload is done, and the mapping still requires a multipart
		// content type.
		String jobId = yzySdk.appChatMsgSend(accessToken,
				YzyAppChatSendBaseMsgRequest.createAppChatTextCardMsgRequest(chatId, title, description, url));
		return new CommonResult("由于推送消息是异步的，推送消息后，请调用另外一个接口 /app-chat/batch/getResult 查询jobid的执行情况：当前消息推送的job_id:" + jobId);
	}

	/**
	 * 发送应用群聊图文消息
	 *
	 * @param yzyNewsMsgRequest yzy_news_msg_request
	 * @return jobId
	 */
	@PostMapping("/app-chat/send/news")
	public CommonResult msgAppChatSendNews(@RequestBody YzyAppChatNewsMsgRequest yzyNewsMsgRequest) throws Exception {
		// 获取粤政易sdk实例
		YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
		String accessToken = yzySdk.getAccessToken();
		// Unlike the user news endpoint, no agent id is set here; the chat news body goes to the
		// SDK exactly as posted.
		String jobId = yzySdk.appChatMsgSend(accessToken, yzyNewsMsgRequest);
		System.out.println(jobId);
		return new CommonResult("由于推送消息是异步的，推送消息后，请调用另外一个接口 /app-chat/batch/getResult 查询jobid的执行情况：当前消息推送的job_id:" + jobId);
	}

	/**
	 * 发送应用群聊图文消息（mp）
	 *
	 * @param yzyNewsMsgRequest yzy_news_msg_request
	 * @return jobId
	 */
	@PostMapping("/app-chat/send/mpnews")
	public CommonResult msgSendMpNews(@RequestBody YzyAppChatNewsMpMsgRequest yzyNewsMsgRequest) throws Exception {
		// 获取粤政易sdk实例
		YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
		String accessToken = yzySdk.getAccessToken();
		// The mp variant has its own request type but uses the same appChatMsgSend call, which
		// accepts both request bodies.
		String jobId = yzySdk.appChatMsgSend(accessToken, yzyNewsMsgRequest);
		System.out.println(jobId);
		return new CommonResult("由于推送消息是异步的，推送消息后，请调用另外一个接口 /app-chat/batch/getResult 查询jobid的执行情况：当前消息推送的job_id:" + jobId);
	}

	/**
	 * 获取应用群聊消息推送结果
	 *
	 * @param jobId 任务id
	 * @return 结果集
	 */
	@GetMapping("/app-chat/batch/getResult")
	public String GetAppChatResult(@RequestParam(value = "job_id", required = false) String jobId) throws Exception {
		// 获取粤政易sdk实例
		YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
		String accessToken = yzySdk.getAccessToken();
		// Calls the same batchGetResult as /msg/batch/getResult, so job ids from user sends and
		// from chat sends are queried through one SDK method.
		return yzySdk.batchGetResult(accessToken, jobId);
	}

	/**
	 * 消息撤回
	 *
	 * @param yzyAppChatMsgRevokeRequest app_chat_msg_revoke_request
	 * @return 消息撤回结果
	 */
	@PostMapping("/app-chat/revoke")
	public String msgAppChatRevoke(@RequestBody YzyAppChatMsgRevokeRequest yzyAppChatMsgRevokeRequest)
			throws Exception {
		// 获取粤政易sdk实例
		YzySdk yzySdk = (YzySdk) AppUtil.getBean("yzySdk");
		String accessToken = yzySdk.getAccessToken();
		// Chat revocation uses appChatMessageRevoke, a separate SDK call from the user-message
		// revoke, with its own request type.
		String s = yzySdk.appChatMessageRevoke(accessToken, yzyAppChatMsgRevokeRequest);
		System.out.println(s);
		return s;
	}

}
