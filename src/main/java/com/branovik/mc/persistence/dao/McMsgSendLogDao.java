/*
 * Gives basic MyBatis-Plus CRUD access to McMsgSendLog rows.
 */
package com.branovik.mc.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.mc.model.McMsgSendLog;

public interface McMsgSendLogDao extends BaseMapper<McMsgSendLog> {
}
