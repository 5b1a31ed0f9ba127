/*
 * Exposes read-only open-API queries over message-center data, each scoped to the calling system
 * taken from ContextUtil. Group, member and template queries are restricted by a type id that
 * getTypeId resolves through the portal service from the current system code and the "MSG_TPL"
 * type key. Member queries first collect the matching groups with a MyBatis-Plus wrapper and then
 * filter relation rows by those group ids. Send-log queries are filtered by the current system
 * code directly, and an optional account is resolved to a user id through the UC service before it
 * is applied.
 */
package com.branovik.mc.controller.open;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.branovik.base.annotation.ApiGroup;
import com.branovik.base.annotation.OpenApi;
import com.branovik.base.exception.BaseException;
import com.branovik.base.feign.PortalFeignService;
import com.branovik.base.feign.UCFeignService;
import com.branovik.base.query.PageList;
import com.branovik.base.query.QueryFilter;
import com.branovik.base.query.QueryOP;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.mc.model.McMsgSendLog;
import com.branovik.mc.model.McMsgTemplate;
import com.branovik.mc.model.McUserGroup;
import com.branovik.mc.model.McUserGroupRel;
import com.branovik.mc.persistence.manager.McMsgSendLogManager;
import com.branovik.mc.persistence.manager.McMsgTemplateManager;
import com.branovik.mc.persistence.manager.McUserGroupManager;
import com.branovik.mc.persistence.manager.McUserGroupRelManager;
import com.branovik.mc.vo.MsgSendLogVo;
import com.branovik.mc.vo.MsgTemplateVo;
import com.branovik.mc.vo.UserGroupRelVo;
import com.branovik.mc.vo.UserGroupVo;
import com.branovik.uc.api.impl.util.ContextUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/${openApi.prefix}/msg/")
@Api(tags = "消息中心(对外接口)")
@ApiGroup(group = "group_mc")
@OpenApi(moduleName = "mc模块", function = "消息中心接口")
public class UserGroupOpenController {

   @Resource
   McUserGroupManager mcUserGroupManager;
   @Resource
   McUserGroupRelManager mcUserGroupRelManager;
   @Resource
   McMsgTemplateManager mcMsgTemplateManager;
   @Resource
   PortalFeignService portalFeignService;
   @Resource
   McMsgSendLogManager mcMsgSendLogManager;
   @Resource
   UCFeignService ucFeignService;


   /**
    * 获取群组
    * @param param
    * @return
    */
   @RequestMapping(value = "userGroup/v1/page",method = RequestMethod.POST)
   @ApiOperation(value = "获取群组")
   @OpenApi(description = "获取群组")
   public PageList<McUserGroup> getUserGroup(@ApiParam(name = "param", value = "查询条件") @RequestBody UserGroupVo param){
      // The paging and conditions come from the request body; the type filter added next confines
      // results to groups under the caller's message type. If getTypeId returns an empty string,
      // the filter still applies and compares type_id_ with "".
      QueryFilter<McUserGroup> queryFilter = param.toQueryFilter();
      //查询系统已建立的群组
      queryFilter.addFilter("type_id_",getTypeId(), QueryOP.EQUAL);
      // With an account, the account is resolved to a user id and the page is built by queryPage
      // with that id; without one, the plain filtered query is used.
      if(StringUtil.isNotEmpty(param.getAccount())){
         JsonNode user = ucFeignService.getUser(param.getAccount(),null);
         // An unknown account fails the request with an exception rather than returning an empty
         // page.
         if(BeanUtils.isEmpty(user)){
            throw new BaseException("不存在改用户");
         }else{
            String userId = JsonUtil.getString(user, "id");
            return mcUserGroupManager.queryPage(queryFilter,userId);
         }
      }
      return mcUserGroupManager.query(queryFilter);
   }

   /**
    * 获取群组成员
    * @param param
    * @return
    */
   @RequestMapping(value = "userGroup/v1/users",method = RequestMethod.POST)
   @ApiOperation(value = "获取群组成员")
   @OpenApi(description = "获取群组成员")
   public PageList<McUserGroupRel> getUserGroupRel(@ApiParam(name = "param", value = "查询条件") @RequestBody UserGroupRelVo param){
      QueryFilter<McUserGroupRel> queryFilter = param.toQueryFilter();
      // Groups are selected first so that member rows can be limited to groups of the caller's
      // type.
      LambdaQueryWrapper<McUserGroup> wrapper = new LambdaQueryWrapper<>();
      wrapper.eq(McUserGroup::getTypeId,getTypeId());
      if(StringUtil.isNotEmpty(param.getCreateAccount())){
         JsonNode user = ucFeignService.getUser(param.getCreateAccount(), null);
         if(BeanUtils.isEmpty(user)){
            throw new BaseException("不存在改用户");
         }
         String userId = JsonUtil.getString(user, "id");
         // The nested condition renders as (publish = UN_PUBLISH AND create_by = userId) OR
         // publish = PUBLISH inside parentheses. It is ANDed with the type condition, so it yields
         // the account's own unpublished groups plus every published group of that type.
         wrapper.and(w -> w
               .eq(McUserGroup::getPublish,McUserGroup.UN_PUBLISH)
               .eq(McUserGroup::getCreateBy,userId)
               .or()
               .eq(McUserGroup::getPublish,McUserGroup.PUBLISH)
         );
      }
      List<McUserGroup> list = mcUserGroupManager.list(wrapper);
      // When no group matches, an empty page is returned and the relation table is not queried at
      // all. For example, groups g1 and g2 give the filter group_id_ IN (g1, g2).
      if(!BeanUtils.isEmpty(list)&&!list.isEmpty()){
         List<String> ids = list.stream().map(McUserGroup::getId).collect(Collectors.toList());
         queryFilter.addFilter("group_id_", ids, QueryOP.IN);
         return mcUserGroupRelManager.query(queryFilter);
      }else{
         return new PageList<>();
      }
   }


   /**
    * 获取消息模板
    * @param param
    * @return
    */
   @RequestMapping(value = "template/v1/page",method = RequestMethod.POST)
   @ApiOperation(value = "获取消息模板")
   @OpenApi(description = "获取消息模板")
   public PageList<McMsgTemplate> getMsgTemplate(@ApiParam(name = "param", value = "查询参数") @RequestBody MsgTemplateVo param){
      // Templates are filtered by the same type id as groups, so the result is empty or unfiltered
      // in the same cases.
      QueryFilter<McMsgTemplate> queryFilter = param.toQueryFilter();
      queryFilter.addFilter("type_id_",getTypeId(), QueryOP.EQUAL);
      return mcMsgTemplateManager.query(queryFilter);
   }

   /**
    * 获取发送状态
    * @param param
    * @return
    */
   @RequestMapping(value = "/log/v1/page",method = RequestMethod.POST)
   @ApiOperation(value = "查询消息发送状态")
   @OpenApi(description = "查询消息发送状态")
   public PageList<McMsgSendLog> getSendLog(@ApiParam(name = "param", value = "查询参数") @RequestBody MsgSendLogVo param){
      QueryFilter<McMsgSendLog> queryFilter = param.toQueryFilter();
      /**
       * 加上默认查询条件
       */
      String currentSystemCode = ContextUtil.getCurrentSystemCode();
      // Without a system code there is nothing to scope the logs by, so an empty page is returned
      // instead of querying every system's logs.
      if(StringUtil.isEmpty(currentSystemCode)){
         return new PageList<>();
      }
      // req_sys_ holds the requesting system code, so callers only see logs their own system
      // produced.
      queryFilter.addFilter("req_sys_",currentSystemCode, QueryOP.EQUAL);
      return mcMsgSendLogManager.query(queryFilter);
   }

   /**
    * Returns "" in both cases where no id can be resolved: when the context has no system code,
    * and when the portal returns no type for "MSG_TPL". This happens on every call, with one
    * portal request each time there is a system code.
    */
   private String getTypeId(){
      String currentSystemCode = ContextUtil.getCurrentSystemCode();
      if(BeanUtils.isEmpty(currentSystemCode)){
         return "";
      }
      ObjectNode type = portalFeignService.getSysTypeByType("MSG_TPL", currentSystemCode);
      if(BeanUtils.isEmpty(type)){
         return "";
      }
      // Falls back to "" when the returned type node has no id field.
      return JsonUtil.getString(type,"id","");
   }
}
