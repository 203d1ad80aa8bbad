/*
 * Implements the Stack interface on a growable array: push doubles the array when it is full,
 * while pop and peek read the top slot at index size - 1. reSet empties the stack but keeps the
 * array at its current length.
 */
package com.dranonix.pangu.framework.datasource.stack;

import java.util.Arrays;
import java.util.EmptyStackException;

/**
 * 基于数组的栈, 容量不足时自动扩容. Not thread safe; callers synchronize.
 */
public class ArrayStack<E> implements Stack<E> {

    private static final int DEFAULT_CAPACITY = 10;

    private Object[] elements;

    private int size;

    public ArrayStack() {
        this(DEFAULT_CAPACITY);
    }

    public ArrayStack(int capacity) {
        // A capacity of 0 or below is raised to 1, so the doubling in push always grows the array
        // (1, 2, 4 and so on).
        elements = new Object[Math.max(capacity, 1)];
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public void push(E item) {
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, elements.length * 2);
        }
        elements[size++] = item;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E pop() {
        if (size == 0) {
            throw new EmptyStackException();
        }
        E item = (E) elements[--size];
        // Clearing the vacated slot stops the array from keeping the popped element reachable.
        elements[size] = null;
        return item;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E peek() {
        if (size == 0) {
            throw new EmptyStackException();
        }
        return (E) elements[size - 1];
    }

    /**
     * 清空栈
     */
    public void reSet() {
        // Only the used slots are cleared, and the array is not shrunk, so a stack that once grew
        // large keeps that capacity.
        Arrays.fill(elements, 0, size, null);
        size = 0;
    }
}
