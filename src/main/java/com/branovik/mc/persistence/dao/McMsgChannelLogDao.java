/*
 * Gives basic MyBatis-Plus CRUD access to McMsgChannelLog rows.
 */
package com.branovik.mc.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.mc.model.McMsgChannelLog;

public interface McMsgChannelLogDao extends BaseMapper<McMsgChannelLog> {
}
