/*
 * Pages user groups visible to one user: groups that are published or were created by that user.
 */
package com.branovik.mc.persistence.manager.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.base.query.PageList;
import com.branovik.base.query.QueryFilter;
import com.branovik.base.query.QueryOP;
import com.branovik.mc.model.McUserGroup;
import com.branovik.mc.persistence.dao.McUserGroupDao;
import com.branovik.mc.persistence.manager.McUserGroupManager;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 
 * <pre>
 * 描述：用户群组 处理实现类
 * </pre>
 */
@Service
public class McUserGroupManagerImpl extends BaseManagerImpl<McUserGroupDao, McUserGroup> implements McUserGroupManager {

	@Override
	public PageList<McUserGroup> queryPage(QueryFilter<McUserGroup> queryFilter, String userId) {
		// The two conditions are ORed, so a group qualifies by either; only the ID column is
		// selected.
		List<Object> ids = listObjs(Wrappers.<McUserGroup>lambdaQuery().select(McUserGroup::getId)
				.eq(McUserGroup::getPublish, McUserGroup.PUBLISH)
				.or().eq(McUserGroup::getCreateBy, userId));
		// With no visible group, an empty page is returned and the IN filter is never built with
		// an empty list.
		if (ids.isEmpty()) {
			return new PageList<>();
		}
		queryFilter.addFilter("ID_", ids, QueryOP.IN);
		return query(queryFilter);
	}
}
