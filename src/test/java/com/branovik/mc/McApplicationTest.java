/*
 * Boots the whole application and collects the alias of every MessageTypeSendHandler bean. The set
 * must be exactly sms, sgsms, wechat, wxenterprise and yzy, so adding or removing a handler bean
 * fails this test.
 */
package com.branovik.mc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.branovik.base.util.AppUtil;
import com.branovik.mc.service.MessageTypeSendHandler;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class McApplicationTest extends McTestBase {

	@Test
	void startsWithEveryChannelHandler() {
		Set<String> aliases = AppUtil.getApplicaitonContext().getBeansOfType(MessageTypeSendHandler.class).values().stream()
				.map(MessageTypeSendHandler::getHandlerAlias).collect(Collectors.toSet());
		assertEquals(Set.of("sms", "sgsms", "wechat", "wxenterprise", "yzy"), aliases);
	}
}
