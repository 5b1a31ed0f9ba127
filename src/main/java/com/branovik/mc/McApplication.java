/*
 * Starts the message center as a Spring Boot application: components are scanned under
 * com.branovik, MyBatis mappers are registered from the dao package, and JMS listeners are
 * enabled.
 */
package com.branovik.mc;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.jms.annotation.EnableJms;

/**
 * 消息中心服务启动类
 */
@SpringBootApplication(scanBasePackages = "com.branovik")
@MapperScan("com.branovik.mc.persistence.dao")
@EnableJms
public class McApplication {

	public static void main(String[] args) {
		SpringApplication.run(McApplication.class, args);
	}
}
