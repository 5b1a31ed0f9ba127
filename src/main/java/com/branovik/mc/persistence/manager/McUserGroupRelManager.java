package com.branovik.mc.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.mc.model.McUserGroupRel;

/**
 * 
 * <pre>
 * 描述：用户群组成员 处理接口
 * </pre>
 */
public interface McUserGroupRelManager extends BaseManager<McUserGroupRel> {
}
