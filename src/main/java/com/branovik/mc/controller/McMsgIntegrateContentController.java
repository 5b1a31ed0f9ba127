/*
 * Serves the HTTP endpoints under /msg/mcMsgIntegrateContent/v1 for message configuration content:
 * one call that either creates or updates, a delete by ids, and a send. Every handler forwards to
 * baseService, the McMsgIntegrateContentManager supplied through BaseController. Send reads only
 * the id from its body, so a record has to be saved before it can be sent.
 */
package com.branovik.mc.controller;

import com.branovik.base.annotation.ApiGroup;
import com.branovik.base.controller.BaseController;
import com.branovik.base.model.CommonResult;
import com.branovik.base.util.StringUtil;
import com.branovik.mc.model.McMsgIntegrateContent;
import com.branovik.mc.persistence.manager.McMsgIntegrateContentManager;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 * <pre>
 * 描述：消息配置 控制器类
 * </pre>
 */
@RestController
@RequestMapping("/msg/mcMsgIntegrateContent/v1")
@Api(tags = "消息配置")
@ApiGroup(group = "group_mc")
public class McMsgIntegrateContentController extends BaseController<McMsgIntegrateContentManager, McMsgIntegrateContent> {

	/**
	 *
	 * <pre>
	 * 新增,更新消息配置数据
	 * </pre>
	 *
	 * @param mcMsgIntegrate
	 *            消息配置业务对象
	 * @return
	 */
	@PostMapping(value = "save")
	@ApiOperation(value = "新增,更新消息配置数据", httpMethod = "POST", notes = "新增,更新消息配置数据")
	public CommonResult<String> save(@ApiParam(name = "mcMsgIntegrate", value = "消息配置业务对象", required = true) @RequestBody McMsgIntegrateContent mcMsgIntegrate) {
		String msg = "添加消息配置成功";
		// A missing or empty id creates a new configuration, and any other id updates the stored
		// one and switches the reply message.
		if (StringUtil.isEmpty(mcMsgIntegrate.getId())) {
			baseService.create(mcMsgIntegrate);
		} else {
			baseService.update(mcMsgIntegrate);
			msg = "更新消息配置成功";
		}
		return new CommonResult<String>(msg);
	}

	/**
	 *
	 * <pre>
	 * 删除消息配置
	 * </pre>
	 *
	 * @param ids
	 *            消息配置业务对象ID
	 * @return
	 */
	@DeleteMapping(value = "remove")
	@ApiOperation(value = "新增,更新消息配置数据", httpMethod = "POST", notes = "新增,更新消息配置数据")
	public CommonResult<String> remove(@ApiParam(name = "id", value = "消息配置业务对象ID", required = true) @RequestParam String... ids) {
		// Deletion goes through removeAll with the whole ids array, which Spring fills from
		// repeated parameters or a comma-separated value.
		baseService.removeAll(ids);
		return new CommonResult<String>(true, "删除成功");
	}
	/**
	 *
	 * <pre>
	 * 发送消息
	 * </pre>
	 *
	 * @return
	 */
	@PostMapping(value = "/send")
	@ApiOperation(value = "发送消息", httpMethod = "POST", notes = "发送消息")
	public CommonResult<String> send(@RequestBody McMsgIntegrateContent content) {
		// Only the id from the posted object is used, so any other fields the client sends are
		// ignored by this endpoint.
		baseService.sendContentById(content.getId());
		// The success result is built only after sendContentById returns without throwing.
		return new CommonResult<>(true,"发送消息成功");
	}

}
