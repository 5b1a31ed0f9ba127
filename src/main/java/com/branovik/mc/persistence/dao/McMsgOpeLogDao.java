/*
 * Gives basic MyBatis-Plus CRUD access to McMsgOpeLog rows.
 */
package com.branovik.mc.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.mc.model.McMsgOpeLog;

public interface McMsgOpeLogDao extends BaseMapper<McMsgOpeLog> {
}
