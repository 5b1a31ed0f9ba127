package com.branovik.mc.persistence.manager.impl;

import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.mc.model.McUserGroupRel;
import com.branovik.mc.persistence.dao.McUserGroupRelDao;
import com.branovik.mc.persistence.manager.McUserGroupRelManager;

import org.springframework.stereotype.Service;

/**
 * 
 * <pre>
 * 描述：用户群组成员 处理实现类
 * </pre>
 */
@Service
public class McUserGroupRelManagerImpl extends BaseManagerImpl<McUserGroupRelDao, McUserGroupRel> implements McUserGroupRelManager {
}
