/*
 * Checks both queue consumers end to end. JSON task messages on the task queue change
 * mc_task_integrate rows and leave send logs. A text on an agent queue is posted over HTTP to that
 * queue's subscribers. Names come from IdWorker ids so rows of earlier runs do not match, and
 * results are polled because consumption is asynchronous.
 */
package com.branovik.mc.listener;

import static com.branovik.mc.TestCalls.await;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.branovik.base.jms.JmsProducer;
import com.branovik.base.util.JsonUtil;
import com.branovik.mc.McTestBase;
import com.branovik.mc.model.AgentNoticeLog;
import com.branovik.mc.model.AgentSubscriber;
import com.branovik.mc.model.McMsgSendLog;
import com.branovik.mc.persistence.manager.AgentNoticeLogManager;
import com.branovik.mc.persistence.manager.AgentSubscriberManager;
import com.branovik.mc.persistence.manager.McMsgSendLogManager;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.JdbcTemplate;

class JmsConsumersTest extends McTestBase {

	@Value("${jms.mc.taskmsg}")
	String taskQueue;
	@Resource
	JmsProducer producer;
	@Resource
	JdbcTemplate jdbc;
	@Resource
	McMsgSendLogManager sendLogManager;
	@Resource
	AgentSubscriberManager subscriberManager;
	@Resource
	AgentNoticeLogManager noticeLogManager;

	/** 待办带来源系统创建；按任务置已办(2)、按流程置结束(2)；按任务、按流程逻辑删除；每条消息一条发送日志，失败的状态为0。 */
	@Test
	void tasks() throws Exception {
		// Unique source system: tasks sys+1 and sys+2 sit in process P1, and sys+3 and sys+4 sit
		// in P2.
		String sys = "s" + IdWorker.getIdStr();
		// Counted before sending, so the wait below sees a new failure rather than one left by
		// earlier runs.
		long failed = sendLogManager.count(Wrappers.<McMsgSendLog>lambdaQuery().eq(McMsgSendLog::getStatus, 0).isNull(McMsgSendLog::getReqSys));
		taskMsg(sys, "createTask", "mcTaskIntegrate", List.of(Map.of("taskId", sys + 1, "processId", sys + "P1"),
				Map.of("taskId", sys + 2, "processId", sys + "P1"), Map.of("taskId", sys + 3, "processId", sys + "P2"), Map.of("taskId", sys + 4, "processId", sys + "P2")));
		taskMsg(sys, "taskStatusDone", "taskIds", List.of(sys + 1));
		taskMsg(sys, "processStatusDone", "processIds", List.of(sys + "P1"));
		taskMsg(sys, "removeByTaskIds", "taskIds", List.of(sys + 3));
		taskMsg(sys, "removeByProcessIds", "processIds", List.of(sys + "P1"));
		// Unparsable JSON leaves a failed log with no source system. The test waits for that log
		// before it checks the five messages sent earlier.
		producer.sendToQueue("{", taskQueue);
		await(() -> sendLogManager.count(Wrappers.<McMsgSendLog>lambdaQuery().eq(McMsgSendLog::getStatus, 0).isNull(McMsgSendLog::getReqSys).eq(McMsgSendLog::getRequest, "{")) > failed);
		// Expected digits per task. Task 1 is done, its process ended and it was removed with P1,
		// giving 221. Task 2 only gets the process changes, giving 021. Task 3 was removed by id,
		// giving 001. Task 4 is untouched, giving 000.
		assertEquals(5, sendLogManager.count(Wrappers.<McMsgSendLog>lambdaQuery().eq(McMsgSendLog::getReqSys, sys).eq(McMsgSendLog::getStatus, 1)));
		// 待办状态、流程状态、是否删除
		assertEquals(List.of("221", "021", "001", "000"), jdbc.queryForList("SELECT CONCAT(COALESCE(TASK_STATUS_, 0), COALESCE(PROCESS_STATUS_, 0), IS_DELE_)"
				+ " FROM mc_task_integrate WHERE FROM_SYS_ = ? ORDER BY TASK_ID_", String.class, sys));
	}

	/** 有效的订阅者按其格式(json/xml)收到消息，要求记日志的留下通知日志；无效的订阅者不通知。 */
	@Test
	void agentNotices() throws Exception {
		BlockingQueue<String> received = new LinkedBlockingQueue<>();
		// Port 0 picks a free port, which is read back for the subscriber URLs.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			received.add(ex.getRequestURI().getPath() + " " + ex.getRequestHeaders().getFirst("Content-Type") + " "
					+ new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			ex.sendResponseHeaders(200, 2);
			ex.getResponseBody().write("ok".getBytes());
			ex.close();
		});
		server.start();
		try {
			// Unique queue, so only the three subscribers created below are notified.
			String queue = "q" + IdWorker.getIdStr();
			String url = "http://127.0.0.1:" + server.getAddress().getPort();
			String json = subscriber(queue, "json", url + "/json", 1, 1);
			String xml = subscriber(queue, "xml", url + "/xml", 0, 1);
			String invalid = subscriber(queue, "json", url + "/invalid", 1, 0);
			producer.sendToQueue("你好", "AgentQueueMsg." + queue);
			// TreeSet puts /json before /xml whatever order the requests arrive in. A poll that
			// times out gives null, which List.of rejects, failing the test.
			TreeSet<String> got = new TreeSet<>(List.of(received.poll(10, SECONDS), received.poll(10, SECONDS)));
			assertTrue(got.first().matches("/json application/json;charset=UTF-8 \\{\"requestId\":\"ID:.+\",\"msgContent\":\"你好\"}"), got.first());
			assertTrue(got.last().matches("/xml application/xml;charset=UTF-8 <\\?xml.*<agentNoticeMessage><msgContent>你好</msgContent><requestId>ID:.+</requestId></agentNoticeMessage>"), got.last());
			// No third request arrives, so the invalid subscriber was skipped.
			assertNull(received.poll(1, SECONDS));
			AgentNoticeLog log = await(() -> noticeLogManager.getOne(Wrappers.<AgentNoticeLog>lambdaQuery().eq(AgentNoticeLog::getSubId, json)));
			assertEquals(1, log.getStatus());
			// The xml subscriber does not log and the invalid one was not called, so neither has a
			// notice log.
			assertEquals(0, noticeLogManager.count(Wrappers.<AgentNoticeLog>lambdaQuery().in(AgentNoticeLog::getSubId, xml, invalid)));
		} finally {
			// Runs in finally, so the port is freed even when an assertion fails.
			server.stop(0);
		}
	}

	/**
	 * Map.of throws on duplicate keys, so key may not be msgType or fromSys.
	 */
	private void taskMsg(String sys, String type, String key, List<?> value) throws Exception {
		producer.sendToQueue(JsonUtil.toJson(Map.of("msgType", type, "fromSys", sys, key, value)), taskQueue);
	}

	/**
	 * recLog and valid are 1 or 0 flags; the method returns the id the saved row got.
	 */
	private String subscriber(String queue, String type, String url, int recLog, int valid) {
		AgentSubscriber subscriber = new AgentSubscriber();
		subscriber.setQueueName(queue);
		subscriber.setNoticeType(type);
		subscriber.setNoticeUrl(url);
		subscriber.setRecLog(recLog);
		subscriber.setIsValid(valid);
		subscriberManager.create(subscriber);
		return subscriber.getId();
	}
}
