/*
 * Gives basic MyBatis-Plus CRUD access to McMsgSystem rows.
 */
package com.branovik.mc.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.mc.model.McMsgSystem;

public interface McMsgSystemDao extends BaseMapper<McMsgSystem> {
}
