/*
 * Gives basic MyBatis-Plus CRUD access to McMsgIntegrateTarget rows.
 */
package com.branovik.mc.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.mc.model.McMsgIntegrateTarget;

public interface McMsgIntegrateTargetDao extends BaseMapper<McMsgIntegrateTarget> {
}
