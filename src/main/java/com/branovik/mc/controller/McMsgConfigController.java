/*
 * Exposes REST endpoints under /msg/mcMsgConfig/v1 to list, read, save, delete, re-status and send
 * message configurations. Every handler hands the work to the inherited baseService, typed to
 * McMsgConfigManager, and wraps the outcome in the response shape the client expects. The save
 * path keeps each configuration's code unique across records before it writes, which is what lets
 * getByCode treat a code as a lookup key. The paged list is the only endpoint carrying the org
 * data permission on create_org_id_.
 */
package com.branovik.mc.controller;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.branovik.base.annotation.ApiGroup;
import com.branovik.base.annotation.OrgDataPermission;
import com.branovik.base.controller.BaseController;
import com.branovik.base.exception.BaseException;
import com.branovik.base.model.CommonResult;
import com.branovik.base.query.PageList;
import com.branovik.base.query.QueryFilter;
import com.branovik.base.util.StringUtil;
import com.branovik.mc.model.McMsgConfig;
import com.branovik.mc.persistence.manager.McMsgConfigManager;
import com.branovik.mc.vo.MsgConfigSend;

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
 * 描述：消息配置 控制器类
 * </pre>
 */
@RestController
@RequestMapping("/msg/mcMsgConfig/v1")
@Api(tags = "消息配置")
@ApiGroup(group = "group_mc")
public class McMsgConfigController extends BaseController<McMsgConfigManager, McMsgConfig> {

	/**
	 *
	 * <pre>
	 * 消息配置数据列表 分页列表
	 * </pre>
	 *
	 * @param queryFilter
	 * @return
	 */
	@PostMapping(value = "/listJson")
	@ApiOperation(value = "消息配置数据列表", httpMethod = "POST", notes = "获取消息配置列表")
	@OrgDataPermission(createOrgId = "create_org_id_")
	public PageList<McMsgConfig> list(
			@ApiParam(name = "queryFilter", value = "查询对象")@RequestBody QueryFilter<McMsgConfig> queryFilter) {
		// Paging, sorting and field filters all come from the posted QueryFilter; the manager's
		// query applies them and returns one page together with its totals.
		return baseService.query(queryFilter);
	}

	/**
	 *
	 * <pre>
	 * 消息配置数据详情
	 * </pre>
	 *
	 * @param id
	 * @return
	 */
	@GetMapping(value = "/getJson")
	@ApiOperation(value = "消息配置数据详情", httpMethod = "GET", notes = "消息配置数据详情")
	public McMsgConfig get(@ApiParam(name = "id", value = "业务对象主键", required = true) @RequestParam String id) {
		McMsgConfig mcMsgConfig = baseService.get(id);
		return mcMsgConfig;
	}

	/**
	 *
	 * <pre>
	 * 消息配置数据详情
	 * </pre>
	 *
	 * @param code
	 * @return
	 */
	@GetMapping(value = "/getByCode")
	@ApiOperation(value = "消息配置数据详情", httpMethod = "GET", notes = "消息配置数据详情")
	public CommonResult<McMsgConfig> getByCode(@RequestParam String code) {
		// Matches on code alone, relying on save to have kept codes unique so that at most one row
		// is expected.
		LambdaQueryWrapper<McMsgConfig> lambdaQueryWrapper = Wrappers.<McMsgConfig>lambdaQuery()
				.eq(McMsgConfig::getCode,code);
		McMsgConfig mcMsgConfig = baseService.getOne(lambdaQueryWrapper);
		// The record, whatever getOne returned, is placed in the value of an ok result instead of
		// being returned bare as in get.
		CommonResult<McMsgConfig> ok = CommonResult.ok();
		ok.setValue(mcMsgConfig);
		return ok;
	}

	/**
	 *
	 * <pre>
	 * 新增,更新消息配置数据
	 * </pre>
	 *
	 * @param mcMsgConfig
	 *            消息配置业务对象
	 * @return
	 */
	@PostMapping(value = "save")
	@ApiOperation(value = "新增,更新消息配置数据", httpMethod = "POST", notes = "新增,更新消息配置数据")
	public CommonResult<String> save(@ApiParam(name = "mcMsgConfig", value = "消息配置业务对象", required = true) @RequestBody McMsgConfig mcMsgConfig) {
		String msg = "添加消息配置成功";
		// An empty id marks a new record; any other id is treated as an update of an existing one.
		if (StringUtil.isEmpty(mcMsgConfig.getId())) {
			// Any existing row with the same code blocks creation; for example, if a row with code
			// "A" exists, count is 1 and saving another "A" throws.
			LambdaQueryWrapper<McMsgConfig> lambdaQueryWrapper = Wrappers.<McMsgConfig>lambdaQuery().eq(McMsgConfig::getCode,mcMsgConfig.getCode());
			long count = baseService.count(lambdaQueryWrapper);
			if(count > 0)
			{
				throw new BaseException("编码已存在");
			}
			baseService.create(mcMsgConfig);
		} else {
			// Excludes the record's own id, so record 5 keeping its code "A" counts 0 and passes,
			// while taking a code held by another row throws.
			if (baseService.count(Wrappers.<McMsgConfig>lambdaQuery().eq(McMsgConfig::getCode, mcMsgConfig.getCode()).ne(McMsgConfig::getId, mcMsgConfig.getId())) > 0) {
				throw new BaseException("编码已存在");
			}
			baseService.update(mcMsgConfig);
			msg = "更新消息配置成功";
		}
		return new CommonResult<String>(msg);
	}

	/**
	 *
	 * <pre>
	 * 批量删除消息配置记录
	 * </pre>
	 *
	 * @param ids
	 */
	@DeleteMapping(value = "/remove")
	@ApiOperation(value = "批量删除消息配置记录", httpMethod = "DELETE", notes = "批量删除消息配置记录")
	public CommonResult<String> removes(@ApiParam(name = "ids", value = "业务主键数组,多个业务主键之间用逗号分隔", required = true) @RequestParam String... ids) {
		// Spring splits the comma-separated request value into this array, so "1,2,3" removes
		// three records in one call.
		baseService.removeByIds(ids);
		return new CommonResult<String>(true, "批量删除成功");
	}

	/**
	 * 修改状态
	 */
	@PostMapping("/status")
	@ApiOperation(value = "修改状态", httpMethod = "POST", notes = "修改状态")
	public CommonResult<String> modifyStatus(@ApiParam(name = "status", value = "状态", required = true) @RequestBody McMsgConfig mcMsgConfig) {
		// Reloads the stored record and copies only the status onto it, so any other fields sent
		// in the body are ignored.
		McMsgConfig config = baseService.get(mcMsgConfig.getId());
		config.setStatus(mcMsgConfig.getStatus());
		// The boolean from updateById decides both the success flag and the message returned.
		boolean isSuccess = baseService.updateById(config);
		return new CommonResult<String>(isSuccess, isSuccess ? "修改状态成功" : "修改状态失败");
	}

	/**
	 *
	 * <pre>
	 * 发送消息
	 * </pre>
	 *
	 * @param msgConfigSend
	 *            发送消息参数
	 * @return
	 */
	@PostMapping(value = "/send")
	@ApiOperation(value = "发送消息", httpMethod = "POST", notes = "发送消息")
	public CommonResult<String> send(@ApiParam(name = "param", value = "发送消息参数", required = true) @RequestBody MsgConfigSend msgConfigSend) {
		// The response reports success once sendMsg returns without throwing.
		baseService.sendMsg(msgConfigSend);
		return new CommonResult<>("发送成功");
	}

}
