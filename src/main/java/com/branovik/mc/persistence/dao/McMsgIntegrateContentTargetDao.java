/*
 * Gives basic MyBatis-Plus CRUD access to McMsgIntegrateContentTarget rows, with no custom
 * queries.
 */
package com.branovik.mc.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.mc.model.McMsgIntegrateContentTarget;

public interface McMsgIntegrateContentTargetDao extends BaseMapper<McMsgIntegrateContentTarget> {
}
