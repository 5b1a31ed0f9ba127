package com.branovik.mc.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.base.query.PageList;
import com.branovik.base.query.QueryFilter;
import com.branovik.mc.model.McUserGroup;

/**
 * 
 * <pre>
 * 描述：用户群组 处理接口
 * </pre>
 */
public interface McUserGroupManager extends BaseManager<McUserGroup> {

	/**
	 * 分页查询用户可见的群组：公开的群组及该用户创建的群组
	 * @param queryFilter 查询条件
	 * @param userId 用户ID
	 * @return
	 */
	PageList<McUserGroup> queryPage(QueryFilter<McUserGroup> queryFilter, String userId);
}
