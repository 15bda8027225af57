/*
 * Singleton pair of stacks recording which fragment types were opened, plus optional data for
 * them. pushType and pushData are independent and nothing links a data entry to its type, so
 * callers must push and pop both in matching order. Reading an empty type stack falls back to
 * FRAGMENT_ACTIVITY, and popping empty data gives null.
 */
package com.melsario.myzoneble.Staticts;

import android.util.Log;

import com.melsario.utils.Logger;

import java.util.Stack;

public class FragmentsBackStack {
    private Stack<FragmentType> typeStack;
    private Stack<Object> dataStack;


    private static FragmentsBackStack instance = new FragmentsBackStack();

    public static FragmentsBackStack getInstance() {
        return instance;
    }

    /**
     * Replaces both stacks with new empty ones, dropping every entry.
     */
    public void reset() {
        Logger.log_back_stack("reset");
        typeStack = new Stack<>();
        dataStack = new Stack<>();
    }

    private FragmentsBackStack() {
        Logger.log_back_stack("constructor");
        typeStack = new Stack<>();
        dataStack = new Stack<>();
    }

    public void pushType(FragmentType type) {
        Logger.log_back_stack("pushed " + type.name());
        typeStack.push(type);
        // Logs the whole stack from bottom to top after every push.
        for (int i = 0; i < typeStack.size(); i++) {
            Logger.log_back_stack(i + " type: " + typeStack.get(i));
        }
    }

    public void pushData(Object data) {
        Logger.log_back_stack("pushData");
        dataStack.push(data);
    }

    public FragmentType popType() {
        Logger.log_back_stack("popType");
        // peek throws on an empty stack; the exception is caught, so the caller gets
        // FRAGMENT_ACTIVITY instead.
        try {
            Log.d("back_stack", "popped " + typeStack.peek().toString());
            return typeStack.pop();
        } catch (Exception e) {
            return FragmentType.FRAGMENT_ACTIVITY;
        }
    }

    public Object popData() {
        if (dataStack.size() > 0) {
            return dataStack.pop();
        }
        return null;
    }

    /**
     * Counts type entries only; the data stack may hold a different number.
     */
    public int size() {
        return typeStack.size();
    }

    public FragmentType peekType() {
        try {
            Logger.log_back_stack("peeked " + typeStack.peek().toString());
            return typeStack.peek();
        } catch (Exception e) {
            return FragmentType.FRAGMENT_ACTIVITY;
        }
    }
}
