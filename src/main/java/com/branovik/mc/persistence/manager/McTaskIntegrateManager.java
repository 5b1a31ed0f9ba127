package com.branovik.mc.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.mc.model.McTaskIntegrate;

import java.util.List;

/**
 * 
 * <pre>
 * 描述：统一待办 处理接口
 * </pre>
 */
public interface McTaskIntegrateManager extends BaseManager<McTaskIntegrate> {

	/**
	 * 创建待办
	 * @param tasks 待办
	 * @param fromSys 来源系统
	 */
	void createTask(List<McTaskIntegrate> tasks, String fromSys);

	/**
	 * 将待办任务置为已办
	 * @param taskIds 任务编号
	 */
	void updateTaskStatusDone(List<String> taskIds);

	/**
	 * 将流程置为结束
	 * @param processIds 流程编号
	 */
	void updateProcessStatusDone(List<String> processIds);

	/**
	 * 按任务编号删除待办（逻辑删除）
	 * @param taskIds 任务编号
	 */
	void removeByTaskIds(List<String> taskIds);

	/**
	 * 按流程编号删除待办（逻辑删除）
	 * @param processIds 流程编号
	 */
	void removeByProcessIds(List<String> processIds);
}
