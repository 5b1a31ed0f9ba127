/*
 * Gives basic MyBatis-Plus CRUD access to McUserGroup rows.
 */
package com.branovik.mc.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.mc.model.McUserGroup;

public interface McUserGroupDao extends BaseMapper<McUserGroup> {
}
