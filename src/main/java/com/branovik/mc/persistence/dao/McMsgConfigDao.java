/*
 * Gives basic MyBatis-Plus CRUD access to McMsgConfig rows.
 */
package com.branovik.mc.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.mc.model.McMsgConfig;

public interface McMsgConfigDao extends BaseMapper<McMsgConfig> {
}
