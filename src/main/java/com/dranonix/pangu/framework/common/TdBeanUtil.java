package com.dranonix.pangu.framework.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.apache.logging.log4j.status.StatusLogger;
import org.springframework.beans.BeanUtils;

/**
 * 对象转换类
 *
 */
public final class TdBeanUtil {

	private TdBeanUtil() {
		throw new UnsupportedOperationException();
	}

	/**
	 * 复制实体属性
	 * @param object
	 * @param clazz
	 * @return
	 */
	public static Object copyProperties(Object object, Class clazz) {
		return copySimpleProperties(object, clazz);
	}

	/**
	 * 复制list中的实体属性
	 * @param list
	 * @param clazz
	 * @return
	 */
	public static List copyPropertiesList(List list, Class clazz) {
		return copySimplePropertiesList(list, clazz);
	}

	/**
	 * 复制实体属性,使用 结合其他方式：BeanUtils.copyProperties(object1, object2); 此方法需要保证被复制的类必须有无参的构造函数
	 *
	 * @param object
	 * @param clazz
	 * @return
	 */
	public static Object copySimpleProperties(Object object, @NotNull Class clazz) {
		// 根据类名创建对象
		Object target = null;
		try {
			// If instantiation fails, the error is logged and rethrown as IllegalArgumentException
			// with the original cause.
			target = clazz.newInstance();
		} catch (InstantiationException e) {
			StatusLogger.getLogger().error("COMMON-ERR-0000 Common module business abnormal", e);
			throw new IllegalArgumentException("COMMON-ERR-0000 Common module business abnormal", e);
		} catch (IllegalAccessException e) {
			StatusLogger.getLogger().error("COMMON-ERR-0000 Common module business abnormal", e);
			throw new IllegalArgumentException("COMMON-ERR-0000 Common module business abnormal", e);
		}
		BeanUtils.copyProperties(object, target);
		return target;
	}

	/**
	 * 复制对象List，使用 结合其他方式：BeanUtils.copyProperties(object1, object2); 此方法需要保证被复制的类必须有无参的构造函数
	 * @param list
	 * @param clazz
	 * @return
	 */
	public static List copySimplePropertiesList(List list, @NotNull Class clazz) {
		// The result is never null. A failed instantiation stops the loop and throws
		// IllegalArgumentException with the original cause. A null list throws NullPointerException.
		List copyList = new ArrayList();
		try {
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				Object item = clazz.newInstance();
				BeanUtils.copyProperties(iterator.next(), item);
				copyList.add(item);
			}
		} catch (InstantiationException e) {
			StatusLogger.getLogger().error("COMMON-ERR-0000 Common module business abnormal", e);
			throw new IllegalArgumentException("COMMON-ERR-0000 Common module business abnormal", e);
		} catch (IllegalAccessException e) {
			StatusLogger.getLogger().error("COMMON-ERR-0000 Common module business abnormal", e);
			throw new IllegalArgumentException("COMMON-ERR-0000 Common module business abnormal", e);
		}

		return copyList;
	}
}
