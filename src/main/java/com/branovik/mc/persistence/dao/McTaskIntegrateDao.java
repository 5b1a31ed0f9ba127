/*
 * Gives basic MyBatis-Plus CRUD access to McTaskIntegrate rows.
 */
package com.branovik.mc.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.mc.model.McTaskIntegrate;

public interface McTaskIntegrateDao extends BaseMapper<McTaskIntegrate> {
}
