/*
 * Intercepts JdbcOperation methods whose first parameter is a SQL string or a list, passes the SQL
 * strings through SqlConvertor.handler, and then invokes the target with the rewritten arguments.
 * Conversion failures are only logged, so the call still proceeds with whatever arguments remain,
 * while exceptions from the target itself are logged and rethrown.
 */
package com.dranonix.pangu.db.compatibility.toolkit.aop;

import com.dranonix.pangu.db.compatibility.toolkit.core.SqlConvertor;

import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Aspect
public class SqlConvertorAop {

    /**
     * 日志打印
     */
    private static final Logger log = LoggerFactory.getLogger(SqlConvertorAop.class);

    /**
     *  JdbcOperation中所有第一个参数为String类型的方法
     */
    @Pointcut("execution(* com.dranonix.pangu.framework.datasource.impl.JdbcOperation.*(String,..)))")
    public void pointCut() {
    }

    /**
     *  JdbcOperation中所有第一个参数为List类型的方法
     */
    @Pointcut("execution(* com.dranonix.pangu.framework.datasource.impl.JdbcOperation.*(java.util.List<String>,..)))")
    public void pointCutList() {
    }

    /**
     * 环绕通知，在方法前后进行增强操作
     *
     * @param proceedingJoinPoint 切点对象
     * @return Object  方法返回值
     * @throws Throwable 处理异常
     */
    @Around("pointCut() || pointCutList()")
    public Object beforeExecuteSql(ProceedingJoinPoint proceedingJoinPoint) throws Throwable {
        // With no argument array the target is not invoked at all and the caller receives null.
        if (proceedingJoinPoint.getArgs() == null)
            return null;
        //  单条SQL
        if (proceedingJoinPoint.getArgs()[0] instanceof String) {
            String sql = "";
            try {
                // The converted text is stored in args[0]; when handler returns an empty string or
                // null, the original SQL is kept.
                Object[] args = proceedingJoinPoint.getArgs();
                sql = args[0].toString();
                if (StringUtils.isNotEmpty(sql)) {
                    String convertorSql = SqlConvertor.handler(sql);
                    if (StringUtils.isNotEmpty(convertorSql)) {
                        args[0] = convertorSql;
                    }
                }
            } catch (Exception e) {
                //  Sql转换过程出现异常时，记录当前方法转换前SQL，不影响后续逻辑执行结果
                log.warn("数据库兼容工具sql转换异常！！！ 转换前======》sql:{}", sql);
                // This logs whatever args[0] holds when the exception surfaces, which is the
                // original SQL when handler itself threw.
                log.warn("数据库兼容工具sql转换异常！！！ 转换后======》sql:{}", proceedingJoinPoint.getArgs()[0]);
            }
        } else if (proceedingJoinPoint.getArgs()[0] instanceof List) {
            //  list
            if (CollectionUtils.isNotEmpty((Collection<?>) proceedingJoinPoint.getArgs()[0])) {
                // The list is changed in place through set, element by element; non-String
                // elements are skipped, and unlike the single-SQL branch the handler result is
                // stored even when empty.
                List params = (List<Object>) proceedingJoinPoint.getArgs()[0];
                try {
                    // An exception stops the loop, leaving earlier elements converted and later
                    // ones untouched, and is logged below.
                    for (int i = 0; i < params.size(); i++) {
                        if (!(params.get(i) instanceof String))
                            continue;
                        String sql = params.get(i).toString();
                        if (StringUtils.isNotEmpty(sql)) {
                            String convertorSql = SqlConvertor.handler(sql);
                            params.set(i, convertorSql);
                        }
                    }
                } catch (Exception e) {
                    //  Sql转换过程出现异常时，记录当前方法转换前SQL，不影响后续逻辑执行结果
                    log.warn("数据库兼容工具批量sql转换异常！！！ 转换前======》sql:{}", params.toString());
                    log.warn("数据库兼容工具批量sql转换异常！！！ 转换后======》sql:{}", proceedingJoinPoint.getArgs()[0]);
                }
            }
        }
        //  执行输入的SQL，返回执行结果
        try {
            // Proceeds with the argument array as it stands after conversion.
            return proceedingJoinPoint.proceed(proceedingJoinPoint.getArgs());
        } catch (Exception e) {
            // Any Exception from the target is logged and then rethrown; Errors still
            // propagate.
            log.error("数据库执行SQL失败=======》{}", e);
            throw e;
        }
    }

}
