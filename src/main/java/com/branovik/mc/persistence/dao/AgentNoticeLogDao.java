/*
 * Gives CRUD access to AgentNoticeLog rows and adds one paged, condition-driven query.
 */
package com.branovik.mc.persistence.dao;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;
import com.branovik.mc.model.AgentNoticeLog;

import org.apache.ibatis.annotations.Param;

/**
 * The listJson query binds its wrapper under Constants.WRAPPER, so the mapped SQL can splice in
 * the caller's conditions, and MyBatis-Plus pagination fills the given page.
 */
public interface AgentNoticeLogDao extends BaseMapper<AgentNoticeLog> {
    /**
     * 分页查询通知日志
     * @param page 分页参数
     * @param queryWrapper 查询条件
     * @return
     */
    IPage<AgentNoticeLog> listJson(IPage<AgentNoticeLog> page, @Param(Constants.WRAPPER) Wrapper<AgentNoticeLog> queryWrapper);

}
