/*
 * Gives CRUD access to McUserGroupRel rows, plus a lookup by group key.
 */
package com.branovik.mc.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.mc.model.McUserGroupRel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface McUserGroupRelDao extends BaseMapper<McUserGroupRel> {
	/**
	 * The key is bound as groupKey for the mapped SQL, so the lookup goes by the group's key
	 * rather than its id.
	 */
	public List<McUserGroupRel> getUsersByGroupKey(@Param("groupKey") String groupKey);
}
