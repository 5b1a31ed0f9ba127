/*
 * Writes the unified task list: createTask stamps and batch-saves new tasks, the two update
 * methods mark tasks or whole processes finished by setting status 2 and a fresh update time, and
 * the two remove methods delete by task or process IDs. Matching uses the ID alone, without
 * fromSys.
 */
package com.branovik.mc.persistence.manager.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.mc.model.McTaskIntegrate;
import com.branovik.mc.persistence.dao.McTaskIntegrateDao;
import com.branovik.mc.persistence.manager.McTaskIntegrateManager;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 
 * <pre>
 * 描述：统一待办 处理实现类
 * </pre>
 */
@Service
public class McTaskIntegrateManagerImpl extends BaseManagerImpl<McTaskIntegrateDao, McTaskIntegrate> implements McTaskIntegrateManager {

	/**
	 * 待办状态：已办
	 */
	private static final int TASK_STATUS_DONE = 2;
	/**
	 * 流程状态：结束
	 */
	private static final int PROCESS_STATUS_DONE = 2;

	@Override
	public void createTask(List<McTaskIntegrate> tasks, String fromSys) {
		// Each task gets its own now() call, so create times within one batch can differ slightly;
		// the given source system overrides whatever fromSys the task carried.
		for (McTaskIntegrate task : tasks) {
			task.setFromSys(fromSys);
			task.setCreateTime(LocalDateTime.now());
		}
		saveBatch(tasks);
	}

	@Override
	public void updateTaskStatusDone(List<String> taskIds) {
		// Only the task status and update time change; the process status is left untouched.
		update(Wrappers.<McTaskIntegrate>lambdaUpdate()
				.set(McTaskIntegrate::getTaskStatus, TASK_STATUS_DONE)
				.set(McTaskIntegrate::getUpdateTime, LocalDateTime.now())
				.in(McTaskIntegrate::getTaskId, taskIds));
	}

	@Override
	public void updateProcessStatusDone(List<String> processIds) {
		update(Wrappers.<McTaskIntegrate>lambdaUpdate()
				.set(McTaskIntegrate::getProcessStatus, PROCESS_STATUS_DONE)
				.set(McTaskIntegrate::getUpdateTime, LocalDateTime.now())
				.in(McTaskIntegrate::getProcessId, processIds));
	}

	@Override
	public void removeByTaskIds(List<String> taskIds) {
		remove(Wrappers.<McTaskIntegrate>lambdaQuery().in(McTaskIntegrate::getTaskId, taskIds));
	}

	@Override
	public void removeByProcessIds(List<String> processIds) {
		remove(Wrappers.<McTaskIntegrate>lambdaQuery().in(McTaskIntegrate::getProcessId, processIds));
	}
}
