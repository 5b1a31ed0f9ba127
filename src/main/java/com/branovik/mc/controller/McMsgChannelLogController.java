/*
 * Serves the HTTP endpoints under /msg/mcMsgChannelLog/v1 for channel message log records: a paged
 * list driven by a query filter in the POST body, a lookup by id, a single endpoint that either
 * creates or updates, and a bulk delete by ids. Each handler forwards straight to baseService, the
 * McMsgChannelLogManager supplied through BaseController. The controller keeps no state of its
 * own, so the endpoints can be called in any order.
 */
package com.branovik.mc.controller;

import com.branovik.base.annotation.ApiGroup;
import com.branovik.base.controller.BaseController;
import com.branovik.base.model.CommonResult;
import com.branovik.base.query.PageList;
import com.branovik.base.query.QueryFilter;
import com.branovik.base.util.StringUtil;
import com.branovik.mc.model.McMsgChannelLog;
import com.branovik.mc.persistence.manager.McMsgChannelLogManager;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 * <pre>
 * 描述：渠道消息日志 控制器类
 * </pre>
 */
@RestController
@RequestMapping("/msg/mcMsgChannelLog/v1")
@Api(tags = "渠道消息日志")
@ApiGroup(group = "group_mc")
public class McMsgChannelLogController extends BaseController<McMsgChannelLogManager, McMsgChannelLog> {

	/**
	 *
	 * <pre>
	 * 渠道消息日志数据列表 分页列表
	 * </pre>
	 *
	 * @param queryFilter
	 * @return
	 */
	@PostMapping(value = "/listJson")
	@ApiOperation(value = "渠道消息日志数据列表", httpMethod = "POST", notes = "获取渠道消息日志列表")
	public PageList<McMsgChannelLog> list(
			@ApiParam(name = "queryFilter", value = "查询对象")@RequestBody QueryFilter<McMsgChannelLog> queryFilter) {
		// The filter's conditions and paging pass through unchanged, and the PageList the manager
		// builds becomes the response body.
		return baseService.query(queryFilter);
	}

	/**
	 *
	 * <pre>
	 * 渠道消息日志数据详情
	 * </pre>
	 *
	 * @param id
	 * @return
	 */
	@GetMapping(value = "/getJson")
	@ApiOperation(value = "渠道消息日志数据详情", httpMethod = "GET", notes = "渠道消息日志数据详情")
	public McMsgChannelLog get(@ApiParam(name = "id", value = "业务对象主键", required = true) @RequestParam String id) {
		// The result is not checked here, so the client gets whatever the manager returns for this
		// id.
		McMsgChannelLog mcMsgChannelLog = baseService.get(id);
		return mcMsgChannelLog;
	}

	/**
	 *
	 * <pre>
	 * 新增,更新渠道消息日志数据
	 * </pre>
	 *
	 * @param mcMsgChannelLog
	 *            渠道消息日志业务对象
	 * @return
	 */
	@PostMapping(value = "save")
	@ApiOperation(value = "新增,更新渠道消息日志数据", httpMethod = "POST", notes = "新增,更新渠道消息日志数据")
	public CommonResult<String> save(@ApiParam(name = "mcMsgChannelLog", value = "渠道消息日志业务对象", required = true) @RequestBody McMsgChannelLog mcMsgChannelLog) {
		String msg = "添加渠道消息日志成功";
		// The id decides the operation: a missing or empty id creates a new record, and any other
		// id updates the existing one and changes the success message to match.
		if (StringUtil.isEmpty(mcMsgChannelLog.getId())) {
			baseService.create(mcMsgChannelLog);
		} else {
			baseService.update(mcMsgChannelLog);
			msg = "更新渠道消息日志成功";
		}
		// This uses the one-argument CommonResult that carries only the message, while the delete
		// handler passes an explicit true flag as well.
		return new CommonResult<String>(msg);
	}

	/**
	 *
	 * <pre>
	 * 批量删除渠道消息日志记录
	 * </pre>
	 *
	 * @param ids
	 */
	@DeleteMapping(value = "/remove")
	@ApiOperation(value = "批量删除渠道消息日志记录", httpMethod = "DELETE", notes = "批量删除渠道消息日志记录")
	public CommonResult<String> removes(@ApiParam(name = "ids", value = "业务主键数组,多个业务主键之间用逗号分隔", required = true) @RequestParam String... ids) {
		// Spring binds the ids to the varargs array from repeated parameters or a comma-separated
		// value, so ids=a,b arrives as ["a","b"].
		baseService.removeByIds(ids);
		return new CommonResult<String>(true, "批量删除成功");
	}
}
