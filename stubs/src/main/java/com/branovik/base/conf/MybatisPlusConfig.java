/*
 * Registers H2 paging and an audit-field handler. Inserts also run the update fill, and the user
 * id comes from UC by the current account, null without one.
 */
package com.branovik.base.conf;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;
import com.branovik.base.feign.UCFeignService;
import com.branovik.base.util.JsonUtil;
import com.branovik.uc.api.impl.util.ContextUtil;

import java.time.LocalDateTime;

import org.apache.ibatis.reflection.MetaObject;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Stand-in for the platform framework's MyBatis-Plus set-up: paging, and the audit columns of
 * {@link com.branovik.base.entity.AutoFillModel} (the creator and updater are the caller's UC user id).
 */
@Configuration
public class MybatisPlusConfig {

	@Bean
	public MybatisPlusInterceptor mybatisPlusInterceptor() {
		MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
		interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.H2));
		return interceptor;
	}

	@Bean
	public MetaObjectHandler autoFillHandler(UCFeignService ucFeignService) {
		return new MetaObjectHandler() {
			@Override
			public void insertFill(MetaObject metaObject) {
				strictInsertFill(metaObject, "createBy", String.class, currentUserId());
				strictInsertFill(metaObject, "createTime", LocalDateTime.class, LocalDateTime.now());
				updateFill(metaObject);
			}

			@Override
			public void updateFill(MetaObject metaObject) {
				setFieldValByName("updateBy", currentUserId(), metaObject);
				setFieldValByName("updateTime", LocalDateTime.now(), metaObject);
			}

			private String currentUserId() {
				String account = ContextUtil.getCurrentUser().getAccount();
				return account == null ? null : JsonUtil.getString(ucFeignService.getUser(account, null), "id", account);
			}
		};
	}
}
