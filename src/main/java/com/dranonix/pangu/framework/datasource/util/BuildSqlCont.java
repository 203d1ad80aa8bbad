/*
 * Keeps one shared stack under a class-wide lock and reports its depth: a repeated input deepens
 * the stack, and a different input pops it. For example, the inputs a, a, b return 1, 2, 1.
 */
package com.dranonix.pangu.framework.datasource.util;

import com.dranonix.pangu.framework.datasource.stack.ArrayStack;

public class BuildSqlCont {
    
    private static  ArrayStack<String> stack = new ArrayStack<>();
    
    public synchronized static void reSet(){
        stack.reSet();
    }

    public synchronized static int achieceStack(String input) {
        if (stack.isEmpty()) {
            stack.push(input);
        }else{
            if(!input.equals(stack.peek())){
                stack.pop();
            }else{
                stack.push(input);
            }
        }
        return stack.getSize();
    }
}
