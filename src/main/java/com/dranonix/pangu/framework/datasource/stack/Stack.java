package com.dranonix.pangu.framework.datasource.stack;

/**
 * 栈接口
 *
 */
public interface Stack<E> {

    /**
     * 获取栈的长度
     * @return 栈的长度
     */
     int getSize();

    /**
     * 判空
     * @return
     */
     boolean isEmpty();

    /**
     * 压入栈中
     * @param item
     */
     void push(E item);

    /**
     * 将栈顶元素弹出，同时将其删除
     * @return 栈顶元素
     */
     E pop();

    /**
     * 预览栈顶元素，但是不删除
     * @return
     */
    E peek();

}
