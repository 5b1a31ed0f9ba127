/*
 * Gives basic MyBatis-Plus CRUD access to AgentSendLog rows.
 */
package com.branovik.mc.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.mc.model.AgentSendLog;

public interface AgentSendLogDao extends BaseMapper<AgentSendLog> {
}
