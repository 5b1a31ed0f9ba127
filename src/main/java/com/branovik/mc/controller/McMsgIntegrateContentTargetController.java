/*
 * Serves the HTTP endpoints under /msg/mcMsgIntegrateContentTarget/v1 for message target records.
 * One endpoint creates or updates a single target, and another adds a whole list of targets in one
 * request. Both forward to baseService, the McMsgIntegrateContentTargetManager supplied through
 * BaseController.
 */
package com.branovik.mc.controller;

import com.branovik.base.annotation.ApiGroup;
import com.branovik.base.controller.BaseController;
import com.branovik.base.model.CommonResult;
import com.branovik.base.util.StringUtil;
import com.branovik.mc.model.McMsgIntegrateContentTarget;
import com.branovik.mc.persistence.manager.McMsgIntegrateContentTargetManager;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 * <pre>
 * 描述：已读消息 控制器类
 * </pre>
 */
@RestController
@RequestMapping("/msg/mcMsgIntegrateContentTarget/v1")
@Api(tags = "消息目标")
@ApiGroup(group = "group_mc")
public class McMsgIntegrateContentTargetController extends BaseController<McMsgIntegrateContentTargetManager, McMsgIntegrateContentTarget> {

	/**
	 *
	 * <pre>
	 * 新增,更新已读消息数据
	 * </pre>
	 *
	 * @param mcMsgIntegrateTarget
	 *            已读消息业务对象
	 * @return
	 */
	@PostMapping(value = "save")
	@ApiOperation(value = "新增,更新已读消息数据", httpMethod = "POST", notes = "新增,更新已读消息数据")
	public CommonResult<String> save(@ApiParam(name = "mcMsgIntegrateTarget", value = "已读消息业务对象", required = true) @RequestBody McMsgIntegrateContentTarget mcMsgIntegrateTarget) {
		String msg = "添加已读消息成功";
		// A missing or empty id creates a new target, and any other id updates the stored one and
		// changes the reply message.
		if (StringUtil.isEmpty(mcMsgIntegrateTarget.getId())) {
			baseService.create(mcMsgIntegrateTarget);
		} else {
			baseService.update(mcMsgIntegrateTarget);
			msg = "更新已读消息成功";
		}
		return new CommonResult<String>(msg);
	}

	/**
	 *
	 * <pre>
	 * 添加目标
	 * </pre>
	 *
	 * @param targets
	 *            目标数据
	 * @return
	 */
	@PostMapping(value = "addTargets")
	@ApiOperation(value = "添加目标", httpMethod = "POST", notes = "添加目标")
	public CommonResult<String> addTargets(@RequestBody List<McMsgIntegrateContentTarget> targets) {
		// The whole list goes to the manager in a single call, and unlike save, this handler does
		// not check each target's id first.
		baseService.addTargets(targets);
		// The reply carries an explicit true flag with the message, unlike save, which passes only
		// the message.
		return new CommonResult<String>(true,"添加目标成功");
	}
}
